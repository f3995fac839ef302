/*
 * Holds typed references to the root RelativeLayout of the provider base details layout and to its
 * thirteen named child views, so callers can use them without their own findViewById calls. A
 * caller either inflates the layout through one of the inflate overloads, which both end in bind,
 * or passes an existing view tree straight to bind. bind looks up each required id in a fixed
 * order and either builds the holder from every view it found or throws on the first one that is
 * absent. All references are final and set once in the private constructor, so an instance always
 * reflects the tree it was bound to.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;
import com.callavan.partner.utils.customviews.FontButton;

public final class FragmentProviderBaseDetailsBinding implements ViewBinding {
    /**
     * The view that bind was given, kept private and reachable only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton btnContinue;

    @NonNull
    public final FontButton btnRetry;

    @NonNull
    public final FontButton btnServicesRetry;

    @NonNull
    public final LinearLayout llytAddProgress;

    @NonNull
    public final LinearLayout llytLoadingServices;

    @NonNull
    public final LinearLayout llytSelectService;

    @NonNull
    public final LinearLayout llytServices;

    @NonNull
    public final NestedScrollView nsvMain;

    @NonNull
    public final ProgressBar pbMain;

    @NonNull
    public final RecyclerView rcvServices;

    @NonNull
    public final RelativeLayout rlytContinue;

    @NonNull
    public final Spinner spnrServiceDistance;

    @NonNull
    public final TextView txtLocation;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * was found and is non-null.
     */
    private FragmentProviderBaseDetailsBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatButton btnContinue, @NonNull FontButton btnRetry,
            @NonNull FontButton btnServicesRetry, @NonNull LinearLayout llytAddProgress,
            @NonNull LinearLayout llytLoadingServices, @NonNull LinearLayout llytSelectService,
            @NonNull LinearLayout llytServices, @NonNull NestedScrollView nsvMain,
            @NonNull ProgressBar pbMain, @NonNull RecyclerView rcvServices,
            @NonNull RelativeLayout rlytContinue, @NonNull Spinner spnrServiceDistance,
            @NonNull TextView txtLocation) {
        this.rootView = rootView;
        this.btnContinue = btnContinue;
        this.btnRetry = btnRetry;
        this.btnServicesRetry = btnServicesRetry;
        this.llytAddProgress = llytAddProgress;
        this.llytLoadingServices = llytLoadingServices;
        this.llytSelectService = llytSelectService;
        this.llytServices = llytServices;
        this.nsvMain = nsvMain;
        this.pbMain = pbMain;
        this.rcvServices = rcvServices;
        this.rlytContinue = rlytContinue;
        this.spnrServiceDistance = spnrServiceDistance;
        this.txtLocation = txtLocation;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentProviderBaseDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container until the caller adds it
        // somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentProviderBaseDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false even when attaching, so the inflater uses parent only to build layout
        // params; the next step adds the view by hand, and bind runs on the inflated root in both
        // cases.
        View root = inflater.inflate(R.layout.fragment_provider_base_details, parent, false);
        // parent must be non-null when attachToParent is true, because it is dereferenced here; a
        // null parent on this path throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentProviderBaseDetailsBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // lookup that failed, which the error message below names.
        int id;
        // Each null lookup breaks out of this block and skips the constructor; views are checked
        // in field order, so only the first absent one is reported. For example, if btnContinue
        // and btnRetry are found but btnServicesRetry is not, id equals R.id.btnServicesRetry when
        // control leaves the block.
        missingId: {
            id = R.id.btnContinue;
            // findChildViewById is generic on its return type, so a view that carries this id but
            // is not an AppCompatButton fails with ClassCastException at this assignment instead
            // of yielding null.
            AppCompatButton btnContinue = ViewBindings.findChildViewById(rootView, id);
            if (btnContinue == null) {
                break missingId;
            }

            id = R.id.btnRetry;
            FontButton btnRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }

            id = R.id.btnServicesRetry;
            FontButton btnServicesRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnServicesRetry == null) {
                break missingId;
            }

            id = R.id.llytAddProgress;
            LinearLayout llytAddProgress = ViewBindings.findChildViewById(rootView, id);
            if (llytAddProgress == null) {
                break missingId;
            }

            id = R.id.llytLoadingServices;
            LinearLayout llytLoadingServices = ViewBindings.findChildViewById(rootView, id);
            if (llytLoadingServices == null) {
                break missingId;
            }

            id = R.id.llytSelectService;
            LinearLayout llytSelectService = ViewBindings.findChildViewById(rootView, id);
            if (llytSelectService == null) {
                break missingId;
            }

            id = R.id.llytServices;
            LinearLayout llytServices = ViewBindings.findChildViewById(rootView, id);
            if (llytServices == null) {
                break missingId;
            }

            id = R.id.nsvMain;
            NestedScrollView nsvMain = ViewBindings.findChildViewById(rootView, id);
            if (nsvMain == null) {
                break missingId;
            }

            id = R.id.pbMain;
            ProgressBar pbMain = ViewBindings.findChildViewById(rootView, id);
            if (pbMain == null) {
                break missingId;
            }

            id = R.id.rcvServices;
            RecyclerView rcvServices = ViewBindings.findChildViewById(rootView, id);
            if (rcvServices == null) {
                break missingId;
            }

            id = R.id.rlytContinue;
            RelativeLayout rlytContinue = ViewBindings.findChildViewById(rootView, id);
            if (rlytContinue == null) {
                break missingId;
            }

            id = R.id.spnrServiceDistance;
            Spinner spnrServiceDistance = ViewBindings.findChildViewById(rootView, id);
            if (spnrServiceDistance == null) {
                break missingId;
            }

            id = R.id.txtLocation;
            TextView txtLocation = ViewBindings.findChildViewById(rootView, id);
            if (txtLocation == null) {
                break missingId;
            }

            // The root is cast without a check, so bind must receive the layout's RelativeLayout
            // root; any other root type throws ClassCastException here even when every child was
            // found.
            return new FragmentProviderBaseDetailsBinding((RelativeLayout) rootView, btnContinue,
                    btnRetry, btnServicesRetry, llytAddProgress, llytLoadingServices,
                    llytSelectService, llytServices, nsvMain, pbMain, rcvServices, rlytContinue,
                    spnrServiceDistance, txtLocation);
        }
        // Reached only through a break; getResourceName turns the numeric id into its
        // package:type/name form so the message says which view is missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
