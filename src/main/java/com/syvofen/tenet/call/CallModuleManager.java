/*
 * Forwards call lifecycle and view events from a lazily created singleton to one
 * CallNotificationModule, held in a static field that init sets. Every forwarder does nothing
 * until init has stored a module. onConnected subscribes to AppUtils app status events and
 * onDisconnected drops them. Between the two, each activity-stop callback makes the module check
 * the call status.
 */
package com.syvofen.tenet.call;

import android.app.Activity;
import android.content.Context;

import com.meltevel.community.common.util.AppUtils;
import com.meltevel.community.common.util.Utils;
import com.meltevel.talkback.rc.rtc.RtcLog;

public class CallModuleManager implements Utils.AppStatusListener {
    private CallModuleManager() {
    }

    /**
     * Static, so it is shared by all callers and can be set before getInstance is first used. It
     * stays null until init runs.
     */
    private static CallNotificationModule module;

    public static CallModuleManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Holder idiom: the JVM creates the single instance on the first getInstance call, without
     * explicit locking.
     */
    static class InstanceHolder {
        static CallModuleManager instance = new CallModuleManager();
    }

    private void registerListeners() {
        // Removing before adding keeps a repeated onConnected from adding this listener twice.
        AppUtils.unregisterStatusListener(this);
        AppUtils.registerStatusListener(this);
    }

    private void unregisterListeners() {
        AppUtils.unregisterStatusListener(this);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (module != null) {
            module.checkCallStatus();
        }
    }

    public void onConnected(String mobile) {
        RtcLog.log("InternalModuleManagerEx", "onConnected");
        registerListeners();
        if (module != null) {
            module.onConnected(mobile);
        }
    }

    public void onDisconnected() {
        RtcLog.log("InternalModuleManagerEx", "onDisconnected");
        unregisterListeners();
        if (module != null) {
            module.onDisconnected();
        }
    }

    public void onInitialized(String mobile) {
        RtcLog.log("InternalModuleManagerEx", "onInitialized");
        if (module != null) {
            module.onInitialized(mobile);
        }
    }

    public void onViewDestroy() {
        RtcLog.log("InternalModuleManagerEx", "onViewDestroy");
        if (module != null) {
            module.resetCallVisible();
        }
    }

    public void onViewLoaded() {
        RtcLog.log("InternalModuleManagerEx", "onViewLoaded");
        if (module != null) {
            module.onViewCreated();
        }
    }

    public void setMobile(String mobile) {
        RtcLog.log("InternalModuleManagerEx", "setMobile --> " + mobile);
        if (module != null) {
            module.setMobile(mobile);
        }
    }

    /**
     * Stores the module before calling onCreate, so a module whose onCreate throws stays assigned.
     * A null callModule throws at onCreate and is caught, which leaves module null.
     */
    public static void init(Context context, CallNotificationModule callModule) {
        RtcLog.log("InternalModuleManagerEx", "init");
        try {
            module = callModule;
            callModule.onCreate(context);
        } catch (Exception e) {
            RtcLog.log("InternalModuleManagerEx", "Can not find callModule.");
        }
    }
}
