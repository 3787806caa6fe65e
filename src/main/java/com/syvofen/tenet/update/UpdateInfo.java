/*
 * Holds one new version's number, notes, package address and forced flag as final fields set once
 * in the constructor. Being Serializable, it can be passed along through Java serialization.
 */
package com.syvofen.tenet.update;

import java.io.Serializable;

/**
 * 新版本信息：版本号、更新说明、安装包地址、是否强制更新
 */
public class UpdateInfo implements Serializable {
    private final String version;
    private final String content;
    private final String url;
    /**
     * When true, the update dialog cannot be closed and stays open after download starts.
     */
    private final boolean force;

    public UpdateInfo(String version, String content, String url, boolean force) {
        this.version = version;
        this.content = content;
        this.url = url;
        this.force = force;
    }

    public String getVersion() {
        return version;
    }

    public String getContent() {
        return content;
    }

    public String getUrl() {
        return url;
    }

    public boolean isForce() {
        return force;
    }
}
