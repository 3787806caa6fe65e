/*
 * Gives typed access to the about-us screen's root layout and six child views. inflate creates the
 * layout unattached, optionally adds it to a parent, and hands it to bind. bind checks each id in
 * order and fails on the first one that is absent.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

/**
 * View binding for activity_about_us: the root and the child views that bind checks.
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView customerServiceText;

  @NonNull
  public final ImageView qrCodeImage;

  @NonNull
  public final LinearLayout privacyAgreeLayout;

  @NonNull
  public final LinearLayout userAgreeLayout;

  @NonNull
  public final TextView versionNameText;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the fields is null.
   */
  private ActivityAboutUsBinding(@NonNull RelativeLayout rootView, @NonNull TextView appNameText,
      @NonNull TextView customerServiceText, @NonNull ImageView qrCodeImage,
      @NonNull LinearLayout privacyAgreeLayout, @NonNull LinearLayout userAgreeLayout,
      @NonNull TextView versionNameText) {
    this.rootView = rootView;
    this.appNameText = appNameText;
    this.customerServiceText = customerServiceText;
    this.qrCodeImage = qrCodeImage;
    this.privacyAgreeLayout = privacyAgreeLayout;
    this.userAgreeLayout = userAgreeLayout;
    this.versionNameText = versionNameText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created without a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; it must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Each step overwrites id before its lookup, so after a break it still holds the failing id.
    int id;
    missingId: {
      id = R.id.app_name_text;
      TextView appNameText = rootView.findViewById(id);
      if (appNameText == null) {
        break missingId;
      }

      // Resource ids do not match field names here: customerService, ivQRCode, llPrivacyAgree,
      // llUserAgree and versionName fill the fields with longer names.
      id = R.id.customerService;
      TextView customerServiceText = rootView.findViewById(id);
      if (customerServiceText == null) {
        break missingId;
      }

      id = R.id.ivQRCode;
      // The lookup casts to ImageView, so a view of another type under this id throws
      // ClassCastException rather than the missing-view error.
      ImageView qrCodeImage = rootView.findViewById(id);
      if (qrCodeImage == null) {
        break missingId;
      }

      id = R.id.llPrivacyAgree;
      LinearLayout privacyAgreeLayout = rootView.findViewById(id);
      if (privacyAgreeLayout == null) {
        break missingId;
      }

      id = R.id.llUserAgree;
      LinearLayout userAgreeLayout = rootView.findViewById(id);
      if (userAgreeLayout == null) {
        break missingId;
      }

      id = R.id.versionName;
      TextView versionNameText = rootView.findViewById(id);
      if (versionNameText == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a RelativeLayout.
      return new ActivityAboutUsBinding((RelativeLayout) rootView, appNameText,
          customerServiceText, qrCodeImage, privacyAgreeLayout, userAgreeLayout, versionNameText);
    }
    // The error names the first missing id, for example "com.syvofen.tenet:id/ivQRCode".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
