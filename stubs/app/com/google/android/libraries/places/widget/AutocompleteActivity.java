/*
 * Stand-in for the Places SDK's autocomplete screen (the SDK is not served here): a plain search
 * screen with one text field. The typed place is looked up with Android's Geocoder (the device's
 * part), within the country the caller asked for, and returned as a Place; when nothing is found it
 * says so and stays open.
 */
package com.google.android.libraries.places.widget;

import android.app.Activity;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Toast;

import com.google.android.libraries.places.api.model.Place;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AutocompleteActivity extends Activity {
    private EditText query;
    private Geocoder geocoder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        geocoder = new Geocoder(this);
        query = new EditText(this);
        query.setHint("Search a place");
        query.setSingleLine();
        query.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        query.setOnEditorActionListener((view, action, event) -> {
            search(query.getText().toString().trim());
            return true;
        });
        setContentView(query);
    }

    private void search(String name) {
        if (Build.VERSION.SDK_INT >= 33) {
            geocoder.getFromLocationName(name, 5, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> found) {
                    runOnUiThread(() -> choose(name, found));
                }

                @Override
                public void onError(String message) {
                    runOnUiThread(() -> choose(name, null));
                }
            });
        } else {
            try {
                choose(name, geocoder.getFromLocationName(name, 5));
            } catch (IOException e) {
                choose(name, null);
            }
        }
    }

    /** Returns the first address found in the asked country, with the asked fields. */
    private void choose(String name, List<Address> found) {
        String country = getIntent().getStringExtra(Autocomplete.COUNTRY);
        ArrayList<String> fields = getIntent().getStringArrayListExtra(Autocomplete.FIELDS);
        for (Address address : found == null ? Collections.<Address>emptyList() : found) {
            if (!TextUtils.isEmpty(country) && !country.equalsIgnoreCase(address.getCountryCode())) continue;
            Intent place = new Intent();
            if (fields.contains(Place.Field.NAME.name())) place.putExtra(Autocomplete.NAME, address.getFeatureName() != null ? address.getFeatureName() : name);
            if (fields.contains(Place.Field.ADDRESS.name())) place.putExtra(Autocomplete.ADDRESS, address.getAddressLine(0));
            if (fields.contains(Place.Field.LAT_LNG.name())) {
                place.putExtra(Autocomplete.LATITUDE, address.getLatitude()).putExtra(Autocomplete.LONGITUDE, address.getLongitude());
            }
            setResult(RESULT_OK, place);
            finish();
            return;
        }
        // Never finishes with RESULT_ERROR, unlike the SDK's screen; a failed lookup lands here
        // too, as an empty list.
        Toast.makeText(this, "No place found for \"" + name + "\"", Toast.LENGTH_SHORT).show();
    }
}
