/*
 * Binds the activity_house2_main layout by inflating it, or by taking a view that is already
 * inflated, and then checking that seventeen required child views exist beneath its LinearLayout
 * root. Both inflate overloads end in bind, so every instance passes the same checks before it is
 * built. The checks run in a fixed order, and the first view that is absent stops the call with a
 * NullPointerException, so no partly bound object is ever returned.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.syvofen.tenet.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityHouse2MainBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is set once in the constructor and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private, so instances are created only by bind, and only after every view passed here has been
   * found.
   */
  private ActivityHouse2MainBinding(@NonNull LinearLayout rootView, @NonNull TextView addMember,
      @NonNull TextView applyForRecord, @NonNull TextView checkMember,
      @NonNull ImageView faceStatusImage, @NonNull TextView faceStatusLabel,
      @NonNull CircleImageView image, @NonNull LinearLayout llMemberListContainer,
      @NonNull TextView memberCount, @NonNull TextView name, @NonNull LinearLayout noDataLayout,
      @NonNull LinearLayout optLayout, @NonNull RecyclerView recyclerView, @NonNull TextView sort,
      @NonNull TextView tvLabel, @NonNull TextView type, @NonNull LinearLayout userMemberLayout,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHouse2MainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHouse2MainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root. Passing false makes the
    // call return the layout's own root rather than the parent, and bind needs that root.
    View root = inflater.inflate(R.layout.activity_house2_main, parent, false);
    // Attaching is done by hand after inflation. parent must be non-null when attachToParent is
    // true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHouse2MainBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block while id still holds that view's ID.
    // Reaching the return below means all seventeen lookups succeeded.
    missingId: {
      id = R.id.addMember;
      TextView addMember = rootView.findViewById(id);
      if (addMember == null) {
        break missingId;
      }

      id = R.id.applyForRecord;
      TextView applyForRecord = rootView.findViewById(id);
      if (applyForRecord == null) {
        break missingId;
      }

      id = R.id.checkMember;
      TextView checkMember = rootView.findViewById(id);
      if (checkMember == null) {
        break missingId;
      }

      id = R.id.faceStatusImage;
      ImageView faceStatusImage = rootView.findViewById(id);
      if (faceStatusImage == null) {
        break missingId;
      }

      id = R.id.faceStatusLabel;
      TextView faceStatusLabel = rootView.findViewById(id);
      if (faceStatusLabel == null) {
        break missingId;
      }

      id = R.id.image;
      // The assignment casts the result to CircleImageView, so a view with this ID of any other
      // class fails with a ClassCastException rather than a null.
      CircleImageView image = rootView.findViewById(id);
      if (image == null) {
        break missingId;
      }

      id = R.id.llMemberListContainer;
      LinearLayout llMemberListContainer = rootView.findViewById(id);
      if (llMemberListContainer == null) {
        break missingId;
      }

      id = R.id.memberCount;
      TextView memberCount = rootView.findViewById(id);
      if (memberCount == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.noDataLayout;
      LinearLayout noDataLayout = rootView.findViewById(id);
      if (noDataLayout == null) {
        break missingId;
      }

      id = R.id.optLayout;
      LinearLayout optLayout = rootView.findViewById(id);
      if (optLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sort;
      TextView sort = rootView.findViewById(id);
      if (sort == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = rootView.findViewById(id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = rootView.findViewById(id);
      if (type == null) {
        break missingId;
      }

      id = R.id.userMemberLayout;
      LinearLayout userMemberLayout = rootView.findViewById(id);
      if (userMemberLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout. Any other root type throws a
      // ClassCastException here, after all lookups have passed.
      return new ActivityHouse2MainBinding((LinearLayout) rootView, addMember, applyForRecord,
          checkMember, faceStatusImage, faceStatusLabel, image, llMemberListContainer, memberCount,
          name, noDataLayout, optLayout, recyclerView, sort, tvLabel, type, userMemberLayout,
          viewPager);
    }
    // Reached only through a break. For example, if noDataLayout is absent, id is
    // R.id.noDataLayout and the message ends with that ID's full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
