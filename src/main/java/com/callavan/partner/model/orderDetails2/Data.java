/*
 * Holds the full details of a single order as Gson maps them from the JSON keys named in each
 * @SerializedName. These cover the order and its customer, the pickup point, the money breakdown,
 * payment state, and a button caption and status. Every value is a String except buttonStatus, so
 * amounts, coordinates and dates reach callers unparsed, and any arithmetic or date handling must
 * convert them first. The class is a plain holder: each getter returns the field as stored and
 * each setter overwrites it, with no checks, defaults or links between fields. A key absent from
 * the JSON leaves its field null.
 */
package com.callavan.partner.model.orderDetails2;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Data {

    /**
     * Two separate identifiers, order_req_id and order_reg_no, are stored side by side as text.
     * Nothing in this class compares Data objects, so code matching orders must choose which one
     * to use.
     */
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
    /**
     * These are the order coordinates. pickup_latitude and pickup_longitude below are a second,
     * independent pair, so code placing a marker or drawing a route must pick the pair it needs.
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
     * Date and time of the request arrive as two separate strings; combine and parse them together
     * when a full timestamp is needed.
     */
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
    /**
     * The pickup address is separate from the "address" key further down; each has its own getter,
     * and either may be null on its own.
     */
    @SerializedName("pickup_address")
    @Expose
    private String pickupAddress;
    @SerializedName("pickup_latitude")
    @Expose
    private String pickupLatitude;
    @SerializedName("pickup_longitude")
    @Expose
    private String pickupLongitude;
    @SerializedName("cashbacks")
    @Expose
    private String cashbacks;
    /**
     * Kept as raw text; this class attaches no meaning to any value.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Amounts from net_amount through margin are stored as text, so comparing them as strings puts
     * "10" before "9"; parse them before summing or comparing. Nothing in this class checks that
     * total_amt agrees with its parts or with net_amount.
     */
    @SerializedName("net_amount")
    @Expose
    private String netAmount;
    @SerializedName("material_costs")
    @Expose
    private String materialCosts;
    @SerializedName("service_charges")
    @Expose
    private String serviceCharges;
    @SerializedName("other_charges")
    @Expose
    private String otherCharges;
    @SerializedName("total_amt")
    @Expose
    private String totalAmt;
    /**
     * Bound to "tot_discount_amt"; its accessors are getTotdiscountAmt and setTotdiscountAmt,
     * distinct from the discount field below.
     */
    @SerializedName("tot_discount_amt")
    @Expose
    private String totdiscountAmt;
    @SerializedName("discount")
    @Expose
    private String discount;
    @SerializedName("tax")
    @Expose
    private String tax;
    @SerializedName("bonus")
    @Expose
    private String bonus;
    @SerializedName("commission")
    @Expose
    private String commission;
    @SerializedName("margin")
    @Expose
    private String margin;
    @SerializedName("assigned_to")
    @Expose
    private String assignedTo;
    @SerializedName("wrk_time_id")
    @Expose
    private String wrkTimeId;
    /**
     * Also a money value held as text; nothing here computes it from total_amt or net_amount.
     */
    @SerializedName("balance")
    @Expose
    private String balance;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("payment_type")
    @Expose
    private String paymentType;
    @SerializedName("payment_status")
    @Expose
    private String paymentStatus;
    /**
     * Caption and status arrive as separate keys, and nothing here checks that they agree.
     */
    @SerializedName("button_caption")
    @Expose
    private String buttonCaption;
    /**
     * A boxed Integer, so a missing "button_status" stays null. Assigning getButtonStatus() to an
     * int, or comparing it with == against an int, unboxes it and throws a NullPointerException
     * when it is null.
     */
    @SerializedName("button_status")
    @Expose
    private Integer buttonStatus;
    /**
     * Another amount held as text, outside the breakdown group above.
     */
    @SerializedName("cancel_reschedule_charges")
    @Expose
    private String cancelRescheduleCharges;
    /**
     * Null whenever the JSON carries no "completed_date" key, so callers formatting it must check
     * first.
     */
    @SerializedName("completed_date")
    @Expose
    private String completedDate;

    /**
     * Getters are ordered alphabetically, not by field; each returns the stored reference
     * unchanged, null included.
     */
    public String getAddress() {
        return address;
    }

    public String getAssignedTo() {
        return assignedTo;
    }

    public String getBalance() {
        return balance;
    }

    public String getBonus() {
        return bonus;
    }

    public String getButtonCaption() {
        return buttonCaption;
    }

    /**
     * May return null; see the field note before unboxing.
     */
    public Integer getButtonStatus() {
        return buttonStatus;
    }

    public String getCancelRescheduleCharges() {
        return cancelRescheduleCharges;
    }

    public String getCashbacks() {
        return cashbacks;
    }

    public String getCommission() {
        return commission;
    }

    public String getCompletedDate() {
        return completedDate;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public String getDiscount() {
        return discount;
    }

    public String getMargin() {
        return margin;
    }

    public String getMaterialCosts() {
        return materialCosts;
    }

    public String getNetAmount() {
        return netAmount;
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

    public String getOtherCharges() {
        return otherCharges;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getPickupAddress() {
        return pickupAddress;
    }

    public String getPickupLatitude() {
        return pickupLatitude;
    }

    public String getPickupLongitude() {
        return pickupLongitude;
    }

    public String getServiceCharges() {
        return serviceCharges;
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

    public String getTax() {
        return tax;
    }

    public String getTotalAmt() {
        return totalAmt;
    }

    public String getTotdiscountAmt() {
        return totdiscountAmt;
    }

    public String getWrkTimeId() {
        return wrkTimeId;
    }

    /**
     * Setters store the given value as is, null or empty strings included, with no parsing or
     * range checks.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public void setAssignedTo(String assignedTo) {
        this.assignedTo = assignedTo;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setBonus(String bonus) {
        this.bonus = bonus;
    }

    public void setButtonCaption(String buttonCaption) {
        this.buttonCaption = buttonCaption;
    }

    /**
     * Accepts null, which puts buttonStatus back in the same state as a missing JSON key.
     */
    public void setButtonStatus(Integer buttonStatus) {
        this.buttonStatus = buttonStatus;
    }

    public void setCancelRescheduleCharges(String cancelRescheduleCharges) {
        this.cancelRescheduleCharges = cancelRescheduleCharges;
    }

    public void setCashbacks(String cashbacks) {
        this.cashbacks = cashbacks;
    }

    public void setCommission(String commission) {
        this.commission = commission;
    }

    public void setCompletedDate(String completedDate) {
        this.completedDate = completedDate;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setMargin(String margin) {
        this.margin = margin;
    }

    public void setMaterialCosts(String materialCosts) {
        this.materialCosts = materialCosts;
    }

    public void setNetAmount(String netAmount) {
        this.netAmount = netAmount;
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

    public void setOtherCharges(String otherCharges) {
        this.otherCharges = otherCharges;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setPickupAddress(String pickupAddress) {
        this.pickupAddress = pickupAddress;
    }

    public void setPickupLatitude(String pickupLatitude) {
        this.pickupLatitude = pickupLatitude;
    }

    public void setPickupLongitude(String pickupLongitude) {
        this.pickupLongitude = pickupLongitude;
    }

    public void setServiceCharges(String serviceCharges) {
        this.serviceCharges = serviceCharges;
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

    public void setTax(String tax) {
        this.tax = tax;
    }

    public void setTotalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
    }

    public void setTotdiscountAmt(String totdiscountAmt) {
        this.totdiscountAmt = totdiscountAmt;
    }

    public void setWrkTimeId(String wrkTimeId) {
        this.wrkTimeId = wrkTimeId;
    }
}
