/*
 * Pairs an order value with a work time id, both strings written and read by Gson under the keys
 * order and work_time_id.
 */
package com.callavan.partner.model.stopWorkId;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StopWorkID {

    @SerializedName("order")
    @Expose
    private String order;

    /**
     *
     * @param order order id
     * @param workTimeId work time ID
     */
    public StopWorkID(String order, String workTimeId) {
        this.order = order;
        this.workTimeId = workTimeId;
    }

    /**
     * Declared below the constructor, which still assigns it; field position has no effect, and
     * Gson keys it by work_time_id.
     */
    @SerializedName("work_time_id")
    @Expose
    private String workTimeId;

    public String getOrder() {
        return order;
    }

    public String getWorkTimeId() {
        return workTimeId;
    }
    public void setOrder(String order) {
        this.order = order;
    }

    public void setWorkTimeId(String workTimeId) {
        this.workTimeId = workTimeId;
    }

}
