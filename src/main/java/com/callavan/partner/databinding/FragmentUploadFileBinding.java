/*
 * Binds the fragment_upload_file layout, a RelativeLayout root with nine child views that include
 * a spinner, a progress bar and a RecyclerView. Both inflate overloads end in bind, which looks up
 * each id under the root in a fixed order. The object is built only when all nine views are found.
 * The first absent id is reported through a NullPointerException carrying its resource name.
 */
package com.callavan.partner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callavan.partner.R;
import com.callavan.partner.utils.customviews.FontButton;

/**
 * Every field is final and non-null once bind returns, and the private constructor leaves bind as
 * the sole factory.
 */
public final class FragmentUploadFileBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so this layout's top element must be a RelativeLayout.
   * Otherwise a ClassCastException follows the successful lookups.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field name keeps the id's spelling, R.id.SelectDocumentType, including its capital first
   * letter.
   */
  @NonNull
  public final AppCompatSpinner SelectDocumentType;

  @NonNull
  public final FontButton btnRetry;

  @NonNull
  public final AppCompatButton btnUpload;

  @NonNull
  public final LinearLayout llUpload;

  @NonNull
  public final LinearLayout llytDocs;

  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final ProgressBar pbMain;

  @NonNull
  public final RecyclerView rvDocuments;

  @NonNull
  public final AppCompatTextView tvFileUpload;

  private FragmentUploadFileBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatSpinner SelectDocumentType, @NonNull FontButton btnRetry,
      @NonNull AppCompatButton btnUpload, @NonNull LinearLayout llUpload,
      @NonNull LinearLayout llytDocs, @NonNull NestedScrollView nsvMain, @NonNull ProgressBar pbMain,
      @NonNull RecyclerView rvDocuments, @NonNull AppCompatTextView tvFileUpload) {
    this.rootView = rootView;
    this.SelectDocumentType = SelectDocumentType;
    this.btnRetry = btnRetry;
    this.btnUpload = btnUpload;
    this.llUpload = llUpload;
    this.llytDocs = llytDocs;
    this.nsvMain = nsvMain;
    this.pbMain = pbMain;
    this.rvDocuments = rvDocuments;
    this.tvFileUpload = tvFileUpload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so that bind receives the new RelativeLayout
    // rather than the parent; a non-null parent still lends its layout parameters.
    View root = inflater.inflate(R.layout.fragment_upload_file, parent, false);
    // A true attachToParent with a null parent fails here, because calling addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each call repeats the lookups and returns a new object. Lookup order decides which id is
   * reported: with llUpload and pbMain both absent, id is R.id.llUpload when the block is left.
   */
  @NonNull
  public static FragmentUploadFileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.SelectDocumentType;
      AppCompatSpinner SelectDocumentType = ViewBindings.findChildViewById(rootView, id);
      if (SelectDocumentType == null) {
        break missingId;
      }

      id = R.id.btn_retry;
      FontButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.btnUpload;
      AppCompatButton btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.llUpload;
      LinearLayout llUpload = ViewBindings.findChildViewById(rootView, id);
      if (llUpload == null) {
        break missingId;
      }

      id = R.id.llyt_docs;
      LinearLayout llytDocs = ViewBindings.findChildViewById(rootView, id);
      if (llytDocs == null) {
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

      id = R.id.rvDocuments;
      RecyclerView rvDocuments = ViewBindings.findChildViewById(rootView, id);
      if (rvDocuments == null) {
        break missingId;
      }

      id = R.id.tvFileUpload;
      AppCompatTextView tvFileUpload = ViewBindings.findChildViewById(rootView, id);
      if (tvFileUpload == null) {
        break missingId;
      }

      // The arguments are positional. llUpload and llytDocs are both LinearLayout, so swapping
      // them would compile and bind each field to the other's view.
      return new FragmentUploadFileBinding((RelativeLayout) rootView, SelectDocumentType, btnRetry,
          btnUpload, llUpload, llytDocs, nsvMain, pbMain, rvDocuments, tvFileUpload);
    }
    // This line is reached only through a break, with id still holding the view that was just
    // searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
