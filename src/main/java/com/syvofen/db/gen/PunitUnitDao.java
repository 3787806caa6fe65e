/*
 * Maps PunitUnit objects to the PUNIT_UNIT SQLite table through greenDAO's AbstractDao. The key is
 * a primitive long, punitId, in _id without AUTOINCREMENT, so the caller supplies it. Around it
 * sit two more non-null longs, four nullable strings, a boolean and two ints. The bindValues
 * overloads turn an entity into statement parameters, converting the boolean to 1 or 0. readEntity
 * and readKey reverse that mapping from a cursor row. hasKey is unsupported because the key cannot
 * be null. Properties ordinals, CREATE TABLE order, bind indexes and cursor offsets all follow the
 * same eleven-column sequence.
 */
package com.syvofen.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.syvofen.db.bean.PunitUnit;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PUNIT_UNIT".
 */
public class PunitUnitDao extends AbstractDao<PunitUnit, Long> {

    /**
     * Has to match the quoted name used literally in createTable and dropTable.
     */
    public static final String TABLENAME = "PUNIT_UNIT";

    /**
     * Properties of entity PunitUnit, mapping fields to column names.
     */
    public static class Properties {
        /**
         * Eleven columns: ordinal n is read at offset + n and bound at index n + 1. For example,
         * IsSee at ordinal 8 binds at 9 and reads at offset + 8. The key type long.class has no
         * null state.
         */
        public final static Property PunitId = new Property(0, long.class, "punitId", true, "_id");
        public final static Property PunitName = new Property(1, String.class, "punitName", false, "PUNIT_NAME");
        public final static Property BurId = new Property(2, long.class, "burId", false, "BUR_ID");
        public final static Property Hinfo = new Property(3, String.class, "hinfo", false, "HINFO");
        public final static Property BuId = new Property(4, long.class, "buId", false, "BU_ID");
        public final static Property Addr = new Property(5, String.class, "addr", false, "ADDR");
        public final static Property Num = new Property(6, String.class, "num", false, "NUM");
        public final static Property HouseCode = new Property(7, String.class, "houseCode", false, "HOUSE_CODE");
        public final static Property IsSee = new Property(8, boolean.class, "isSee", false, "IS_SEE");
        public final static Property IsOpenHouseCode = new Property(9, int.class, "isOpenHouseCode", false, "IS_OPEN_HOUSE_CODE");
        public final static Property Type = new Property(10, int.class, "type", false, "TYPE");
    }


    public PunitUnitDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // ifNotExists true makes setup repeatable; false lets an existing table cause an error.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // Every column declared NOT NULL is backed by a primitive field, so inserts always provide
        // them; only the TEXT columns may hold NULL.
        db.execSQL("CREATE TABLE " + constraint + "\"PUNIT_UNIT\" (" +
                "\"_id\" INTEGER PRIMARY KEY NOT NULL ," + // 0: punitId
                "\"PUNIT_NAME\" TEXT," + // 1: punitName
                "\"BUR_ID\" INTEGER NOT NULL ," + // 2: burId
                "\"HINFO\" TEXT," + // 3: hinfo
                "\"BU_ID\" INTEGER NOT NULL ," + // 4: buId
                "\"ADDR\" TEXT," + // 5: addr
                "\"NUM\" TEXT," + // 6: num
                "\"HOUSE_CODE\" TEXT," + // 7: houseCode
                "\"IS_SEE\" INTEGER NOT NULL ," + // 8: isSee
                "\"IS_OPEN_HOUSE_CODE\" INTEGER NOT NULL ," + // 9: isOpenHouseCode
                "\"TYPE\" INTEGER NOT NULL);"); // 10: type
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"PUNIT_UNIT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, PunitUnit entity) {
        stmt.clearBindings();
        // The key is bound even when it is 0, and a duplicate punitId makes the insert fail on the
        // primary key.
        stmt.bindLong(1, entity.getPunitId());

        String punitName = entity.getPunitName();
        if (punitName != null) {
            stmt.bindString(2, punitName);
        }
        // burId and buId are primitive longs and are bound every time, which satisfies their NOT
        // NULL columns.
        stmt.bindLong(3, entity.getBurId());

