/*
 * Maps Elevator objects to the ELEVATOR SQLite table through greenDAO's AbstractDao. The key is
 * the nullable dId on column _id, which SQLite assigns; the field named id is an ordinary non-null
 * long in column ID and plays no part in key handling. Schema methods create or drop the table,
 * and the bindValues overloads write an entity into an insert or update statement. The readEntity
 * pair and readKey read rows back. Properties ordinals, CREATE TABLE column order, bind indexes
 * and cursor offsets all follow one sequence that must stay aligned.
 */
package com.syvofen.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.syvofen.db.bean.Elevator;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "ELEVATOR".
 */
public class ElevatorDao extends AbstractDao<Elevator, Long> {

    /**
     * Kept equal to the quoted table name used literally in createTable and dropTable; they are
     * not derived from this constant.
     */
    public static final String TABLENAME = "ELEVATOR";

    /**
     * Properties of entity Elevator, mapping fields to column names.
     */
    public static class Properties {
        /**
         * Ordinals 0 to 7 are both cursor offsets and bind indexes minus one. For example, BleMac
         * at ordinal 4 is bound at index 5 and read at offset + 4. Only DId is flagged as the
         * primary key.
         */
        public final static Property DId = new Property(0, Long.class, "dId", true, "_id");
        public final static Property Id = new Property(1, long.class, "id", false, "ID");
        public final static Property PunitId = new Property(2, String.class, "punitId", false, "PUNIT_ID");
        public final static Property BuDcName = new Property(3, String.class, "buDcName", false, "BU_DC_NAME");
        public final static Property BleMac = new Property(4, String.class, "bleMac", false, "BLE_MAC");
        public final static Property Mac = new Property(5, String.class, "mac", false, "MAC");
        public final static Property Fnum = new Property(6, int.class, "fnum", false, "FNUM");
        public final static Property CreateTimes = new Property(7, long.class, "createTimes", false, "CREATE_TIMES");
    }


    public ElevatorDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true adds IF NOT EXISTS, so calling again on an existing table is harmless;
        // false makes a second call fail.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // ID, FNUM and CREATE_TIMES are NOT NULL and come from primitive fields that bindValues
        // binds unconditionally, so inserts always satisfy them.
        db.execSQL("CREATE TABLE " + constraint + "\"ELEVATOR\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: dId
                "\"ID\" INTEGER NOT NULL ," + // 1: id
                "\"PUNIT_ID\" TEXT," + // 2: punitId
                "\"BU_DC_NAME\" TEXT," + // 3: buDcName
                "\"BLE_MAC\" TEXT," + // 4: bleMac
                "\"MAC\" TEXT," + // 5: mac
                "\"FNUM\" INTEGER NOT NULL ," + // 6: fnum
                "\"CREATE_TIMES\" INTEGER NOT NULL);"); // 7: createTimes
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"ELEVATOR\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Elevator entity) {
        // Clearing sets all eight parameters to NULL, so any string field skipped below as null is
        // stored as NULL rather than as a value left over from an earlier bind.
        stmt.clearBindings();

        Long dId = entity.getDId();
        // A null dId leaves _id NULL, letting AUTOINCREMENT choose the row id, which
        // updateKeyAfterInsert writes back.
        if (dId != null) {
            stmt.bindLong(1, dId);
        }
        // id is a primitive long and is bound even when it is zero; unlike dId it never triggers
        // key assignment.
        stmt.bindLong(2, entity.getId());

        String punitId = entity.getPunitId();
        if (punitId != null) {
            stmt.bindString(3, punitId);
        }

        String buDcName = entity.getBuDcName();
        if (buDcName != null) {
            stmt.bindString(4, buDcName);
        }

        String bleMac = entity.getBleMac();
        if (bleMac != null) {
            stmt.bindString(5, bleMac);
        }

        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(6, mac);
        }
        // fnum is an int widened by bindLong; createTimes is already a long and is stored
        // unchanged.
        stmt.bindLong(7, entity.getFnum());
        stmt.bindLong(8, entity.getCreateTimes());
    }

    /**
     * Mirrors the SQLiteStatement overload through greenDAO's statement abstraction; both must
     * bind identical indexes.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, Elevator entity) {
        stmt.clearBindings();

        Long dId = entity.getDId();
        if (dId != null) {
            stmt.bindLong(1, dId);
        }
        stmt.bindLong(2, entity.getId());

        String punitId = entity.getPunitId();
        if (punitId != null) {
            stmt.bindString(3, punitId);
        }

        String buDcName = entity.getBuDcName();
        if (buDcName != null) {
            stmt.bindString(4, buDcName);
        }

        String bleMac = entity.getBleMac();
        if (bleMac != null) {
            stmt.bindString(5, bleMac);
        }

        String mac = entity.getMac();
        if (mac != null) {
            stmt.bindString(6, mac);
        }
        stmt.bindLong(7, entity.getFnum());
        stmt.bindLong(8, entity.getCreateTimes());
    }

    @Override
    public Long getKey(Elevator entity) {
        if (entity != null) {
            // Returns dId, not id, so key-based lookups and deletes match on _id.
            return entity.getDId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Elevator entity) {
        return entity.getDId() != null;
    }

    @Override
    public Elevator readEntity(Cursor cursor, int offset) {
        // Columns 1, 6 and 7 are read without isNull checks because the schema forbids NULL there;
        // the nullable key and strings map NULL to null.
        Elevator entity = new Elevator(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // dId
                cursor.getLong(offset + 1), // id
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // punitId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // buDcName
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // bleMac
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // mac
                cursor.getInt(offset + 6), // fnum
                cursor.getLong(offset + 7) // createTimes
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Elevator entity, int offset) {
        // Refills an existing Elevator from the same column layout, using setters instead of the
        // constructor.
        entity.setDId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.getLong(offset + 1));
        entity.setPunitId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBuDcName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBleMac(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setMac(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setFnum(cursor.getInt(offset + 6));
        entity.setCreateTimes(cursor.getLong(offset + 7));
    }

    @Override
    protected final Long updateKeyAfterInsert(Elevator entity, long rowId) {
        // Only dId receives the SQLite row id; the separate id field keeps whatever the caller
        // set.
        entity.setDId(rowId);
        return rowId;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads just the _id column at offset + 0, returning null when it holds NULL.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Returns true, meaning existing instances may be changed in place, which the three-argument
     * readEntity does through setters.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
