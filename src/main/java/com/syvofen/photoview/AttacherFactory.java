/*
 * Builds a ZoomAttacher suited to the running SDK level and attaches the given listener to it
 * before returning it.
 */
package com.syvofen.photoview;

import android.content.Context;
import android.os.Build;

public final class AttacherFactory {

    public static ZoomAttacher createAttacher(Context context, final OnMatrixChangedListener listener) {
        ZoomAttacher attacher = null;

        final int version = Build.VERSION.SDK_INT;
        // ECLAIR is level 5 and FROYO is 8, so a device on level 7 takes the second branch.
        if (version < Build.VERSION_CODES.ECLAIR) {
            attacher = new CupcakeZoomAttacher(context);
        } else if (version < Build.VERSION_CODES.FROYO) {
            attacher = new EclairZoomAttacher(context);
        } else {
            attacher = new HoneycombZoomAttacher(context);
        }
        attacher.setOnMatrixChangedListener(listener);

        return attacher;
    }
}
