package com.callavan.partner.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.callavan.partner.model.affliates.UserType;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * Static helpers shared by the screens.
 */
public class Utils {

    /**
     * A progress dialog that can't be cancelled; the caller shows and dismisses it.
     */
    public static Dialog showLoadingDialog(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(new ProgressBar(context));
        dialog.setCancelable(false);
        return dialog;
    }

    public static String getTagForFragment(Fragment fragment) {
        return fragment.getClass().getSimpleName();
    }

    /**
     * The user types a provider can add as affiliates, after a prompt with id -1 (AddAffliateActivity
     * refuses it); the ids are the profile's user_type ("2" manager, "3" employee).
     */
    public static ArrayList<UserType> getAffiliateAddingUserTypes() {
        return new ArrayList<>(Arrays.asList(new UserType(-1, "Select user type"), new UserType(2, "Manager"), new UserType(3, "Employee")));
    }
}
