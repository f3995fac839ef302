/*
 * Binds the country selection layout, whose LinearLayout root holds a single GridView; both
 * inflate overloads delegate to bind, which returns a holder for that grid or throws naming its id
 * when it is absent.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;

public final class FragmentSelectCountryBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final GridView gvSelectCountry;

    /**
     * Private, so the only way to get an instance is through bind after the grid lookup succeeded.
     */
    private FragmentSelectCountryBinding(@NonNull LinearLayout rootView,
            @NonNull GridView gvSelectCountry) {
        this.rootView = rootView;
        this.gvSelectCountry = gvSelectCountry;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSelectCountryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so parent only shapes layout params; the next step adds the
        // view when asked and dereferences parent, so parent must be non-null then.
        View root = inflater.inflate(R.layout.fragment_select_country, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSelectCountryBinding bind(@NonNull View rootView) {
        int id;
        // With only one required view, any break here means gvSelectCountry was not found, and id
        // still holds its id for the message.
        missingId: {
            id = R.id.gvSelectCountry;
            GridView gvSelectCountry = ViewBindings.findChildViewById(rootView, id);
            if (gvSelectCountry == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, otherwise this cast throws ClassCastException.
            return new FragmentSelectCountryBinding((LinearLayout) rootView, gvSelectCountry);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
