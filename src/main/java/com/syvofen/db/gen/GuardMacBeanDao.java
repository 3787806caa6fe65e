/*
 * Maps GuardMacBean objects to rows of the GUARD_MAC_BEAN SQLite table for greenDAO's AbstractDao.
 * createTable and dropTable manage the schema, the two bindValues overloads write an entity's
 * fields into a prepared statement, and the readEntity overloads rebuild entities from a cursor
 * row. Every path uses the same column order, 0 to 9, so a Properties ordinal, its cursor offset
 * from the row start and its bind index minus one all agree. The key is a nullable Long: an entity
 * with a null id is treated as unsaved, and after an insert updateKeyAfterInsert copies the row id
 * SQLite assigned back into it.
 */
package com.syvofen.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.syvofen.db.bean.GuardMacBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "GUARD_MAC_BEAN".
 */
public class GuardMacBeanDao extends AbstractDao<GuardMacBean, Long> {

    public static final String TABLENAME = "GUARD_MAC_BEAN";

    /**
     * Properties of entity GuardMacBean, mapping fields to column names.
     */
    public static class Properties {
        /**
         * Each Property gives the column ordinal, Java type, field name, whether it is the key,
         * and the column name. The ordinal must match the position in createTable and the indices
         * used in bindValues and readEntity, so adding or reordering a column means changing all
         * of them together.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property DcName = new Property(1, String.class, "dcName", false, "DC_NAME");
        public final static Property Dcn = new Property(2, String.class, "dcn", false, "DCN");
        public final static Property Dname = new Property(3, String.class, "dname", false, "DNAME");
        public final static Property BuName = new Property(4, String.class, "buName", false, "BU_NAME");
        public final static Property Sn = new Property(5, String.class, "sn", false, "SN");
        public final static Property Dtype = new Property(6, String.class, "dtype", false, "DTYPE");
        public final static Property YzxUserId = new Property(7, String.class, "yzxUserId", false, "YZX_USER_ID");
        /**
         * Unlike the other fields, this one is a primitive int, which is why its column is INTEGER
         * NOT NULL and why it is bound and read without a null check.
         */
        public final static Property HobotType = new Property(8, int.class, "HobotType", false, "HOBOT_TYPE");
        public final static Property DeviceId = new Property(9, String.class, "deviceId", false, "DEVICE_ID");
    }


