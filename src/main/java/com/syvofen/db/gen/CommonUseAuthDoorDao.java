/*
 * Maps CommonUseAuthDoor objects to rows of the COMMON_USE_AUTH_DOOR SQLite table through
 * greenDAO's AbstractDao. The row has a nullable long key that SQLite assigns, a unique text
 * serial, two text names and two non-null ints. createTable and dropTable manage the schema. The
 * bindValues overloads write an entity into a statement, and readEntity and readKey rebuild
 * objects from cursor rows. All of them share one column order: Property ordinals, CREATE TABLE
 * columns, bind indexes (ordinal + 1) and cursor offsets must stay aligned, so a new or moved
 * column has to be edited in every place.
 */
package com.syvofen.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.syvofen.db.bean.CommonUseAuthDoor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "COMMON_USE_AUTH_DOOR".
 */
public class CommonUseAuthDoorDao extends AbstractDao<CommonUseAuthDoor, Long> {

    /**
     * Must equal the quoted name written out in createTable and dropTable; renaming only one of
     * them sends DDL and queries to different tables.
     */
    public static final String TABLENAME = "COMMON_USE_AUTH_DOOR";

    /**
     * Properties of entity CommonUseAuthDoor, mapping fields to column names.
     */
    public static class Properties {
        /**
         * Each Property carries ordinal, Java type, field name, key flag and column name; ordinal
         * 0 is the key on SQLite's _id column, and the ordinals are the offsets readEntity reads.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Sn = new Property(1, String.class, "sn", false, "SN");
        public final static Property Dname = new Property(2, String.class, "dname", false, "DNAME");
        public final static Property DcName = new Property(3, String.class, "dcName", false, "DC_NAME");
        public final static Property Ruid = new Property(4, int.class, "ruid", false, "RUID");
        public final static Property PunitId = new Property(5, int.class, "punitId", false, "PUNIT_ID");
    }


    public CommonUseAuthDoorDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS and a repeat call does
        // nothing; with false a second call fails because the table already exists.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // SN is UNIQUE, so a second row with an equal non-null serial is rejected, while several
        // rows with a NULL serial do not clash under SQLite's rules.
        db.execSQL("CREATE TABLE " + constraint + "\"COMMON_USE_AUTH_DOOR\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SN\" TEXT UNIQUE ," + // 1: sn
                "\"DNAME\" TEXT," + // 2: dname
                "\"DC_NAME\" TEXT," + // 3: dcName
                "\"RUID\" INTEGER NOT NULL ," + // 4: ruid
                "\"PUNIT_ID\" INTEGER NOT NULL);"); // 5: punitId
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMMON_USE_AUTH_DOOR\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, CommonUseAuthDoor entity) {
        // Resetting every parameter to NULL first means a null field skipped below is stored as
        // NULL instead of keeping whatever the previous entity bound on this reused statement.
        stmt.clearBindings();

        Long id = entity.getId();
        // Leaving _id unbound inserts NULL, so the AUTOINCREMENT column picks a fresh row id;
        // updateKeyAfterInsert copies it back into the entity.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String sn = entity.getSn();
        if (sn != null) {
            stmt.bindString(2, sn);
        }

        String dname = entity.getDname();
        if (dname != null) {
            stmt.bindString(3, dname);
        }

        String dcName = entity.getDcName();
        if (dcName != null) {
            stmt.bindString(4, dcName);
        }
        // Both values are primitive ints and are always bound, so the NOT NULL columns RUID and
        // PUNIT_ID are always filled.
        stmt.bindLong(5, entity.getRuid());
        stmt.bindLong(6, entity.getPunitId());
    }

    /**
     * Binds the same values at the same indexes as the SQLiteStatement overload, but through
     * greenDAO's statement wrapper; the two overloads must be changed together.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, CommonUseAuthDoor entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String sn = entity.getSn();
        if (sn != null) {
            stmt.bindString(2, sn);
        }

        String dname = entity.getDname();
        if (dname != null) {
            stmt.bindString(3, dname);
        }

        String dcName = entity.getDcName();
        if (dcName != null) {
            stmt.bindString(4, dcName);
        }
        stmt.bindLong(5, entity.getRuid());
        stmt.bindLong(6, entity.getPunitId());
    }

    @Override
    public Long getKey(CommonUseAuthDoor entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(CommonUseAuthDoor entity) {
        return entity.getId() != null;
    }

    @Override
    public CommonUseAuthDoor readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the cursor row: offset 0 reads columns 0
        // to 5, offset 3 reads 3 to 8. isNull checks turn NULL text or key into null instead of a
        // default value.
        CommonUseAuthDoor entity = new CommonUseAuthDoor(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // sn
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // dname
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // dcName
                cursor.getInt(offset + 4), // ruid
                cursor.getInt(offset + 5) // punitId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, CommonUseAuthDoor entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSn(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDname(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDcName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setRuid(cursor.getInt(offset + 4));
        entity.setPunitId(cursor.getInt(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(CommonUseAuthDoor entity, long rowId) {
        // rowId is the value SQLite gave _id on insert; storing it links the object to its row for
        // later updates and deletes.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
