/*
 * Builds web URLs and records reads. appendRuid adds the signed-in user's ruid as a query
 * parameter, and markRead forwards a module and item id to a new SetToReadHelper.
 */
package com.syvofen.util;

import com.syvofen.App;
import com.syvofen.db.bean.User;
import com.syvofen.em.common.SetToReadEm;
import com.syvofen.web.request.SetToReadHelper;
import com.meltevel.community.common.util.StringUtils2;

public class WebUrlHelper {
    public static String appendRuid(String url){
        // Empty input gives "", while a missing user returns the URL unchanged.
        if(StringUtils2.isEmpty(url)){
            return "";
        }
        User user = App.getInstance().getUser();
        if(user == null){
            return url;
        }
        // Always joins with "&", so the URL must already have a query part. For example, "a?x=1"
        // becomes "a?x=1&ruid=…".
        return url + "&ruid=" + user.getRuid();
    }

    /**
     * 内容阅读标记
     * @param item -> 模块
     * @param id -> 业务代码
     */
    public static void markRead(SetToReadEm item, int id){
        SetToReadHelper helper = new SetToReadHelper();
        helper.markRead(item,id);
    }
}
