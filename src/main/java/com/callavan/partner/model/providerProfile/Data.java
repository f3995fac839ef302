package com.callavan.partner.model.providerProfile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.callavan.partner.model.UserTypeEnum;
import com.callavan.partner.utils.ViewUtilsKt;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson model of the provider profile (data of provider/profile). It is also stored as JSON in the
 * preferences (AppPreference.setProviderProfile), and a fresh instance stands in when nothing is
 * stored, so every screen's approval gate can read it. Flags arrive as "0"/"1" strings and are
 * read through the boolean helpers below.
 */
public class Data {

    /**
     * Has no default, unlike providerActive, so a fresh instance has a null id.
     */
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * "1" = waiting for admin approval (the gates show a toast), "0" = allowed to work. Defaults to
     * "" so that a fresh instance can be compared without a null check.
     */
    @SerializedName("provider_active")
    @Expose
    private String providerActive = "";
    /**
     * Has no default either: a missing key stays null, and isProviderNotApproved() then returns
     * true.
     */
    @SerializedName("provider_approved")
    @Expose
    private String providerApproved;
    /**
     * Only "1" counts in isSignUpCompleted(); null, "", "0" and "true" all read as not completed.
     */
    @SerializedName("signup_completed")
    @Expose
    private String signupCompleted;
    /**
     * "1" provider, "2" manager, "3" employee; see getUsertype().
     */
    @SerializedName("user_type")
    @Expose
    private String userType;
    /**
     * agreement_shown, terms_accepted and document_approved follow the same rule: only "1" is
     * true, and null gives false.
     */
    @SerializedName("agreement_shown")
    @Expose
    private String agreementShown;
    @SerializedName("terms_accepted")
    @Expose
    private String termsAccepted;
    @SerializedName("document_approved")
    @Expose
    private String documentApproved;
    /** "1" online, "0" offline (provider/updateavailability). */
    @SerializedName("availability")
    @Expose
    private String availability;
    /**
     * The getter hands out the raw text; hassubscription() gives the boolean, again true only for
     * "1".
     */
    @SerializedName("hassubscription")
    @Expose
    private String hassubscription;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Picture URL, "" when there is none (callers call isEmpty() on it).
     */
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("rating")
    @Expose
    private String rating;
    /**
     * "#RRGGBB", passed to Color.parseColor.
     */
    @SerializedName("rating_color")
    @Expose
    private String ratingcolor;
    @SerializedName("total_points")
    @Expose
    private String totalpoints;
    @SerializedName("country_code")
    @Expose
    private String countryCode;
    @SerializedName("email_id")
    @Expose
    private String emailId;
    /**
     * Held as text, so a leading zero in the number is kept.
     */
    @SerializedName("mobile_number")
    @Expose
    private String mobileNumber;
    /**
     * Null or blank means no location was added yet.
     */
    @SerializedName("google_address")
    @Expose
    private String googleaddress;
    /**
     * Latitude and longitude are text and may be null; callers that need numbers must parse them
     * and handle that.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    /**
     * Display text of the service distance; callers trim it, so the server sends "" rather than
     * null.
     */
    @SerializedName("service_distance")
    @Expose
    private String servicedistance;
    /**
     * Matches the "value" of one provider/distance entry.
     */
    @SerializedName("radius")
    @Expose
    private String radius;
    @SerializedName("refer_link")
    @Expose
    private String referlink;
    @SerializedName("refer_text")
    @Expose
    private String refertext;
    @SerializedName("bank_name")
    @Expose
    private String bankname;
    @SerializedName("branch_name")
    @Expose
    private String branchname;
    @SerializedName("account_no")
    @Expose
    private String accountno;
    @SerializedName("ifsc_code")
    @Expose
    private String ifsccode;
    /**
     * services and covered_cities are null, not empty, when the key is missing; their setters
     * replace the whole list.
     */
    @SerializedName("services")
    @Expose
    private List<Service> services = null;
    @SerializedName("covered_cities")
    @Expose
    private List<CoveredCity> coveredCities = null;
    /**
     * Declared as ArrayList, so Gson builds one, and getDocument() hands out that same mutable
     * list.
     */
    @SerializedName("document")
    @Expose
    private ArrayList<Document> document = null;
    /**
     * The aff_ fields describe an affiliated user (manager or employee). Callers trim each one, so
     * the server sends "" for an empty value, never null.
     */
    @SerializedName("aff_name")
    @Expose
    private String affname;
    @SerializedName("aff_email")
    @Expose
    private String affemail;
    @SerializedName("aff_mobile")
    @Expose
    private String affmobile;
    @SerializedName("aff_type")
    @Expose
    private String afftype;
    @SerializedName("aff_dob")
    @Expose
    private String affdob;
    @SerializedName("aff_date_of_join")
    @Expose
    private String affdateofjoin;
    @SerializedName("aff_pan_reg_no")
    @Expose
    private String affpanregno;
    @SerializedName("aff_aadhar_no")
    @Expose
    private String affaadharno;
    @SerializedName("aff_guardian_name")
    @Expose
    private String affguardianname;
    @SerializedName("aff_salutation")
    @Expose
    private String affsalutation;
    @SerializedName("aff_address1")
    @Expose
    private String affaddress1;
    @SerializedName("aff_address2")
    @Expose
    private String affaddress2;
    @SerializedName("aff_pincode")
    @Expose
    private String affpincode;
    @SerializedName("aff_gender")
    @Expose
    private String affgender;
    @SerializedName("aff_city")
    @Expose
    private String affcity;
    /**
     * One string, not a list like services above.
     */
    @SerializedName("aff_services")
    @Expose
    private String affservices;

