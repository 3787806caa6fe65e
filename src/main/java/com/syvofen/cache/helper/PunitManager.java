/*
 * Clears, replaces and reads the stored project rows. Every method builds a fresh DaoSchema and
 * session over a database obtained from DatabaseManager, so nothing is cached between calls. The
 * context given to the first getInstance call is the one used.
 */
package com.syvofen.cache.helper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.syvofen.bean.PunitBeanNew;
import com.syvofen.db.gen.DaoSchema;
import com.syvofen.db.gen.DaoSession;
import com.syvofen.db.gen.PunitBeanNewDao;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Describe: 项目信息数据库管理类
 */

public class PunitManager {

    private static PunitManager instance;
    /**
     * Only passed on to DatabaseManager.getInstance, which itself keeps the context from its own
     * first call.
     */
    private Context context;

    public PunitManager(Context context) {
        this.context = context;
    }

    public static PunitManager getInstance(Context context) {
        if (instance == null) {
            synchronized (PunitManager.class) {
                if (instance == null) {
                    instance = new PunitManager(context);
                }
            }
        }
        return instance;
    }

    public void deleteAllPunits() {
        // Deletes every project row, with no filter, through a session built on the readable
        // database handle.
        SQLiteDatabase db = DatabaseManager.getInstance(context).getReadableDb();
        DaoSchema daoMaster = new DaoSchema(db);
        DaoSession session = daoMaster.newSession();
        //用于更新或者删除数据库数据
        PunitBeanNewDao mDao = session.getPunitBeanNewDao();
        mDao.deleteAll();

    }

    /**
     * Null or empty input is a no-op. Otherwise the given rows are inserted or replaced in one
     * transaction on a fresh session.
     */
    public void savePunits(List<PunitBeanNew> punits) {
        if (punits != null && !punits.isEmpty()) {
            SQLiteDatabase db = DatabaseManager.getInstance(context).getWritableDb();
            DaoSchema daoMaster = new DaoSchema(db);
            DaoSession daoSession = daoMaster.newSession();
            //用于更新或者删除数据库数据
            PunitBeanNewDao mDao = daoSession.getPunitBeanNewDao();
            mDao.insertOrReplaceInTx(punits);
        }
    }

    /**
     * Returns all rows with no filter or ordering. Any exception is printed and becomes an empty
     * list, so callers cannot tell a failure from an empty table.
     */
    public List<PunitBeanNew> loadPunits() {
        try {
            SQLiteDatabase db = DatabaseManager.getInstance(context).getReadableDb();
            DaoSchema daoMaster = new DaoSchema(db);
            DaoSession session = daoMaster.newSession();
            PunitBeanNewDao mDao = session.getPunitBeanNewDao();
            org.greenrobot.greendao.query.QueryBuilder<PunitBeanNew> qb = mDao.queryBuilder();
            return qb.list();
        } catch (Exception e) {
            e.printStackTrace();
            return new ArrayList<>();
        }
    }

}
