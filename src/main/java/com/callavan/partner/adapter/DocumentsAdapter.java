/*
 * Lists the provider's uploaded documents by type. When deletion is enabled, each row has a delete
 * control that switches to a progress spinner while that document is being deleted. The per-row
 * deleting state lives in each Document's isDeleting flag. The caller drives that flag through the
 * deleteDoc methods, and each one asks for its row to be rebound. Taps on the document name open
 * it and taps on the delete icon ask to delete it, both through the listener set with
 * setOnClickListener.
 */
package com.callavan.partner.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.callavan.partner.R;
import com.callavan.partner.model.providerProfile.Document;

import java.util.ArrayList;

public class DocumentsAdapter extends RecyclerView.Adapter<DocumentsAdapter.MainViewHolder> {
    private ArrayList<Document> uploadeddocs;
    private Context mContext;
    /**
     * Fixed at construction, and when false the delete area is hidden on every row. Passing a null
     * Boolean to the constructor throws on unboxing.
     */
    private boolean isdocdeleteavailable = false;


    public DocumentsAdapter(Context context,ArrayList<Document> uploadeddocs,Boolean docdeleteavailable){
        this.uploadeddocs = uploadeddocs;
        this.mContext = context;
        this.isdocdeleteavailable = docdeleteavailable;
    }

    @Override
    public MainViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_document, parent, false);
        return new MainViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MainViewHolder holder, int position) {
        holder.bindData(holder, position);
    }


    @Override
    public int getItemCount() {
        try {
            // A null document list counts as zero rows instead of failing.
            return uploadeddocs.size();
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * A negative position, such as RecyclerView.NO_POSITION, is ignored, but a position past the
     * end throws.
     */
    public void deleteDocIdle(int pos) {
        if (pos >= 0) {
            uploadeddocs.get(pos).isDeleting = false;
            notifyItemChanged(pos);
        }
    }

    /**
     * Marks the row as deleting, so its next bind shows the spinner in place of the delete icon.
     */
    public void deleteDocStarted(int pos) {
        if (pos >= 0) {
            uploadeddocs.get(pos).isDeleting = true;
            notifyItemChanged(pos);
        }
    }

    /**
     * Only resets the spinner, and the document is not removed from the list here.
     */
    public void deleteDocSuccess(int pos) {
        if (pos >= 0) {
            uploadeddocs.get(pos).isDeleting = false;
            notifyItemChanged(pos);


        }
    }

    public void deleteDocFailed(int pos) {
        if (pos >= 0) {
            uploadeddocs.get(pos).isDeleting = false;
            notifyItemChanged(pos);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public class MainViewHolder extends RecyclerView.ViewHolder {
        private final AppCompatTextView txt_document;
        private final ImageView img_delete;
        private final ProgressBar pb_delete;
        private final RelativeLayout rlyt_delete;

        public MainViewHolder(View itemView) {
            super(itemView);
            txt_document = itemView.findViewById(R.id.txt_document);
            img_delete = itemView.findViewById(R.id.img_delete);
            pb_delete = itemView.findViewById(R.id.pb_delete);
            rlyt_delete = itemView.findViewById(R.id.rlyt_delete);

        }

        public void bindData(MainViewHolder holder, int idx) {

            Document item = uploadeddocs.get(idx);
            holder.txt_document.setText(item.getDocType());
            if (isdocdeleteavailable == true) {
                rlyt_delete.setVisibility( View.VISIBLE );
                // Both branches set both views, so a recycled row never keeps the previous
                // document's icon or spinner state.
                if (item.isDeleting == true) {
                    holder.img_delete.setVisibility( View.INVISIBLE );
                    holder.pb_delete.setVisibility( View.VISIBLE );
                } else {
                    holder.img_delete.setVisibility( View.VISIBLE );
                    holder.pb_delete.setVisibility( View.INVISIBLE );
                }

            } else {
                rlyt_delete.setVisibility( View.GONE );
            }
            // The index is stored as a tag on both views, and the click handlers below read it
            // back at tap time to find the document.
            holder.txt_document.setTag( idx );
            holder.img_delete.setTag( idx );

                try {
                    // The handlers call clickListener directly, so it must be set before a row can
                    // be tapped. They are replaced on every bind.
                    txt_document.setOnClickListener(view -> {
                        int pos = (int) view.getTag();
                        clickListener.openDoc(uploadeddocs.get(pos));
                    });
                    img_delete.setOnClickListener(view -> {
                        int pos = (int) view.getTag();
                        clickListener.deleteDoc(pos, uploadeddocs.get(pos));
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }

        }
    }

    ClickListner clickListener;

    /**
     * openDoc receives the tapped document. deleteDoc also receives its index, which suits the
     * deleteDocStarted family of state methods.
     */
    public interface ClickListner {
        public void openDoc(Document item);
        public void deleteDoc(int pos, Document item);

    }

    public void setOnClickListener(ClickListner listner) {
        this.clickListener = listner;
    }

}
