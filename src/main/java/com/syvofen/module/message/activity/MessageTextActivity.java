/*
 * Shows the "title" and "text" extras of its intent in the title bar and a text view; the back
 * icon closes it.
 */
package com.syvofen.module.message.activity;

import android.view.View;
import android.widget.TextView;

import com.syvofen.base.BaseActivity;
import com.syvofen.tenet.R;
import com.syvofen.view.ButtonTitleBar;

/**
 * Shows a plain message: the "title" extra in the title bar and the "text" extra below it.
 */
public class MessageTextActivity extends BaseActivity {
    private ButtonTitleBar titleBar;

    @Override
    protected void initData() {
        setContentView(R.layout.message_activity_text);
    }

    @Override
    protected void initView() {
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle(getIntent().getStringExtra("title"));
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.bindClickListeners();

        TextView text = findViewById(R.id.text);
        // A missing extra gives null, which TextView shows as empty text.
        text.setText(getIntent().getStringExtra("text"));
    }

    @Override
    protected void initListeners() {

    }
}
