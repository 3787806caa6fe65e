/*
 * Lets the owner review a release record and submits the decision. The pass and refuse buttons
 * store the choice in result and mark the chosen button as selected. Commit checks that a choice
 * exists and that a user is logged in, then posts a signed form with the user ids, record id,
 * result and trimmed note. On status code 0 it shows success and closes; otherwise it shows the
 * server message or a network error toast, and the screen stays open for another try.
 */
package com.syvofen.module.article;

import android.os.Bundle;
import android.view.View;

import com.syvofen.App;
import com.syvofen.api.ApiUrls;
import com.syvofen.base.BaseActivity2;
import com.syvofen.bean.ResponseBean;
import com.syvofen.db.bean.User;
import com.syvofen.f.response.ResponseCallback;
import com.syvofen.f.upload.HttpClientHolder;
import com.syvofen.tenet.R;
import com.syvofen.tenet.databinding.ActivityVerifyarticleBinding;
import com.syvofen.util2.Logger;
import com.syvofen.util2.ResponseParser;
import com.syvofen.util2.SignUtil;
import com.syvofen.view.ButtonTitleBar;

import java.util.HashMap;

import okhttp3.Request;

/**
 * 物品放行审核: the owner passes or refuses the release of the "id" extra, with an optional note,
 * through checkItemsRelease. The result uses the values the check history shows (1 通过, 2 不通过).
 */
public class VerifyArticleActivity extends BaseActivity2<ActivityVerifyarticleBinding> {
    private static final int RESULT_PASS = 1;
    private static final int RESULT_NOT_PASS = 2;

    private ButtonTitleBar titleBar;
    /**
     * Read from the "id" extra and sent as it is.
     */
    private String recordId;
    /**
     * 0 until pass or refuse is chosen; commit asks for a choice first.
     */
    private int result;

    @Override
    protected void initData(Bundle savedInstanceState) {
        recordId = getIntent().getStringExtra("id");
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle("物品放行审核");
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBar.bindClickListeners();

        binding.btPass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectResult(RESULT_PASS);
            }
        });
        binding.btDonotpass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectResult(RESULT_NOT_PASS);
            }
        });
        binding.btCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkArticle();
            }
        });
    }

    /**
     * Exactly one of the two buttons ends up selected, so the pair works like radio buttons, and
     * choosing again just switches.
     */
    private void selectResult(int result) {
        this.result = result;
        binding.btPass.setSelected(result == RESULT_PASS);
        binding.btDonotpass.setSelected(result == RESULT_NOT_PASS);
    }

    private void checkArticle() {
        if (result == 0) {
            showToast7("请选择审核结果");
            return;
        }
        User user = App.getInstance().getUser();
        if (user == null) {
            // Without a user, no request is made and no message is shown.
            return;
        }
        HashMap<String, String> map = new HashMap<>();
        map.put("ruid", user.getRuid());
        map.put("punitId", user.getPunitId());
        map.put("id", recordId);
        // Example: a refusal sends the string "2".
        map.put("result", result + "");
        // An empty or blank note is sent as an empty string.
        map.put("note", binding.etDesc.getText().toString().trim());
        String data = SignUtil.sign(map).toString();

        // Both callback paths below dismiss this loading indicator.
        showLoading("提交中...");
        // Called with the signed data before ApiUrls.checkItemsRelease is read for the post.
        ApiUrls.initCheckItemsRelease(data);
        HttpClientHolder.getInstance().postForm(ApiUrls.checkItemsRelease, data, null, new ResponseCallback() {
            @Override
            public void onFailure(Request request, Exception e) {
                dismissLoading();
                showToast7(getString(R.string.net_unavailable));
            }

            @Override
            public void onSuccess(String response) {
                Logger.log("VerifyArticleActivity", "---> 放行审核： " + response);
                dismissLoading();
                ResponseBean bean = ResponseParser.parseResponse(response);
                if (bean.getStatusCode() == 0) {
                    showToast7("提交成功");
                    // The screen closes only on success, so after a failed submit the chosen
                    // result and the note are kept.
                    finish();
                } else {
                    showToast7(bean.getMessage());
                }
            }
        });
    }
}
