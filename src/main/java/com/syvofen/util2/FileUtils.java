/*
 * Deletes files by path and builds Uris for handing files to other apps.
 */
package com.syvofen.util2;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

/**
 * 文件：删除、给相机等外部应用用的 Uri
 */
public class FileUtils {

    public static boolean deleteFile(String path) {
        File file = new File(path);
        // Returns false both when the file does not exist and when deletion fails.
        return file.exists() && file.delete();
    }

    /**
     * Android 7.0 起经 FileProvider（authority 为 包名.fileprovider）给出 content Uri
     */
    public static Uri getUriFromFile(Context context, File file) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // FileProvider needs a provider declared with this authority and a path covering the
            // file, or getUriForFile throws IllegalArgumentException.
            return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        }
        return Uri.fromFile(file);
    }
}
