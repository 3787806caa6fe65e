/*
 * Inflates the privacy policy dialog layout and looks up its agree button and text view by id,
 * handing them out as fields of one binding object. Both inflate overloads end in bind, which can
 * also take an already inflated root. bind fails with a NullPointerException that names the first
 * id it cannot find.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

/**
 * Binding for privacy_policy_dialog: the policy text and the agree button, kept as public fields.
 */
public final class PrivacyPolicyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button agreeButton;

  @NonNull
  public final TextView contentText;

  private PrivacyPolicyDialogBinding(@NonNull LinearLayout rootView, @NonNull Button agreeButton,
      @NonNull TextView contentText) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.contentText = contentText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyPolicyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root
    // carries none until something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyPolicyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so that bind always receives the layout root.
    View root = inflater.inflate(R.layout.privacy_policy_dialog, parent, false);
    // Asking to attach while passing a null parent throws NullPointerException on this call, so
    // attaching needs a real container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyPolicyDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with the id of the first missing view.
    missingId: {
      id = R.id.agree_button;
      Button agreeButton = rootView.findViewById(id);
      if (agreeButton == null) {
        break missingId;
      }
      id = R.id.content_text;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }
      // The layout root itself must be a LinearLayout; any other root type throws
      // ClassCastException at this cast.
      return new PrivacyPolicyDialogBinding((LinearLayout) rootView, agreeButton, contentText);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in a form like
    // ...:id/agree_button and not in a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
