/*
 * Replacement for the Places SDK's Place (the SDK is not served here): a place a search returned,
 * with its name, address and position.
 */
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public class Place {
    /** The details a search can be asked to return. */
    public enum Field {
        /**
         * Far fewer values than the SDK's Place.Field.
         */
        NAME, ADDRESS, LAT_LNG
    }

    private final String name;
    private final String address;
    private final LatLng latLng;

    public Place(String name, String address, LatLng latLng) {
        this.name = name;
        this.address = address;
        this.latLng = latLng;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
