/*
 * Base for door-opening controllers: only getGuardMacs must be implemented, and every other hook
 * is an empty default to override. DoorCallback reports success or failure with an untyped
 * payload.
 */
package com.meltevel.door;

import com.meltevel.door.bean.GuardMac;
import com.meltevel.door.bean.OpenDoorResult;

import java.util.List;

public abstract class DoorController {

    public void onStart() {

    }


    public void setCallback(DoorCallback callback) {

    }



    public abstract List<GuardMac> getGuardMacs();

    public void onMacChosen(GuardMac mac) {

    }

    public void onError(String str) {

    }

    public void onResult(OpenDoorResult result) {

    }


    public interface DoorCallback {

        void onSuccess(Object object);

        void onFailure(Object object);
    }

}
