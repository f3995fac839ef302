package com.callavan.partner.model.loginModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The logged-in provider inside LoginProvider. The id is the provider id sent in request bodies;
 * an empty id means nobody is logged in. Name, image, rating, subscription flag and rating colour
 * are only written here (refreshed from the profile) so that the stored login stays current.
 */
public class Data {

    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    /**
     * The affiliate this user belongs to; empty for a provider who is not an affiliated user.
     */
    @SerializedName("affiliate_id")
    @Expose
    private String affliateid;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("image")
    @Expose
    private String image;
    @SerializedName("rating")
    @Expose
    private String rating;
    /**
     * "1" when the provider works on a subscription, "0" otherwise.
     */
    @SerializedName("hassubscription")
    @Expose
    private String hassubscription;
    @SerializedName("rating_color")
    @Expose
    private String ratingColor;

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile() {
        return mobile;
    }

    /**
     * The field is spelt affliateid and the key is affiliate_id; SerializedName fixes the JSON
     * key, so renaming the Java field does not change it.
     */
    public String getAffliateid() {
        return affliateid;
    }

    /**
     * These setters change only this object; the stored login changes once LoginProvider is saved
     * again through AppPreference.saveUserData.
     */
    public void setName(String name) {
        this.name = name;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setRating(String rating) {
        this.rating = rating;
    }

    /**
     * Takes the raw text "1" or "0", not a boolean.
     */
    public void setHassubscription(String hassubscription) {
        this.hassubscription = hassubscription;
    }

    /**
     * Kept as the text the profile supplies; nothing here checks the colour format.
     */
    public void setRatingColor(String ratingColor) {
        this.ratingColor = ratingColor;
    }
}
