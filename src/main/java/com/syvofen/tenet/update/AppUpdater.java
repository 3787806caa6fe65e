/*
 * Shows a dialog with a new version number and its notes, and on confirm queues the package file
 * with the system DownloadManager. A builder collects the activity and the UpdateInfo, and build
 * shows the dialog at once. A forced update hides the close icon, blocks back and outside taps,
 * and keeps the dialog open after confirm, so the user cannot leave it.
 */
package com.syvofen.tenet.update;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvofen.tenet.R;

/**
 * 版本更新：弹框显示新版本与说明，确认后由系统下载管理器下载安装包（通知栏显示进度）；
 * 强制更新时不能关闭弹框
 */
public class AppUpdater {

    private final AppCompatActivity activity;
    private final UpdateInfo updateInfo;

    /**
     * Copies the builder's activity and update info; updateInfo stays null if setUpdateInfo was
     * never called.
     */
    private AppUpdater(AppUpdaterBuilder builder) {
        this.activity = builder.activity;
        this.updateInfo = builder.updateInfo;
    }

    /**
     * Needs updateInfo set, since every line below reads it and a null one throws
     * NullPointerException.
     */
    private void show() {
        final Dialog dialog = new Dialog(activity);
        View view = View.inflate(activity, R.layout.dialog_verupgrade, null);
        ((TextView) view.findViewById(R.id.tv_version)).setText(updateInfo.getVersion());
        ((TextView) view.findViewById(R.id.tv_instuction)).setText(updateInfo.getContent());
        View cancel = view.findViewById(R.id.img_cancel);
        // For a forced update the close icon is GONE, so this listener can only fire for optional
        // updates.
        cancel.setVisibility(updateInfo.isForce() ? View.GONE : View.VISIBLE);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.btn_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                download();
                // After confirming a forced update the dialog stays up, so the user can confirm
                // again and queue a second download.
                if (!updateInfo.isForce()) {
                    dialog.dismiss();
                }
            }
        });
        dialog.setContentView(view);
        // Not cancelable blocks both the back key and taps outside, matching the hidden close
        // icon.
        dialog.setCancelable(!updateInfo.isForce());
        dialog.show();
    }

    private void download() {
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(updateInfo.getUrl()));
        // The download shows a notification while running and keeps it once complete.
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setMimeType("application/vnd.android.package-archive");
        // Saves into the app's own external Downloads folder, named after the version; version
        // "2.1.0" gives update_2.1.0.apk.
        request.setDestinationInExternalFilesDir(activity, Environment.DIRECTORY_DOWNLOADS,
                "update_" + updateInfo.getVersion() + ".apk");
        DownloadManager manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        manager.enqueue(request);
    }

    public static class AppUpdaterBuilder {
        private final AppCompatActivity activity;
        private UpdateInfo updateInfo;

        public AppUpdaterBuilder(AppCompatActivity activity) {
            this.activity = activity;
        }

        public AppUpdaterBuilder setUpdateInfo(UpdateInfo updateInfo) {
            this.updateInfo = updateInfo;
            return this;
        }

        /**
         * 建好并弹出更新框
         */
        public AppUpdater build() {
            AppUpdater updater = new AppUpdater(this);
            updater.show();
            return updater;
        }
    }
}
