/*
 * Pairs a PermissionModule with a checked flag that starts false. PermissionItemAdapter reads both
 * to render and color a row.
 */
package com.meltevel.community.common.permission.bean;

public class PermissionItem {
    private PermissionModule module;
    private boolean checked;

    public PermissionItem() {

    }

    public PermissionItem(PermissionModule module) {
        this.module = module;
    }

    public PermissionModule getModule() {
        return module;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
