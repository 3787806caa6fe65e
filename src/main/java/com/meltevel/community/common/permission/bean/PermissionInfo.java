/*
 * Holds the data for one permission request: a name, hint, description and detail text, a required
 * flag that starts as true, the permission modules involved, and an ActionCallback handler. The
 * fields are plain state read and written through accessors.
 */
package com.meltevel.community.common.permission.bean;

import com.meltevel.community.app.callback.ActionCallback;

import java.util.List;

public class PermissionInfo {
    private String name;
    /**
     * 权限提示语
     */
    private String hint;
    /**
     * 申请权限描述
     */
    private String description;
    private boolean required = true;
    /**
     * 申请权限详细说明
     */
    private String detail;

    /**
     * Each module here maps to its own PermissionStrategy via PermissionModule.getPermissions.
     */
    private List<PermissionModule> modules;

    private ActionCallback handler;

    public String getDescription() {
        return description;
    }

    public List<PermissionModule> getModules() {
        return modules;
    }

    public String getHint() {
        return hint;
    }

    public ActionCallback getHandler() {
        return handler;
    }

    public String getDetail() {
        return detail;
    }

    public String getName() {
        return name;
    }

    public boolean isRequired() {
        return required;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setModules(List<PermissionModule> modules) {
        this.modules = modules;
    }

    public void setHandler(ActionCallback handler) {
        this.handler = handler;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public void setName(String name) {
        this.name = name;
    }
}
