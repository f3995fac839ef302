/*
 * Holds one entry of a service list with the same two string fields and JSON keys as the
 * providerProfile Service, so one JSON object can be read into either class.
 */
package com.callavan.partner.model.serviceList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    @SerializedName("job_service_id")
    @Expose
    private String jobServiceId;
    @SerializedName("service_name")
    @Expose
    private String serviceName;

    public String getJobServiceId() {
        return jobServiceId;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setJobServiceId(String jobServiceId) {
        this.jobServiceId = jobServiceId;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }
}
