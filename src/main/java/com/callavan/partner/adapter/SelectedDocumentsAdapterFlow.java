/*
 * Lists document types from a provider profile Data object using the
 * selected_document_adapter_flow row layout. The row count is taken straight from the document
 * list, so an empty list shows nothing. Each row shows one document type after a leading space.
 * Taps go to the registered ProductClickListner with the position at tap time.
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

public class SelectedDocumentsAdapterFlow extends RecyclerView.Adapter<SelectedDocumentsAdapterFlow.MainViewHolder> {
    private Data data;
    private Context mContext;
    ProductClickListner clickListener;
    FragmentActivity activity;


    public SelectedDocumentsAdapterFlow(Context mContext, Data data) {

        this.data = data;
        this.mContext = mContext;

    }


    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.selected_document_adapter_flow, parent, false);


        return new MainViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        holder.bindData(holder, position);
    }

    @Override
    public int getItemCount() {
        // No minimum row: an empty document list gives zero rows, so bindData is not called for
        // it.
        return data.getDocument().size();
    }


    @Override
    public long getItemId(int position) {
        // Ids are plain positions.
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
                // The holder registers itself as the click handler once, when the row is created.
                view.setOnClickListener(this);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        public void bindData(MainViewHolder holder, int position) {

            // The check is on documents, so a row is bound only when documents exist.
            if (data.getDocument().size() > 0) {
                try {

                    // A document type X is shown as " X". An out-of-range position or other
                    // exception is swallowed, and the row keeps its earlier text.
                    holder.tvSelectedDocument.setText(" " + data.getDocument().get(position).getDocType());


                } catch (Exception e) {


                }
            }

        }

        @Override
        public void onClick(View v) {
            if (v != null) {
                // The position is passed as read at tap time, which can be
                // RecyclerView.NO_POSITION for a row with no current position.
                clickListener.onClicked(getAdapterPosition(), v);
            }
        }
    }


    public interface ProductClickListner {
        void onClicked(int pos, View view);

    }
}
