/*
 * Binds the settlement report layout, a RelativeLayout root holding a filter button, a
 * LinearLayout, a RecyclerView and a text view. Both inflate overloads end in bind, which looks up
 * the four ids in order and builds the holder only when all are found, otherwise throwing with the
 * name of the first missing one.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;

public final class FragmentSettlementReportBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatButton btnFilter;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final RecyclerView rvPaymentHistory;

    @NonNull
    public final AppCompatTextView tvNoOrders;

    /**
     * Private; bind is the only caller and passes views it has already checked for null.
     */
    private FragmentSettlementReportBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatButton btnFilter, @NonNull LinearLayout llBottom,
            @NonNull RecyclerView rvPaymentHistory, @NonNull AppCompatTextView tvNoOrders) {
        this.rootView = rootView;
        this.btnFilter = btnFilter;
        this.llBottom = llBottom;
        this.rvPaymentHistory = rvPaymentHistory;
        this.tvNoOrders = tvNoOrders;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettlementReportBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettlementReportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches; parent only supplies layout params, and the view is added
        // below when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_settlement_report, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettlementReportBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out with id still set to that view's id; for example, if btnFilter
        // and llBottom are found but rvPaymentHistory is not, the message names rvPaymentHistory
        // and tvNoOrders is never looked up.
        missingId: {
            id = R.id.btnFilter;
            // A view with this id that is not an AppCompatButton throws ClassCastException at this
            // assignment.
            AppCompatButton btnFilter = ViewBindings.findChildViewById(rootView, id);
            if (btnFilter == null) {
                break missingId;
            }

            id = R.id.llBottom;
            LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
            if (llBottom == null) {
                break missingId;
            }

            id = R.id.rvPaymentHistory;
            RecyclerView rvPaymentHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvPaymentHistory == null) {
                break missingId;
            }

            id = R.id.tvNoOrders;
            AppCompatTextView tvNoOrders = ViewBindings.findChildViewById(rootView, id);
            if (tvNoOrders == null) {
                break missingId;
            }

            // Unchecked cast: bind requires the layout's RelativeLayout root, or
            // ClassCastException is thrown here.
            return new FragmentSettlementReportBinding((RelativeLayout) rootView, btnFilter,
                    llBottom, rvPaymentHistory, tvNoOrders);
        }
        // Only reached through a break, so id always names the view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
