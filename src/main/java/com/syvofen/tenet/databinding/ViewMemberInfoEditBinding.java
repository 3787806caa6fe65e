/*
 * Turns the view_member_info_edit layout into a checked binding object. inflate builds the view
 * tree and passes its root to bind, and bind can also be called on a tree inflated elsewhere. bind
 * looks up every child view the constructor takes, by id and in a fixed order, and stops with a
 * NullPointerException naming the first id it cannot find. Only when every lookup succeeds is the
 * root cast to LinearLayout and wrapped, so an instance never exists for an incomplete tree. The
 * binding keeps only the root and hands it out through getRoot.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;

public final class ViewMemberInfoEditBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the layout; set once in the constructor and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final LinearLayout root;

  /**
   * Private, so instances come only from bind, which calls this only after every view argument has
   * been found non-null; it stores the root.
   */
  private ViewMemberInfoEditBinding(@NonNull LinearLayout root, @NonNull EditText etBirthPlace,
      @NonNull EditText etEngLastName, @NonNull EditText etEngName,
      @NonNull ImageView ivBirthdayLabel, @NonNull ImageView ivCheckInTimeLabel,
      @NonNull ImageView ivComeTimeLabel, @NonNull ImageView ivHouseSepStateLabel,
      @NonNull ImageView ivHouseTypeLabel, @NonNull ImageView ivInfoContainerVisible,
      @NonNull ImageView ivNationLabel, @NonNull ImageView ivNationalityLabel,
      @NonNull ImageView ivPeopleCategoryLabel, @NonNull ImageView ivVisaValidPeriodLabel,
      @NonNull LinearLayout llBirthday, @NonNull LinearLayout llCheckInTime,
      @NonNull LinearLayout llComeTime, @NonNull LinearLayout llComeTimeContainer,
      @NonNull LinearLayout llEngNameContainer, @NonNull LinearLayout llHouseSepState,
      @NonNull LinearLayout llHouseSepStateContainer, @NonNull LinearLayout llHouseType,
      @NonNull LinearLayout llInfoContainer, @NonNull LinearLayout llInfoContainerVisible,
      @NonNull LinearLayout llNation, @NonNull LinearLayout llNationality,
      @NonNull LinearLayout llPeopleCategory, @NonNull LinearLayout llVisaValidPeriod,
      @NonNull LinearLayout llVisaValidPeriodContainer, @NonNull TextView tvBirthday,
      @NonNull TextView tvCheckInTime, @NonNull TextView tvComeTime,
      @NonNull TextView tvHouseSepState, @NonNull TextView tvHouseType,
      @NonNull TextView tvInfoContainerVisible, @NonNull TextView tvNation,
      @NonNull TextView tvNationality, @NonNull TextView tvPeopleCategory,
      @NonNull TextView tvVisaValidPeriod) {
    this.root = root;
  }

  /**
   * Implements ViewBinding's single method and returns the same root on every call, typed as
   * LinearLayout rather than View.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Inflates with no parent and no attaching, so root layout attributes that need a parent are not
   * applied; the caller must add the root to a container itself.
   */
  @NonNull
  public static ViewMemberInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, or parent.addView throws a
   * NullPointerException.
   */
  @NonNull
  public static ViewMemberInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params for the root's
    // layout attributes. Attaching is done by hand below so that bind always receives the layout's
    // own root, not the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.view_member_info_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * findViewById searches the root and all its descendants, so any tree whose root is this
   * layout's root works. Throws NullPointerException if a required id is absent, and
   * ClassCastException if the root is not a LinearLayout.
   */
  @NonNull
  public static ViewMemberInfoEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Setting id before each findViewById is what lets the code after the block report the failing
    // id. A fully successful pass returns from inside the block and never reaches the throw.
    missingId: {
      // Checks run in this sequence, so when several views are missing only the earliest is
      // reported. For example, with both tvBirthday and tvNation absent, the message names
      // tvBirthday because its check comes first.
      id = R.id.etBirthPlace;
      EditText etBirthPlace = rootView.findViewById(id);
      if (etBirthPlace == null) {
        break missingId;
      }

      id = R.id.etEngLastName;
      EditText etEngLastName = rootView.findViewById(id);
      if (etEngLastName == null) {
        break missingId;
      }

      id = R.id.etEngName;
      EditText etEngName = rootView.findViewById(id);
      if (etEngName == null) {
        break missingId;
      }

      id = R.id.ivBirthdayLabel;
      ImageView ivBirthdayLabel = rootView.findViewById(id);
      if (ivBirthdayLabel == null) {
        break missingId;
      }

      id = R.id.ivCheckInTimeLabel;
      ImageView ivCheckInTimeLabel = rootView.findViewById(id);
      if (ivCheckInTimeLabel == null) {
        break missingId;
      }

      id = R.id.ivComeTimeLabel;
      ImageView ivComeTimeLabel = rootView.findViewById(id);
      if (ivComeTimeLabel == null) {
        break missingId;
      }

      id = R.id.ivHouseSepStateLabel;
      ImageView ivHouseSepStateLabel = rootView.findViewById(id);
      if (ivHouseSepStateLabel == null) {
        break missingId;
      }

      id = R.id.ivHouseTypeLabel;
      ImageView ivHouseTypeLabel = rootView.findViewById(id);
      if (ivHouseTypeLabel == null) {
        break missingId;
      }

      // The findViewById result is cast to the declared type when assigned, so a view with this id
      // but of another class throws ClassCastException before the null check is reached.
      id = R.id.ivInfoContainerVisible;
      ImageView ivInfoContainerVisible = rootView.findViewById(id);
      if (ivInfoContainerVisible == null) {
        break missingId;
      }

      id = R.id.ivNationLabel;
      ImageView ivNationLabel = rootView.findViewById(id);
      if (ivNationLabel == null) {
        break missingId;
      }

      id = R.id.ivNationalityLabel;
      ImageView ivNationalityLabel = rootView.findViewById(id);
      if (ivNationalityLabel == null) {
        break missingId;
      }

      id = R.id.ivPeopleCategoryLabel;
      ImageView ivPeopleCategoryLabel = rootView.findViewById(id);
      if (ivPeopleCategoryLabel == null) {
        break missingId;
      }

      id = R.id.ivVisaValidPeriodLabel;
      ImageView ivVisaValidPeriodLabel = rootView.findViewById(id);
      if (ivVisaValidPeriodLabel == null) {
        break missingId;
      }

      id = R.id.llBirthday;
      LinearLayout llBirthday = rootView.findViewById(id);
      if (llBirthday == null) {
        break missingId;
      }

      id = R.id.llCheckInTime;
      LinearLayout llCheckInTime = rootView.findViewById(id);
      if (llCheckInTime == null) {
        break missingId;
      }

      id = R.id.llComeTime;
      LinearLayout llComeTime = rootView.findViewById(id);
      if (llComeTime == null) {
        break missingId;
      }

      id = R.id.llComeTimeContainer;
      LinearLayout llComeTimeContainer = rootView.findViewById(id);
      if (llComeTimeContainer == null) {
        break missingId;
      }

      id = R.id.llEngNameContainer;
      LinearLayout llEngNameContainer = rootView.findViewById(id);
      if (llEngNameContainer == null) {
        break missingId;
      }

      id = R.id.llHouseSepState;
      LinearLayout llHouseSepState = rootView.findViewById(id);
      if (llHouseSepState == null) {
        break missingId;
      }

      id = R.id.llHouseSepStateContainer;
      LinearLayout llHouseSepStateContainer = rootView.findViewById(id);
      if (llHouseSepStateContainer == null) {
        break missingId;
      }

      id = R.id.llHouseType;
      LinearLayout llHouseType = rootView.findViewById(id);
      if (llHouseType == null) {
        break missingId;
      }

      id = R.id.llInfoContainer;
      LinearLayout llInfoContainer = rootView.findViewById(id);
      if (llInfoContainer == null) {
        break missingId;
      }

      // llInfoContainerVisible and llInfoContainer are separate ids, and each must exist on its
      // own for binding to succeed.
      id = R.id.llInfoContainerVisible;
      LinearLayout llInfoContainerVisible = rootView.findViewById(id);
      if (llInfoContainerVisible == null) {
        break missingId;
      }

      id = R.id.llNation;
      LinearLayout llNation = rootView.findViewById(id);
      if (llNation == null) {
        break missingId;
      }

      id = R.id.llNationality;
      LinearLayout llNationality = rootView.findViewById(id);
      if (llNationality == null) {
        break missingId;
      }

      id = R.id.llPeopleCategory;
      LinearLayout llPeopleCategory = rootView.findViewById(id);
      if (llPeopleCategory == null) {
        break missingId;
      }

      id = R.id.llVisaValidPeriod;
      LinearLayout llVisaValidPeriod = rootView.findViewById(id);
      if (llVisaValidPeriod == null) {
        break missingId;
      }

      id = R.id.llVisaValidPeriodContainer;
      LinearLayout llVisaValidPeriodContainer = rootView.findViewById(id);
      if (llVisaValidPeriodContainer == null) {
        break missingId;
      }

      // The TextViews are checked last, so a layout lacking only tvVisaValidPeriod still runs
      // every earlier lookup before it fails.
      id = R.id.tvBirthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tvCheckInTime;
      TextView tvCheckInTime = rootView.findViewById(id);
      if (tvCheckInTime == null) {
        break missingId;
      }

      id = R.id.tvComeTime;
      TextView tvComeTime = rootView.findViewById(id);
      if (tvComeTime == null) {
        break missingId;
      }

      id = R.id.tvHouseSepState;
      TextView tvHouseSepState = rootView.findViewById(id);
      if (tvHouseSepState == null) {
        break missingId;
      }

      id = R.id.tvHouseType;
      TextView tvHouseType = rootView.findViewById(id);
      if (tvHouseType == null) {
        break missingId;
      }

      id = R.id.tvInfoContainerVisible;
      TextView tvInfoContainerVisible = rootView.findViewById(id);
      if (tvInfoContainerVisible == null) {
        break missingId;
      }

      id = R.id.tvNation;
      TextView tvNation = rootView.findViewById(id);
      if (tvNation == null) {
        break missingId;
      }

      id = R.id.tvNationality;
      TextView tvNationality = rootView.findViewById(id);
      if (tvNationality == null) {
        break missingId;
      }

      id = R.id.tvPeopleCategory;
      TextView tvPeopleCategory = rootView.findViewById(id);
      if (tvPeopleCategory == null) {
        break missingId;
      }

      id = R.id.tvVisaValidPeriod;
      TextView tvVisaValidPeriod = rootView.findViewById(id);
      if (tvVisaValidPeriod == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null. The cast assumes the layout's
      // root element is a LinearLayout and throws ClassCastException otherwise.
      return new ViewMemberInfoEditBinding((LinearLayout) rootView, etBirthPlace, etEngLastName,
          etEngName, ivBirthdayLabel, ivCheckInTimeLabel, ivComeTimeLabel, ivHouseSepStateLabel,
          ivHouseTypeLabel, ivInfoContainerVisible, ivNationLabel, ivNationalityLabel,
          ivPeopleCategoryLabel, ivVisaValidPeriodLabel, llBirthday, llCheckInTime, llComeTime,
          llComeTimeContainer, llEngNameContainer, llHouseSepState, llHouseSepStateContainer,
          llHouseType, llInfoContainer, llInfoContainerVisible, llNation, llNationality,
          llPeopleCategory, llVisaValidPeriod, llVisaValidPeriodContainer, tvBirthday,
          tvCheckInTime, tvComeTime, tvHouseSepState, tvHouseType, tvInfoContainerVisible, tvNation,
          tvNationality, tvPeopleCategory, tvVisaValidPeriod);
    }
    // Converts the numeric id left by the break into its resource name, in package:type/entry form
    // (for example, one ending in id/etEngName), so the error shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception signals that the layout and this class disagree on the set of ids; no partial
    // binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