    /**
     * This flag has no boolean helper; callers compare the text themselves.
     */
    public String getProviderActive() {
        return providerActive;
    }

    /**
     * Only "1" in provider_approved counts as approved; null or any other value is not approved.
     */
    public boolean isProviderNotApproved() {
        // The constant comes first, so a null field is simply unequal and needs no separate null
        // check.
        return !"1".equals(providerApproved);
    }

    public boolean isSignUpCompleted() {
        return "1".equals(signupCompleted);
    }

    /**
     * A profile without an id is the empty stand-in returned when nothing is stored.
     */
    public boolean isValidProvider() {
        return ViewUtilsKt.isValidString(id);
    }

    /**
     * "2" is a manager and "3" an employee; "1" and any other value (including null) count as a
     * provider.
     */
    public UserTypeEnum getUsertype() {
        // Manager is tested before employee; the fall-through takes null and any unknown code, so
        // a new user_type value reads as CALLAVAN.
        if ("2".equals(userType)) {
            return UserTypeEnum.MANAGER;
        } else if ("3".equals(userType)) {
            return UserTypeEnum.EMPLOYEE;
        }
        return UserTypeEnum.CALLAVAN;
    }

    /**
     * getUsertype() only yields CALLAVAN, MANAGER or EMPLOYEE, so this and isAffiliatedUser() are
     * always opposite.
     */
    public boolean isProvider() {
        return getUsertype() == UserTypeEnum.CALLAVAN;
    }

    public boolean isAffiliatedUser() {
        UserTypeEnum type = getUsertype();
        return type == UserTypeEnum.MANAGER || type == UserTypeEnum.EMPLOYEE;
    }

    public boolean isAgreementShown() {
        return "1".equals(agreementShown);
    }

    public boolean isTermsAccepted() {
        return "1".equals(termsAccepted);
    }

    public boolean isProviderDocumentApproved() {
        return "1".equals(documentApproved);
    }

    /**
     * Boolean view of the flag; getHassubscription() below returns the raw text.
     */
    public boolean hassubscription() {
        return "1".equals(hassubscription);
    }

    public String getHassubscription() {
        return hassubscription;
    }

    public String getAvailability() {
        return availability;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getRating() {
        return rating;
    }

    /**
     * A missing or non-numeric rating gives 0.
     */
    public float getRatingAsFloat() {
        // Example: "4.5" gives 4.5f and "" gives 0f; narrowing the double to float keeps about
        // seven significant digits.
        return (float) ViewUtilsKt.toDoubleOrZero(rating);
    }

    public String getRatingcolor() {
        return ratingcolor;
    }

    public String getTotalpoints() {
        return totalpoints;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getGoogleaddress() {
        return googleaddress;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getServicedistance() {
        return servicedistance;
    }

    public String getRadius() {
        return radius;
    }

    public String getReferlink() {
        return referlink;
    }

    public String getRefertext() {
        return refertext;
    }

    public String getBankname() {
        return bankname;
    }

    public String getBranchname() {
        return branchname;
    }

    public String getAccountno() {
        return accountno;
    }

    public String getIfsccode() {
        return ifsccode;
    }

    public List<Service> getServices() {
        return services;
    }

    /**
     * Replaces only the reference; a stored copy changes when the profile is saved again through
     * AppPreference.setProviderProfile.
     */
    public void setServices(List<Service> services) {
        this.services = services;
    }

    public List<CoveredCity> getCoveredCities() {
        return coveredCities;
    }

    /**
     * As in setServices, the list reference is swapped and the items are not copied.
     */
    public void setCoveredCities(List<CoveredCity> coveredCities) {
        this.coveredCities = coveredCities;
    }

    public ArrayList<Document> getDocument() {
        return document;
    }

    public String getAffname() {
        return affname;
    }

    public String getAffemail() {
        return affemail;
    }

    public String getAffmobile() {
        return affmobile;
    }

    public String getAfftype() {
        return afftype;
    }

    public String getAffdob() {
        return affdob;
    }

    public String getAffdateofjoin() {
        return affdateofjoin;
    }

    public String getAffpanregno() {
        return affpanregno;
    }

    public String getAffaadharno() {
        return affaadharno;
    }

    public String getAffguardianname() {
        return affguardianname;
    }

    public String getAffsalutation() {
        return affsalutation;
    }

    public String getAffaddress1() {
        return affaddress1;
    }

    public String getAffaddress2() {
        return affaddress2;
    }

    public String getAffpincode() {
        return affpincode;
    }

    public String getAffgender() {
        return affgender;
    }

    public String getAffcity() {
        return affcity;
    }

    public String getAffservices() {
        return affservices;
    }
}
