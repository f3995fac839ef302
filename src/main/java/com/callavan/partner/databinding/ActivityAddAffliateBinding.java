/*
 * Gives typed, final references to the views of the activity_add_affliate layout, so callers read
 * fields instead of searching the tree. Both inflate overloads build the tree and pass its root to
 * bind, and a caller holding an already inflated root can call bind directly. bind resolves
 * fourteen child ids in a fixed order and builds the binding only when all of them are found. The
 * root must be a RelativeLayout, and because every field is final a binding stays tied to the tree
 * it was built from.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;

public final class ActivityAddAffliateBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, whose covariant return type gives callers a
   * RelativeLayout without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton btnAdd;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtName;

  @NonNull
  public final EditText edtPhone;

  @NonNull
  public final LinearLayout llytAdding;

  @NonNull
  public final LinearLayout llytCityServiceSelection;

  @NonNull
  public final ProgressBar pbMain;

  @NonNull
  public final RecyclerView rcvCitiesAndServices;

  @NonNull
  public final Spinner spnrUserType;

  @NonNull
  public final NestedScrollView svMain;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatTextView txtName;

  @NonNull
  public final AppCompatTextView txtTitle;

  /**
   * Private, so bind is the only way to create an instance; the constructor does no checks and
   * just stores the arguments in parameter order.
   */
  private ActivityAddAffliateBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton btnAdd,
      @NonNull Button btnRetry, @NonNull EditText edtEmail, @NonNull EditText edtName,
      @NonNull EditText edtPhone, @NonNull LinearLayout llytAdding,
      @NonNull LinearLayout llytCityServiceSelection, @NonNull ProgressBar pbMain,
      @NonNull RecyclerView rcvCitiesAndServices, @NonNull Spinner spnrUserType,
      @NonNull NestedScrollView svMain, @NonNull Toolbar toolbar, @NonNull AppCompatTextView txtName,
      @NonNull AppCompatTextView txtTitle) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnRetry = btnRetry;
    this.edtEmail = edtEmail;
    this.edtName = edtName;
    this.edtPhone = edtPhone;
    this.llytAdding = llytAdding;
    this.llytCityServiceSelection = llytCityServiceSelection;
    this.pbMain = pbMain;
    this.rcvCitiesAndServices = rcvCitiesAndServices;
    this.spnrUserType = spnrUserType;
    this.svMain = svMain;
    this.toolbar = toolbar;
    this.txtName = txtName;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAffliateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout root gets no LayoutParams from a container and
    // is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAffliateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach and uses parent only to build matching
    // LayoutParams. Attaching by hand below keeps root pointing at the layout's own root, which
    // bind needs, instead of the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_add_affliate, parent, false);
    // A true flag needs a non-null parent, because parent.addView is then called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAffliateBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Any break jumps past the return to the error code below, with id still set to the lookup
    // that failed. Example: if edt_email is absent, btn_add and btn_retry resolve, id is left at
    // R.id.edt_email, and that name appears in the exception.
    missingId: {
      id = R.id.btn_add;
      // findChildViewById searches the root's descendants, not the root itself. The result is cast
      // to the declared type, so a view of another class under this id throws ClassCastException.
      AppCompatButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_name;
      EditText edtName = ViewBindings.findChildViewById(rootView, id);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.edt_phone;
      EditText edtPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtPhone == null) {
        break missingId;
      }

      id = R.id.llyt_adding;
      LinearLayout llytAdding = ViewBindings.findChildViewById(rootView, id);
      if (llytAdding == null) {
        break missingId;
      }

      id = R.id.llyt_city_service_selection;
      LinearLayout llytCityServiceSelection = ViewBindings.findChildViewById(rootView, id);
      if (llytCityServiceSelection == null) {
        break missingId;
      }

      id = R.id.pb_main;
      ProgressBar pbMain = ViewBindings.findChildViewById(rootView, id);
      if (pbMain == null) {
        break missingId;
      }

      id = R.id.rcv_cities_and_services;
      RecyclerView rcvCitiesAndServices = ViewBindings.findChildViewById(rootView, id);
      if (rcvCitiesAndServices == null) {
        break missingId;
      }

      id = R.id.spnr_user_type;
      Spinner spnrUserType = ViewBindings.findChildViewById(rootView, id);
      if (spnrUserType == null) {
        break missingId;
      }

      id = R.id.sv_main;
      NestedScrollView svMain = ViewBindings.findChildViewById(rootView, id);
      if (svMain == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt_name;
      AppCompatTextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_title;
      AppCompatTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a RelativeLayout; the arguments must stay in
      // the constructor's parameter order when views are added or removed.
      return new ActivityAddAffliateBinding((RelativeLayout) rootView, btnAdd, btnRetry, edtEmail,
          edtName, edtPhone, llytAdding, llytCityServiceSelection, pbMain, rcvCitiesAndServices,
          spnrUserType, svMain, toolbar, txtName, txtTitle);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing keeps bind's @NonNull result true, so a layout that drops an id fails here rather
    // than leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
