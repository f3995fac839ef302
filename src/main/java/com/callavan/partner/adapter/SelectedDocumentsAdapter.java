/*
 * Shows the document types from a provider profile Data object in a RecyclerView. The document
 * list is read on each count and bind rather than cached, so the adapter reflects that list
 * whenever RecyclerView asks again. Taps on any row, including the placeholder row, go to the
 * ProductClickListner set through setOnClickListener with the row's current adapter position.
 */
package com.callavan.partner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.callavan.partner.R;
import com.callavan.partner.model.providerProfile.Data;

public class SelectedDocumentsAdapter extends RecyclerView.Adapter<SelectedDocumentsAdapter.MainViewHolder> {
    private Data data;
    private Context mContext;
    ProductClickListner clickListener;
    FragmentActivity activity;


    public SelectedDocumentsAdapter(Context mContext, Data data) {

        this.data = data;
        this.mContext = mContext;

    }


    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.selected_document_adapter, parent, false);


        return new MainViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        holder.bindData(holder, position);
    }

    @Override
    public int getItemCount() {
        // The list is fetched twice here and on every bind, so it must stay the same list between
        // these calls for the count and rows to agree.
        if (data.getDocument().size() > 0)
            return data.getDocument().size();

        // Without documents a single row is still shown
        return 1;
    }


    @Override
    public long getItemId(int position) {
        // Ids are simply positions.
        return position;
    }


    public void setOnClickListener(ProductClickListner clickListener) {
        this.clickListener = clickListener;
    }


    public class MainViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private final AppCompatTextView tvSelectedDocument;

        public MainViewHolder(View view) {
            super(view);

            tvSelectedDocument = view.findViewById(R.id.tvSelectedDocument);

            try {
                // The holder is registered once as the row's click handler.
                view.setOnClickListener(this);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        public void bindData(MainViewHolder holder, int position) {

            // The check is on the documents list; with no documents, the single row
            // is not bound, so the row stays blank.
            if (data.getDocument().size() > 0) {
                try {

                    // The displayed text is the document type after a leading space. Any
                    // exception, such as a position past the end after the list shrank, is
                    // swallowed and the row keeps its previous text.
                    holder.tvSelectedDocument.setText(" " + data.getDocument().get(position).getDocType());


                } catch (Exception e) {


                }
            }

        }

        @Override
        public void onClick(View v) {
            if (v != null) {
                // The position is read at tap time; for the blank placeholder row it is 0 even
                // though no document exists.
                clickListener.onClicked(getAdapterPosition(), v);
            }
        }
    }


    public interface ProductClickListner {
        void onClicked(int pos, View view);

    }
}
