/*
 * Base type for one capability that can be switched on: isEnabled reports its current state, and
 * requestEnable starts enabling it.
 */
package com.meltevel.community.permission.strategy;

import android.content.Context;

import com.meltevel.community.permission.callback.PermissionCallback;

public abstract class PermissionStrategy {

    public abstract boolean isEnabled(Context context);

    public abstract void requestEnable(Context context, PermissionCallback callback);

}
