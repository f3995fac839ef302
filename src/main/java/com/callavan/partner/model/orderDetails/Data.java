/*
 * Holds the full detail of one service order as Gson reads it from snake_case keys, covering
 * charges, addresses, photos, rider details and payment state, nearly all as strings. Helper
 * methods turn these raw strings into decisions for the screens. Flags such as usemobility,
 * collectpackage and near_status are read as "1" or not, and the numeric order status is looked up
 * in ServiceOrderStatusEnum. Payment fields decide whether cash received is shown and which amount
 * counts as final. The contact helpers fall back to the ordering user's name and number when the
 * receiver or nested rider data gives nothing usable.
 */
package com.callavan.partner.model.orderDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.callavan.partner.model.ServiceOrderStatusEnum;
import com.callavan.partner.model.UserAddress;
import com.callavan.partner.utils.ViewUtilsKt;

import java.util.ArrayList;

public class Data {
    @SerializedName("address")
    @Expose
    private String address;
    /**
     * Filled from "near_status", and only isNearMeCity interprets it.
     */
    @SerializedName("near_status")
    @Expose
    private String isnearme;
    @SerializedName("assigned_to")
    @Expose
    private String assignedTo;
    @SerializedName("cashbacks")
    @Expose
    private String cashbacks;
    @SerializedName("cancel_reschedule_charges")
    @Expose
    private String cancelRescheduleCharges;
    @SerializedName("commission")
    @Expose
    private String commission;
    @SerializedName("completed_date")
    @Expose
    private String completedDate;
    @SerializedName("created_on")
    @Expose
    private String createdOn;
    @SerializedName("discount")
    @Expose
    private String discount;
    @SerializedName("from")
    @Expose
    private UserAddress fromaddress;
    @SerializedName("material_costs")
    @Expose
    private String materialCosts;
    @SerializedName("order_latitude")
    @Expose
    private String orderLatitude;
    @SerializedName("order_longitude")
    @Expose
    private String orderLongitude;
    @SerializedName("order_reg_no")
    @Expose
    private String orderRegNo;
    @SerializedName("order_req_id")
    @Expose
    private String orderReqId;
    @SerializedName("order_requested_date")
    @Expose
    private String orderRequestedDate;
    @SerializedName("order_requested_time")
    @Expose
    private String orderRequestedTime;
    @SerializedName("order_user_country_code")
    @Expose
    private String orderUserCountryCode;
    @SerializedName("order_user_email")
    @Expose
    private String orderUserEmail;
    @SerializedName("order_user_id")
    @Expose
    private String orderUserId;
    @SerializedName("order_user_mobile_no")
    @Expose
    private String orderUserMobileNo;
    @SerializedName("order_user_name")
    @Expose
    private String orderUserName;
    @SerializedName("other_charges")
    @Expose
    private String otherCharges;
    @SerializedName("payment_status")
    @Expose
    private String paymentStatus;
    @SerializedName("payment_type")
    @Expose
    private String paymentType;
    @SerializedName("redeem_value")
    @Expose
    private String redeemValue;
    /**
     * Nested object whose only field is rating. getUserrating needs this object to be present.
     */
    @SerializedName("rating")
    @Expose
    private UserRating userrating;
    @SerializedName("service_charges")
    @Expose
    private String serviceCharges;
    @SerializedName("service_city")
    @Expose
    private String serviceCity;
    @SerializedName("service_name")
    @Expose
    private String serviceName;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("status_message")
    @Expose
    private String status_msg;
    /**
     * status holds display text, while this value from "orderstatus" is the code that the status
     * helpers turn into an int with toIntOrZero before the ServiceOrderStatusEnum lookups.
     */
    @SerializedName("orderstatus")
    @Expose
    private String statusid;
    @SerializedName("tax")
    @Expose
    private String tax;
    @SerializedName("to")
    @Expose
    private UserAddress toaddress;
    @SerializedName("total_amt")
    @Expose
    private String totalAmt;
    @SerializedName("wrk_time_id")
    @Expose
    private String wrkTimeId;

    @SerializedName("net_amount")
    @Expose
    private String netAmount;

    @SerializedName("affiliate_id")
    @Expose
    private String affiliateid;

    @SerializedName("affiliate_mob")
    @Expose
    private String affiliatemob;

    @SerializedName("affiliate_name")
    @Expose
    private String affiliatename;

    /**
     * The getters return this list itself rather than a copy, so changes a caller makes are seen
     * by this object.
     */
    @SerializedName("after_img")
    @Expose
    private ArrayList<WorkImage> workafterimages;

    @SerializedName("receiver_contact")
    @Expose
    private String receivercontact;

    @SerializedName("order_estimate")
    @Expose
    private String orderestimate;

    /**
     * Same element type as the after list, filled from "before_img".
     */
    @SerializedName("before_img")
    @Expose
    ArrayList<WorkImage> workbeforeimages;

    @SerializedName("order_job_description")
    @Expose
    private String orderjobdescription;

    @SerializedName("affiliate_check")
    @Expose
    private String affiliatecheck;

