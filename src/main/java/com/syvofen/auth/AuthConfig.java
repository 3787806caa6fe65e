/*
 * Serializable holder of a user's permission grants: a list of parent items, a name-keyed map
 * built from that list, and an all-access flag. hasPermission answers for an AuthConstant by
 * checking the flag, then the parent mark in the map, then, for non-parent constants, a child item
 * under that parent. The map is built from the list on the first check that finds it null.
 */
package com.syvofen.auth;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AuthConfig implements Serializable {
    //跟菜单
    private Map<String, AuthParentItem> authMap;
    private List<AuthParentItem> authList;
    /**
     * 1 means every permission is granted; any other value falls back to the map lookup.
     */
    private int isAllAuth;

    public AuthConfig() {
    }

    public List<AuthParentItem> getAuthList() {
        return authList;
    }

    public Map<String, AuthParentItem> getAuthMap() {
        return authMap;
    }

    public int getIsAllAuth() {
        return isAllAuth;
    }

    public boolean hasPermission(AuthConstant type) {
        if (type == null) {
            return false;
        }
        if (isAllAuth()) {
            return true;
        }
        // The map is built only once here; a list set later shows up only after injectMap runs
        // again.
        if (authMap == null) {
            injectMap();
        }
        AuthParentItem parentItem = authMap.get(type.getParentAuthMark());
        if (parentItem == null) {
            return false;
        }
        if (type.isParent()) {
            return true;
        }

        AuthChildItem childItem = AuthChildItem.getOfName(parentItem.getItem(), type.getChildAuthMark());
        return childItem == null ? false : true;
    }

    public void injectMap() {
        if (authMap == null) {
            authMap = new HashMap<>();
        } else {
            authMap.clear();
        }
        if (authList == null || authList.isEmpty()) {
            return;
        }
        for (AuthParentItem item : authList) {
            // A later item with the same name replaces an earlier one in the map.
            authMap.put(item.getName(), item);
        }
    }


    public boolean isAllAuth() {
        return isAllAuth == 1;
    }

    public void setAuthList(List<AuthParentItem> authList) {
        this.authList = authList;
    }

    public void setAuthMap(Map<String, AuthParentItem> authMap) {
        this.authMap = authMap;
    }

    public void setIsAllAuth(int isAllAuth) {
        this.isAllAuth = isAllAuth;
    }
}
