/*
 * Confirmation screen shown after a member is added. It takes the HouseMember from its "data"
 * extra, and the confirm button passes that same object to IntoFaceStartActivity and closes this
 * screen.
 */
package com.syvofen.module.house2.activity;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.syvofen.base.BaseActivity;
import com.syvofen.bean.house.HouseMember;
import com.syvofen.module.intoFace.activity.IntoFaceStartActivity;
import com.syvofen.tenet.R;
import com.syvofen.view.ButtonTitleBar;

public class House2MemberAddResultActivity extends BaseActivity {
  private ButtonTitleBar titleBar;
  private HouseMember memberData;

  @Override
  protected void initData() {
    setContentView(R.layout.activity_house2_member_add_result);
  }

  @Override
  protected void initView() {
    titleBar = new ButtonTitleBar(this);
    titleBar.setLeftIcon(R.mipmap.back);
    titleBar.setTitle("提交结果");
    titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    titleBar.bindClickListeners();
  }

  @Override
  protected void initListeners() {
    // The extra is read once here and kept for the confirm click; a missing extra leaves
    // memberData null, and that null is passed on as is.
    memberData = (HouseMember) getIntent().getSerializableExtra("data");
  }

  /**
   * finish() removes this screen, so Back from the face-entry screen skips it.
   */
  @OnClick(R.id.confirm)
  public void onViewClicked() {
    Intent intent = new Intent(this, IntoFaceStartActivity.class);
    intent.putExtra("data", memberData);
    startActivity(intent);
    finish();
  }
}