    /**
     * A primitive int, so a missing key leaves 0 and useMobility returns false. Only 1 turns
     * mobility on.
     */
    @SerializedName("usemobility")
    @Expose
    private int useMobility;

    @SerializedName("pickup_address")
    @Expose
    private String pickupAddress;

    @SerializedName("pickup_longitude")
    @Expose
    private String pickupLongitude;

    @SerializedName("pickup_latitude")
    @Expose
    private String pickupLatitude;

    @SerializedName("button_caption")
    @Expose
    private String buttonCaption;

    /**
     * needToShowProviderLocation compares this with the texts "2" and "6".
     */
    @SerializedName("button_status")
    @Expose
    private String buttonStatus;

    /**
     * Only the exact text "1" marks a pickup-and-delivery order.
     */
    @SerializedName("collectpackage")
    @Expose
    private String collectpackage;

    @SerializedName("currency")
    @Expose
    private String currency;

    /**
     * A nested rider block that may be missing. getRiderName and getRiderMobile handle its absence
     * by catching the exception that follows.
     */
    @SerializedName("rider_details")
    @Expose
    private RiderData riderdetails;

    @SerializedName("otp_code")
    @Expose
    private String otpcode;

    @SerializedName("customer_rating_status")
    @Expose
    private String customerratingstatus;

    @SerializedName("customer_image")
    @Expose
    private String customerimage;

    @SerializedName("margin")
    @Expose
    private String margin;

    /**
     * getFinalAmount uses this in place of netAmount when a non-zero advance is present.
     */
    @SerializedName("receiveable")
    @Expose
    private String receivable_amount;

    @SerializedName("advance")
    @Expose
    private String advance_amount;

    /**
     * True only for the exact text "1", with no trimming, unlike isNearMeCity. A null
     * affiliatecheck throws a NullPointerException.
     */
    public Boolean isAffiliateCheckAvailable() {
        return affiliatecheck.equals("1");
    }

    /**
     * Null means not near. The value is trimmed first, so " 1 " counts as near and "0" or "" does
     * not.
     */
    public boolean isNearMeCity() {
        if (isnearme == null) {
            return false;
        }
        return isnearme.trim().equals("1");
    }

    /**
     * Prefers the rider's full name when isValidString accepts it, and otherwise uses the ordering
     * user's name. If riderdetails is null, the call on it throws, and the catch falls back to
     * orderUserName as well.
     */
    public String getRiderName() {
        try {
            String name = ViewUtilsKt.isValidString(riderdetails.getFullname()) ? riderdetails.getFullname() : orderUserName;
            return name;
        } catch (Exception e) {
            return orderUserName;
        }


    }

    /**
     * Picks the receiver contact first, then the rider's mobile, then the ordering user's number.
     * A valid receiver contact means riderdetails is never touched. Otherwise a null riderdetails
     * throws inside the chain, and the catch returns orderUserMobileNo.
     */
    public String getRiderMobile() {

        try {
            String name = ViewUtilsKt.isValidString(receivercontact) ? receivercontact :
                    ViewUtilsKt.isValidString(riderdetails.mobile)? riderdetails.mobile : orderUserMobileNo;

            return name;
        } catch (Exception e) {
            return orderUserMobileNo;
        }

    }

    /**
     * Only mobility orders can show cash received. A COMPLETED status always shows it, an INVOICED
     * status shows it only while unpaid, and any other status hides it. Example: useMobility 1,
     * status INVOICED and paymentStatus "Paid" give isPaid true and so false here.
     */
    public boolean isMobilityAndIsShowingCashReceived(){
        if ( useMobility()){
            ServiceOrderStatusEnum serviceOrderStatus = ServiceOrderStatusEnum.Companion.get(ViewUtilsKt.toIntOrZero(getStatusid()));

            if (serviceOrderStatus == ServiceOrderStatusEnum.COMPLETED){
                return true;
            }
            else if (serviceOrderStatus == ServiceOrderStatusEnum.INVOICED){
                return  !isPaid();
            }
            else{
                return false;
            }
        }

        return false;
    }

    /**
     * The assigned check decides first. For an assigned order, only the button status counts, and
     * the in-progress result is used only when the status is not assigned.
     */
    public boolean needToShowProviderLocation(){
        boolean assigned = ServiceOrderStatusEnum.Companion.isAssigned(ViewUtilsKt.toIntOrZero(getStatusid()));
        boolean inProgress = ServiceOrderStatusEnum.Companion.isInProgress(ViewUtilsKt.toIntOrZero(getStatusid())) ;

        if (assigned){

            // For an assigned order, a null buttonStatus throws here. Any button status other than
            // "2" or "6" hides the location.
            if (getButtonStatus().equals("2")){
                return true;
            }
            else if (getButtonStatus().equals("6")){
                return true;
            }

            return false;
        }

        return inProgress;

    }

    /**
     * With mobility on, exactly one of this and otpverificatonNeededOnStop is true: the OTP is at
     * start for ordinary orders and at stop for pickup-and-delivery ones. Without mobility, both
     * are false.
     */
    public boolean otpverificationNeededOnStart() {
        return useMobility() && !isPickupAndDelivery();
    }

