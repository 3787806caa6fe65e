/*
 * Defines schema version 30 for twelve entity tables and connects it to table setup and to
 * sessions. The static helpers create or drop every table by calling each DAO's own SQL helper.
 * The two nested open helpers call those helpers when the database is first created or when its
 * stored version changes. The constructor registers each DAO class with the base master, which
 * keeps the database and the per-DAO config map that newSession passes to every DaoSession it
 * builds.
 */
package com.syvofen.db.gen;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.database.StandardDatabase;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * Master of DAO (schema version 30): knows all DAOs.
*/
public class DaoSchema extends AbstractDaoMaster {
    /**
     * Raising this makes an existing database at a lower version go through onUpgrade, which wipes
     * every table.
     */
    public static final int SCHEMA_VERSION = 30;

    /** Creates underlying database table using DAOs. */
    public static void createAllTables(Database db, boolean ifNotExists) {
        // With ifNotExists false, a table that already exists makes its CREATE throw, and the
        // exception stops the tables after it from being created.
        PunitBeanDao.createTable(db, ifNotExists);
        PunitBeanNewDao.createTable(db, ifNotExists);
        HouseBeanDao.createTable(db, ifNotExists);
        BrakeBleDao.createTable(db, ifNotExists);
        CommonUseAuthDoorDao.createTable(db, ifNotExists);
        ElevatorDao.createTable(db, ifNotExists);
        GuardDao.createTable(db, ifNotExists);
        GuardMacBeanDao.createTable(db, ifNotExists);
        MyCarDao.createTable(db, ifNotExists);
        PunitUnitDao.createTable(db, ifNotExists);
        UserDao.createTable(db, ifNotExists);
        VisitorsInfoDao.createTable(db, ifNotExists);
    }
    
    /** Drops underlying database table using DAOs. */
    public static void dropAllTables(Database db, boolean ifExists) {
        // With ifExists false, the first absent table throws and the drops after it are skipped.
        PunitBeanDao.dropTable(db, ifExists);
        PunitBeanNewDao.dropTable(db, ifExists);
        HouseBeanDao.dropTable(db, ifExists);
        BrakeBleDao.dropTable(db, ifExists);
        CommonUseAuthDoorDao.dropTable(db, ifExists);
        ElevatorDao.dropTable(db, ifExists);
        GuardDao.dropTable(db, ifExists);
        GuardMacBeanDao.dropTable(db, ifExists);
        MyCarDao.dropTable(db, ifExists);
        PunitUnitDao.dropTable(db, ifExists);
        UserDao.dropTable(db, ifExists);
        VisitorsInfoDao.dropTable(db, ifExists);
    }
    
    /**
     * WARNING: Drops all tables on upgrade and creates them again.
     * Convenience method using a {@link DatabaseOpenHelper}
     */
    public static class UpgradeOpenHelper extends CreateOpenHelper {

        public UpgradeOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory);
        }
        
        /**
         * No migration is attempted whatever oldVersion is, so every stored row in the twelve
         * tables is lost and the tables come back empty.
         */
        @Override
        public void onUpgrade(Database db, int oldVersion, int newVersion) {

            String message = "Upgrading schema from version " + oldVersion + " to " + newVersion + " by dropping all tables";

            // The drop comes first so that onCreate, which creates without IF NOT EXISTS, finds no
            // existing table to fail on.
            dropAllTables(db, true);
            onCreate(db);
        }

    }

    /**
     * Creates all tables when the database is created.
     * Convenience method using a {@link DatabaseOpenHelper}
     */
    public static abstract class CreateOpenHelper extends DatabaseOpenHelper {

        public CreateOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
            super(context, name, factory, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            // A brand-new database has no tables, so plain CREATE statements are enough.
            createAllTables(db, false);
        }
    }
    
    public DaoSchema(SQLiteDatabase db) {
        this(new StandardDatabase(db));
    }
    public DaoSchema(Database db) {
        super(db, SCHEMA_VERSION);
        // Each registration builds the shared config for one DAO. DaoSession looks each config up
        // by class, so a DAO left out here makes the session constructor fail.
        registerDaoClass(PunitBeanDao.class);
        registerDaoClass(PunitBeanNewDao.class);
        registerDaoClass(HouseBeanDao.class);
        registerDaoClass(BrakeBleDao.class);
        registerDaoClass(CommonUseAuthDoorDao.class);
        registerDaoClass(ElevatorDao.class);
        registerDaoClass(GuardDao.class);
        registerDaoClass(GuardMacBeanDao.class);
        registerDaoClass(MyCarDao.class);
        registerDaoClass(PunitUnitDao.class);
        registerDaoClass(UserDao.class);
        registerDaoClass(VisitorsInfoDao.class);
    }
    
    /**
     * Session scope makes this session's DAOs return the same object for a key already loaded; the
     * overload below lets the caller choose another scope.
     */
    public DaoSession newSession() {
        return new DaoSession(db, IdentityScopeType.Session, daoConfigMap);
    }

    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }
    
}
