/*
 * Carries one upcoming order from JSON as plain strings through Gson, with a getter and setter per
 * field and no other logic. It shares its first fifteen JSON keys with the pendingOrderList Datum
 * but has no coordinates or created_on and adds order_end_time. It also has no contentsSame, so
 * two records are equal only when they are the same object.
 */
package com.callavan.partner.model.upcomingOrders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {

    /**
     * Each SerializedName key must match the server's JSON name exactly; a misspelt or absent key
     * leaves the field null rather than failing the parse.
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
     * Requested date and time are separate unparsed strings, so any sorting or comparison works on
     * their text unless a caller parses them.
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
    /**
     * status and status_caption are stored independently; nothing here keeps them consistent with
     * each other.
     */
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
     * order_end_time is declared last, but its getter and setter come first below; member order
     * has no effect on the Gson mapping.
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
     * Getters return the stored reference as is, which may be null when the JSON lacked the key.
     */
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

    /**
     * Setters overwrite without checks, so code can build or adjust a record outside of parsing.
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

    /**
     * address is free text kept separate from serviceCity; neither one is validated.
     */
    public void setAddress(String address) {
        this.address = address;
    }


}
