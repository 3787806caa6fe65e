/*
 * Edits a single text value for a caller and returns it as the "result" extra with RESULT_OK.
 * initView builds the title bar. initListeners then reads the title, the starting content and the
 * "required" flag from the intent, and onSaveClicked validates and finishes. Both the save view
 * and the title bar's back icon go through onSaveClicked, so leaving by that icon also saves. When
 * a value is required, leaving is blocked on empty text.
 */
package com.syvofen.module.common.activity;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvofen.base.BaseActivity;
import com.syvofen.util2.StringTimeUtils;
import com.syvofen.view.ButtonTitleBar;
import com.meltevel.community.common.util.StringUtils2;
import com.meltevel.web.R;

public class EditActivity extends BaseActivity {
    private ButtonTitleBar mTitleBar;
    @BindView(R.id.content)
    EditText mContentEdit;
    private boolean mRequired;

    @Override
    protected void initData() {
        setContentView(com.syvofen.tenet.R.layout.activity_edit);
    }

    @Override
    protected void initView() {
        mTitleBar = new ButtonTitleBar(this);

        mTitleBar.setLeftIcon(com.syvofen.tenet.R.mipmap.back);

        mTitleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View view) {
                onSaveClicked();
            }
        });
        // 绑定点击事件监听
        mTitleBar.bindClickListeners();
    }

    @Override
    protected void initListeners() {
        String title = getIntent().getStringExtra("title");
        String content = getIntent().getStringExtra("content");
        // Defaults to true, so a caller must pass false explicitly to allow an empty result.
        mRequired = getIntent().getBooleanExtra("required", true);
        if (StringTimeUtils.isBlank(title))
            title = getString(com.syvofen.tenet.R.string.edit);
        mTitleBar.setTitle(title);

        if (!StringTimeUtils.isBlank(content)) {
            mContentEdit.setText(content);
            // Puts the cursor after the prefilled text, e.g. at index 5 for "hello".
            mContentEdit.setSelection(content.length());
        }
    }

    @OnClick(com.syvofen.tenet.R.id.save)
    public void onSaveClicked() {
        String result = mContentEdit.getText().toString();
        // On an empty required value the toast is shown and the activity stays open with no result
        // set.
        if(mRequired && StringUtils2.isEmptyText(result)){
            showToast6("不能为空");
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("result", result);
        setResult(RESULT_OK, intent);
        finish();
    }
}
