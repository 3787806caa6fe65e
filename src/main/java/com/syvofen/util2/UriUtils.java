package com.syvofen.util2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

import androidx.loader.content.CursorLoader;

/**
 * URI/Path 转换工具类
 */
public class UriUtils {

    /**
     * Try to return the absolute file path from the given Uri
     *
     * @param context The context
     * @param uri     The Uri to query
     * @return the file path or null
     */
    public static String getPathFromUri(Context context, Uri uri) {
        String filePath = null;
        if (context != null && uri != null) {
            // File URIs are handled first. Document URIs are checked before the generic content
            // scheme because they also use content.
            if ("file".equalsIgnoreCase(uri.getScheme())) {
                filePath = getPathFromFileUri(context, uri);
            } else if (DocumentsContract.isDocumentUri(context, uri)) {
                filePath = getPathFromDocumentUri(context, uri);
            } else if ("content".equalsIgnoreCase(uri
                    .getScheme())) {
                filePath = getPathFromContentUri(context, uri);
            }
        }

        return filePath;

    }

    /**
     * Try to return the absolute file path from the "document" Uri
     *
     * @param context The context
     * @param uri The Uri to query
     * @return the file path or null
     */
    @SuppressLint("NewApi")
    private static String getPathFromDocumentUri(Context context, Uri uri) {

        String res = null;
        String docId = DocumentsContract.getDocumentId(uri);
        // Document ids are expected in the form type:id. Only the part after the colon is used, as
        // an image _ID in the external images table.
        String[] split = docId.split(":");
        Uri contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

        String selection = MediaStore.Images.Media._ID + "=?";
        String[] selectionArgs = new String[] { split[1] };
        String[] columns = new String[] { MediaStore.Images.Media.DATA };

        Cursor cursor = context.getContentResolver().query(contentUri, columns,
                selection, selectionArgs, null);
        if (cursor == null) {
            return res;
        }
        // 获得索引
        int index = cursor.getColumnIndex(columns[0]);

        // No matching row leaves the result null.
        if (cursor.moveToFirst()) {
            res = cursor.getString(index);
        }
        cursor.close();

        return res;
    }

    /**
     * Try to return the absolute file path from the "content" Uri
     *
     * @param context The context
     * @param uri The Uri to query
     * @return the file path or null
     */
    private static String getPathFromContentUri(Context context, Uri uri) {
        String result = null;
        String[] proj = { MediaStore.Images.Media.DATA };
        CursorLoader cursorLoader = new CursorLoader(context, uri, proj, null,
                null, null);
        // loadInBackground runs the query synchronously on the calling thread.
        Cursor cursor = cursorLoader.loadInBackground();

        if (cursor != null) {
            int column_index = cursor.getColumnIndex(proj[0]);
            // A provider without the DATA column gives index -1 and a null result.
            if (column_index >= 0 && cursor.moveToFirst()) {
                result = cursor.getString(column_index);
            }
            cursor.close();
        }

        return result;
    }

    /**
     * Try to return the absolute file path from the "file" Uri
     *
     * @param context The context
     * @param uri The Uri to query
     * @return the file path or null
     */
    private static String getPathFromFileUri(Context context, Uri uri) {
        String uriPath = uri.toString();
        return uriPath.substring(uriPath.indexOf(":") + 3);
    }

}
