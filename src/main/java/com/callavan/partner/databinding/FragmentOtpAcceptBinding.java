/*
 * Wraps the fragment_otp_accept view tree: a verify button, a close card and image, a PinView, and
 * the root RelativeLayout, which is exposed a second time as rlytContent. inflate creates the tree
 * and passes it to bind, which resolves four children by id and throws on the first one missing.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.chaos.view.PinView;
import com.callavan.partner.R;

public final class FragmentOtpAcceptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnVerifyOtp;

  @NonNull
  public final CardView cvClose;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final PinView pvOtp;

  /**
   * Holds the very same object as rootView, because bind assigns both from the view it was given.
   */
  @NonNull
  public final RelativeLayout rlytContent;

  /**
   * Private, so the only instances come from bind with every view already found.
   */
  private FragmentOtpAcceptBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnVerifyOtp, @NonNull CardView cvClose, @NonNull ImageView imgClose,
      @NonNull PinView pvOtp, @NonNull RelativeLayout rlytContent) {
    this.rootView = rootView;
    this.btnVerifyOtp = btnVerifyOtp;
    this.cvClose = cvClose;
    this.imgClose = imgClose;
    this.pvOtp = pvOtp;
    this.rlytContent = rlytContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtpAcceptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtpAcceptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which throws NullPointerException if attachToParent
    // is true and parent is null.
    View root = inflater.inflate(R.layout.fragment_otp_accept, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtpAcceptBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      id = R.id.btn_verify_otp;
      Button btnVerifyOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnVerifyOtp == null) {
        break missingId;
      }

      id = R.id.cv_close;
      CardView cvClose = ViewBindings.findChildViewById(rootView, id);
      if (cvClose == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.pv_otp;
      PinView pvOtp = ViewBindings.findChildViewById(rootView, id);
      if (pvOtp == null) {
        break missingId;
      }

      // Not looked up by id: the content layout is the root itself, so this step cannot fail; id
      // still holds pv_otp here, but it is read only on the failure path.
      RelativeLayout rlytContent = (RelativeLayout) rootView;

      // Both the first argument and rlytContent come from rootView, so the cast runs twice on one
      // object and throws ClassCastException if it is not a RelativeLayout.
      return new FragmentOtpAcceptBinding((RelativeLayout) rootView, btnVerifyOtp, cvClose,
          imgClose, pvOtp, rlytContent);
    }
    // Reached only through a break, with id naming the view that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
