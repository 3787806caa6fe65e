/*
 * Shows a property services screen with three image tiles sized against the screen width, and
 * answers a tap on any tile with the same toast. initView reads the ButterKnife-bound image
 * fields, so the views must be bound before it runs; initData only sets the layout they come from.
 */
package com.syvofen.module.property.activity.service;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.syvofen.base.BaseActivity;
import com.syvofen.tenet.R;
import com.syvofen.util2.MediaScanUtils;
import com.syvofen.view.ButtonTitleBar;
import com.meltevel.community.common.util.DensityUtils;
import com.meltevel.community.common.util.ScreenUtil;

public class PropertyServiceActivity extends BaseActivity {

    @BindView(R.id.key)
    ImageView mKeyImage;
    @BindView(R.id.fitment)
    ImageView mFitmentImage;
    @BindView(R.id.guard)
    ImageView mGuardImage;
    private ButtonTitleBar titleBar;

    @Override
    protected void initData() {
        setContentView(R.layout.activity_prop_service);
    }

    @Override
    protected void initView() {
        titleBar = new ButtonTitleBar(this);
        titleBar.setLeftIcon(R.mipmap.back);
        titleBar.setTitle("物业服务");
        titleBar.setLeftClickListener(new ButtonTitleBar.OnLeftClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        titleBar.bindClickListeners();

        // Usable width is the screen width minus a 16 dp margin on each side.
        int maxWidth = ScreenUtil.getScreenWidth() - DensityUtils.dp2px(16.0F) * 2;
        // The width and height read from the key icon are passed for all three tiles.
        int[] dimen1 = MediaScanUtils.getImageSize(this,
                R.mipmap.ic_menu_service_key_normal);
        //钥匙
        MediaScanUtils.resizeImage(mKeyImage, maxWidth, dimen1[0], dimen1[1]);
        //装修
        MediaScanUtils.resizeImage(mFitmentImage, maxWidth, dimen1[0], dimen1[1]);
        MediaScanUtils.resizeImage(mGuardImage, maxWidth, dimen1[0], dimen1[1]);
    }

    /**
     * No listeners are set here; tile clicks arrive through the onViewClicked binding.
     */
    @Override
    protected void initListeners() {

    }

    @OnClick({R.id.key, R.id.fitment, R.id.guard})
    public void onViewClicked(View view) {
        // Each of the three ids shows the same toast, so a tile-specific action only needs its own
        // case changed.
        switch (view.getId()) {
            case R.id.key:
                showToast6("请联系物业开通");
                break;
            case R.id.fitment:
                showToast6("请联系物业开通");
                break;
            case R.id.guard:
                showToast6("请联系物业开通");
                break;
        }
    }
}
