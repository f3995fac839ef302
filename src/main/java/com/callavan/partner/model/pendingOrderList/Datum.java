/*
 * Carries one pending order parsed by Gson from JSON, with every value kept as a raw string,
 * including coordinates and date and time parts. Gson fills the private fields through their
 * SerializedName keys, the getters expose them, and the setters let code build or patch a record
 * by hand. contentsSame gives a narrower idea of sameness than identity: it matches two orders on
 * registration number, service name, requested date and requested time only.
 */
package com.callavan.partner.model.pendingOrderList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    /**
     * Gson maps each field below from the JSON key in its SerializedName; a key absent from the
     * response leaves the field null.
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
     * Date and time arrive as separate strings and are never parsed here, so their format is
     * whatever the server sends.
     */
    @SerializedName("order_requested_date")
    @Expose
    private String orderRequestedDate;
    @SerializedName("order_requested_time")
    @Expose
    private String orderRequestedTime;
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
     * Coordinates stay strings; any numeric use must parse them first and cope with a null or
     * non-numeric value.
     */
    @SerializedName("order_latitude")
    @Expose
    private String orderLatitude;
    @SerializedName("order_longitude")
    @Expose
    private String orderLongitude;
    @SerializedName("created_on")
    @Expose
    private String createdOn;

    /**
     * Returns true only when all four compared fields are equal; status, caption, user details,
     * address, coordinates and timestamps are ignored, so two records that differ only in status
     * count as the same.
     */
    public boolean contentsSame(Datum datum){

        // All four equals calls run before the results are combined, so each of these four fields
        // on this object must be non-null or a NullPointerException is thrown; a null field on the
        // argument's side just compares false, while a null argument itself throws.
        boolean orderRegistered = this.orderRegNo.equals(datum.orderRegNo);
        boolean orderServiceName = this.serviceName.equals(datum.serviceName);
        boolean orderRequestedTime = this.orderRequestedTime.equals(datum.orderRequestedTime);
        boolean orderDate = this.orderRequestedDate.equals(datum.orderRequestedDate);

        // Example: reg no, service, date and time all match but status differs, giving true &&
        // true && true && true, so the result is true.
        return orderRegistered && orderServiceName && orderDate && orderRequestedTime;
    }

    public String getOrderRegNo() {
        return orderRegNo;
    }

    public String getOrderReqId() {
        return orderReqId;
    }

    public String getOrderUserName() {
        return orderUserName;
    }

    public String getOrderUserMobileNo() {
        return orderUserMobileNo;
    }

    public String getOrderUserId() {
        return orderUserId;
    }

    public String getOrderUserEmail() {
        return orderUserEmail;
    }

    public String getOrderUserCountryCode() {
        return orderUserCountryCode;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getOrderRequestedDate() {
        return orderRequestedDate;
    }

    public String getOrderRequestedTime() {
        return orderRequestedTime;
    }

    public String getOrderStartTime() {
        return orderStartTime;
    }

    public String getStatus() {
        return status;
    }

    public String getStatusCaption() {
        return statusCaption;
    }

    public String getServiceCity() {
        return serviceCity;
    }

    public String getAddress() {
        return address;
    }

    public String getOrderLatitude() {
        return orderLatitude;
    }

    public String getOrderLongitude() {
        return orderLongitude;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    /**
     * Setters assign without validation; setting one of the four compared fields to null breaks
     * the non-null precondition of contentsSame.
     */
    public void setOrderRegNo(String orderRegNo) {
        this.orderRegNo = orderRegNo;
    }

    public void setOrderReqId(String orderReqId) {
        this.orderReqId = orderReqId;
    }

    public void setOrderUserName(String orderUserName) {
        this.orderUserName = orderUserName;
    }

    public void setOrderUserMobileNo(String orderUserMobileNo) {
        this.orderUserMobileNo = orderUserMobileNo;
    }

    public void setOrderUserId(String orderUserId) {
        this.orderUserId = orderUserId;
    }

    public void setOrderUserEmail(String orderUserEmail) {
        this.orderUserEmail = orderUserEmail;
    }

    public void setOrderUserCountryCode(String orderUserCountryCode) {
        this.orderUserCountryCode = orderUserCountryCode;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setOrderRequestedDate(String orderRequestedDate) {
        this.orderRequestedDate = orderRequestedDate;
    }

    public void setOrderRequestedTime(String orderRequestedTime) {
        this.orderRequestedTime = orderRequestedTime;
    }

    public void setOrderStartTime(String orderStartTime) {
        this.orderStartTime = orderStartTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusCaption(String statusCaption) {
        this.statusCaption = statusCaption;
    }

    public void setServiceCity(String serviceCity) {
        this.serviceCity = serviceCity;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setOrderLatitude(String orderLatitude) {
        this.orderLatitude = orderLatitude;
    }

    public void setOrderLongitude(String orderLongitude) {
        this.orderLongitude = orderLongitude;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }
}
