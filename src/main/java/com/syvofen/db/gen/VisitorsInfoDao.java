/*
 * Maps the VisitorsInfo entity onto the VISITORS_INFO table, which has eleven columns and keeps a
 * Long id in the SQLite primary key column _id. Properties gives each column an ordinal, Java
 * type, field name and column name. That ordinal is the cursor column read relative to offset, and
 * it is one less than the index used when binding. createTable and dropTable are static so
 * DaoSchema can run them without a session. The greenDAO base class calls the instance methods to
 * bind entities into statements, build or refresh entities from query rows, and manage the key.
 */
package com.syvofen.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.syvofen.db.bean.VisitorsInfo;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "VISITORS_INFO".
 */
public class VisitorsInfoDao extends AbstractDao<VisitorsInfo, Long> {

    public static final String TABLENAME = "VISITORS_INFO";

    /**
     * Properties of entity VisitorsInfo.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals must match the DDL column order and the bind and cursor positions below. For
         * example, SucceedNumber is ordinal 8, bound at index 9 and read at offset + 8.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        /**
         * String properties map to nullable TEXT columns, while primitive int, long and boolean
         * properties map to NOT NULL INTEGER columns, with booleans stored as 1 or 0.
         */
        public final static Property BleMac = new Property(1, String.class, "bleMac", false, "BLE_MAC");
        public final static Property OpenType = new Property(2, int.class, "openType", false, "OPEN_TYPE");
        public final static Property IoType = new Property(3, int.class, "ioType", false, "IO_TYPE");
        public final static Property OpenTime = new Property(4, long.class, "openTime", false, "OPEN_TIME");
        public final static Property OpenStatus = new Property(5, int.class, "openStatus", false, "OPEN_STATUS");
        public final static Property Mobile = new Property(6, String.class, "mobile", false, "MOBILE");
        public final static Property IsSucceed = new Property(7, boolean.class, "isSucceed", false, "IS_SUCCEED");
        public final static Property SucceedNumber = new Property(8, long.class, "succeedNumber", false, "SUCCEED_NUMBER");
        public final static Property IsSucceeding = new Property(9, boolean.class, "isSucceeding", false, "IS_SUCCEEDING");
        public final static Property UploadTime = new Property(10, long.class, "uploadTime", false, "UPLOAD_TIME");
    }


    public VisitorsInfoDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // _id INTEGER PRIMARY KEY makes the column an alias of the SQLite rowid, so an insert with
        // no id lets SQLite choose one.
        db.execSQL("CREATE TABLE " + constraint + "\"VISITORS_INFO\" (" + //
                "\"_id\" INTEGER PRIMARY KEY ," + // 0: id
                "\"BLE_MAC\" TEXT," + // 1: bleMac
                "\"OPEN_TYPE\" INTEGER NOT NULL ," + // 2: openType
                "\"IO_TYPE\" INTEGER NOT NULL ," + // 3: ioType
                "\"OPEN_TIME\" INTEGER NOT NULL ," + // 4: openTime
                "\"OPEN_STATUS\" INTEGER NOT NULL ," + // 5: openStatus
                "\"MOBILE\" TEXT," + // 6: mobile
                "\"IS_SUCCEED\" INTEGER NOT NULL ," + // 7: isSucceed
                "\"SUCCEED_NUMBER\" INTEGER NOT NULL ," + // 8: succeedNumber
                "\"IS_SUCCEEDING\" INTEGER NOT NULL ," + // 9: isSucceeding
                "\"UPLOAD_TIME\" INTEGER NOT NULL );"); // 10: uploadTime
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is absent throws.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VISITORS_INFO\"";
        db.execSQL(sql);
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(SQLiteStatement stmt, VisitorsInfo entity) {
        // Statements are reused across entities, so clearing first makes every null field that is
        // skipped below bind as NULL instead of keeping the previous entity's value.
        stmt.clearBindings();
 
        // A null id is left unbound, hence NULL, which lets SQLite assign the rowid;
        // updateKeyAfterInsert then writes it back.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String bleMac = entity.getBleMac();
        if (bleMac != null) {
            stmt.bindString(2, bleMac);
        }
        // Int values widen to long for bindLong. Bind indexes are 1-based, one above the property
        // ordinal.
        stmt.bindLong(3, entity.getOpenType());
        stmt.bindLong(4, entity.getIoType());
        stmt.bindLong(5, entity.getOpenTime());
        stmt.bindLong(6, entity.getOpenStatus());
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(7, mobile);
        }
        // True binds 1 and false binds 0, matching the != 0 test in readEntity.
        stmt.bindLong(8, entity.getIsSucceed() ? 1L: 0L);
        stmt.bindLong(9, entity.getSucceedNumber());
        stmt.bindLong(10, entity.getIsSucceeding() ? 1L: 0L);
        stmt.bindLong(11, entity.getUploadTime());
    }

    /** @inheritdoc */
    @Override
    protected final void bindValues(DatabaseStatement stmt, VisitorsInfo entity) {
        // Does the same binding as the SQLiteStatement overload, but through greenDAO's
        // DatabaseStatement interface. The two column lists must stay in step with each other and
        // with Properties.
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
 
        String bleMac = entity.getBleMac();
        if (bleMac != null) {
            stmt.bindString(2, bleMac);
        }
        stmt.bindLong(3, entity.getOpenType());
        stmt.bindLong(4, entity.getIoType());
        stmt.bindLong(5, entity.getOpenTime());
        stmt.bindLong(6, entity.getOpenStatus());
 
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(7, mobile);
        }
        stmt.bindLong(8, entity.getIsSucceed() ? 1L: 0L);
        stmt.bindLong(9, entity.getSucceedNumber());
        stmt.bindLong(10, entity.getIsSucceeding() ? 1L: 0L);
        stmt.bindLong(11, entity.getUploadTime());
    }

    /** @inheritdoc */
    @Override
    public Long getKey(VisitorsInfo entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /** @inheritdoc */
    @Override    
    public VisitorsInfo readEntity(Cursor cursor, int offset) {
        // offset is where this entity's columns begin in the row, so a cursor holding other
        // columns first can be read from the middle. With offset 4, id comes from column 4 and
        // uploadTime from column 14. For the boolean columns, any non-zero stored value reads as
        // true, not only 1.
        VisitorsInfo entity = new VisitorsInfo( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // bleMac
            cursor.getInt(offset + 2), // openType
            cursor.getInt(offset + 3), // ioType
            cursor.getLong(offset + 4), // openTime
            cursor.getInt(offset + 5), // openStatus
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // mobile
            cursor.getShort(offset + 7) != 0, // isSucceed
            cursor.getLong(offset + 8), // succeedNumber
            cursor.getShort(offset + 9) != 0, // isSucceeding
            cursor.getLong(offset + 10) // uploadTime
        );
        return entity;
    }
    
    /** @inheritdoc */
    @Override
    public boolean hasKey(VisitorsInfo entity) {
        // Entity is dereferenced directly, so it must not be null; an unsaved entity whose id is
        // null reports no key.
        return entity.getId() != null;
    }

    @Override
    public void readEntity(Cursor cursor, VisitorsInfo entity, int offset) {
        // Overwrites every field of an existing instance using the same column mapping as the
        // constructing overload, so an entity already held can be refreshed in place.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setBleMac(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setOpenType(cursor.getInt(offset + 2));
        entity.setIoType(cursor.getInt(offset + 3));
        entity.setOpenTime(cursor.getLong(offset + 4));
        entity.setOpenStatus(cursor.getInt(offset + 5));
        entity.setMobile(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setIsSucceed(cursor.getShort(offset + 7) != 0);
        entity.setSucceedNumber(cursor.getLong(offset + 8));
        entity.setIsSucceeding(cursor.getShort(offset + 9) != 0);
        entity.setUploadTime(cursor.getLong(offset + 10));
    }

    @Override
    protected final Long updateKeyAfterInsert(VisitorsInfo entity, long rowId) {
        // The id is set on the passed entity, so the caller's object carries the rowid SQLite
        // assigned; the return value is that same key.
        entity.setId(rowId);
        return rowId;
    }
    
    /** @inheritdoc */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Reads only the id column, using the same offset rule as readEntity, without building an
        // entity.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }        

    /** @inheritdoc */
    @Override
    protected final boolean isEntityUpdateable() {
        // Returning true lets update calls run for this table, matching rows on the primary key.
        return true;
    }
    

}
