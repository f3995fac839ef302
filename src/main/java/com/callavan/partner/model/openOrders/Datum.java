/*
 * Holds one order record read from JSON by Gson, with each @SerializedName key filling the
 * matching field, and exposes it through plain getter and setter pairs. Every value, including
 * coordinates, dates and times, is kept as a String, so any parsing or checking happens in the
 * code that reads it.
 */
package com.callavan.partner.model.openOrders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson can build instances through the implicit no-argument constructor and set the private fields
 * directly, so the setters need not run during parsing. A key absent from the JSON leaves its
 * field null, so any getter can return null.
 */
public class Datum {

    /**
     * The keys "order_req_id" and "order_reg_no" differ by one letter and fill separate fields, so
     * editing either annotation changes the mapping for that key only.
     */
    @SerializedName("order_req_id")
    @Expose
    private String orderReqId;
    @SerializedName("order_reg_no")
    @Expose
    private String orderRegNo;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("service_city")
    @Expose
    private String serviceCity;
    @SerializedName("order_user_id")
    @Expose
    private String orderUserId;
    @SerializedName("order_user_name")
    @Expose
    private String orderUserName;
    /**
     * Country code and mobile number are stored apart, so a caller that needs a full number must
     * join them itself.
     */
    @SerializedName("order_user_country_code")
    @Expose
    private String orderUserCountryCode;
    @SerializedName("order_user_mobile_no")
    @Expose
    private String orderUserMobileNo;
    @SerializedName("order_user_email")
    @Expose
    private String orderUserEmail;
    /**
     * The requested date and time arrive as separate strings and are stored as sent, with no
     * format enforced here.
     */
    @SerializedName("order_requested_date")
    @Expose
    private String orderRequestedDate;
    @SerializedName("order_requested_time")
    @Expose
    private String orderRequestedTime;
    @SerializedName("created_on")
    @Expose
    private String createdOn;
    /**
     * Latitude and longitude are strings, so a caller that needs numbers must parse them, for
     * example with Double.parseDouble, and handle null or malformed text.
     */
    @SerializedName("order_latitude")
    @Expose
    private String orderLatitude;
    @SerializedName("order_longitude")
    @Expose
    private String orderLongitude;
    @SerializedName("service_name")
    @Expose
    private String serviceName;
    /**
     * The status is kept as the raw string from the JSON, and this class checks it against no set
     * of allowed values.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public String getOrderReqId() {
        return orderReqId;
    }

    public void setOrderReqId(String orderReqId) {
        this.orderReqId = orderReqId;
    }

    public String getOrderRegNo() {
        return orderRegNo;
    }

    public void setOrderRegNo(String orderRegNo) {
        this.orderRegNo = orderRegNo;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getServiceCity() {
        return serviceCity;
    }

    public void setServiceCity(String serviceCity) {
        this.serviceCity = serviceCity;
    }

    public String getOrderUserId() {
        return orderUserId;
    }

    public void setOrderUserId(String orderUserId) {
        this.orderUserId = orderUserId;
    }

    public String getOrderUserName() {
        return orderUserName;
    }

    public void setOrderUserName(String orderUserName) {
        this.orderUserName = orderUserName;
    }

    public String getOrderUserCountryCode() {
        return orderUserCountryCode;
    }

    public void setOrderUserCountryCode(String orderUserCountryCode) {
        this.orderUserCountryCode = orderUserCountryCode;
    }

    public String getOrderUserMobileNo() {
        return orderUserMobileNo;
    }

    public void setOrderUserMobileNo(String orderUserMobileNo) {
        this.orderUserMobileNo = orderUserMobileNo;
    }

    public String getOrderUserEmail() {
        return orderUserEmail;
    }

    public void setOrderUserEmail(String orderUserEmail) {
        this.orderUserEmail = orderUserEmail;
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

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public String getOrderLatitude() {
        return orderLatitude;
    }

    public void setOrderLatitude(String orderLatitude) {
        this.orderLatitude = orderLatitude;
    }

    public String getOrderLongitude() {
        return orderLongitude;
    }

    public void setOrderLongitude(String orderLongitude) {
        this.orderLongitude = orderLongitude;
    }

    public String getServiceName() {
        return serviceName;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Like every setter here, this only replaces the stored reference and accepts null or any
     * text.
     */
    public void setStatus(String status) {
        this.status = status;
    }

}
