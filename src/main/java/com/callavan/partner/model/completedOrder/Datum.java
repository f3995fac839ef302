/*
 * Gson model for one order entry, holding customer contact details, location, requested date and
 * time, status, service and city, all kept as strings under the JSON keys in @SerializedName.
 * Besides getters and setters it offers contentsSame, which compares two entries on four fields
 * only. Entries that differ in other fields, such as status or address, still count as the same.
 */
package com.callavan.partner.model.completedOrder;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {
    @SerializedName("order_reg_no")
    @Expose
    private String orderRegNo;
    @SerializedName("order_req_id")
    @Expose
    private String orderReqId;
    @SerializedName("order_user_id")
    @Expose
    private String orderUserId;
    @SerializedName("order_user_name")
    @Expose
    private String orderUserName;
    @SerializedName("order_user_mobile_no")
    @Expose
    private String orderUserMobileNo;
    @SerializedName("order_user_country_code")
    @Expose
    private String orderUserCountryCode;
    @SerializedName("order_user_email")
    @Expose
    private String orderUserEmail;
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * The coordinates stay strings, so callers must parse them before any numeric use, and a
     * missing key leaves them null.
     */
    @SerializedName("order_latitude")
    @Expose
    private String orderLatitude;
    @SerializedName("order_longitude")
    @Expose
    private String orderLongitude;
    /**
     * Date and time are separate strings in the server's own format. contentsSame compares them as
     * exact text, so the same moment written in a different format counts as different.
     */
    @SerializedName("order_requested_date")
    @Expose
    private String orderRequestedDate;
    @SerializedName("order_requested_time")
    @Expose
    private String orderRequestedTime;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("service_name")
    @Expose
    private String serviceName;
    @SerializedName("service_city")
    @Expose
    private String serviceCity;
    /**
     * createdOn is not part of contentsSame, so entries with different creation times can still
     * compare as the same.
     */
    @SerializedName("created_on")
    @Expose
    private String createdOn;

    /**
     * Returns true only when order number, service name, requested date and requested time all
     * match by String.equals, which is case-sensitive. This instance must have all four fields
     * non-null, because equals is called on them, while null fields on other simply compare
     * unequal. For example, two entries with reg no A1 and the same service, date and time but
     * different statuses return true.
     */
    public boolean contentsSame(Datum other) {
        boolean sameRegNo = this.orderRegNo.equals(other.orderRegNo);
        boolean sameServiceName = this.serviceName.equals(other.serviceName);
        boolean sameTime = this.orderRequestedTime.equals(other.orderRequestedTime);
        boolean sameDate = this.orderRequestedDate.equals(other.orderRequestedDate);
        // All four comparisons run before this check, so a null field on this instance throws even
        // when an earlier field already differs.
        if (sameRegNo &&
            sameServiceName &&
            sameDate &&
            sameTime) {

            return true;
        }

        return false;
    }

    public String getAddress() {
        return address;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public String getOrderLatitude() {
        return orderLatitude;
    }

    public String getOrderLongitude() {
        return orderLongitude;
    }

    public String getOrderRegNo() {
        return orderRegNo;
    }

    public String getOrderReqId() {
        return orderReqId;
    }

    public String getOrderRequestedDate() {
        return orderRequestedDate;
    }

    public String getOrderRequestedTime() {
        return orderRequestedTime;
    }

    public String getOrderUserCountryCode() {
        return orderUserCountryCode;
    }

    public String getOrderUserEmail() {
        return orderUserEmail;
    }

    public String getOrderUserId() {
        return orderUserId;
    }

    public String getOrderUserMobileNo() {
        return orderUserMobileNo;
    }

    public String getOrderUserName() {
        return orderUserName;
    }

    public String getServiceCity() {
        return serviceCity;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getStatus() {
        return status;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public void setOrderLatitude(String orderLatitude) {
        this.orderLatitude = orderLatitude;
    }

    public void setOrderLongitude(String orderLongitude) {
        this.orderLongitude = orderLongitude;
    }

    public void setOrderRegNo(String orderRegNo) {
        this.orderRegNo = orderRegNo;
    }

    public void setOrderReqId(String orderReqId) {
        this.orderReqId = orderReqId;
    }

    public void setOrderRequestedDate(String orderRequestedDate) {
        this.orderRequestedDate = orderRequestedDate;
    }

    public void setOrderRequestedTime(String orderRequestedTime) {
        this.orderRequestedTime = orderRequestedTime;
    }

    public void setOrderUserCountryCode(String orderUserCountryCode) {
        this.orderUserCountryCode = orderUserCountryCode;
    }

    public void setOrderUserEmail(String orderUserEmail) {
        this.orderUserEmail = orderUserEmail;
    }

    public void setOrderUserId(String orderUserId) {
        this.orderUserId = orderUserId;
    }

    public void setOrderUserMobileNo(String orderUserMobileNo) {
        this.orderUserMobileNo = orderUserMobileNo;
    }

    public void setOrderUserName(String orderUserName) {
        this.orderUserName = orderUserName;
    }

    public void setServiceCity(String serviceCity) {
        this.serviceCity = serviceCity;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
