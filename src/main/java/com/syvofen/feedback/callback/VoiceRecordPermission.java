/*
 * Describes the request made before recording voice. It uses the shared request title plus
 * recording-specific description and detail strings, and stores the callback to run. Audio
 * recording is the only module requested. The strings are read from the application context at
 * construction.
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
 * 语音录制权限
 */

public class VoiceRecordPermission extends PermissionInfo {
    public VoiceRecordPermission(ActionCallback handler){
        Context context= Utils.getApp();
        setName(context.getString(R.string.request_permission));
        setDescription(context.getString(com.syvofen.tenet.R.string.permission_voice_record_info));
        setDetail(context.getString(com.syvofen.tenet.R.string.permission_voice_record_confirm));
        setHandler(handler);
        List<PermissionModule> modules = new ArrayList<>();

        modules.add(PermissionModule.RecordAudio);
        setModules(modules);
    }
}
