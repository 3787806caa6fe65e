/*
 * Describes the request made before calling an elevator. It uses the shared request title plus
 * elevator-specific description and detail strings and stores the callback to run. It asks for
 * three modules: location access, GPS switched on and Bluetooth switched on. Strings are read once
 * from the application context.
 */
package com.syvofen.feedback.callback;

import android.content.Context;

import com.meltevel.community.common.permission.bean.PermissionInfo;
import com.meltevel.community.common.permission.bean.PermissionModule;
import com.meltevel.community.common.util.Utils;
import com.meltevel.community.app.callback.ActionCallback;
import com.meltevel.door.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 乘梯权限
 */

public class TakeElevatorPermission extends PermissionInfo {
    public TakeElevatorPermission(ActionCallback handler){
        Context context= Utils.getApp();
        setName(context.getString(R.string.request_permission));
        setDescription(context.getString(com.syvofen.tenet.R.string.permission_take_elevator_info));
        setDetail(context.getString(com.syvofen.tenet.R.string.permission_take_elevator_confirm));
        setHandler(handler);
        List<PermissionModule> modules = new ArrayList<>();

        modules.add(PermissionModule.GetLocation);
        modules.add(PermissionModule.OpenGPS);
        modules.add(PermissionModule.OpenBlueTooth);
        setModules(modules);
    }
}
