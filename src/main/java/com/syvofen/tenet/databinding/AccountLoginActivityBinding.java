/*
 * Binds the account login layout to typed view references. inflate builds the view tree and passes
 * it to bind. bind resolves the eight required child ids in a fixed order and either returns a
 * complete binding or throws for the first id it cannot find.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class AccountLoginActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText accountEdit;

  @NonNull
  public final TextView agreeText;

  @NonNull
  public final CircleImageView appLogoImage;

  @NonNull
  public final TextView appNameText;

  @NonNull
  public final TextView forgetPasswordText;

  @NonNull
  public final TextView loginText;

  @NonNull
  public final EditText passwordEdit;

  @NonNull
  public final TextView registerText;

  /**
   * Private, so bind is the only way to obtain an instance and every field is known to be
   * non-null.
   */
  private AccountLoginActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText accountEdit,
      @NonNull TextView agreeText, @NonNull CircleImageView appLogoImage,
      @NonNull TextView appNameText, @NonNull TextView forgetPasswordText,
      @NonNull TextView loginText, @NonNull EditText passwordEdit, @NonNull TextView registerText) {
    this.rootView = rootView;
    this.accountEdit = accountEdit;
    this.agreeText = agreeText;
    this.appLogoImage = appLogoImage;
    this.appNameText = appNameText;
    this.forgetPasswordText = forgetPasswordText;
    this.loginText = loginText;
    this.passwordEdit = passwordEdit;
    this.registerText = registerText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountLoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is never attached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountLoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent still supplies layout params, then added by
    // hand. A null parent with attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.account_login_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountLoginActivityBinding bind(@NonNull View rootView) {
    // Holds the id last looked up, so after a break it identifies exactly the view that was
    // missing.
    int id;
    // A null lookup breaks out of this labelled block to the throw below, so the lookups after it
    // never run; only a full set of views reaches the return.
    missingId: {
      id = R.id.account_edit;
      // findViewById casts to the declared type, so a view with this id of an incompatible type
      // throws ClassCastException instead of being reported as missing.
      EditText accountEdit = rootView.findViewById(id);
      if (accountEdit == null) {
        break missingId;
      }

      id = R.id.agree_text;
      TextView agreeText = rootView.findViewById(id);
      if (agreeText == null) {
        break missingId;
      }

      id = R.id.app_logo_image;
      CircleImageView appLogoImage = rootView.findViewById(id);
      if (appLogoImage == null) {
        break missingId;
      }

      id = R.id.app_name_text;
      TextView appNameText = rootView.findViewById(id);
      if (appNameText == null) {
        break missingId;
      }

      id = R.id.forget_password_text;
      TextView forgetPasswordText = rootView.findViewById(id);
      if (forgetPasswordText == null) {
        break missingId;
      }

      id = R.id.login_text;
      TextView loginText = rootView.findViewById(id);
      if (loginText == null) {
        break missingId;
      }

      id = R.id.password_edit;
      EditText passwordEdit = rootView.findViewById(id);
      if (passwordEdit == null) {
        break missingId;
      }

      id = R.id.register_text;
      TextView registerText = rootView.findViewById(id);
      if (registerText == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new AccountLoginActivityBinding((LinearLayout) rootView, accountEdit, agreeText,
          appLogoImage, appNameText, forgetPasswordText, loginText, passwordEdit, registerText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as an NPE that names the missing resource, for example
    // "com.syvofen.tenet:id/login_text".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
