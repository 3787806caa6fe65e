/*
 * Displays the pass for one visitor invitation, received as a VisitorRecordResult under the "data"
 * extra. initListeners reads it and picks one of two layouts: a QR code with the wrapped pass code
 * and time when a code exists, or only the car plate otherwise. The buttons share the pass, reopen
 * the record list or copy the code. The screen enters and leaves with its own paired transitions.
 */
package com.syvofen.module.visitor.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvofen.base.BaseActivity;
import com.syvofen.bean.visitor.VisitorRecordResult;
import com.syvofen.config.AppConfig;
import com.syvofen.util2.ClipboardUtils;
import com.syvofen.util2.QRCodeUtils;
import com.syvofen.tenet.R;
import com.syvofen.view.ButtonTitleBar;
import com.meltevel.community.common.share.Platform;
import com.meltevel.community.common.share.ShareContent;
import com.meltevel.community.common.share.ShareManager;
import com.meltevel.community.common.util.ImageUtils;
import com.meltevel.community.common.util.ViewUtils;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class VisitorRecordResultActivity extends BaseActivity {

    @BindView(R.id.tvPunitName)
    TextView tvPunitName;
    @BindView(R.id.ivQRCode)
    ImageView ivQRCode;
    @BindView(R.id.tvCode)
    TextView tvCode;
    @BindView(R.id.tvTime)
    TextView tvTime;
    @BindView(R.id.llQRCodeContainer)
    LinearLayout llQRCodeContainer;

    @BindView(R.id.tvCarPlate)
    TextView tvCarPlate;
    @BindView(R.id.llTextContainer)
    LinearLayout llTextContainer;

    @BindView(R.id.btnShare)
    View btnShare;
    @BindView(R.id.btnRecordList)
    TextView btnRecordList;
    @BindView(R.id.btnCopyCode)
    View btnCopyCode;

    private ButtonTitleBar titleBar;
    private VisitorRecordResult result;

    private void showQRCode() {
        llQRCodeContainer.setVisibility(View.VISIBLE);
        llTextContainer.setVisibility(View.GONE);
        tvPunitName.setText(result.getPunitName());
        tvCode.setText(result.getCode());
        tvTime.setText(result.getTime());
        // The QR bitmap is square at 220 dp converted to pixels for the current screen, and it
        // encodes the QR message rather than the code shown beside it.
        int qrCodeSize = AutoSizeUtils.dp2px(getContext2(), 220f);
        Bitmap qrCode = QRCodeUtils.createQrBitmap(result.getQRCodeMsg(), qrCodeSize, qrCodeSize);
        ivQRCode.setImageBitmap(qrCode);
    }

    private void showCarPlate() {
        llQRCodeContainer.setVisibility(View.GONE);
        llTextContainer.setVisibility(View.VISIBLE);
        tvCarPlate.setText(result.getCarPlate());
    }

    private void shareResult() {
        ShareManager.Builder builder = new ShareManager.Builder(getAppCompatActivity());
        builder.setTitle("访客通行");
        builder.setAddress(result.getMobile());
        builder.setSiteUrl(AppConfig.AppName);
        // WeChat gets an image share built from the QR image URL, the SMS text and the app logo,
        // while SMS gets the text alone.
        builder.putContent(Platform.WeChat, ShareContent.ofImage(result.getQRCodeUrl(), result.getSMSMsg(), ImageUtils.getBitmap(AppConfig.getAppLogo())));
        builder.putContent(Platform.ShortMessage, ShareContent.ofText(result.getSMSMsg()));
        ShareManager share = builder.build();
        share.showShareDialog();
    }

    @Override
    protected void initData() {
        setContentView(R.layout.visitor_activity_record_result);
    }

    @Override
    public void finish() {
        super.finish();
        // Pairs with the enter animation set in onPreCreate; it runs after super.finish so this
        // transition replaces the default closing one.
        overridePendingTransition(com.meltevel.door.R.anim.activity_none, com.meltevel.door.R.anim.activity_fade_and_translate_out);
    }

    @Override
    protected void initView() {
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle("访客通行");
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {

            @Override
            public void onClick(View btnLeft) {
                finish();
            }

        });
        titleBar.bindClickListeners();

        ViewUtils.addClickEffect(btnShare);
        ViewUtils.addClickEffect(btnCopyCode);
    }

    @OnClick({R.id.btnShare, R.id.btnRecordList, R.id.btnCopyCode})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.btnShare:
                // When AppConfig.isCcsn360Channel reports true, a toast is shown in place of the
                // share dialog.
                if (AppConfig.isCcsn360Channel()) {
                    showToast6("开发中，暂不支持分享");
                } else {
                    shareResult();
                }
                break;
            case R.id.btnRecordList:
                startActivity(new Intent(activity, VisitorRecordListActivity.class));
                break;
            case R.id.btnCopyCode:
                // Copies the displayed text, which is the wrapped form set in initListeners, for
                // example *1234#.
                ClipboardUtils.copyToClipboard(getContext2(), tvCode.getText().toString());
                showToast6("通行密码已复制到剪贴板");
                break;
        }
    }

    @Override
    protected void onPreCreate(Bundle savedInstanceState) {
        super.onPreCreate(savedInstanceState);
        overridePendingTransition(com.meltevel.door.R.anim.activity_fade_and_translate_in, com.meltevel.door.R.anim.activity_none);
    }

    @Override
    protected void initListeners() {
        Intent intent = getIntent();
        // The launching intent must carry a VisitorRecordResult under "data"; if the extra is
        // missing, result stays null and the next line throws.
        result = (VisitorRecordResult) intent.getSerializableExtra("data");
        btnRecordList.setVisibility(result.isShowRecord() ? View.VISIBLE : View.GONE);

        if (result.codeExists()) {
            // Wraps the code in * and #, so 1234 becomes *1234#; this must run before showQRCode,
            // which displays the value.
            result.setCode("*" + result.getCode() + "#");
            showQRCode();
        } else {
            showCarPlate();
        }
    }

}
