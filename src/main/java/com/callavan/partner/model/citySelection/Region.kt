/*
 * Describes a region by id, name and an optional list of lat/lng polygon points, with Gson keys
 * for JSON and Parcelable support for passing between Android components. writeToParcel writes the
 * id, the name, a presence flag, a count and then each point, and the Parcel constructor reads
 * them back in that same order. A change to either side must be mirrored in the other. The
 * coordinates stay as strings.
 */
package com.callavan.partner.model.citySelection

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Region(
    @SerializedName("region_id")
    val regionId: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("polygon_coordinates_app")
    val polygonCoordinatesApp: ArrayList<PolygonCoordinatesApp>?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        // a leading flag tells whether the list was written at all
        if (parcel.readInt() == 0) null else {
            // For two stored points the parcel holds flag 1, size 2, then lat, lng, lat, lng.
            val size = parcel.readInt()
            ArrayList<PolygonCoordinatesApp>(size).apply {
                for (i in 0 until size) {
                    add(PolygonCoordinatesApp.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(regionId)
        parcel.writeString(name)
        // A null list writes only 0, while an empty list writes 1 and then size 0, so an empty
        // list reads back as empty rather than null.
        polygonCoordinatesApp.let {
            if (it == null)
                parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it.size)
                it.forEach { coord ->
                    coord.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    data class PolygonCoordinatesApp(
        @SerializedName("lat")
        val lat: String,
        @SerializedName("lng")
        val lng: String
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!
        )

        /**
         * Lat is written before lng, matching the order the Parcel constructor reads them.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(lat)
            parcel.writeString(lng)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Android's Parcelable rebuilds points through this CREATOR, and Region's constructor
         * calls it once per point.
         */
        companion object CREATOR : Parcelable.Creator<PolygonCoordinatesApp> {
            override fun createFromParcel(parcel: Parcel): PolygonCoordinatesApp {
                return PolygonCoordinatesApp(parcel)
            }

            override fun newArray(size: Int): Array<PolygonCoordinatesApp?> {
                return arrayOfNulls(size)
            }
        }

    }


    /**
     * Android's Parcelable needs a CREATOR to recreate Region instances, and newArray returns
     * null-filled arrays of the requested size.
     */
    companion object CREATOR : Parcelable.Creator<Region> {
        override fun createFromParcel(parcel: Parcel): Region {
            return Region(parcel)
        }

        override fun newArray(size: Int): Array<Region?> {
            return arrayOfNulls(size)
        }
    }
}
