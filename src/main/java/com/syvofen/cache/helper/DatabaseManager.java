/*
 * Owns the open helper for the app database and hands out readable and writable SQLiteDatabase
 * handles and new DAO sessions over them; PunitManager and UserManager build on these. The nested
 * open helper upgrades the schema in place. Each of its blocks is gated on the old version, adds
 * columns only after a column check, or recreates whole tables. ensureGuardMac is a static
 * insert-if-absent that uses the session from App, not this class's own helper.
 */
package com.syvofen.cache.helper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.syvofen.App;
import com.syvofen.db.bean.GuardMacBean;
import com.syvofen.db.gen.DaoSchema;
import com.syvofen.db.gen.DaoSession;
import com.syvofen.db.gen.ElevatorDao;
import com.syvofen.db.gen.GuardMacBeanDao;
import com.syvofen.db.gen.HouseBeanDao;
import com.syvofen.db.gen.PunitBeanNewDao;
import com.syvofen.db.gen.VisitorsInfoDao;
import com.syvofen.util2.Logger;

import org.greenrobot.greendao.query.QueryBuilder;

/**
 * <p>
 * Describe: 数据库管理类
 */

public class DatabaseManager {

    /**
     * Created by the first getInstance call; later calls ignore their context and reuse this
     * instance.
     */
    private static DatabaseManager instance;
    private Context context;
    private DaoSchema.UpgradeOpenHelper helper;

    public DatabaseManager(Context context) {
        this.context = context;
        // The constructor installs the migrating helper; the fallbacks in the getters run only if
        // helper is later null.
        helper = new MigrationOpenHelper(context, "dld_db", null);
    }

    public static DatabaseManager getInstance(Context context) {
        if (instance == null) {
            synchronized (DatabaseManager.class) {
                if (instance == null) {
                    instance = new DatabaseManager(context);
                }
            }
        }
        return instance;
    }

    public static class MigrationOpenHelper extends DaoSchema.UpgradeOpenHelper {

        public MigrationOpenHelper(Context context, String name,
                                   SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }

        @Override
        public void onUpgrade(org.greenrobot.greendao.database.Database database, int oldVersion, int newVersion) {
            // Blocks are independent and not in version order. A database at old version 25 runs
            // only the <27, <28 and <29 blocks, while one at version 5 runs all of them. Because
            // column additions are guarded, rerunning them changes nothing, but each
            // dropTable/createTable pair discards every row in the tables of ElevatorDao,
            // HouseBeanDao and PunitBeanNewDao when it runs.
            Logger.log("greenDAO", "Upgrading schema from version "
                    + oldVersion + " to " + newVersion + " by dropping all tables");

            // Versions 11 and below get YZX_USER_ID here.
            if (oldVersion <= 11) {
                if (!columnExists(database, "GUARD_MAC_BEAN", "YZX_USER_ID")) {
                    database.execSQL("ALTER TABLE GUARD_MAC_BEAN ADD COLUMN YZX_USER_ID TEXT;");
                }
            }

            // Below version 14 this creates the house table, which the <20 block then drops and
            // recreates in the same pass.
            if (oldVersion < 14) {//创建房屋表
                Logger.log("greenDAO", "创建HouseBeanDao表...");
                HouseBeanDao.createTable(database, true);
            }

            if (oldVersion <= 6) {
                Logger.log("greenDAO", "newVersion-------" + newVersion);
                if (!columnExists(database, "USER", "ALIAS")) {
                    Logger.log("greenDAO", "USER----ADDR-------ALIAS");
                    database.execSQL("ALTER TABLE USER ADD COLUMN ALIAS TEXT;");
                }
                if (!columnExists(database, "USER", "ALIAS_TYPE")) {
                    Logger.log("greenDAO", "USER---ADDR-------ALIAS_TYPE");
                    database.execSQL("ALTER TABLE USER ADD COLUMN ALIAS_TYPE TEXT;");
                }
            }

            if (oldVersion <= 15) {
                Logger.log("greenDAO", "数据新建VisitorsInfoDao表");
                VisitorsInfoDao.createTable(database, true);
                if (!columnExists(database, "GUARD_MAC_BEAN", "DTYPE")) {
                    database.execSQL("ALTER TABLE GUARD_MAC_BEAN ADD COLUMN DTYPE TEXT;");
                }
            } else {
                Logger.log("greenDAO", "数据不新建VisitorsInfoDao表");
            }

            // Drops and recreates the table, so stored elevator rows are lost when upgrading from
            // version 17 or below.
            if (oldVersion <= 17) {
                ElevatorDao.dropTable(database, true);
                ElevatorDao.createTable(database, true);
            }

            if (oldVersion < 20) {
                HouseBeanDao.dropTable(database, true);
                HouseBeanDao.createTable(database, true);
            }

            if (oldVersion < 24) {
                PunitBeanNewDao.dropTable(database, true);
                PunitBeanNewDao.createTable(database, true);
            }
            // The existence checks and the ALTER statements that follow both target HOUSE_BEAN.
            if (oldVersion < 27) {//新增字段
                if (!columnExists(database, "HOUSE_BEAN", "PUBLIC_CODE")) {
                    database.execSQL("ALTER TABLE HOUSE_BEAN ADD COLUMN PUBLIC_CODE TEXT;");
                }
                if (!columnExists(database, "HOUSE_BEAN", "DNAME")) {
                    database.execSQL("ALTER TABLE HOUSE_BEAN ADD COLUMN DNAME TEXT;");
                }
                if (!columnExists(database, "HOUSE_BEAN", "BU_NAME")) {
                    database.execSQL("ALTER TABLE HOUSE_BEAN ADD COLUMN BU_NAME TEXT;");
                }
                if (!columnExists(database, "HOUSE_BEAN", "DCN")) {
                    database.execSQL("ALTER TABLE HOUSE_BEAN ADD COLUMN DCN TEXT;");
                }
            }
            if (oldVersion < 28) {//新增字段
                if (!columnExists(database, "GUARD_MAC_BEAN", "HOBOT_TYPE")) {
                    database.execSQL("ALTER TABLE GUARD_MAC_BEAN ADD COLUMN HOBOT_TYPE INTEGER;");
                }
                if (!columnExists(database, "GUARD_MAC_BEAN", "DEVICE_ID")) {
                    database.execSQL("ALTER TABLE GUARD_MAC_BEAN ADD COLUMN DEVICE_ID TEXT;");
                }

            }
            if (oldVersion < 29) {//新增字段
                if (!columnExists(database, "USER", "FACE_IMG")) {
                    database.execSQL("ALTER TABLE USER ADD COLUMN FACE_IMG TEXT;");
                }
                if (!columnExists(database, "USER", "PIC_STATE")) {
                    database.execSQL("ALTER TABLE USER ADD COLUMN PIC_STATE TEXT;");
                }
                if (!columnExists(database, "USER", "RY_TOKEN")) {
                    database.execSQL("ALTER TABLE USER ADD COLUMN RY_TOKEN TEXT;");
                }

            }
            Logger.log("greenDAO", "老的数据库" + oldVersion + "----newVersion-------" + newVersion);
        }

