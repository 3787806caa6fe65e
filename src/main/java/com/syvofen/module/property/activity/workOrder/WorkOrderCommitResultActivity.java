/*
 * Shows the screen that follows a submitted work order. Its title bar's back icon closes the
 * screen, and its confirm button opens the repair record list and then closes this screen.
 */
package com.syvofen.module.property.activity.workOrder;

import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.syvofen.base.BaseActivity;
import com.syvofen.module.worklist.CmpRepRecordActivity;
import com.syvofen.tenet.R;
import com.syvofen.view.ButtonTitleBar;

public class WorkOrderCommitResultActivity extends BaseActivity {

    private ButtonTitleBar titleBar;

    @Override
    protected void initData() {
        setContentView(R.layout.workorder_activity_commit_result);
    }

    @Override
    protected void initView() {
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle("提交结果");
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.bindClickListeners();
    }

    @Override
    protected void initListeners() {
    }

    /**
     * Wired to the confirm view by the matching binding class. Calling finish right after starting
     * the record list closes this result screen, so pressing back from the list does not return
     * here.
     */
    @OnClick(R.id.confirm)
    public void onViewClicked() {
        startActivity(new Intent(getActivity(),
                CmpRepRecordActivity.class));
        finish();
    }
}
