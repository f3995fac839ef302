/*
 * Holds one order record read from JSON by Gson, with the same sixteen keys and string fields as
 * the upcomingOrders Datum in this package, here with each getter placed next to its setter.
 * Because the keys match, one JSON object can be parsed into either class. The class has only
 * accessors, so no equality or validation logic applies.
 */
package com.callavan.partner.model.upcomingOrders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class QuotationHome {


    /**
     * Field names and SerializedName keys must stay in step with the server response; renaming a
     * Java field is harmless, but changing a key breaks the mapping for that field.
     */
    @SerializedName("order_reg_no")
    @Expose
    private String orderRegNo;
    @SerializedName("order_req_id")
    @Expose
    private String orderReqId;
    @SerializedName("order_user_name")
    @Expose
    private String orderUserName;
    @SerializedName("order_user_mobile_no")
    @Expose
    private String orderUserMobileNo;
    @SerializedName("order_user_id")
    @Expose
    private String orderUserId;
    @SerializedName("order_user_email")
    @Expose
    private String orderUserEmail;
    @SerializedName("order_user_country_code")
    @Expose
    private String orderUserCountryCode;
    @SerializedName("service_name")
    @Expose
    private String serviceName;
    /**
     * Date and time stay as separate unparsed strings, in whatever format the server uses.
     */
    @SerializedName("order_requested_date")
    @Expose
    private String orderRequestedDate;
    @SerializedName("order_requested_time")
    @Expose
    private String orderRequestedTime;
    /**
     * The start time here and the end time below are separate raw strings; no check ensures the
     * end comes after the start.
     */
    @SerializedName("order_start_time")
    @Expose
    private String orderStartTime;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("status_caption")
    @Expose
    private String statusCaption;
    @SerializedName("service_city")
    @Expose
    private String serviceCity;
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * Declared last, though its accessors come first; position has no effect on Gson.
     */
    @SerializedName("order_end_time")
    @Expose
    private String orderEndTime;

    public String getOrderEndTime() {
        return orderEndTime;
    }

    public void setOrderEndTime(String orderEndTime) {
        this.orderEndTime = orderEndTime;
    }

    /**
     * Each getter returns the stored value, or null when the JSON omitted its key; each setter
     * replaces the value unchecked.
     */
    public String getOrderRegNo() {
        return orderRegNo;
    }

    public void setOrderRegNo(String orderRegNo) {
        this.orderRegNo = orderRegNo;
    }

    public String getOrderReqId() {
        return orderReqId;
    }

    public void setOrderReqId(String orderReqId) {
        this.orderReqId = orderReqId;
    }

    public String getOrderUserName() {
        return orderUserName;
    }

    public void setOrderUserName(String orderUserName) {
        this.orderUserName = orderUserName;
    }

    public String getOrderUserMobileNo() {
        return orderUserMobileNo;
    }

    public void setOrderUserMobileNo(String orderUserMobileNo) {
        this.orderUserMobileNo = orderUserMobileNo;
    }

    public String getOrderUserId() {
        return orderUserId;
    }

    public void setOrderUserId(String orderUserId) {
        this.orderUserId = orderUserId;
    }

    public String getOrderUserEmail() {
        return orderUserEmail;
    }

    public void setOrderUserEmail(String orderUserEmail) {
        this.orderUserEmail = orderUserEmail;
    }

    public String getOrderUserCountryCode() {
        return orderUserCountryCode;
    }

    public void setOrderUserCountryCode(String orderUserCountryCode) {
        this.orderUserCountryCode = orderUserCountryCode;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getOrderRequestedDate() {
        return orderRequestedDate;
    }

    public void setOrderRequestedDate(String orderRequestedDate) {
        this.orderRequestedDate = orderRequestedDate;
    }

    public String getOrderRequestedTime() {
        return orderRequestedTime;
    }

    public void setOrderRequestedTime(String orderRequestedTime) {
        this.orderRequestedTime = orderRequestedTime;
    }

    public String getOrderStartTime() {
        return orderStartTime;
    }

    public void setOrderStartTime(String orderStartTime) {
        this.orderStartTime = orderStartTime;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * The caption is kept apart from status and is not derived from it, so updating one leaves the
     * other unchanged.
     */
    public String getStatusCaption() {
        return statusCaption;
    }

    public void setStatusCaption(String statusCaption) {
        this.statusCaption = statusCaption;
    }

    public String getServiceCity() {
        return serviceCity;
    }

    public void setServiceCity(String serviceCity) {
        this.serviceCity = serviceCity;
    }

    public String getAddress() {
        return address;
    }

    /**
     * Like every other setter, it accepts null or empty text.
     */
    public void setAddress(String address) {
        this.address = address;
    }


}
