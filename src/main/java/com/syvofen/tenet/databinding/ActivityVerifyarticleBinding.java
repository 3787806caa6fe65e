/*
 * Inflates or wraps activity_verifyarticle and builds a binding only after bind has found every
 * required child under the RelativeLayout root. Both inflate overloads delegate to bind, which
 * searches the IDs in a fixed order and stops at the first miss. Six children become public fields
 * for the screen's code; the other six (ctv, leftBt, publicTitleBar, rightBt and the two line
 * views) only have to be present.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

/**
 * Binds activity_verifyarticle; twelve child views, including two plain View dividers, must all be
 * found; the root and the views the screen uses are stored.
 */
public final class ActivityVerifyarticleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once in the constructor, and bind builds an instance only after all
   * lookups succeed, so a binding never holds a null child.
   */
  @NonNull
  public final Button btCommit;

  /**
   * btDonotpass and btPass are typed TextView while btCommit is a Button, so the views under
   * bt_donotpass and bt_pass need only be a TextView or subclass, and callers may use only
   * TextView members on them.
   */
  @NonNull
  public final TextView btDonotpass;

  @NonNull
  public final TextView btPass;

  @NonNull
  public final ImageView civ;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final LinearLayout llChek;

  /**
   * All twelve children arrive here, but only six are assigned; ctv, leftBt, publicTitleBar,
   * rightBt, viewLine1 and viewLine2 serve purely as presence checks in bind.
   */
  private ActivityVerifyarticleBinding(@NonNull RelativeLayout rootView, @NonNull Button btCommit,
      @NonNull TextView btDonotpass, @NonNull TextView btPass, @NonNull ImageView civ,
      @NonNull TextView ctv, @NonNull EditText etDesc, @NonNull TextView leftBt,
      @NonNull LinearLayout llChek, @NonNull RelativeLayout publicTitleBar,
      @NonNull TextView rightBt, @NonNull View viewLine1, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.btCommit = btCommit;
    this.btDonotpass = btDonotpass;
    this.btPass = btPass;
    this.civ = civ;
    this.etDesc = etDesc;
    this.llChek = llChek;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyarticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyarticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root its layout params; the manual addView then
    // attaches it only on request, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_verifyarticle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyarticleBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each search, so on a miss it names the view that failed; if ll_chek
    // is absent, the lookups from public_title_bar onward never run and the message names ll_chek.
    missingId: {
      id = R.id.bt_commit;
      Button btCommit = rootView.findViewById(id);
      if (btCommit == null) {
        break missingId;
      }

      id = R.id.bt_donotpass;
      TextView btDonotpass = rootView.findViewById(id);
      if (btDonotpass == null) {
        break missingId;
      }

      id = R.id.bt_pass;
      TextView btPass = rootView.findViewById(id);
      if (btPass == null) {
        break missingId;
      }

      id = R.id.civ;
      ImageView civ = rootView.findViewById(id);
      if (civ == null) {
        break missingId;
      }

      id = R.id.ctv;
      TextView ctv = rootView.findViewById(id);
      if (ctv == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = rootView.findViewById(id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.left_bt;
      TextView leftBt = rootView.findViewById(id);
      if (leftBt == null) {
        break missingId;
      }

      id = R.id.ll_chek;
      LinearLayout llChek = rootView.findViewById(id);
      if (llChek == null) {
        break missingId;
      }

      id = R.id.public_title_bar;
      // A view under public_title_bar must be a RelativeLayout or subclass; any other class fails
      // with ClassCastException instead of the missing-view exception.
      RelativeLayout publicTitleBar = rootView.findViewById(id);
      if (publicTitleBar == null) {
        break missingId;
      }

      id = R.id.right_bt;
      TextView rightBt = rootView.findViewById(id);
      if (rightBt == null) {
        break missingId;
      }

      id = R.id.view_line1;
      // The two line views are typed as plain View, so any view class satisfies the check; only an
      // absent ID makes it fail.
      View viewLine1 = rootView.findViewById(id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = rootView.findViewById(id);
      if (viewLine2 == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout, which is checked only after all twelve
      // lookups have passed.
      return new ActivityVerifyarticleBinding((RelativeLayout) rootView, btCommit, btDonotpass,
          btPass, civ, ctv, etDesc, leftBt, llChek, publicTitleBar, rightBt, viewLine1, viewLine2);
    }
    // A numeric ID unknown to rootView's resources makes getResourceName throw
    // Resources.NotFoundException in place of this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
