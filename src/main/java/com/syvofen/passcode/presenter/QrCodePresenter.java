/*
 * Builds the pass-code QR content. The user's mobile and the current epoch seconds go into an
 * ordered JSON object, which is DES-encrypted and wrapped with type 2 in an outer ordered JSON
 * string. onDestroy clears the view, after which every callback is skipped.
 */
package com.syvofen.passcode.presenter;

import com.alibaba.fastjson.JSONObject;
import com.syvofen.App;
import com.syvofen.base.listener.DestroyListener;
import com.syvofen.passcode.view.PassCodeView;
import com.syvofen.util2.DesEncryptor;

public class QrCodePresenter implements DestroyListener {
    private PassCodeView view;

    public QrCodePresenter(PassCodeView view){
        this.view = view;
    }

    public void loadQrCode(){
        if (view == null){
            return;
        }

        view.showLoading();

        try {
            JSONObject object1 = new JSONObject(true);

            JSONObject object = new JSONObject(true);
            object.put("m", App.getInstance().getUser().getMobile());
            object.put("t", "" + (System.currentTimeMillis() / 1000));
            object1.put("content", DesEncryptor.encryptDes(object.toJSONString(), "CHANGEME"));
            object1.put("type", 2);
            String json = object1.toJSONString();

            if (view == null){
                return;
            }
            view.showQrCode(json);
        } catch (Exception e) {
            if (view == null){
                return;
            }
            view.showError(e.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        view = null;
    }
}
