/*
 * Binds the settlement details layout: a LinearLayout root and seventeen child views, all of type
 * AppCompatTextView. Callers get a holder from inflate, which inflates the layout and passes its
 * root to bind, or from bind on a tree they already have. bind resolves each id in field order and
 * builds the holder only when all seventeen are present; the first absent id stops the walk and is
 * reported by name. Because every child shares one type, only the id lookups in bind tie each
 * field to its view.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;

public final class FragmentSettlementDetailsBinding implements ViewBinding {
    /**
     * The view passed to bind, returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * These fields all share one type, so swapping two ids in the layout would bind each field to
     * the other's view with no error at compile or run time.
     */
    @NonNull
    public final AppCompatTextView tvBalance;

    @NonNull
    public final AppCompatTextView tvBalancePayment;

    @NonNull
    public final AppCompatTextView tvCancellation;

    @NonNull
    public final AppCompatTextView tvCashBack;

    @NonNull
    public final AppCompatTextView tvDiscount;

    @NonNull
    public final AppCompatTextView tvInVoiceTotal;

    @NonNull
    public final AppCompatTextView tvCallavanCommision;

    @NonNull
    public final AppCompatTextView tvMaterialCost;

    @NonNull
    public final AppCompatTextView tvNetAmount;

    @NonNull
    public final AppCompatTextView tvOtherCharge;

    @NonNull
    public final AppCompatTextView tvPayBalance;

    @NonNull
    public final AppCompatTextView tvPaymentStatus;

    @NonNull
    public final AppCompatTextView tvPaymentType;

    @NonNull
    public final AppCompatTextView tvServiceCharge;

    @NonNull
    public final AppCompatTextView tvSettlement;

    @NonNull
    public final AppCompatTextView tvTax;

    @NonNull
    public final AppCompatTextView tvTotalDiscount;

    /**
     * Parameter order matches both the field order and the call in bind; since every parameter
     * after the root has the same type, a reordering would still compile and silently cross-wire
     * the fields.
     */
    private FragmentSettlementDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView tvBalance, @NonNull AppCompatTextView tvBalancePayment,
            @NonNull AppCompatTextView tvCancellation, @NonNull AppCompatTextView tvCashBack,
            @NonNull AppCompatTextView tvDiscount, @NonNull AppCompatTextView tvInVoiceTotal,
            @NonNull AppCompatTextView tvCallavanCommision,
            @NonNull AppCompatTextView tvMaterialCost, @NonNull AppCompatTextView tvNetAmount,
            @NonNull AppCompatTextView tvOtherCharge, @NonNull AppCompatTextView tvPayBalance,
            @NonNull AppCompatTextView tvPaymentStatus, @NonNull AppCompatTextView tvPaymentType,
            @NonNull AppCompatTextView tvServiceCharge, @NonNull AppCompatTextView tvSettlement,
            @NonNull AppCompatTextView tvTax, @NonNull AppCompatTextView tvTotalDiscount) {
        this.rootView = rootView;
        this.tvBalance = tvBalance;
        this.tvBalancePayment = tvBalancePayment;
        this.tvCancellation = tvCancellation;
        this.tvCashBack = tvCashBack;
        this.tvDiscount = tvDiscount;
        this.tvInVoiceTotal = tvInVoiceTotal;
        this.tvCallavanCommision = tvCallavanCommision;
        this.tvMaterialCost = tvMaterialCost;
        this.tvNetAmount = tvNetAmount;
        this.tvOtherCharge = tvOtherCharge;
        this.tvPayBalance = tvPayBalance;
        this.tvPaymentStatus = tvPaymentStatus;
        this.tvPaymentType = tvPaymentType;
        this.tvServiceCharge = tvServiceCharge;
        this.tvSettlement = tvSettlement;
        this.tvTax = tvTax;
        this.tvTotalDiscount = tvTotalDiscount;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSettlementDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is returned unattached and without container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSettlementDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed to the inflater; parent only provides layout params here, and
        // attaching is done explicitly on the next step.
        View root = inflater.inflate(R.layout.fragment_settlement_details, parent, false);
        // parent must be non-null when attachToParent is true, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSettlementDetailsBinding bind(@NonNull View rootView) {
        // Kept outside the labeled block so that after a break it still holds the id whose lookup
        // returned null.
        int id;
        // Each failed lookup leaves this block early and skips construction. For example, if the
        // first five views exist but tvInVoiceTotal does not, the loop of checks stops there, id
        // equals R.id.tvInVoiceTotal, and the later twelve ids are never looked up.
        missingId: {
            id = R.id.tvBalance;
            // findChildViewById infers AppCompatTextView from the assignment, so a view with this
            // id of another class throws ClassCastException here rather than returning null.
            AppCompatTextView tvBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvBalance == null) {
                break missingId;
            }

            id = R.id.tvBalancePayment;
            AppCompatTextView tvBalancePayment = ViewBindings.findChildViewById(rootView, id);
            if (tvBalancePayment == null) {
                break missingId;
            }

            id = R.id.tvCancellation;
            AppCompatTextView tvCancellation = ViewBindings.findChildViewById(rootView, id);
            if (tvCancellation == null) {
                break missingId;
            }

            id = R.id.tvCashBack;
            AppCompatTextView tvCashBack = ViewBindings.findChildViewById(rootView, id);
            if (tvCashBack == null) {
                break missingId;
            }

            id = R.id.tvDiscount;
            AppCompatTextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvDiscount == null) {
                break missingId;
            }

            id = R.id.tvInVoiceTotal;
            AppCompatTextView tvInVoiceTotal = ViewBindings.findChildViewById(rootView, id);
            if (tvInVoiceTotal == null) {
                break missingId;
            }

            // The field and the id both use this spelling; renaming the layout id without changing
            // this reference leaves R.id.tvCallavanCommision undefined and the class no longer
            // compiles.
            id = R.id.tvCallavanCommision;
            AppCompatTextView tvCallavanCommision = ViewBindings.findChildViewById(rootView, id);
            if (tvCallavanCommision == null) {
                break missingId;
            }

            id = R.id.tvMaterialCost;
            AppCompatTextView tvMaterialCost = ViewBindings.findChildViewById(rootView, id);
            if (tvMaterialCost == null) {
                break missingId;
            }

            id = R.id.tvNetAmount;
            AppCompatTextView tvNetAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvNetAmount == null) {
                break missingId;
            }

            id = R.id.tvOtherCharge;
            AppCompatTextView tvOtherCharge = ViewBindings.findChildViewById(rootView, id);
            if (tvOtherCharge == null) {
                break missingId;
            }

            id = R.id.tvPayBalance;
            AppCompatTextView tvPayBalance = ViewBindings.findChildViewById(rootView, id);
            if (tvPayBalance == null) {
                break missingId;
            }

            id = R.id.tvPaymentStatus;
            AppCompatTextView tvPaymentStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentStatus == null) {
                break missingId;
            }

            id = R.id.tvPaymentType;
            AppCompatTextView tvPaymentType = ViewBindings.findChildViewById(rootView, id);
            if (tvPaymentType == null) {
                break missingId;
            }

            id = R.id.tvServiceCharge;
            AppCompatTextView tvServiceCharge = ViewBindings.findChildViewById(rootView, id);
            if (tvServiceCharge == null) {
                break missingId;
            }

            id = R.id.tvSettlement;
            AppCompatTextView tvSettlement = ViewBindings.findChildViewById(rootView, id);
            if (tvSettlement == null) {
                break missingId;
            }

            id = R.id.tvTax;
            AppCompatTextView tvTax = ViewBindings.findChildViewById(rootView, id);
            if (tvTax == null) {
                break missingId;
            }

            id = R.id.tvTotalDiscount;
            AppCompatTextView tvTotalDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalDiscount == null) {
                break missingId;
            }

            // Unchecked cast: the root handed to bind must be a LinearLayout, or
            // ClassCastException is thrown even though all seventeen children were found.
            return new FragmentSettlementDetailsBinding((LinearLayout) rootView, tvBalance,
                    tvBalancePayment, tvCancellation, tvCashBack, tvDiscount, tvInVoiceTotal,
                    tvCallavanCommision, tvMaterialCost, tvNetAmount, tvOtherCharge, tvPayBalance,
                    tvPaymentStatus, tvPaymentType, tvServiceCharge, tvSettlement, tvTax,
                    tvTotalDiscount);
        }
        // Reached only after a break; getResourceName converts the numeric id into its readable
        // resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
