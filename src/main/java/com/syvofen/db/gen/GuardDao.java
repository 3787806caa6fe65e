/*
 * Maps Guard objects to the GUARD SQLite table through greenDAO's AbstractDao. The row has a
 * nullable long key that SQLite assigns and seven text columns, with ADDRESS unique. createTable
 * and dropTable handle the schema. The bindValues overloads write all eight fields into a
 * statement for insert or update, and readEntity and readKey turn cursor rows back into objects.
 * Every non-key column is nullable, so each one is tested for null on write and on read. The
 * Properties ordinals, the CREATE TABLE order, the 1-based bind indexes and the cursor offsets all
 * follow one column sequence and must change together.
 */
package com.syvofen.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.syvofen.db.bean.Guard;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GUARD".
 */
public class GuardDao extends AbstractDao<Guard, Long> {

    /**
     * Matches the literal quoted name in createTable and dropTable; all three have to be renamed
     * together.
     */
    public static final String TABLENAME = "GUARD";

    /**
     * Properties of entity Guard, mapping fields to column names.
     */
    public static class Properties {
        /**
         * Ordinal n is read at cursor offset + n and bound at statement index n + 1. For example,
         * ServiceUuid has ordinal 4, binds at 5 and reads at offset + 4. Id is the only property
         * with the key flag set.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Address = new Property(1, String.class, "address", false, "ADDRESS");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        public final static Property Time = new Property(3, String.class, "time", false, "TIME");
        public final static Property ServiceUuid = new Property(4, String.class, "serviceUuid", false, "SERVICE_UUID");
        public final static Property ReadUuid = new Property(5, String.class, "readUuid", false, "READ_UUID");
        public final static Property WriteUuid = new Property(6, String.class, "writeUuid", false, "WRITE_UUID");
        public final static Property NotifyUuid = new Property(7, String.class, "notifyUuid", false, "NOTIFY_UUID");
    }


    public GuardDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // Choosing IF NOT EXISTS lets setup run repeatedly; without it, creating an existing table
        // raises an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ADDRESS is UNIQUE, so inserting a second Guard with the same non-null address fails the
        // constraint; NULL addresses are not treated as duplicates by SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"GUARD\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"ADDRESS\" TEXT UNIQUE ," + // 1: address
                "\"NAME\" TEXT," + // 2: name
                "\"TIME\" TEXT," + // 3: time
                "\"SERVICE_UUID\" TEXT," + // 4: serviceUuid
                "\"READ_UUID\" TEXT," + // 5: readUuid
                "\"WRITE_UUID\" TEXT," + // 6: writeUuid
                "\"NOTIFY_UUID\" TEXT);"); // 7: notifyUuid
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GUARD\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Guard entity) {
        // Clearing first matters because the statement is reused: a null field is simply not bound
        // below and must read as NULL rather than the prior entity's value.
        stmt.clearBindings();

        Long id = entity.getId();
        // With no id the _id parameter stays NULL and SQLite's AUTOINCREMENT picks the next row
        // id, later copied back by updateKeyAfterInsert.
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Every text field follows the same rule: bound when present, left NULL when absent. A
        // Guard with only address set is therefore stored with columns 3 through 8 NULL.
        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(2, address);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(4, time);
        }

        String serviceUuid = entity.getServiceUuid();
        if (serviceUuid != null) {
            stmt.bindString(5, serviceUuid);
        }

        String readUuid = entity.getReadUuid();
        if (readUuid != null) {
            stmt.bindString(6, readUuid);
        }

        String writeUuid = entity.getWriteUuid();
        if (writeUuid != null) {
            stmt.bindString(7, writeUuid);
        }

        String notifyUuid = entity.getNotifyUuid();
        if (notifyUuid != null) {
            stmt.bindString(8, notifyUuid);
        }
    }

    /**
     * Performs exactly the bindings of the SQLiteStatement overload via greenDAO's
     * DatabaseStatement; edits to one must be repeated in the other.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Guard entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String address = entity.getAddress();
        if (address != null) {
            stmt.bindString(2, address);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(4, time);
        }

        String serviceUuid = entity.getServiceUuid();
        if (serviceUuid != null) {
            stmt.bindString(5, serviceUuid);
        }

        String readUuid = entity.getReadUuid();
        if (readUuid != null) {
            stmt.bindString(6, readUuid);
        }

        String writeUuid = entity.getWriteUuid();
        if (writeUuid != null) {
            stmt.bindString(7, writeUuid);
        }

        String notifyUuid = entity.getNotifyUuid();
        if (notifyUuid != null) {
            stmt.bindString(8, notifyUuid);
        }
    }

    @Override
    public Long getKey(Guard entity) {
        // Returns null for a null entity instead of throwing, and otherwise the possibly null id.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Guard entity) {
        // True once an id exists, whether the caller set it or it was written back after an
        // insert.
        return entity.getId() != null;
    }

    @Override
    public Guard readEntity(Cursor cursor, int offset) {
        // Every column is nullable, so each is read behind an isNull check. offset selects where
        // the eight columns start: offset 0 covers columns 0 to 7, offset 2 covers 2 to 9.
        Guard entity = new Guard(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // address
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // time
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // serviceUuid
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // readUuid
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // writeUuid
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7) // notifyUuid
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Guard entity, int offset) {
        // Overwrites all eight fields of an existing instance from the cursor, so stale values are
        // replaced, including by null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setAddress(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setTime(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setServiceUuid(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setReadUuid(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setWriteUuid(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setNotifyUuid(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(Guard entity, long rowId) {
        // Stores the row id SQLite assigned, so the object can later be updated or deleted by key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Yields null when _id is NULL, matching the nullable Long key type.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * True declares Guard mutable in place, as required by the setter-based readEntity overload.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
