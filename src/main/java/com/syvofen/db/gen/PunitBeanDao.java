/*
 * Maps PunitBean objects to the PUNIT_BEAN SQLite table for greenDAO. createTable and dropTable
 * handle the schema, bindValues writes an entity's five fields into a statement in column order,
 * and readEntity rebuilds a bean from a cursor row. The key punitId is a primitive long stored in
 * _id and always bound, so rows keep the ids the entities carry. hasKey throws because there is no
 * null id to mark an unsaved entity. The other four columns are nullable text.
 */
package com.syvofen.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.syvofen.bean.PunitBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PUNIT_BEAN".
 */
public class PunitBeanDao extends AbstractDao<PunitBean, Long> {

    public static final String TABLENAME = "PUNIT_BEAN";

    /**
     * Properties of entity PunitBean, mapping fields to column names.
     */
    public static class Properties {
        /**
         * A primitive long key; its ordinal 0 also fixes its cursor offset at 0 and its bind index
         * at 1.
         */
        public final static Property PunitId = new Property(0, long.class, "punitId", true, "_id");
        public final static Property PunitName = new Property(1, String.class, "punitName", false, "PUNIT_NAME");
        public final static Property ParkingUrl = new Property(2, String.class, "parkingUrl", false, "PARKING_URL");
        public final static Property Addr = new Property(3, String.class, "addr", false, "ADDR");
        public final static Property UnitKey = new Property(4, String.class, "unitKey", false, "UNIT_KEY");
    }


    public PunitBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is NOT NULL with no AUTOINCREMENT, and bindValues always supplies it, so the table
        // holds exactly the ids given by the beans.
        db.execSQL("CREATE TABLE " + constraint + "\"PUNIT_BEAN\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: punitId
                "\"PUNIT_NAME\" TEXT," + // 1: punitName
                "\"PARKING_URL\" TEXT," + // 2: parkingUrl
                "\"ADDR\" TEXT," + // 3: addr
                "\"UNIT_KEY\" TEXT);"); // 4: unitKey
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PUNIT_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PunitBean entity) {
        // Resets the parameters so that null text fields are stored as NULL, not as a previous
        // entity's values.
        stmt.clearBindings();
        // Bound without a check because a primitive long cannot be null; the text fields below go
        // to indices 2 to 5.
        stmt.bindLong(1, entity.getPunitId());

        String punitName = entity.getPunitName();
        if (punitName != null) {
            stmt.bindString(2, punitName);
        }

        String parkingUrl = entity.getParkingUrl();
        if (parkingUrl != null) {
            stmt.bindString(3, parkingUrl);
        }

        String addr = entity.getAddr();
        if (addr != null) {
            stmt.bindString(4, addr);
        }

        String unitKey = entity.getUnitKey();
        if (unitKey != null) {
            stmt.bindString(5, unitKey);
        }
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, PunitBean entity) {
        // Same binding as the SQLiteStatement overload; both must change together.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getPunitId());

        String punitName = entity.getPunitName();
        if (punitName != null) {
            stmt.bindString(2, punitName);
        }

        String parkingUrl = entity.getParkingUrl();
        if (parkingUrl != null) {
            stmt.bindString(3, parkingUrl);
        }

        String addr = entity.getAddr();
        if (addr != null) {
            stmt.bindString(4, addr);
        }

        String unitKey = entity.getUnitKey();
        if (unitKey != null) {
            stmt.bindString(5, unitKey);
        }
    }

    @Override
    public Long getKey(PunitBean entity) {
        // For a non-null entity, the boxed id is never null.
        if (entity != null) {
            return entity.getPunitId();
        } else {
            return null;
        }
    }

    @Override
    public PunitBean readEntity(Cursor cursor, int offset) {
        // Reads five columns from offset; with offset 4, punitId comes from column 4 and unitKey
        // from column 8. The key is read without isNull because its column is NOT NULL.
        PunitBean entity = new PunitBean(
                cursor.getLong(offset + 0), // punitId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // punitName
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // parkingUrl
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // addr
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // unitKey
        );
        return entity;
    }

    @Override
    public boolean hasKey(PunitBean entity) {
        // Throws because the key is primitive and cannot be null, so keyed and unkeyed entities
        // cannot be told apart.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public void readEntity(Cursor cursor, PunitBean entity, int offset) {
        // Overwrites an existing bean using the same column order and null handling as the
        // constructor-based readEntity.
        entity.setPunitId(cursor.getLong(offset + 0));
        entity.setPunitName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setParkingUrl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setAddr(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setUnitKey(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(PunitBean entity, long rowId) {
        // The insert's rowId is the _id rowid alias, so it equals the punitId that was bound and
        // the entity's id is left as it was.
        entity.setPunitId(rowId);
        return rowId;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key column is NOT NULL, so no null check is needed.
        return cursor.getLong(offset + 0);
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
