package com.callavan.partner.model.documentType;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Reply of provider/document_type: the kinds of document a provider can upload.
 */
public class DocumentDetails {

    @SerializedName("data")
    @Expose
    private List<Datum> data = null;

    /**
     * This is null when the reply has no data key, so check it before iterating.
     */
    public List<Datum> getData() {
        return data;
    }
}
