package com.callavan.partner.model.addService;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Request body of provider/add_service: the provider, the cities it covers and the services it
 * offers there.
 */
public class AddServiceDetails {

    @SerializedName("provider_id")
    @Expose
    private String providerId;
    @SerializedName("covered_city")
    @Expose
    private List<CoveredCity> coveredCity;
    @SerializedName("services")
    @Expose
    private List<Service> services;

    /**
     * This keeps the caller's lists, not copies. Changes made to them before Gson writes the body
     * still appear in the request.
     */
    public AddServiceDetails(String providerId, List<CoveredCity> coveredCity, List<Service> services) {
        this.providerId = providerId;
        this.coveredCity = coveredCity;
        this.services = services;
    }
}
