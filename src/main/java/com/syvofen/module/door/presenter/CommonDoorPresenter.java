/*
 * Adds and removes a door in the signed-in user's common-key store held by AuthDoorCache, and
 * reports each result to a CommonDoorResultView. Each operation first checks for a user and shows
 * a toast. It then runs a delayed task that looks the door up by the user's unit id, ruid and door
 * sn before inserting or deleting it. Results come back through onSuccess or onFail, and both end
 * with showProgress. onDestroy clears the view so that late results are dropped.
 */
package com.syvofen.module.door.presenter;

import com.syvofen.App;
import com.syvofen.bean.door.AuthDoor;
import com.syvofen.db.bean.CommonUseAuthDoor;
import com.syvofen.db.bean.User;
import com.syvofen.module.door.view.CommonDoorResultView;
import com.syvofen.module.door.view.CommonDoorView;
import com.syvofen.utils.exception.BizException;
import com.meltevel.community.common.util.ThreadUtils;

import java.util.concurrent.TimeUnit;

public class CommonDoorPresenter implements CommonDoorView {

    /**
     * This is a shared instance fetched once in the constructor, and every lookup keys a door by
     * parsed unit id, ruid and sn.
     */
    private com.syvofen.cache.helper.AuthDoorCache commonDoorDao;
    private CommonDoorResultView view;

    public CommonDoorPresenter(CommonDoorResultView view) {
        this.view = view;
        this.commonDoorDao = com.syvofen.cache.helper.AuthDoorCache.getInstance();
    }

    @Override
    public void addCommonDoor(final int position, final AuthDoor authDoor) {
        if (view == null) return;

        // Without a user there are no keys for the lookup, so the call stops with a failure
        // message and no task is scheduled.
        User user = App.getInstance().getUser();
        if (user == null) {
            view.showMessage("修改失败");
            return;
        }
        view.showToast("修改中...");
        // The task starts after 300 ms, and position and authDoor are carried unchanged into
        // onSuccess so the view can update the same list row.
        ThreadUtils.executeWithDelay(new ThreadUtils.Task<Object>() {

            @Override
            public Object doInBackground() throws Throwable {
                // Both ids are parsed from strings, e.g. "12" becomes 12; a non-numeric value
                // throws inside the task and so ends in onFail.
                boolean has = commonDoorDao.hasDoor(Integer.parseInt(user.getPunitId()), Integer.parseInt(user.getRuid()), authDoor.getSn());
                // Throwing here instead of returning sends a duplicate to onFail, which shows the
                // exception's message, and no second record is inserted.
                if (has) throw new BizException("已经在常用钥匙里了");
                CommonUseAuthDoor door = new CommonUseAuthDoor();
                door.setSn(authDoor.getSn());
                door.setDname(authDoor.getDname());
                door.setDcName(authDoor.getDcName());
                door.setPunitId(Integer.parseInt(user.getPunitId()));
                door.setRuid(Integer.parseInt(user.getRuid()));
                commonDoorDao.insertDoor(door);
                return null;
            }

            @Override
            public void onFail(Throwable t) {
                // view is read from the presenter field when the callback runs, so a null set by
                // onDestroy while the task was pending makes this a no-op.
                if (view == null) return;
                view.showMessage(t.getMessage());
                view.showProgress();
            }

            @Override
            public void onSuccess(Object result) {
                if (view == null) return;
                view.onCommonDoorAdded(position, authDoor);
                view.showProgress();
            }

        }, 300, TimeUnit.MILLISECONDS);
    }

    @Override
    public void removeCommonDoor(final int position, final AuthDoor authDoor) {
        if (view == null) return;

        final User user = App.getInstance().getUser();
        if (user == null) {
            view.showMessage("修改失败");
            return;
        }
        view.showToast("修改中...");
        ThreadUtils.executeWithDelay(new ThreadUtils.Task<Object>() {

            @Override
            public Object doInBackground() throws Throwable {
                boolean has = commonDoorDao.hasDoor(Integer.parseInt(user.getPunitId()), Integer.parseInt(user.getRuid()), authDoor.getSn());
                // The existence check runs before the delete, and a miss fails the task.
                if(!has) throw new BizException("数据不存在");
                commonDoorDao.deleteDoor(Integer.parseInt(user.getPunitId()), Integer.parseInt(user.getRuid()), authDoor.getSn());
                return null;
            }

            @Override
            public void onFail(Throwable t) {
                if (view == null) return;
                // Every failure here, including the missing-record case and parse errors, shows
                // the same fixed text rather than the exception's message.
                view.showMessage("修改失败");
                view.showProgress();
            }

            @Override
            public void onSuccess(Object result) {
                if (view == null) return;
                view.onCommonDoorRemoved(position, authDoor);
                view.showProgress();
            }

        }, 300, TimeUnit.MILLISECONDS);
    }

    @Override
    public void onDestroy() {
        // Callbacks that are already scheduled still run, but they return at their null check.
        this.view = null;
    }

}
