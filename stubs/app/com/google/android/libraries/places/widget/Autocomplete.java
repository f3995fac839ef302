/*
 * Replacement for the Places SDK's Autocomplete (the SDK is not served here): builds the intent of
 * the stand-in search screen (AutocompleteActivity) with the place fields and the country the
 * caller asks for, and reads the chosen Place from its result.
 */
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

public final class Autocomplete {
    static final String FIELDS = "places_fields";
    static final String COUNTRY = "places_country";
    static final String NAME = "places_name";
    static final String ADDRESS = "places_address";
    static final String LATITUDE = "places_latitude";
    static final String LONGITUDE = "places_longitude";

    private Autocomplete() {
    }

    /** The place the search screen returned, with the fields that were asked for (the others are null). */
    public static Place getPlaceFromIntent(Intent intent) {
        LatLng latLng = intent.hasExtra(LATITUDE) ? new LatLng(intent.getDoubleExtra(LATITUDE, 0), intent.getDoubleExtra(LONGITUDE, 0)) : null;
        return new Place(intent.getStringExtra(NAME), intent.getStringExtra(ADDRESS), latLng);
    }

    public static class IntentBuilder {
        private final ArrayList<String> fields = new ArrayList<>();
        private String country;

        /**
         * The mode is ignored here; the SDK uses it to show its search screen full-screen or as an
         * overlay.
         */
        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            for (Place.Field field : fields) this.fields.add(field.name());
        }

        /** Limits the search to one country (ISO 3166-1 alpha-2). */
        public IntentBuilder setCountry(String country) {
            this.country = country;
            return this;
        }

        public Intent build(Context context) {
            return new Intent(context, AutocompleteActivity.class).putStringArrayListExtra(FIELDS, fields).putExtra(COUNTRY, country);
        }
    }
}
