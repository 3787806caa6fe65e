/*
 * Shows an arrears notice as a CommonDialog in one of two modes and reports its closing. show
 * builds the dialog from the arrears_dialog layout and hands the config to ArrearsDialogBinder,
 * which fills the views and wires the buttons. show also keeps the dialog so that dismiss and the
 * click listeners can reach it. The config's type decides both the look and what closing does: a
 * Normal dialog runs the dismiss callback when it closes, while the close button of a Force dialog
 * finishes the activity. The callbackOnDismiss flag is shared between dismiss and the dismiss
 * listener.
 */
package com.syvofen.module.arrears;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvofen.tenet.R;
import com.meltevel.community.app.callback.ActionCallback;
import com.meltevel.community.app.dialog.listener.DialogDismissListener;
import com.meltevel.community.common.dialog.util.BaseDialog;
import com.meltevel.community.common.dialog.v3.CommonDialog;

public class ArrearsDialog {
    /**
     * Hosts the dialog; CloseClickListener also uses it to finish the activity.
     */
    AppCompatActivity activity;
    /**
     * The last dialog shown; it is replaced on each show and is null before the first.
     */
    CommonDialog dialog;
    /**
     * Checked when the dialog closes. It keeps the last value passed to dismiss, so after
     * dismiss(false) later closings also skip the callback until dismiss(true) is called.
     */
    private boolean callbackOnDismiss = true;

    /**
     * Normal reports its dismissal through the config; Force finishes the activity when its close
     * button is tapped.
     */
    public enum ArrearsType {
        Normal, //正常显示
        Force   //强制显示
    }

    public ArrearsDialog(AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Does nothing unless a dialog exists and is showing, so the flag is left alone on a call that
     * closes nothing.
     */
    public void dismiss(boolean callbackOnDismiss) {
        if (dialog != null && dialog.isShowing) {
            this.callbackOnDismiss = callbackOnDismiss;
            dialog.dismiss();
        }
    }

    /**
     * Must run before dismiss or any button listener, since those use the dialog field assigned
     * here.
     */
    public CommonDialog show(final ArrearsConfig config) {
        CommonDialog dialog = CommonDialog
                .build(activity, R.layout.arrears_dialog, new ArrearsDialogBinder(this, config));
        dialog.setOnDismissListener(new DialogDismissListener() {
            @Override
            public void onDismiss() {
                // only a normal dialog reports its dismissal, and only when allowed
                if (!callbackOnDismiss || config.getType() != ArrearsType.Normal) {
                    return;
                }
                if (config != null && config.getDismissCallback() != null) {
                    config.getDismissCallback().onAction();
                }
            }
        });
        dialog.setAlign(BaseDialog.ALIGN.DEFAULT);
        dialog.show();
        this.dialog = dialog;
        return dialog;
    }

    /**
     * Holds the dialog's views; the constructor binds them through ButterKnife, which fills the
     * fields using the ids in the annotations.
     */
    public static class ContainerViewHolder {
        @BindView(com.meltevel.web.R.id.ivHeader)
        ImageView ivHeader;
        @BindView(com.meltevel.web.R.id.tvTitle)
        TextView tvTitle;
        @BindView(R.id.ivLogo)
        ImageView ivLogo;
        @BindView(com.meltevel.web.R.id.tvInfo)
        TextView tvInfo;
        @BindView(com.meltevel.web.R.id.tvConfirm)
        TextView tvConfirm;
        @BindView(com.meltevel.web.R.id.ivClose)
        ImageView ivClose;

        ContainerViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A plain holder read by the binder and the listeners. type selects the images and the close
     * behaviour, and the strings fill the title, body and button. confirmCallback runs on confirm,
     * and dismissCallback runs when a Normal dialog closes.
     */
    public static class ArrearsConfig {
        private ArrearsType type;
        private String title;
        private String info;
        private String confirmText;
        private ActionCallback confirmCallback;
        private ActionCallback dismissCallback;

        public ActionCallback getConfirmCallback() {
            return confirmCallback;
        }

        public ArrearsType getType() {
            return type;
        }

        public ActionCallback getDismissCallback() {
            return dismissCallback;
        }

        public String getInfo() {
            return info;
        }

        public String getConfirmText() {
            return confirmText;
        }

        public String getTitle() {
            return title;
        }

        public void setConfirmCallback(ActionCallback confirmCallback) {
            this.confirmCallback = confirmCallback;
        }

        public void setType(ArrearsType type) {
            this.type = type;
        }

        public void setDismissCallback(ActionCallback dismissCallback) {
            this.dismissCallback = dismissCallback;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public void setConfirmText(String confirmText) {
            this.confirmText = confirmText;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