    public GuardMacBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS, so running it on
        // a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so binding NULL for it on insert lets SQLite
        // pick a new id that is not reused for this table, even after rows are deleted.
        db.execSQL("CREATE TABLE " + constraint + "\"GUARD_MAC_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"DC_NAME\" TEXT," + // 1: dcName
                "\"DCN\" TEXT," + // 2: dcn
                "\"DNAME\" TEXT," + // 3: dname
                "\"BU_NAME\" TEXT," + // 4: buName
                "\"SN\" TEXT," + // 5: sn
                "\"DTYPE\" TEXT," + // 6: dtype
                "\"YZX_USER_ID\" TEXT," + // 7: yzxUserId
                "\"HOBOT_TYPE\" INTEGER NOT NULL ," + // 8: HobotType
                "\"DEVICE_ID\" TEXT);"); // 9: deviceId
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping an absent table is a no-op rather than an error; the drop
        // discards all stored rows.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"GUARD_MAC_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, GuardMacBean entity) {
        // Clearing first resets every parameter to NULL, so a field skipped below because it is
        // null is stored as NULL rather than keeping a value bound for an earlier entity on the
        // same statement.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind indices are 1-based, one more than the Property ordinal: id (ordinal 0) goes to
            // 1 and deviceId (ordinal 9) goes to 10. Leaving id unbound when null lets the
            // AUTOINCREMENT key be generated.
            stmt.bindLong(1, id);
        }

        String dcName = entity.getDcName();
        if (dcName != null) {
            stmt.bindString(2, dcName);
        }

        String dcn = entity.getDcn();
        if (dcn != null) {
            stmt.bindString(3, dcn);
        }

        String dname = entity.getDname();
        if (dname != null) {
            stmt.bindString(4, dname);
        }

        String buName = entity.getBuName();
        if (buName != null) {
            stmt.bindString(5, buName);
        }

        String sn = entity.getSn();
        if (sn != null) {
            stmt.bindString(6, sn);
        }

        String dtype = entity.getDtype();
        if (dtype != null) {
            stmt.bindString(7, dtype);
        }

        String yzxUserId = entity.getYzxUserId();
        if (yzxUserId != null) {
            stmt.bindString(8, yzxUserId);
        }
        // HobotType is an int, so it is bound unconditionally, widened to long.
        stmt.bindLong(9, entity.getHobotType());

        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(10, deviceId);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, GuardMacBean entity) {
        // Same binding as the SQLiteStatement overload, but through greenDAO's Database
        // abstraction; the two must stay identical or rows written by one path would differ from
        // the other.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String dcName = entity.getDcName();
        if (dcName != null) {
            stmt.bindString(2, dcName);
        }

        String dcn = entity.getDcn();
        if (dcn != null) {
            stmt.bindString(3, dcn);
        }

        String dname = entity.getDname();
        if (dname != null) {
            stmt.bindString(4, dname);
        }

        String buName = entity.getBuName();
        if (buName != null) {
            stmt.bindString(5, buName);
        }

        String sn = entity.getSn();
        if (sn != null) {
            stmt.bindString(6, sn);
        }

        String dtype = entity.getDtype();
        if (dtype != null) {
            stmt.bindString(7, dtype);
        }

        String yzxUserId = entity.getYzxUserId();
        if (yzxUserId != null) {
            stmt.bindString(8, yzxUserId);
        }
        stmt.bindLong(9, entity.getHobotType());

        String deviceId = entity.getDeviceId();
        if (deviceId != null) {
            stmt.bindString(10, deviceId);
        }
    }

    @Override
    public Long getKey(GuardMacBean entity) {
        // A null entity yields a null key instead of throwing; a non-null entity with no id also
        // yields null, marking it as not yet inserted.
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public GuardMacBean readEntity(Cursor cursor, int offset) {
        // Reads ten consecutive columns starting at offset, so a query that joins other tables can
        // place this entity's columns anywhere in the row. With offset 3, id is read from column 3
        // and deviceId from column 12. Each nullable column is tested with isNull first so that
        // SQL NULL becomes Java null.
        GuardMacBean entity = new GuardMacBean(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // dcName
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // dcn
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // dname
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // buName
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // sn
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // dtype
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // yzxUserId
                cursor.getInt(offset + 8), // HobotType
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // deviceId
        );
        return entity;
    }

    @Override
    public boolean hasKey(GuardMacBean entity) {
        // Any non-null id counts as a key, so an entity whose id is null is reported as keyless.
        return entity.getId() != null;
    }

    @Override
    public void readEntity(Cursor cursor, GuardMacBean entity, int offset) {
        // Fills an existing instance in place, using the same column layout and null handling as
        // the constructor-based readEntity, so both must change together.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setDcName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setDcn(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setDname(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBuName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setSn(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setDtype(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setYzxUserId(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // No isNull check is needed because the column is NOT NULL and the field is a primitive
        // int.
        entity.setHobotType(cursor.getInt(offset + 8));
        entity.setDeviceId(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
    }

    @Override
    protected final Long updateKeyAfterInsert(GuardMacBean entity, long rowId) {
        // Because _id is INTEGER PRIMARY KEY, it is the SQLite rowid, so the rowId returned by the
        // insert is the new id. If an insert returned 42, the entity's id becomes 42 and later
        // updates and deletes find the same row.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the key column at the row start, returning null for a NULL value, which
        // matches the Long key type.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Entities here have setters, which the in-place readEntity and updateKeyAfterInsert rely
        // on.
        return true;
    }

}
