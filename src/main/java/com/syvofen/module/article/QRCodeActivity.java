package com.syvofen.module.article;

import android.os.Bundle;

import com.syvofen.base.BaseActivity2;
import com.syvofen.tenet.databinding.ActivityQrcodeBinding;
import com.syvofen.util2.QRCodeUtils;

/**
 * 放行二维码: shows the "sQRCode" extra (the JSON {"workId","punitId"} of a release) as a QR code
 * for the gate to scan.
 */
public class QRCodeActivity extends BaseActivity2<ActivityQrcodeBinding> {
    /**
     * The code is drawn square, QR_CODE_SIZE on each side.
     */
    private static final int QR_CODE_SIZE = 400;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // A missing extra is handled like the empty string.
        String sQRCode = getIntent().getStringExtra("sQRCode");
        // ArticleListActivity sends an empty string when it could not build the JSON; there is
        // nothing to encode then.
        if (sQRCode == null || sQRCode.isEmpty()) {
            return;
        }
        binding.ivQrCode.setImageBitmap(QRCodeUtils.createQrBitmap(sQRCode, QR_CODE_SIZE, QR_CODE_SIZE));
    }
}
