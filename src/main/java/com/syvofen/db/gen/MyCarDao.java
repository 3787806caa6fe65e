/*
 * Maps MyCar objects to the MY_CAR SQLite table for greenDAO through schema methods, statement
 * binding and cursor reading. The primary key is gId, a nullable Long stored in _id; the field
 * named id is an ordinary TEXT column, ID, and takes no part in keying. All seven columns share
 * one order, 0 to 6, used by the Properties ordinals, the cursor offsets and the bind indices
 * minus one. Every non-key field is a String that may be null.
 */
package com.syvofen.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.syvofen.db.bean.MyCar;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "MY_CAR".
 */
public class MyCarDao extends AbstractDao<MyCar, Long> {

    public static final String TABLENAME = "MY_CAR";

    /**
     * Properties of entity MyCar, mapping fields to column names.
     */
    public static class Properties {
        /**
         * gId is the key and maps to _id; the Id property below is a separate non-key text column,
         * so lookups by key must use GId, not Id.
         */
        public final static Property GId = new Property(0, Long.class, "gId", true, "_id");
        public final static Property Id = new Property(1, String.class, "id", false, "ID");
        public final static Property Type = new Property(2, String.class, "type", false, "TYPE");
        public final static Property IsIn = new Property(3, String.class, "isIn", false, "IS_IN");
        public final static Property PunitName = new Property(4, String.class, "punitName", false, "PUNIT_NAME");
        public final static Property PunitId = new Property(5, String.class, "punitId", false, "PUNIT_ID");
        public final static Property CarNumber = new Property(6, String.class, "carNumber", false, "CAR_NUMBER");
    }


    public MyCarDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY without AUTOINCREMENT, so binding NULL makes SQLite assign a
        // rowid. After deletions, that rowid may reuse a freed value, unlike the AUTOINCREMENT
        // form.
        db.execSQL("CREATE TABLE " + constraint + "\"MY_CAR\" (" +
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: gId
                "\"ID\" TEXT," + // 1: id
                "\"TYPE\" TEXT," + // 2: type
                "\"IS_IN\" TEXT," + // 3: isIn
                "\"PUNIT_NAME\" TEXT," + // 4: punitName
                "\"PUNIT_ID\" TEXT," + // 5: punitId
                "\"CAR_NUMBER\" TEXT);"); // 6: carNumber
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // IF EXISTS avoids an error when the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"MY_CAR\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MyCar entity) {
        // Clearing first leaves every null field as NULL instead of a value from an earlier bind
        // on the same statement.
        stmt.clearBindings();

        Long gId = entity.getGId();
        if (gId != null) {
            // A null gId stays unbound, so SQLite generates the key. A non-null gId is written as
            // is, and an existing row with that key makes a plain insert fail.
            stmt.bindLong(1, gId);
        }

        String id = entity.getId();
        if (id != null) {
            // The text ID column goes to index 2 (ordinal 1); the bind index is always the ordinal
            // plus one.
            stmt.bindString(2, id);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }

        String isIn = entity.getIsIn();
        if (isIn != null) {
            stmt.bindString(4, isIn);
        }

        String punitName = entity.getPunitName();
        if (punitName != null) {
            stmt.bindString(5, punitName);
        }

        String punitId = entity.getPunitId();
        if (punitId != null) {
            stmt.bindString(6, punitId);
        }

        String carNumber = entity.getCarNumber();
        if (carNumber != null) {
            stmt.bindString(7, carNumber);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MyCar entity) {
        // Identical binding through greenDAO's DatabaseStatement; keep both overloads in step.
        stmt.clearBindings();

        Long gId = entity.getGId();
        if (gId != null) {
            stmt.bindLong(1, gId);
        }

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(2, id);
        }

        String type = entity.getType();
        if (type != null) {
            stmt.bindString(3, type);
        }

        String isIn = entity.getIsIn();
        if (isIn != null) {
            stmt.bindString(4, isIn);
        }

        String punitName = entity.getPunitName();
        if (punitName != null) {
            stmt.bindString(5, punitName);
        }

        String punitId = entity.getPunitId();
        if (punitId != null) {
            stmt.bindString(6, punitId);
        }

        String carNumber = entity.getCarNumber();
        if (carNumber != null) {
            stmt.bindString(7, carNumber);
        }
    }

    @Override
    public Long getKey(MyCar entity) {
        // Returns gId, not id; null means either a null entity or one not yet inserted.
        if (entity != null) {
            return entity.getGId();
        } else {
            return null;
        }
    }

    @Override
    public MyCar readEntity(Cursor cursor, int offset) {
        // Reads seven columns from offset; with offset 2, gId comes from column 2 and carNumber
        // from column 8. Every column is null-checked, since none is declared NOT NULL.
        MyCar entity = new MyCar(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // gId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // id
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // type
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // isIn
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // punitName
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // punitId
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // carNumber
        );
        return entity;
    }

    @Override
    public boolean hasKey(MyCar entity) {
        // An entity with a null gId is reported as unsaved.
        return entity.getGId() != null;
    }

    @Override
    public void readEntity(Cursor cursor, MyCar entity, int offset) {
        // Fills an existing instance using the same layout and null handling as the
        // constructor-based readEntity.
        entity.setGId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setType(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setIsIn(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setPunitName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPunitId(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setCarNumber(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(MyCar entity, long rowId) {
        // The rowid returned by the insert is the _id value, so an insert that returned 7 sets gId
        // to 7.
        entity.setGId(rowId);
        return rowId;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads the key with a null check because the key is a nullable Long.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