        String hinfo = entity.getHinfo();
        if (hinfo != null) {
            stmt.bindString(4, hinfo);
        }
        stmt.bindLong(5, entity.getBuId());

        String addr = entity.getAddr();
        if (addr != null) {
            stmt.bindString(6, addr);
        }

        String num = entity.getNum();
        if (num != null) {
            stmt.bindString(7, num);
        }

        String houseCode = entity.getHouseCode();
        if (houseCode != null) {
            stmt.bindString(8, houseCode);
        }
        // SQLite has no boolean type, so isSee is stored as the integer 1 for true and 0 for
        // false.
        stmt.bindLong(9, entity.getIsSee() ? 1L : 0L);
        // isOpenHouseCode and type are ints widened by bindLong and stored as given, with no range
        // checks.
        stmt.bindLong(10, entity.getIsOpenHouseCode());
        stmt.bindLong(11, entity.getType());
    }

    /**
     * Performs the same bindings as the SQLiteStatement overload on greenDAO's wrapper type; keep
     * the two in lockstep.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, PunitUnit entity) {
        stmt.clearBindings();
        stmt.bindLong(1, entity.getPunitId());

        String punitName = entity.getPunitName();
        if (punitName != null) {
            stmt.bindString(2, punitName);
        }
        stmt.bindLong(3, entity.getBurId());

        String hinfo = entity.getHinfo();
        if (hinfo != null) {
            stmt.bindString(4, hinfo);
        }
        stmt.bindLong(5, entity.getBuId());

        String addr = entity.getAddr();
        if (addr != null) {
            stmt.bindString(6, addr);
        }

        String num = entity.getNum();
        if (num != null) {
            stmt.bindString(7, num);
        }

        String houseCode = entity.getHouseCode();
        if (houseCode != null) {
            stmt.bindString(8, houseCode);
        }
        stmt.bindLong(9, entity.getIsSee() ? 1L : 0L);
        stmt.bindLong(10, entity.getIsOpenHouseCode());
        stmt.bindLong(11, entity.getType());
    }

    @Override
    public Long getKey(PunitUnit entity) {
        if (entity != null) {
            // Boxes the primitive punitId; null comes back only for a null entity.
            return entity.getPunitId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(PunitUnit entity) {
        // Always throws UnsupportedOperationException, since a primitive key is never missing;
        // code calling hasKey on this DAO fails at runtime.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public PunitUnit readEntity(Cursor cursor, int offset) {
        // isSee is decoded with getShort != 0, so any nonzero value, for example 1 or 2, gives
        // true and only 0 gives false. The non-null numeric columns skip isNull checks.
        PunitUnit entity = new PunitUnit(
                cursor.getLong(offset + 0), // punitId
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // punitName
                cursor.getLong(offset + 2), // burId
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // hinfo
                cursor.getLong(offset + 4), // buId
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // addr
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // num
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // houseCode
                cursor.getShort(offset + 8) != 0, // isSee
                cursor.getInt(offset + 9), // isOpenHouseCode
                cursor.getInt(offset + 10) // type
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PunitUnit entity, int offset) {
        // Reuses an existing instance, overwriting all eleven fields, including strings that
        // become null.
        entity.setPunitId(cursor.getLong(offset + 0));
        entity.setPunitName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBurId(cursor.getLong(offset + 2));
        entity.setHinfo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBuId(cursor.getLong(offset + 4));
        entity.setAddr(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNum(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setHouseCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIsSee(cursor.getShort(offset + 8) != 0);
        entity.setIsOpenHouseCode(cursor.getInt(offset + 9));
        entity.setType(cursor.getInt(offset + 10));
    }

    @Override
    protected final Long updateKeyAfterInsert(PunitUnit entity, long rowId) {
        // With _id aliasing the row id, rowId equals the punitId just inserted, so the entity's
        // key stays the same.
        entity.setPunitId(rowId);
        return rowId;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // Returns the key as a plain long without a NULL check, consistent with the primitive key
        // field.
        return cursor.getLong(offset + 0);
    }

    /**
     * True marks PunitUnit as mutable, which the setter-based readEntity overload depends on.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