    public boolean otpverificatonNeededOnStop() {
        return useMobility() && isPickupAndDelivery();
    }

    /**
     * isValidString guards the equals call, so a null collectpackage gives false instead of
     * throwing.
     */
    public boolean isPickupAndDelivery() {
        if (ViewUtilsKt.isValidString(collectpackage)) {
            return collectpackage.equals("1");
        }
        return false;
    }

    /**
     * Only the exact text "0" means no rating yet. A null status throws a NullPointerException.
     */
    public boolean isRatingNotGiven() {
        return customerratingstatus.equals("0");
    }

    /**
     * The rating object itself must be non-null. A missing rating inside it is reported as "0"
     * rather than null.
     */
    public String getUserrating() {
        if (userrating.rating == null) {
            return "0";
        }
        return userrating.rating;
    }

    /**
     * The result is true only for "Paid", matched without regard to case, so "PAID" counts as
     * paid. Null, "Not Paid", empty or any other text all count as unpaid.
     */
    public boolean isPaid() {
        if (paymentStatus == null) {
            return false;
        }

        if (paymentStatus.equalsIgnoreCase("Not Paid")) {
            return false;
        } else if (paymentStatus.equalsIgnoreCase("Paid")) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Returns null when there is no real advance, so callers can hide it. Example: "0.00" gives
     * null, and "150" is returned as the original text.
     */
    public String getAdvanceAmount(){
        if (advance_amount==null){
            return null;
        }

        if (ViewUtilsKt.toDoubleOrZero(advance_amount)==0.0){
            return null;
        }

        return advance_amount;
    }

    /**
     * Falls back to netAmount unless a non-zero advance and a receivable amount are both present.
     * Example: advance "100", receivable "400" and net "500" give "400". With advance "0", the
     * result is "500" whatever the receivable is.
     */
    public String getFinalAmount(){
        if (advance_amount==null){
            return netAmount;
        }

        if (ViewUtilsKt.toDoubleOrZero(advance_amount)==0.0){
            return netAmount;
        }

        if (receivable_amount==null){
            return netAmount;
        }

        return receivable_amount;
    }

    class RiderData {
        String firstname;
        String lastname;
        String id;
        String mobile;

        /**
         * Never returns null. A missing part is joined as the text "null", so a rider with no
         * names gives "null null".
         */
        String getFullname() {
            return firstname + " " + lastname;
        }
    }

    class UserRating {
        String rating;
    }

    public String getAddress() {
        return address;
    }

    public String getAffiliateid() {
        return affiliateid;
    }

    public String getAffiliatemob() {
        return affiliatemob;
    }

    public String getAffiliatename() {
        return affiliatename;
    }

    public String getAssignedTo() {
        return assignedTo;
    }

    public String getButtonCaption() {
        return buttonCaption;
    }

    public String getButtonStatus() {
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

    public String getCurrency() {
        return currency;
    }

    public String getCustomerimage() {
        return customerimage;
    }

    public String getDiscount() {
        return discount;
    }

    public UserAddress getFromaddress() {
        return fromaddress;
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

    public String getOrderestimate() {
        return orderestimate;
    }

    public String getOrderjobdescription() {
        return orderjobdescription;
    }

    public String getOtherCharges() {
        return otherCharges;
    }

    public String getOtpcode() {
        return otpcode;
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

    public String getRedeemValue() {
        return redeemValue;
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

    public String getStatus_msg() {
        return status_msg;
    }

    public String getStatusid() {
        return statusid;
    }

    public String getTax() {
        return tax;
    }

    public UserAddress getToaddress() {
        return toaddress;
    }

    public String getTotalAmt() {
        return totalAmt;
    }

    public ArrayList<WorkImage> getWorkafterimages() {
        return workafterimages;
    }

    public ArrayList<WorkImage> getWorkbeforeimages() {
        return workbeforeimages;
    }

    public String getWrkTimeId() {
        return wrkTimeId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAssignedTo(String assignedTo) {
        this.assignedTo = assignedTo;
    }

    public void setButtonCaption(String buttonCaption) {
        this.buttonCaption = buttonCaption;
    }

    public void setButtonStatus(String buttonStatus) {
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

    public void setFromaddress(UserAddress fromaddress) {
        this.fromaddress = fromaddress;
    }

    public void setMargin(String margin) {
        this.margin = margin;
    }

    public void setMaterialCosts(String materialCosts) {
        this.materialCosts = materialCosts;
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

    public void setRedeemValue(String redeemValue) {
        this.redeemValue = redeemValue;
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

    public void setTax(String tax) {
        this.tax = tax;
    }

    public void setToaddress(UserAddress toaddress) {
        this.toaddress = toaddress;
    }

    public void setTotalAmt(String totalAmt) {
        this.totalAmt = totalAmt;
    }

    public void setWrkTimeId(String wrkTimeId) {
        this.wrkTimeId = wrkTimeId;
    }

    /**
     * Reads the raw int field of the same name, and only the value 1 counts as mobility.
     */
    public boolean useMobility() {
        return useMobility == 1;
    }

}
