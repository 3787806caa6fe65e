/*
 * Checks the greenDAO USER table that holds the logged-in user, opening it through
 * DaoSchema.UpgradeOpenHelper before each test and closing it after. dao builds a new DaoSchema
 * and session on every call, so each read goes to the stored rows rather than a session cache. The
 * tests cover insert and load, update, deleteAll followed by a new insert, and a schema upgrade
 * leaving the table empty and still usable. Each test expects the table to start empty.
 */
package com.syvofen.db.gen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteDatabase;

import com.syvofen.db.bean.User;

import org.greenrobot.greendao.database.StandardDatabase;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

/**
 * The logged-in user kept in the greenDAO USER table, read and written the way UserManager does
 * (a DaoSchema and a new session over the database for each call).
 */
@RunWith(RobolectricTestRunner.class)
public class UserTableTest {

    private DaoSchema.UpgradeOpenHelper helper;
    private SQLiteDatabase db;

    @Before
    public void open() {
        // The database file is named for this test; the helper and its writable database are made
        // fresh before every test.
        helper = new DaoSchema.UpgradeOpenHelper(RuntimeEnvironment.getApplication(), "user-test.db", null);
        db = helper.getWritableDatabase();
    }

    @After
    public void close() {
        helper.close();
    }

    private UserDao dao() {
        // A new session on each call keeps greenDAO's per-session entity cache out of the way, so
        // loads come back from the table itself.
        return new DaoSchema(db).newSession().getUserDao();
    }

    private static User user(String mobile) {
        User user = new User();
        user.setMobile(mobile);
        user.setRuid("1");
        user.setPunitId("88");
        user.setHinfo("西区1号1单元101");
        // picState is a Long; -2 checks that a negative value is stored and read back unchanged.
        user.setPicState(-2L);
        return user;
    }

    @Test
    public void insertedUserLoadsBackInANewSession() {
        dao().insert(user("13800000000"));
        List<User> users = dao().queryBuilder().list();
        assertEquals(1, users.size());
        User loaded = users.get(0);
        // The id is set by insert, not by the test.
        assertNotNull(loaded.getId());
        assertEquals("13800000000", loaded.getMobile());
        assertEquals("1", loaded.getRuid());
        assertEquals("88", loaded.getPunitId());
        assertEquals("西区1号1单元101", loaded.getHinfo());
        assertEquals(-2L, loaded.getPicState());
    }

    @Test
    public void updateChangesTheStoredRow() {
        User user = user("13800000000");
        dao().insert(user);
        user.setPunitId("99");
        // update finds the row through the id that insert put on this same object.
        dao().update(user);
        assertEquals("99", dao().queryBuilder().unique().getPunitId());
    }

    @Test
    public void deleteAllLeavesOnlyTheNextLogin() {
        dao().insert(user("13800000000"));
        dao().insert(user("13800000001"));
        dao().deleteAll();
        assertTrue(dao().queryBuilder().list().isEmpty());
        dao().insert(user("13900000000"));
        // unique requires a single row, so this also proves the two rows deleted before did not
        // come back.
        assertEquals("13900000000", dao().queryBuilder().unique().getMobile());
    }

    @Test
    public void schemaUpgradeEmptiesTheTable() {
        dao().insert(user("13800000000"));
        // onUpgrade is called directly from the previous schema version to the current one; the
        // assertion below expects the stored row to be gone.
        helper.onUpgrade(new StandardDatabase(db), DaoSchema.SCHEMA_VERSION - 1, DaoSchema.SCHEMA_VERSION);
        assertTrue(dao().queryBuilder().list().isEmpty());
        dao().insert(user("13800000000"));
        // After the upgrade the table takes inserts again, and count shows exactly the one new
        // row.
        assertEquals(1, dao().count());
    }
}
