/*
 * Gson model holding a job service id and a name, read from and written to the JSON keys named in
 * @SerializedName; both values are kept as strings.
 */
package com.callavan.partner.model.addService;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Service {
    @SerializedName("job_service_id")
    @Expose
    private String jobServiceId;
    @SerializedName("service_name1")
    @Expose
    private String serviceName1;

    public String getJobServiceId() {
        return jobServiceId;
    }

    public void setJobServiceId(String jobServiceId) {
        this.jobServiceId = jobServiceId;
    }

    public String getServiceName1() {
        return serviceName1;
    }

    public void setServiceName1(String serviceName1) {
        this.serviceName1 = serviceName1;
    }
}
