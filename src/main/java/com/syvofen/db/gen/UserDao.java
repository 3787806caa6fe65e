/*
 * Maps User objects to rows of the USER table for greenDAO's AbstractDao, which calls into these
 * methods to create and drop the table, bind an entity's fields to insert and update statements,
 * and rebuild entities from query cursors. Properties, the CREATE TABLE column list, bindValues
 * and readEntity all share one column order: ordinal n is cursor column offset + n and statement
 * bind index n + 1. The row id is the key; it is read from column 0, stays null until insert, and
 * is copied back into the entity by updateKeyAfterInsert.
 */
package com.syvofen.db.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.syvofen.db.bean.User;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "USER".
 */
public class UserDao extends AbstractDao<User, Long> {

    /**
     * Name of the table; createTable and dropTable spell the same name as the quoted literal
     * "USER" instead of using this constant, so a rename has to change all three places.
     */
    public static final String TABLENAME = "USER";

    /**
     * Properties of entity User, mapping fields to column names.
     */
    public static class Properties {
        /**
         * Each Property holds ordinal, Java type, field name, primary-key flag and column name,
         * and its ordinal must equal the column's position in createTable. Id is the only entry
         * flagged as primary key and maps to the "_id" column rather than an upper-case name.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Mobile = new Property(1, String.class, "mobile", false, "MOBILE");
        public final static Property NickName = new Property(2, String.class, "nickName", false, "NICK_NAME");
        public final static Property RealName = new Property(3, String.class, "realName", false, "REAL_NAME");
        public final static Property Gender = new Property(4, String.class, "gender", false, "GENDER");
        public final static Property Head = new Property(5, String.class, "head", false, "HEAD");
        public final static Property Hxuser = new Property(6, String.class, "hxuser", false, "HXUSER");
        public final static Property Hxpass = new Property(7, String.class, "hxpass", false, "HXPASS");
        public final static Property IsHasHouse = new Property(8, String.class, "isHasHouse", false, "IS_HAS_HOUSE");
        public final static Property Ruid = new Property(9, String.class, "ruid", false, "RUID");
        public final static Property PunitId = new Property(10, String.class, "punitId", false, "PUNIT_ID");
        public final static Property UnitKey = new Property(11, String.class, "unitKey", false, "UNIT_KEY");
        public final static Property PunitName = new Property(12, String.class, "punitName", false, "PUNIT_NAME");
        public final static Property BurId = new Property(13, String.class, "burId", false, "BUR_ID");
        public final static Property Hinfo = new Property(14, String.class, "hinfo", false, "HINFO");
        public final static Property Addr = new Property(15, String.class, "addr", false, "ADDR");
        public final static Property YzxLoginToken = new Property(16, String.class, "yzxLoginToken", false, "YZX_LOGIN_TOKEN");
        public final static Property YzxUserId = new Property(17, String.class, "yzxUserId", false, "YZX_USER_ID");
        public final static Property Alias = new Property(18, String.class, "alias", false, "ALIAS");
        public final static Property AliasType = new Property(19, String.class, "aliasType", false, "ALIAS_TYPE");
        public final static Property FaceImg = new Property(20, String.class, "faceImg", false, "FACE_IMG");
        /**
         * PicState is the only primitive type here (long), matching the INTEGER NOT NULL column;
         * every other field is a nullable Long or String.
         */
        public final static Property PicState = new Property(21, long.class, "picState", false, "PIC_STATE");
        /**
         * Ordinal 22 is the last, so a row has 23 columns and the highest bind index is 23.
         */
        public final static Property RyToken = new Property(22, String.class, "ryToken", false, "RY_TOKEN");
    }


    /**
     * Passes the config and session to AbstractDao, which owns statement handling and calls back
     * into the methods below.
     */
    public UserDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the SQL becomes CREATE TABLE IF NOT EXISTS "USER", so calling it
        // on a database that already has the table does nothing instead of failing.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // _id is INTEGER PRIMARY KEY AUTOINCREMENT, so inserting with no id bound lets SQLite pick
        // a new row id that is never reused; PIC_STATE is the one NOT NULL column, so every insert
        // must supply it.
        db.execSQL("CREATE TABLE " + constraint + "\"USER\" (" +
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"MOBILE\" TEXT," + // 1: mobile
                "\"NICK_NAME\" TEXT," + // 2: nickName
                "\"REAL_NAME\" TEXT," + // 3: realName
                "\"GENDER\" TEXT," + // 4: gender
                "\"HEAD\" TEXT," + // 5: head
                "\"HXUSER\" TEXT," + // 6: hxuser
                "\"HXPASS\" TEXT," + // 7: hxpass
                "\"IS_HAS_HOUSE\" TEXT," + // 8: isHasHouse
                "\"RUID\" TEXT," + // 9: ruid
                "\"PUNIT_ID\" TEXT," + // 10: punitId
                "\"UNIT_KEY\" TEXT," + // 11: unitKey
                "\"PUNIT_NAME\" TEXT," + // 12: punitName
                "\"BUR_ID\" TEXT," + // 13: burId
                "\"HINFO\" TEXT," + // 14: hinfo
                "\"ADDR\" TEXT," + // 15: addr
                "\"YZX_LOGIN_TOKEN\" TEXT," + // 16: yzxLoginToken
                "\"YZX_USER_ID\" TEXT," + // 17: yzxUserId
                "\"ALIAS\" TEXT," + // 18: alias
                "\"ALIAS_TYPE\" TEXT," + // 19: aliasType
                "\"FACE_IMG\" TEXT," + // 20: faceImg
                "\"PIC_STATE\" INTEGER NOT NULL ," + // 21: picState
                "\"RY_TOKEN\" TEXT);"); // 22: ryToken
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        // ifExists adds IF EXISTS so dropping a missing table is not an error; without it execSQL
        // fails when USER is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"USER\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, User entity) {
        // The statement can be reused for several entities; clearing first makes every field left
        // unbound below go in as NULL rather than keep the previous entity's value.
        stmt.clearBindings();

