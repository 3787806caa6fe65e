/*
 * Butter Knife binding for House2MainActivity. The constructor looks up each view of the
 * activity's layout by id, casts it, and stores it in the target's fields. Five views (sort, user
 * member layout, face image, add member, check member) also get a debounced click listener, and
 * every one of those listeners calls target.onViewClicked. Those five views are also kept in this
 * object's own fields so that unbind() can detach the listeners. unbind() may run only once after
 * construction; it clears every field it set.
 */
package com.syvofen.module.house2.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.syvofen.tenet.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class House2MainActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind(); a null value marks the bindings as
   * already cleared.
   */
  private House2MainActivity target;

  /**
   * This field and the four like it below are kept only so unbind() can remove the click listener
   * from the same view instance.
   */
  private View sortView;

  private View userMemberLayoutView;

  private View faceImageView;

  private View addMemberView;

  private View checkMemberView;

  /**
   * Must run on the UI thread. Each findRequired call throws if the id is missing from source or
   * the view has the wrong type, so the layout must contain every id bound here.
   */
  @UiThread
  public House2MainActivity_ViewBinding(House2MainActivity target, View source) {
    this.target = target;

    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    // One local is reused for each clickable view, because that view is needed three times: for
    // the field cast, for the kept reference and for the listener.
    View view;
    view = Utils.findRequiredView(source, R.id.sort, "field 'mSortText' and method 'onViewClicked'");
    target.mSortText = Utils.castView(view, R.id.sort, "field 'mSortText'", TextView.class);
    sortView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself on the main
    // thread, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.userMemberLayout, "field 'mUserMemberLayout' and method 'onViewClicked'");
    target.mUserMemberLayout = Utils.castView(view, R.id.userMemberLayout, "field 'mUserMemberLayout'", LinearLayout.class);
    userMemberLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id comes from com.meltevel.web.R, not the app's R. The layout must use that id or binding
    // throws.
    view = Utils.findRequiredView(source, com.meltevel.web.R.id.image, "field 'mFaceImage' and method 'onViewClicked'");
    target.mFaceImage = Utils.castView(view, com.meltevel.web.R.id.image, "field 'mFaceImage'", CircleImageView.class);
    faceImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without a listener use findRequiredViewAsType, which does the lookup and the cast in
    // one call.
    target.mNameText = Utils.findRequiredViewAsType(source, R.id.name, "field 'mNameText'", TextView.class);
    target.mTypeText = Utils.findRequiredViewAsType(source, R.id.type, "field 'mTypeText'", TextView.class);
    target.mFaceStatusImage = Utils.findRequiredViewAsType(source, R.id.faceStatusImage, "field 'mFaceStatusImage'", ImageView.class);
    target.mFaceStatusLabel = Utils.findRequiredViewAsType(source, R.id.faceStatusLabel, "field 'mFaceStatusLabel'", TextView.class);
    target.mMemberCountText = Utils.findRequiredViewAsType(source, R.id.memberCount, "field 'mMemberCountText'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mNoDataLayout = Utils.findRequiredViewAsType(source, R.id.noDataLayout, "field 'mNoDataLayout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.addMember, "field 'mAddMemberText' and method 'onViewClicked'");
    target.mAddMemberText = Utils.castView(view, R.id.addMember, "field 'mAddMemberText'", TextView.class);
    addMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.checkMember, "field 'mCheckMemberText' and method 'onViewClicked'");
    target.mCheckMemberText = Utils.castView(view, R.id.checkMember, "field 'mCheckMemberText'", TextView.class);
    checkMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvLabel = Utils.findRequiredViewAsType(source, R.id.tvLabel, "field 'tvLabel'", TextView.class);
    // Bound as a plain View with no cast, so the field can hold any view type the layout uses for
    // this id.
    target.llMemberContainer = Utils.findRequiredView(source, R.id.llMemberListContainer, "field 'llMemberContainer'");
  }

  /**
   * Clears the target reference before anything else, so a second call throws instead of touching
   * nulled fields. It then nulls every view field on the activity and removes each listener,
   * because those listeners hold the activity through the target.
   */
  @Override
  @CallSuper
  public void unbind() {
    House2MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mSortText = null;
    target.mUserMemberLayout = null;
    target.mFaceImage = null;
    target.mNameText = null;
    target.mTypeText = null;
    target.mFaceStatusImage = null;
    target.mFaceStatusLabel = null;
    target.mMemberCountText = null;
    target.mRecyclerView = null;
    target.mNoDataLayout = null;
    target.mAddMemberText = null;
    target.mCheckMemberText = null;
    target.tvLabel = null;
    target.llMemberContainer = null;

    // These fields are non-null here because the constructor assigns all five before it returns.
    sortView.setOnClickListener(null);
    sortView = null;
    userMemberLayoutView.setOnClickListener(null);
    userMemberLayoutView = null;
    faceImageView.setOnClickListener(null);
    faceImageView = null;
    addMemberView.setOnClickListener(null);
    addMemberView = null;
    checkMemberView.setOnClickListener(null);
    checkMemberView = null;
  }
}
