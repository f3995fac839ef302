package com.callavan.partner.model.providerProfile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One document the provider uploaded, in the profile's "document" list. The document value is
 * the file URL, opened with ACTION_VIEW; doc_id is what provider/delet_document takes.
 */
public class Document {

    @SerializedName("doc_id")
    @Expose
    private String docId;
    @SerializedName("doc_type")
    @Expose
    private String docType;
    /**
     * The list in the profile uses the same key "document"; only this inner field holds the file
     * URL.
     */
    @SerializedName("document")
    @Expose
    private String document;

    /**
     * UI state of the row while its delete request runs (DocumentsAdapter). Transient, so it is
     * neither read from the server nor written into the stored profile.
     */
    public transient boolean isDeleting;

    /**
     * Returned as the server sent it, since the delete request needs that exact text.
     */
    public String getDocId() {
        return docId;
    }

    public String getDocType() {
        return docType;
    }

    public String getDocument() {
        return document;
    }
}
