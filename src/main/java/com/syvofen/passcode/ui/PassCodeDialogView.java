/*
 * Shows the pass-code QR dialog and keeps its code fresh. The constructor creates a
 * QrCodePresenter and shows a custom dialog whose bind listener fills qrImage and progressBar,
 * loads the first code and starts a one-minute refresh. The presenter reports back through
 * showLoading, showQrCode and showError. Dismissing the dialog stops the refresh and clears the
 * presenter's view.
 */
package com.syvofen.passcode.ui;

import android.graphics.Bitmap;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.syvofen.passcode.presenter.QrCodePresenter;
import com.syvofen.passcode.view.PassCodeView;
import com.syvofen.tenet.R;
import com.syvofen.util2.QRCodeUtils;
import com.syvofen.view.progress.DotProgressBar;
import com.meltevel.community.app.dialog.DialogUtils;
import com.meltevel.community.app.dialog.ToastUtils;
import com.meltevel.community.app.dialog.listener.DialogDismissListener;
import com.meltevel.community.common.dialog.v3.CustomDialog;

import me.jessyan.autosize.utils.AutoSizeUtils;

public class PassCodeDialogView implements PassCodeView {
    private AppCompatActivity activity;
    QrCodePresenter qrPresenter;

    private Handler refreshHandler;
    // Reloads the code every minute while the dialog is showing
    private Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            // The chain stops once the dialog is gone or hidden, because the task only re-posts
            // itself after this check passes.
            if (null == qrPresenter || null == dialog || !dialog.isShowing)
                return;

            qrPresenter.loadQrCode();
            refreshHandler.postDelayed(this, 60 * 1000);
        }
    };

    ImageView qrImage;
    CustomDialog dialog;
    DotProgressBar progressBar;

    public PassCodeDialogView(AppCompatActivity activity) {
        this.activity = activity;
        initDialog();
    }

    private void initDialog() {
        qrPresenter = new QrCodePresenter(this);
        // The dialog field is set only after this call returns, so refreshTask treats a null
        // dialog as not showing.
        CustomDialog tempDialog = DialogUtils.showCustomDialog(activity, R.layout.passcode_dialog, new PassCodeDialogListener(this));
        tempDialog.setBackgroundColor(ContextCompat.getColor(activity, R.color.bg_pass_code_end));
        tempDialog.setOnDismissListener(new DialogDismissListener() {
            @Override
            public void onDismiss() {
                // Dismiss is where cleanup happens: it removes pending refresh posts and nulls the
                // presenter's view, so late callbacks do nothing.
                release();
            }
        });
        dialog = tempDialog;
    }

    final void startRefresh() {
        // The no-argument Handler runs tasks on the calling thread's looper, so the refresh task
        // and view updates share that thread.
        refreshHandler = new Handler();
        refreshHandler.postDelayed(refreshTask, 60 * 1000);
    }

    private void release() {
        if (null != refreshHandler) {
            refreshHandler.removeCallbacks(refreshTask);
        }
        if (null != qrPresenter) {
            qrPresenter.onDestroy();
        }
    }

    public static PassCodeDialogView create(AppCompatActivity activity) {
        return new PassCodeDialogView(activity);
    }

    @Override
    public final void showError(String msg) {
        ToastUtils.showToast(activity, msg);
        progressBar.stop();
        qrImage.setVisibility(View.GONE);
    }

    @Override
    public final void showQrCode(String urlContent) {
        // 220 dp converted to pixels gives a square bitmap sized for the current screen.
        int qrCodeSize = AutoSizeUtils.dp2px(activity, 220);
        Bitmap bitmap = QRCodeUtils.createQrBitmap(urlContent, qrCodeSize, qrCodeSize);
        qrImage.setImageBitmap(bitmap);
        progressBar.stop();
        qrImage.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showLoading() {
        qrImage.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        progressBar.start();
    }
}