        // Bind indexes are one-based and equal ordinal + 1, so id, ordinal 0, goes to index 1. A
        // null id stays NULL so an insert takes an AUTOINCREMENT value.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Each String field follows the same rule: it is bound only when non-null and otherwise
        // left NULL by the clearBindings call. Example: mobile, ordinal 1, binds at index 2.
        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(2, mobile);
        }

        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(3, nickName);
        }

        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(4, realName);
        }

        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(5, gender);
        }

        String head = entity.getHead();
        if (head != null) {
            stmt.bindString(6, head);
        }

        String hxuser = entity.getHxuser();
        if (hxuser != null) {
            stmt.bindString(7, hxuser);
        }

        String hxpass = entity.getHxpass();
        if (hxpass != null) {
            stmt.bindString(8, hxpass);
        }

        String isHasHouse = entity.getIsHasHouse();
        if (isHasHouse != null) {
            stmt.bindString(9, isHasHouse);
        }

        String ruid = entity.getRuid();
        if (ruid != null) {
            stmt.bindString(10, ruid);
        }

        String punitId = entity.getPunitId();
        if (punitId != null) {
            stmt.bindString(11, punitId);
        }

        String unitKey = entity.getUnitKey();
        if (unitKey != null) {
            stmt.bindString(12, unitKey);
        }

        String punitName = entity.getPunitName();
        if (punitName != null) {
            stmt.bindString(13, punitName);
        }

        String burId = entity.getBurId();
        if (burId != null) {
            stmt.bindString(14, burId);
        }

        String hinfo = entity.getHinfo();
        if (hinfo != null) {
            stmt.bindString(15, hinfo);
        }

        String addr = entity.getAddr();
        if (addr != null) {
            stmt.bindString(16, addr);
        }

        String yzxLoginToken = entity.getYzxLoginToken();
        if (yzxLoginToken != null) {
            stmt.bindString(17, yzxLoginToken);
        }

        String yzxUserId = entity.getYzxUserId();
        if (yzxUserId != null) {
            stmt.bindString(18, yzxUserId);
        }

        String alias = entity.getAlias();
        if (alias != null) {
            stmt.bindString(19, alias);
        }

        String aliasType = entity.getAliasType();
        if (aliasType != null) {
            stmt.bindString(20, aliasType);
        }

        String faceImg = entity.getFaceImg();
        if (faceImg != null) {
            stmt.bindString(21, faceImg);
        }
        // picState is bound unconditionally because it is a primitive and its column is NOT NULL;
        // it sits at index 22 between faceImg and ryToken.
        stmt.bindLong(22, entity.getPicState());

        // ryToken is the last column, at index 23; a new field would be appended at 24 here, in
        // the other bindValues and in both readEntity methods.
        String ryToken = entity.getRyToken();
        if (ryToken != null) {
            stmt.bindString(23, ryToken);
        }
    }

    /**
     * Same bindings as the SQLiteStatement overload, for greenDAO's DatabaseStatement wrapper;
     * both overloads must use identical indexes, or rows written through one would differ from
     * rows written through the other.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, User entity) {
        // Resets earlier bindings so that null fields become NULL for this entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String mobile = entity.getMobile();
        if (mobile != null) {
            stmt.bindString(2, mobile);
        }

        String nickName = entity.getNickName();
        if (nickName != null) {
            stmt.bindString(3, nickName);
        }

        String realName = entity.getRealName();
        if (realName != null) {
            stmt.bindString(4, realName);
        }

        String gender = entity.getGender();
        if (gender != null) {
            stmt.bindString(5, gender);
        }

        String head = entity.getHead();
        if (head != null) {
            stmt.bindString(6, head);
        }

        String hxuser = entity.getHxuser();
        if (hxuser != null) {
            stmt.bindString(7, hxuser);
        }

        String hxpass = entity.getHxpass();
        if (hxpass != null) {
            stmt.bindString(8, hxpass);
        }

        String isHasHouse = entity.getIsHasHouse();
        if (isHasHouse != null) {
            stmt.bindString(9, isHasHouse);
        }

        String ruid = entity.getRuid();
        if (ruid != null) {
            stmt.bindString(10, ruid);
        }

        String punitId = entity.getPunitId();
        if (punitId != null) {
            stmt.bindString(11, punitId);
        }

        String unitKey = entity.getUnitKey();
        if (unitKey != null) {
            stmt.bindString(12, unitKey);
        }

        String punitName = entity.getPunitName();
        if (punitName != null) {
            stmt.bindString(13, punitName);
        }

        String burId = entity.getBurId();
        if (burId != null) {
            stmt.bindString(14, burId);
        }

        String hinfo = entity.getHinfo();
        if (hinfo != null) {
            stmt.bindString(15, hinfo);
        }

        String addr = entity.getAddr();
        if (addr != null) {
            stmt.bindString(16, addr);
        }

        String yzxLoginToken = entity.getYzxLoginToken();
        if (yzxLoginToken != null) {
            stmt.bindString(17, yzxLoginToken);
        }

        String yzxUserId = entity.getYzxUserId();
        if (yzxUserId != null) {
            stmt.bindString(18, yzxUserId);
        }

        String alias = entity.getAlias();
        if (alias != null) {
            stmt.bindString(19, alias);
        }

        String aliasType = entity.getAliasType();
        if (aliasType != null) {
            stmt.bindString(20, aliasType);
        }

        String faceImg = entity.getFaceImg();
        if (faceImg != null) {
            stmt.bindString(21, faceImg);
        }
        stmt.bindLong(22, entity.getPicState());

        String ryToken = entity.getRyToken();
        if (ryToken != null) {
            stmt.bindString(23, ryToken);
        }
    }

    /**
     * Returns the entity's row id, or null both for a null entity and for an entity not yet
     * inserted.
     */
    @Override
    public Long getKey(User entity) {
        if (entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * True once an id is set. The entity must not be null here, since getId is called on it
     * directly, unlike in getKey.
     */
    @Override
    public boolean hasKey(User entity) {
        return entity.getId() != null;
    }

    /**
     * Builds a new User from the cursor's current row. offset is where USER's first column sits in
     * the row, so with offset 0 mobile is read from column 1 and with offset 5 from column 6. Each
     * nullable column is checked with isNull so SQL NULL becomes Java null, while picState is read
     * directly because its column cannot hold NULL. The arguments reach the User constructor
     * positionally, in column order.
     */
    @Override
    public User readEntity(Cursor cursor, int offset) {
        User entity = new User(
                cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
                cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // mobile
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // nickName
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // realName
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // gender
                cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // head
                cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // hxuser
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // hxpass
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // isHasHouse
                cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // ruid
                cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // punitId
                cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // unitKey
                cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // punitName
                cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13), // burId
                cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14), // hinfo
                cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // addr
                cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // yzxLoginToken
                cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // yzxUserId
                cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // alias
                cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // aliasType
                cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // faceImg
                cursor.getLong(offset + 21), // picState
                cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22) // ryToken
        );
        return entity;
    }

    /**
     * Overwrites every field of an existing User from the current row, with the same offset and
     * null rules as the constructing readEntity; a NULL column sets its field to null rather than
     * keeping the old value.
     */
    @Override
    public void readEntity(Cursor cursor, User entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setMobile(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setNickName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setRealName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setGender(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setHead(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setHxuser(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setHxpass(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setIsHasHouse(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRuid(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setPunitId(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setUnitKey(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setPunitName(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setBurId(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setHinfo(cursor.isNull(offset + 14) ? null : cursor.getString(offset + 14));
        entity.setAddr(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setYzxLoginToken(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setYzxUserId(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setAlias(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setAliasType(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setFaceImg(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        // picState uses getLong with no null check, matching the NOT NULL column.
        entity.setPicState(cursor.getLong(offset + 21));
        entity.setRyToken(cursor.isNull(offset + 22) ? null : cursor.getString(offset + 22));
    }

    /**
     * Called after an insert with the row id SQLite assigned, which is written into the entity so
     * later getKey and hasKey calls see it. Example: inserting a User with a null id into an empty
     * table gives rowId 1, and getId then returns 1.
     */
    @Override
    protected final Long updateKeyAfterInsert(User entity, long rowId) {
        entity.setId(rowId);
        return rowId;
    }

    /**
     * Reads only the key column (offset + 0) and returns null when that column is NULL.
     */
    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    /**
     * Always true, so the base class may write into existing User instances, as the three-argument
     * readEntity and updateKeyAfterInsert do.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
