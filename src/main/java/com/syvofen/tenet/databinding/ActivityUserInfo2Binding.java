/*
 * Inflates or wraps the activity_user_info2 layout and checks that eleven child views exist under
 * its RelativeLayout root before building a binding. The inflate overloads load the layout and
 * hand it to bind, which looks the IDs up in a fixed order and throws at the first one that is
 * absent. The resulting instance exposes only the root, so callers that want a child must reach it
 * through getRoot.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Holds only the root RelativeLayout; the children found in bind are passed to the constructor but
 * not kept as fields.
 */
public final class ActivityUserInfo2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ActivityUserInfo2Binding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView accountFace, @NonNull LinearLayout accountFaceLayout,
      @NonNull TextView nickName, @NonNull LinearLayout nickNameLayout,
      @NonNull TextView realName, @NonNull LinearLayout realNameLayout, @NonNull TextView save,
      @NonNull TextView sex, @NonNull LinearLayout sexLayout, @NonNull TextView tel,
      @NonNull LinearLayout telLayout) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfo2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfo2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToParent false lets parent provide layout params without
    // attaching; addView then attaches only on request, and with attachToParent true parent must
    // not be null.
    View root = inflater.inflate(R.layout.activity_user_info2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfo2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets one shared error path serve all eleven lookups: if nickName is
    // missing, id still equals R.id.nickName, the break skips the later lookups and the
    // constructor, and the exception names that resource.
    missingId: {
      id = R.id.accountFace;
      // findViewById infers its return type from the variable, so a view under accountFace that is
      // not a CircleImageView fails here with ClassCastException rather than the missing-view
      // exception.
      CircleImageView accountFace = rootView.findViewById(id);
      if (accountFace == null) {
        break missingId;
      }

      id = R.id.accountFaceLayout;
      LinearLayout accountFaceLayout = rootView.findViewById(id);
      if (accountFaceLayout == null) {
        break missingId;
      }

      id = R.id.nickName;
      TextView nickName = rootView.findViewById(id);
      if (nickName == null) {
        break missingId;
      }

      id = R.id.nickNameLayout;
      LinearLayout nickNameLayout = rootView.findViewById(id);
      if (nickNameLayout == null) {
        break missingId;
      }

      id = R.id.realName;
      TextView realName = rootView.findViewById(id);
      if (realName == null) {
        break missingId;
      }

      id = R.id.realNameLayout;
      LinearLayout realNameLayout = rootView.findViewById(id);
      if (realNameLayout == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = rootView.findViewById(id);
      if (save == null) {
        break missingId;
      }

      id = R.id.sex;
      TextView sex = rootView.findViewById(id);
      if (sex == null) {
        break missingId;
      }

      id = R.id.sexLayout;
      LinearLayout sexLayout = rootView.findViewById(id);
      if (sexLayout == null) {
        break missingId;
      }

      id = R.id.tel;
      TextView tel = rootView.findViewById(id);
      if (tel == null) {
        break missingId;
      }

      id = R.id.telLayout;
      LinearLayout telLayout = rootView.findViewById(id);
      if (telLayout == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a RelativeLayout; any other root type throws
      // ClassCastException after all children have been found.
      return new ActivityUserInfo2Binding((RelativeLayout) rootView, accountFace,
          accountFaceLayout, nickName, nickNameLayout, realName, realNameLayout, save, sex,
          sexLayout, tel, telLayout);
    }
    // getResourceName turns the numeric ID into its package:type/name form for the message, and
    // throws Resources.NotFoundException if rootView's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
