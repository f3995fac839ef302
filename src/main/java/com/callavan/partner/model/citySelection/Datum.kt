/*
 * Holds one city entry that Gson fills from JSON, with two string flags read as booleans and a
 * nullable list of regions, and passes it between Android components as a Parcelable. The parcel
 * constructor reads fields in exactly the order writeToParcel writes them, so adding or moving a
 * field means changing both together.
 */
package com.callavan.partner.model.citySelection

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class Datum (

    @SerializedName("city_id") @Expose var cityId: String?=null,
    @SerializedName("city_name") @Expose var cityName: String?=null,
    @SerializedName("city_latitude") @Expose var cityLatitude: String?=null,
    @SerializedName("city_longitude") @Expose var cityLongitude: String?=null,
    @SerializedName("hide_status") @Expose val hidefromlist: String?,
    @SerializedName("region") @Expose var regions: ArrayList<Region>?,
    @SerializedName("near_status") @Expose val isnearme: String?
): Parcelable {

    /**
     * True only when the hide flag is exactly "1". Null or any other text, such as " 1" or "0",
     * gives false.
     */
    fun isHidden(): Boolean {
        if (hidefromlist != null) {
            if (hidefromlist.equals("1")) {
                return true
            }else
            {
                return false
            }
        }
        return false
    }

    /**
     * Follows the same rule as isHidden, except that surrounding whitespace is trimmed first, so "
     * 1 " counts as near.
     */
    fun isNearMe(): Boolean {
        if (isnearme != null) {
            if (isnearme.trim().toString().equals("1")) {
                return true
            }else
            {
                return false
            }
        }
        return false
    }

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),

        // regions: presence flag, then size, then each region
        if (parcel.readInt() == 0) null else {
            // After a presence flag of 1 comes the count; with a count of 2 the loop reads two
            // Region records in a row before the final near flag, so each Region.CREATOR call must
            // consume exactly what region.writeToParcel wrote.
            val size = parcel.readInt()
            val list = ArrayList<Region>(size)
            for (i in 0 until size) {
                list.add(Region.CREATOR.createFromParcel(parcel))
            }
            list
        },
        parcel.readString()) {}

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cityId)
        parcel.writeString(cityName)
        parcel.writeString(cityLatitude)
        parcel.writeString(cityLongitude)
        parcel.writeString(hidefromlist)
        // Copied to a local so the null check and the loop work on the same list, since regions is
        // a var.
        val regions = this.regions
        if (regions == null) {
            // Writing 0 marks a null list, which keeps it distinct from an empty list; an empty
            // list writes 1 and then a size of 0.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(regions.size)
            for (region in regions) {
                region.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(isnearme)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the static creator field that Android looks up when
     * rebuilding a Datum from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<Datum> {
        override fun createFromParcel(parcel: Parcel): Datum {
            return Datum(parcel)
        }

        override fun newArray(size: Int): Array<Datum?> {
            return arrayOfNulls(size)
        }
    }
}
