/*
 * Binds the five child views of the item_affiliate layout (a card, a radio button and three text
 * views) to final fields under a RelativeLayout root. inflate builds the view tree and hands it to
 * bind. bind checks each view in turn and throws on the first absent one, naming its id.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;

public final class ItemAffiliateBinding implements ViewBinding {
  /**
   * Same object getRoot returns; set once in the constructor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cvItem;

  @NonNull
  public final RadioButton rbSelect;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtPhone;

  private ItemAffiliateBinding(@NonNull RelativeLayout rootView, @NonNull CardView cvItem,
      @NonNull RadioButton rbSelect, @NonNull TextView txtEmail, @NonNull TextView txtName,
      @NonNull TextView txtPhone) {
    this.rootView = rootView;
    this.cvItem = cvItem;
    this.rbSelect = rbSelect;
    this.txtEmail = txtEmail;
    this.txtName = txtName;
    this.txtPhone = txtPhone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAffiliateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating detached: no parent, no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAffiliateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching here would make inflate return parent
    // instead of the root bind expects.
    View root = inflater.inflate(R.layout.item_affiliate, parent, false);
    // Requires parent to be non-null when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAffiliateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // With cv_item present but rb_select missing, id holds R.id.rb_select at the break and the
    // three text views are not searched.
    missingId: {
      id = R.id.cv_item;
      CardView cvItem = ViewBindings.findChildViewById(rootView, id);
      if (cvItem == null) {
        break missingId;
      }

      id = R.id.rb_select;
      RadioButton rbSelect = ViewBindings.findChildViewById(rootView, id);
      if (rbSelect == null) {
        break missingId;
      }

      id = R.id.txt_email;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_phone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      // All five lookups succeeded; a root of any type other than RelativeLayout fails here with
      // ClassCastException.
      return new ItemAffiliateBinding((RelativeLayout) rootView, cvItem, rbSelect, txtEmail,
          txtName, txtPhone);
    }
    // Resolved only on failure, so the resource-name lookup costs nothing on the normal path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
