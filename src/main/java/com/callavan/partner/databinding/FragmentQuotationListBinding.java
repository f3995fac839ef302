/*
 * Binds the quotation list layout, a RelativeLayout root holding a retry button, a progress bar, a
 * RecyclerView and a text view. Both inflate overloads feed into bind, which resolves the four
 * child ids in order and constructs the holder only if every one is present, otherwise throwing
 * with the name of the first id it could not find.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;

public final class FragmentQuotationListBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnRetry;

    @NonNull
    public final ProgressBar pbMain;

    @NonNull
    public final RecyclerView rcvQuotations;

    @NonNull
    public final AppCompatTextView txtNoQuotations;

    /**
     * Private; bind is the only caller, and it calls this only after all four lookups returned
     * non-null views.
     */
    private FragmentQuotationListBinding(@NonNull RelativeLayout rootView, @NonNull Button btnRetry,
            @NonNull ProgressBar pbMain, @NonNull RecyclerView rcvQuotations,
            @NonNull AppCompatTextView txtNoQuotations) {
        this.rootView = rootView;
        this.btnRetry = btnRetry;
        this.pbMain = pbMain;
        this.rcvQuotations = rcvQuotations;
        this.txtNoQuotations = txtNoQuotations;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQuotationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQuotationListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not forwarded to the inflater; parent only supplies layout params
        // here, and the view is added by hand below when requested, which needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_quotation_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQuotationListBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out with id still set to that view's id; for example, if only
        // txtNoQuotations is absent, the three earlier lookups succeed and the message names
        // txtNoQuotations.
        missingId: {
            id = R.id.btnRetry;
            // A view with this id that is not a Button fails at this assignment with
            // ClassCastException rather than returning null.
            Button btnRetry = ViewBindings.findChildViewById(rootView, id);
            if (btnRetry == null) {
                break missingId;
            }

            id = R.id.pbMain;
            ProgressBar pbMain = ViewBindings.findChildViewById(rootView, id);
            if (pbMain == null) {
                break missingId;
            }

            id = R.id.rcvQuotations;
            RecyclerView rcvQuotations = ViewBindings.findChildViewById(rootView, id);
            if (rcvQuotations == null) {
                break missingId;
            }

            id = R.id.txtNoQuotations;
            AppCompatTextView txtNoQuotations = ViewBindings.findChildViewById(rootView, id);
            if (txtNoQuotations == null) {
                break missingId;
            }

            // Unchecked cast: bind needs the layout's RelativeLayout root, or ClassCastException
            // is thrown here.
            return new FragmentQuotationListBinding((RelativeLayout) rootView, btnRetry, pbMain,
                    rcvQuotations, txtNoQuotations);
        }
        // Only reached after a break, so id always names a view that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
