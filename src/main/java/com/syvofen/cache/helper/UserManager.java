/*
 * Reads and writes the user table through a fresh DaoSchema and session per call over
 * DatabaseManager's database. It supports delete-all, insert, load-all and update by entity.
 * Unlike PunitManager's load, a failed load here returns null.
 */
package com.syvofen.cache.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.syvofen.db.bean.User;
import com.syvofen.db.gen.DaoSchema;
import com.syvofen.db.gen.DaoSession;
import com.syvofen.db.gen.UserDao;

import java.util.List;

/**
 * <p>
 * Describe: 数据库用户表
 */

public class UserManager {

    private static UserManager instance;
    private Context context;

    public UserManager(Context context) {
        this.context = context;
    }

    public static UserManager getInstance(Context context) {
        if (instance == null) {
            synchronized (UserManager.class) {
                if (instance == null) {
                    instance = new UserManager(context);
                }
            }
        }
        return instance;
    }

    /**
     * Removes every user row, running on the readable handle as PunitManager's delete does.
     */
    public void deleteAllUsers() {
        SQLiteDatabase db = DatabaseManager.getInstance(context).getReadableDb();
        DaoSchema daoMaster = new DaoSchema(db);
        DaoSession session = daoMaster.newSession();
        UserDao daoSession = session.getUserDao();
        daoSession.deleteAll();
    }

    public void insertUser(User user) {
        SQLiteDatabase db = DatabaseManager.getInstance(context).getWritableDb();
        DaoSchema daoMaster = new DaoSchema(db);
        DaoSession daoSession = daoMaster.newSession();
        UserDao userDao = daoSession.getUserDao();
        // Plain insert with no existence check, unlike PunitManager's insert-or-replace.
        userDao.insert(user);
    }

    public List<User> loadUsers() {
        try {
            SQLiteDatabase db = DatabaseManager.getInstance(context).getReadableDb();
            DaoSchema daoMaster = new DaoSchema(db);
            DaoSession daoSession = daoMaster.newSession();
            UserDao userDao = daoSession.getUserDao();
            org.greenrobot.greendao.query.QueryBuilder<User> qb = userDao.queryBuilder();
            // No filter or order is applied. Exceptions are printed and null is returned, so
            // callers must check for null as well as for an empty list.
            return qb.list();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void updateUser(User user) {
        SQLiteDatabase db = DatabaseManager.getInstance(context).getWritableDb();
        DaoSchema daoMaster = new DaoSchema(db);
        DaoSession daoSession = daoMaster.newSession();
        UserDao userDao = daoSession.getUserDao();
        // Updates the stored row matching the entity's key, so the entity needs a key that is
        // already in the table.
        userDao.update(user);
    }

}
