/*
 * Carries one completed-work submission as a Gson model: the order reference plus the material and
 * additional charges, each kept as text under a snake_case JSON key. The constructor sets all
 * three at once, and the setters let any of them be replaced later. No value is checked or parsed
 * here, so callers must turn charges into numbers themselves.
 */
package com.callavan.partner.model.completedWork;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CompletedWork {
    @Expose
    @SerializedName("order")
    private String order;
    @Expose
    @SerializedName("material_charge")
    private String materialCharge;
    @Expose
    @SerializedName("additional_charge")
    private String additionalCharge;

    public CompletedWork(String order, String materialCharge, String additionalCharge) {
        this.order = order;
        this.materialCharge = materialCharge;
        this.additionalCharge = additionalCharge;
    }

    public String getAdditionalCharge() {
        return additionalCharge;
    }

    public String getMaterialCharge() {
        return materialCharge;
    }

    public String getOrder() {
        return order;
    }

    public void setAdditionalCharge(String additionalCharge) {
        this.additionalCharge = additionalCharge;
    }

    public void setMaterialCharge(String materialCharge) {
        this.materialCharge = materialCharge;
    }

    public void setOrder(String order) {
        this.order = order;
    }

}
