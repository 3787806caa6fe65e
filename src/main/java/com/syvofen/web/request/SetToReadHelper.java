/*
 * Records that the signed-in user read one content item. markRead skips id -1 and a missing user;
 * otherwise it sends the ruid, punit id, module code and item id to addContentReadLog, with null
 * as the last argument.
 */
package com.syvofen.web.request;

import com.syvofen.App;
import com.syvofen.api2.PeopleRegApi;
import com.syvofen.db.bean.User;
import com.syvofen.em.common.SetToReadEm;

public class SetToReadHelper {

    private PeopleRegApi api;

    public SetToReadHelper() {
        api = PeopleRegApi.getInstance();
    }

    /**
     *
     * @param item -> 模块
     * @param id -> 业务代码
     */
    public void markRead(SetToReadEm item, int id) {
        // For example, markRead(PropertyNews, -1) sends nothing, while markRead(PropertyNews, 5)
        // logs code 11 with id 5.
        if(id == -1){
            return;
        }
        User user = App.getInstance().getUser();
        if(user == null){
            return;
        }
        String ruid = user.getRuid();
        String punitId = user.getPunitId();
        api.addContentReadLog(ruid, punitId, item.getCode(), id, null);
    }
}
