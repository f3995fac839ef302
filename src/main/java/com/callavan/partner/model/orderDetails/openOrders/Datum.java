/*
 * Holds one open order as Gson builds it from the JSON keys named in each @SerializedName. Every
 * value is kept as a String except the integer mobility flag. Besides plain accessors, the class
 * derives two booleans from raw fields: isNearMeCity from "near_status" and isMobilityService from
 * "usemobility". contentsSame tells whether a freshly fetched entry matches this one on order
 * number, service, date and time. The public iscancelling flag is state that callers set on the
 * object; nothing in this class reads or changes it.
 */
package com.callavan.partner.model.orderDetails.openOrders;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Datum {
    /**
     * Returns true only when near_status, after trimming surrounding whitespace, is exactly "1".
     * For example " 1 " gives true, while "01", "true", "0" or a missing key (null) give false.
     */
    public boolean isNearMeCity(){

        if ( nearStatus== null){
            return false;
        }
        return nearStatus.trim().equals("1");
    }

    /**
     * Has no getter or setter, so within this class it is read solely through isNearMeCity.
     */
    @SerializedName("near_status")
    @Expose
    private String nearStatus;


    /**
     * Compares only order number, service name, requested date and requested time, so entries that
     * differ in status, address, user data or coordinates still count as the same. Each equals is
     * called on this object's field, so those four fields must be non-null here or a
     * NullPointerException is thrown. A null in newDatum just compares unequal, but newDatum
     * itself must not be null. All four comparisons run before the results are combined.
     */
    public boolean contentsSame(Datum newDatum){
        boolean isSameNo = this.orderRegNo.equals(newDatum.orderRegNo);
        boolean isSameService = this.serviceName.equals(newDatum.serviceName);
        boolean isSameTime = this.orderRequestedTime.equals(newDatum.orderRequestedTime);
        boolean isSameDate = this.orderRequestedDate.equals(newDatum.orderRequestedDate);
        return isSameNo && isSameService && isSameDate && isSameTime;
    }

    public boolean iscancelling = false;

    @SerializedName("order_req_id")
    @Expose
    private String orderReqId;
    @SerializedName("order_user_id")
    @Expose
    private String orderUserId;
    @SerializedName("order_reg_no")
    @Expose
    private String orderRegNo;
    @SerializedName("service_city")
    @Expose
    private String serviceCity;
    @SerializedName("city_id")
    @Expose
    private String cityid;
    @SerializedName("order_latitude")
    @Expose
    private String orderLatitude;
    @SerializedName("order_longitude")
    @Expose
    private String orderLongitude;
    @SerializedName("created_on")
    @Expose
    private String createdOn;
    @SerializedName("order_requested_date")
    @Expose
    private String orderRequestedDate;
    @SerializedName("order_requested_time")
    @Expose
    private String orderRequestedTime;
    @SerializedName("order_user_name")
    @Expose
    private String orderUserName;
    @SerializedName("order_user_country_code")
    @Expose
    private String orderUserCountryCode;
    @SerializedName("order_user_mobile_no")
    @Expose
    private String orderUserMobileNo;
    @SerializedName("order_user_email")
    @Expose
    private String orderUserEmail;
    @SerializedName("service_name")
    @Expose
    private String serviceName;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * A primitive int, so when the JSON lacks "usemobility" it stays 0 rather than null.
     */
    @SerializedName("usemobility")
    @Expose
    private int usemobility;

/**
Method to get if the service is a mobility service
@return a boolean which is true if the service is a mobility service
**/
    public boolean isMobilityService() {

        boolean isMobility = false;
        try {
            // Only exactly 1 counts as mobility; 0, negative or any other number yields false.
            isMobility = usemobility == 1;
        } catch (Exception e) {
        }
        return isMobility;
    }

    //region Gettes and Setters

    public String getAddress() {
    return address;
    }

    public void setAddress(String address) {
    this.address = address;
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

    public String getOrderUserCountryCode() {
    return orderUserCountryCode;
    }

    public void setOrderUserCountryCode(String orderUserCountryCode) {
    this.orderUserCountryCode = orderUserCountryCode;
    }

    public String getOrderUserEmail() {
    return orderUserEmail;
    }

    public void setOrderUserEmail(String orderUserEmail) {
    this.orderUserEmail = orderUserEmail;
    }

    public String getOrderUserId() {
    return orderUserId;
    }

    public void setOrderUserId(String orderUserId) {
    this.orderUserId = orderUserId;
    }

    public String getOrderUserMobileNo() {
    return orderUserMobileNo;
    }

    public void setOrderUserMobileNo(String orderUserMobileNo) {
    this.orderUserMobileNo = orderUserMobileNo;
    }

    public String getOrderUserName() {
    return orderUserName;
    }

    public void setOrderUserName(String orderUserName) {
    this.orderUserName = orderUserName;
    }

    public String getServiceCity() {
    return serviceCity;
    }

    public void setServiceCity(String serviceCity) {
    this.serviceCity = serviceCity;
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

    public void setStatus(String status) {
    this.status = status;
    }

    //endregion

}