        public boolean columnExists(org.greenrobot.greendao.database.Database db, String table, String column) {
            boolean exist = false;
            Cursor c = null;
            try {
                // onOpen is called before the query. A failure anywhere is swallowed and reported
                // as false, which makes the caller attempt the ALTER.
                onOpen(db);
                // Matches the table's stored CREATE statement by substring, so a column name
                // contained in a longer one also counts: checking ALIAS returns true once
                // ALIAS_TYPE is present. SQLite updates that statement on ALTER TABLE ADD COLUMN,
                // so added columns are seen too.
                c = db.rawQuery("select * from sqlite_master where name = ? and sql like ?",
                        new String[]{table, "%" + column + "%"});
                if (c != null) {
                    // True when at least one sqlite_master row matched.
                    exist = c.moveToFirst();
                    c.close();
                }
            } catch (Exception e) {
                if (c != null && !c.isClosed()) {
                    c.close();
                }
            } finally {
                if (c != null && !c.isClosed()) {
                    c.close();
                }
            }

            return exist;
        }
    }

    public static void ensureGuardMac(GuardMacBean mac) {
        org.greenrobot.greendao.AbstractDao db = App.getInstance().getDaoSession().getGuardMacBeanDao();
        QueryBuilder<GuardMacBean> w =
                db.queryBuilder();
        // The LIKE pattern has wildcards on both sides, so an existing sn of AB12 stops a mac
        // whose sn is B1 from being inserted, since B1 appears inside it. The query runs twice
        // through the two list calls.
        w.where(GuardMacBeanDao.Properties.Sn.like("%" + mac.getSn() + "%"));
        if (w.list() == null || w.list().size() == 0) {
            db.insert(mac);
        }
    }

    /**
     * 获取可读数据库
     */
    public SQLiteDatabase getReadableDb() {
        // helper is set in the constructor, so this branch runs only if it was cleared. It then
        // creates the base helper, without this class's migration override.
        if (helper == null) {
            helper = new DaoSchema.UpgradeOpenHelper(context,
                    "dld_db", null);
        }
        SQLiteDatabase db = helper.getReadableDatabase();
        Logger.log("路径---", db.getPath());
        return db;
    }

    /**
     * 获取可写数据库
     */
    public SQLiteDatabase getWritableDb() {
        if (helper == null) {
            helper = new DaoSchema.UpgradeOpenHelper(context,
                    "dld_db", null);
        }
        SQLiteDatabase db = helper.getWritableDatabase();
        Logger.log("路径---", db.getPath());
        return db;
    }

    /**
     * A session over the writable database.
     */
    public DaoSession getDaoSession() {
        // A new schema and session are built on each call, so entities loaded through one session
        // are not shared with another session's identity scope.
        return new DaoSchema(getWritableDb()).newSession();
    }

}
