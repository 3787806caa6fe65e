/*
 * Reconciles the locally stored common doors of one user in one project against a door list from
 * elsewhere, and adds, checks and deletes single stored doors by sn. Every method goes straight to
 * the greenDAO session from App, so the singleton holds no state of its own. filterAuthDoors both
 * returns the kept doors and deletes the stored rows not found in the incoming list.
 */
package com.syvofen.cache.helper;

import com.syvofen.App;
import com.syvofen.bean.door.AuthDoor;
import com.syvofen.db.bean.CommonUseAuthDoor;
import com.syvofen.db.gen.CommonUseAuthDoorDao;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.query.QueryBuilder;

public class AuthDoorCache {

    private static AuthDoorCache instance;

    public AuthDoorCache() {

    }

    /**
     * Deletes the given rows in one transaction; an empty list deletes nothing.
     */
    private void saveDoors(List<CommonUseAuthDoor> doors) {
        App.getInstance().getDaoSession().getCommonUseAuthDoorDao().deleteInTx(doors);
    }

    /**
     * Both ids are parsed with Integer.parseInt, so a null or non-numeric string throws
     * NumberFormatException out of filterAuthDoors. Rows come back in ascending Id order, which
     * fixes the order of the returned doors.
     */
    private List<CommonUseAuthDoor> queryDoors(String projectId, String burId) {
        QueryBuilder<CommonUseAuthDoor> w =
                App.getInstance().getDaoSession().getCommonUseAuthDoorDao().queryBuilder();
        w.where(CommonUseAuthDoorDao.Properties.Ruid.eq(Integer.parseInt(burId)),
                CommonUseAuthDoorDao.Properties.PunitId.eq(Integer.parseInt(projectId)));
        w.orderAsc(CommonUseAuthDoorDao.Properties.Id);
        return w.list();
    }

    public static AuthDoorCache getInstance() {
        // Double-checked lazy creation; the constructor is also public, so other instances can
        // exist alongside this one.
        if (instance == null) {
            synchronized (AuthDoorCache.class) {
                if (instance == null) {
                    instance = new AuthDoorCache();
                }
            }
        }
        return instance;
    }

    /**
     * 筛选
     */
    public List<AuthDoor> filterAuthDoors(List<AuthDoor> apiDoors, String projectId, String burId) {
        // There are three cases. With no stored rows, it returns an empty list and deletes
        // nothing. With stored rows but a null or empty incoming list, it deletes all stored rows
        // for this user and project. Otherwise each stored row is kept or deleted by whether the
        // incoming list contains it, using the elements' equals. Example: stored A and B, with
        // incoming containing only A, returns [A] built with the true flag and deletes B.
        List<CommonUseAuthDoor> localDoors = queryDoors(projectId, burId);

        if (localDoors != null && !localDoors.isEmpty()) {
            if (apiDoors != null && !apiDoors.isEmpty()) {
                List<AuthDoor> selectDoors = new ArrayList<>();
                List<CommonUseAuthDoor> deleteDoors = new ArrayList<>();
                for (CommonUseAuthDoor localDoor : localDoors) {
                    if (apiDoors.contains(localDoor)) {
                        AuthDoor selectDoor = new AuthDoor(localDoor.getSn(), localDoor.getDname(),
                                localDoor.getDcName(), true);
                        selectDoors.add(selectDoor);
                    } else {
                        deleteDoors.add(localDoor);
                    }
                }
                saveDoors(deleteDoors);
                return selectDoors;
            } else {
                saveDoors(localDoors);
                return new ArrayList<>();
            }
        }
        return new ArrayList<>();
    }

    /**
     * 删除
     */
    public void deleteDoor(int projectId, int burId, String sn) {
        // Removes every row matching all three keys in one transaction, so rows sharing the same
        // sn are deleted together.
        org.greenrobot.greendao.AbstractDao db = App.getInstance().getDaoSession().getCommonUseAuthDoorDao();
        QueryBuilder<CommonUseAuthDoor> w = db.queryBuilder();
        w.where(CommonUseAuthDoorDao.Properties.Ruid.eq(burId),
                CommonUseAuthDoorDao.Properties.PunitId.eq(projectId),
                CommonUseAuthDoorDao.Properties.Sn.eq(sn));
        db.deleteInTx(w.list());
    }

    public boolean hasDoor(int projectId, int burId, String sn) {
        QueryBuilder<CommonUseAuthDoor> w =
                App.getInstance().getDaoSession().getCommonUseAuthDoorDao().queryBuilder();
        w.where(CommonUseAuthDoorDao.Properties.Ruid.eq(burId),
                CommonUseAuthDoorDao.Properties.PunitId.eq(projectId),
                CommonUseAuthDoorDao.Properties.Sn.eq(sn));
        // Only existence matters, so one row is enough.
        w.limit(1);
        List<CommonUseAuthDoor> list = w.list();
        return list != null && list.size() > 0;
    }

    public void insertDoor(CommonUseAuthDoor door) {
        // Inserts without checking for an existing row with the same user, project and sn.
        App.getInstance().getDaoSession().getCommonUseAuthDoorDao().insert(door);
    }
}
