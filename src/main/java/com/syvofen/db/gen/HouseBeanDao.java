/*
 * Maps HouseBean objects to the HOUSE_BEAN SQLite table for greenDAO. The schema methods create
 * and drop the table, the two bindValues overloads write an entity into a statement, and the
 * readEntity overloads turn a cursor row back into one. The fourteen columns keep one order, 0 to
 * 13, shared by the Properties ordinals, the cursor offsets and the bind indices minus one. The
 * key punitId is a primitive long that is always bound rather than generated, so each row gets the
 * id the entity holds, and hasKey cannot tell new entities from stored ones. Booleans are stored
 * as integers 0 or 1.
 */
package com.syvofen.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.syvofen.bean.house.HouseBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "HOUSE_BEAN".
 */
public class HouseBeanDao extends AbstractDao<HouseBean, Long> {

    public static final String TABLENAME = "HOUSE_BEAN";

    /**
     * Properties of entity HouseBean, mapping fields to column names.
     */
    public static class Properties {
        /**
         * The key is a primitive long, so it can never be null. Together with the NOT NULL key
         * column, this is why hasKey throws and why readKey reads the key without a null check.
         */
        public final static Property PunitId = new Property(0, long.class, "punitId", true, "_id");
        public final static Property PunitName = new Property(1, String.class, "punitName", false, "PUNIT_NAME");
        public final static Property BurId = new Property(2, long.class, "burId", false, "BUR_ID");
        public final static Property Hinfo = new Property(3, String.class, "hinfo", false, "HINFO");
        public final static Property BuId = new Property(4, long.class, "buId", false, "BU_ID");
        public final static Property Addr = new Property(5, String.class, "addr", false, "ADDR");
        public final static Property Num = new Property(6, String.class, "num", false, "NUM");
        public final static Property HouseCode = new Property(7, String.class, "houseCode", false, "HOUSE_CODE");
        /**
         * A Java boolean has no native SQLite type, so it is written as 1 or 0 and read back as
         * nonzero or zero.
         */
        public final static Property IsSee = new Property(8, boolean.class, "isSee", false, "IS_SEE");
        public final static Property IsOpenHouseCode = new Property(9, int.class, "isOpenHouseCode", false, "IS_OPEN_HOUSE_CODE");
        public final static Property Type = new Property(10, int.class, "type", false, "TYPE");
        public final static Property BurCode = new Property(11, String.class, "burCode", false, "BUR_CODE");
        public final static Property PublicCode = new Property(12, String.class, "publicCode", false, "PUBLIC_CODE");
        public final static Property IsCanAddPeople = new Property(13, int.class, "isCanAddPeople", false, "IS_CAN_ADD_PEOPLE");
    }


    public HouseBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // IF NOT EXISTS makes creating the table again harmless when it is already present.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id has no AUTOINCREMENT and is always bound, so it takes the entity's punitId;
        // inserting two entities with the same punitId violates the primary key unless the insert
        // replaces the row. Every primitive field has a NOT NULL column, matching the fact that
        // those fields are bound without checks.
        db.execSQL("CREATE TABLE " + constraint + "\"HOUSE_BEAN\" (" +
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
                "\"TYPE\" INTEGER NOT NULL ," + // 10: type
                "\"BUR_CODE\" TEXT," + // 11: burCode
                "\"PUBLIC_CODE\" TEXT," + // 12: publicCode
                "\"IS_CAN_ADD_PEOPLE\" INTEGER NOT NULL );"); // 13: isCanAddPeople
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, a missing table causes no error; dropping an existing table loses
        // all of its rows.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"HOUSE_BEAN\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, HouseBean entity) {
        // Resets every parameter to NULL so that string fields skipped below as null do not
        // inherit values bound for a previous entity.
        stmt.clearBindings();
        // punitId is bound unconditionally at index 1, so inserts always use the entity's own id.
        // burId, buId and the int fields below are likewise primitives bound without checks.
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
        // Converts the boolean to 1 or 0 at index 9 (ordinal 8); readEntity reverses this with
        // getShort != 0.
        stmt.bindLong(9, entity.getIsSee() ? 1L : 0L);
        stmt.bindLong(10, entity.getIsOpenHouseCode());
        stmt.bindLong(11, entity.getType());

        String burCode = entity.getBurCode();
        if (burCode != null) {
            stmt.bindString(12, burCode);
        }

        String publicCode = entity.getPublicCode();
        if (publicCode != null) {
            stmt.bindString(13, publicCode);
        }
        stmt.bindLong(14, entity.getIsCanAddPeople());
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, HouseBean entity) {
        // Same column-to-index binding as the SQLiteStatement overload, via greenDAO's Database
        // wrapper; any change must be made in both.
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

        String burCode = entity.getBurCode();
        if (burCode != null) {
            stmt.bindString(12, burCode);
        }

        String publicCode = entity.getPublicCode();
        if (publicCode != null) {
            stmt.bindString(13, publicCode);
        }
        stmt.bindLong(14, entity.getIsCanAddPeople());
    }

    @Override
    public Long getKey(HouseBean entity) {
        // Returns null only for a null entity; otherwise the long id is boxed and is never null.
        if (entity != null) {
            return entity.getPunitId();
        } else {
            return null;
        }
    }

    @Override
    public HouseBean readEntity(Cursor cursor, int offset) {
        // Reads fourteen consecutive columns from offset, so the entity can sit at any position in
        // a joined row; with offset 0, isCanAddPeople comes from column 13. Only the TEXT columns
        // are null-checked, since every numeric column is NOT NULL.
        HouseBean entity = new HouseBean(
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
                cursor.getInt(offset + 10), // type
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // burCode
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // publicCode
                cursor.getInt(offset + 13) // isCanAddPeople
        );
        return entity;
    }

    @Override
    public boolean hasKey(HouseBean entity) {
        // Throws because a primitive key is never null, so there is no null id to mark an entity
        // as unsaved; callers cannot use hasKey for this type.
        throw new UnsupportedOperationException("Unsupported for entities with a non-null key");
    }

    @Override
    public void readEntity(Cursor cursor, HouseBean entity, int offset) {
        // Overwrites an existing instance using the same column order and null handling as the
        // constructor-based readEntity.
        entity.setPunitId(cursor.getLong(offset + 0));
        entity.setPunitName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setBurId(cursor.getLong(offset + 2));
        entity.setHinfo(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBuId(cursor.getLong(offset + 4));
        entity.setAddr(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setNum(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setHouseCode(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        // Any nonzero value reads as true, so a stored 1 gives true and 0 gives false, mirroring
        // the 1 or 0 written by bindValues.
        entity.setIsSee(cursor.getShort(offset + 8) != 0);
        entity.setIsOpenHouseCode(cursor.getInt(offset + 9));
        entity.setType(cursor.getInt(offset + 10));
        entity.setBurCode(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPublicCode(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setIsCanAddPeople(cursor.getInt(offset + 13));
    }

    @Override
    protected final Long updateKeyAfterInsert(HouseBean entity, long rowId) {
        // _id is INTEGER PRIMARY KEY, so it is the SQLite rowid, and the rowId from the insert
        // equals the punitId that was bound. An entity inserted with punitId 1005 gets 1005 back,
        // leaving it unchanged.
        entity.setPunitId(rowId);
        return rowId;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // No null check is needed because the key column is NOT NULL.
        return cursor.getLong(offset + 0);
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Marks entities as mutable, which the setter-based readEntity and updateKeyAfterInsert
        // require.
        return true;
    }

}
