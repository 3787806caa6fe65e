/*
 * Connects the main_mine_fragment layout to code through a LinearLayout root. inflate builds the
 * tree from the resource and hands its root to bind. bind checks twenty-two ids one after another
 * and throws on the first that is absent. When all are found, the constructor receives them
 * positionally and keeps fourteen as public final fields, among them two RecyclerViews, a
 * SmartRefreshLayout and two TextViews; getRoot returns the root.
 */
package com.syvofen.tenet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.syvofen.tenet.R;
import com.syvofen.view.CircleImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class MainMineFragmentBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, whose LinearLayout return type narrows
   * the View declared by ViewBinding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout about;

  @NonNull
  public final LinearLayout appUpdate;

  @NonNull
  public final LinearLayout feedback;

  /**
   * This is com.syvofen.view.CircleImageView, not the library class used by MainHonorItemBinding.
   * The view under head_url must be this type, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView headUrl;

  @NonNull
  public final RecyclerView manageRecyclerView;

  @NonNull
  public final LinearLayout modifyPassword;

  @NonNull
  public final LinearLayout processAlive;

  @NonNull
  public final RecyclerView recordRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final LinearLayout setting;

  @NonNull
  public final LinearLayout share;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView versionName;

  /**
   * Arguments are positional and many neighbours share the LinearLayout type, so a swapped pair in
   * bind's call still compiles. Keep this list and that call in the same order as the lookups.
   */
  private MainMineFragmentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout about,
      @NonNull LinearLayout aboutLayout, @NonNull LinearLayout appUpdate,
      @NonNull LinearLayout appUpdateLayout, @NonNull LinearLayout feedback,
      @NonNull LinearLayout feedbackLayout, @NonNull CircleImageView headUrl,
      @NonNull RecyclerView manageRecyclerView, @NonNull LinearLayout modifyPassword,
      @NonNull LinearLayout modifyPasswordLayout, @NonNull ImageView newVersionTip,
      @NonNull LinearLayout processAlive, @NonNull LinearLayout processAliveLayout,
      @NonNull RecyclerView recordRecyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ScrollView scrollView, @NonNull LinearLayout setting, @NonNull LinearLayout share,
      @NonNull LinearLayout shareLayout, @NonNull LinearLayout titleLayout,
      @NonNull TextView userName, @NonNull TextView versionName) {
    this.rootView = rootView;
    this.about = about;
    this.appUpdate = appUpdate;
    this.feedback = feedback;
    this.headUrl = headUrl;
    this.manageRecyclerView = manageRecyclerView;
    this.modifyPassword = modifyPassword;
    this.processAlive = processAlive;
    this.recordRecyclerView = recordRecyclerView;
    this.refreshLayout = refreshLayout;
    this.setting = setting;
    this.share = share;
    this.titleLayout = titleLayout;
    this.userName = userName;
    this.versionName = versionName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainMineFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a tree with no parent, so the root's layout_ attributes are not applied as layout
    // params until the caller adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainMineFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind casts. A true
    // attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.main_mine_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so a matching id anywhere in the tree,
   * including on the root itself, satisfies each check; when an id repeats, the first view found
   * is used.
   */
  @NonNull
  public static MainMineFragmentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.about;
      LinearLayout about = rootView.findViewById(id);
      if (about == null) {
        break missingId;
      }

      id = R.id.aboutLayout;
      LinearLayout aboutLayout = rootView.findViewById(id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.appUpdate;
      LinearLayout appUpdate = rootView.findViewById(id);
      if (appUpdate == null) {
        break missingId;
      }

      id = R.id.appUpdateLayout;
      LinearLayout appUpdateLayout = rootView.findViewById(id);
      if (appUpdateLayout == null) {
        break missingId;
      }

      id = R.id.feedback;
      LinearLayout feedback = rootView.findViewById(id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.feedbackLayout;
      LinearLayout feedbackLayout = rootView.findViewById(id);
      if (feedbackLayout == null) {
        break missingId;
      }

      // The resource id keeps the underscore name head_url while the field is headUrl; the R
      // constant follows the id written in the layout XML.
      id = R.id.head_url;
      CircleImageView headUrl = rootView.findViewById(id);
      if (headUrl == null) {
        break missingId;
      }

      id = R.id.manageRecyclerView;
      RecyclerView manageRecyclerView = rootView.findViewById(id);
      if (manageRecyclerView == null) {
        break missingId;
      }

      id = R.id.modifyPassword;
      LinearLayout modifyPassword = rootView.findViewById(id);
      if (modifyPassword == null) {
        break missingId;
      }

      id = R.id.modifyPasswordLayout;
      LinearLayout modifyPasswordLayout = rootView.findViewById(id);
      if (modifyPasswordLayout == null) {
        break missingId;
      }

      id = R.id.newVersionTip;
      ImageView newVersionTip = rootView.findViewById(id);
      if (newVersionTip == null) {
        break missingId;
      }

      id = R.id.processAlive;
      LinearLayout processAlive = rootView.findViewById(id);
      if (processAlive == null) {
        break missingId;
      }

      id = R.id.processAliveLayout;
      LinearLayout processAliveLayout = rootView.findViewById(id);
      if (processAliveLayout == null) {
        break missingId;
      }

      id = R.id.recordRecyclerView;
      RecyclerView recordRecyclerView = rootView.findViewById(id);
      if (recordRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.setting;
      LinearLayout setting = rootView.findViewById(id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.share;
      LinearLayout share = rootView.findViewById(id);
      if (share == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      LinearLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = rootView.findViewById(id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.versionName;
      TextView versionName = rootView.findViewById(id);
      if (versionName == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check: a root of another type passes every lookup and
      // then fails here with ClassCastException.
      return new MainMineFragmentBinding((LinearLayout) rootView, about, aboutLayout, appUpdate,
          appUpdateLayout, feedback, feedbackLayout, headUrl, manageRecyclerView, modifyPassword,
          modifyPasswordLayout, newVersionTip, processAlive, processAliveLayout, recordRecyclerView,
          refreshLayout, scrollView, setting, share, shareLayout, titleLayout, userName,
          versionName);
    }
    // break keeps id at the lookup that failed. With about present but aboutLayout absent, id is
    // R.id.aboutLayout, and getResourceName yields a name like package:id/aboutLayout for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
