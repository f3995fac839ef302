/*
 * Holds one service as a job service id and a service name, both strings read by Gson from the
 * keys job_service_id and service_name, each left null when its key is absent.
 */
package com.callavan.partner.model.providerProfile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Service {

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
