package com.callavan.partner.model.documentType;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One document type; its doc_id is sent with the uploaded file.
 */
public class Datum {

    @SerializedName("doc_id")
    @Expose
    private String docId;
    @SerializedName("doc_type")
    @Expose
    private String docType;

    /**
     * The id, not docType, goes with the uploaded file; both are null when absent.
     */
    public String getDocId() {
        return docId;
    }

    public String getDocType() {
        return docType;
    }
}
