/*
 * Keeps one key/value set in two places and holds them in step. One is the app's SharedPreferences
 * named prefsName; the other is a b_2 store opened from a d_2 built on a directory under external
 * storage. The constructor compares timestamps stored under "t", or "t2" in compareT2 mode, copies
 * the winning side over the other, and may stamp both with a new "t2". putString and remove open
 * editors for both sides on first use, and the edits are written only by commit. getString reads
 * the preferences first and falls back to the store.
 */
package com.ta.utdid2.b.a;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Environment;

import com.ta.utdid2.a.a.g;

import java.io.File;
import java.util.Map;

public class c_2
{
    /**
     * The local preferences; reopened after every copy into them or after a commit.
     */
    private SharedPreferences a;
    /**
     * The external store; stays null when storage is unusable or the directory cannot be resolved.
     */
    private b_2 a_6;
    /**
     * Local editor, created on the first write in b() and reused until commit.
     */
    private SharedPreferences.Editor a_7;
    /**
     * External editor, created in b() only when storage is writable (h).
     */
    private b_2.a_2 a_8;
    private String b;
    private String c;
    private Context mContext;
    private boolean f;
    private d_2 a_9;
    /**
     * True when storage is "mounted" or "mounted_ro", that is readable.
     */
    private boolean g_2;
    /**
     * True only when storage is "mounted", that is writable.
     */
    private boolean h;
    /**
     * compareT2 mode: sync by "t2", and commit stops stamping "t".
     */
    private boolean i;

    /**
     * Opens both sides, syncs them by timestamp, then possibly writes a fresh "t2"; every step
     * tolerates a null context or missing storage.
     */
    public c_2(Context context, String dirName, String prefsName, boolean flag, boolean compareT2)
    {
        this.a = null;
        this.a_6 = null;
        this.a_7 = null;
        this.a_8 = null;
        this.b = "";
        this.c = "";
        this.f = false;

        this.mContext = null;
        this.a_9 = null;

        this.g_2 = false;

        this.h = false;

        this.i = false;

        this.f = flag;
        this.i = compareT2;
        this.b = prefsName;
        this.c = dirName;
        this.mContext = context;

        long localStamp = 0L;
        if (this.mContext != null) {
            // Mode 0 is MODE_PRIVATE; localStamp stays 0 when the key is absent or there is no
            // context.
            this.a = this.mContext.getSharedPreferences(prefsName, 0);
            localStamp = this.a.getLong("t", 0L);
        }

        String state = null;
        try {
            // If this throws, state stays null and is handled by the g.a check below.
            state = Environment.getExternalStorageState();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (g.a(state)) {
            this.h = false;
            this.g_2 = false;
        } else if (state.equals("mounted")) {
            this.h = true;
            this.g_2 = true;
        } else if (state.equals("mounted_ro")) {
            this.g_2 = true;
            this.h = false;
        } else {
            this.h = false;
            this.g_2 = false;
        }

        // sync the local preferences and the copy on external storage, the newer one wins
        long externalStamp = 0L;
        // The store is opened only when storage is at least readable, a context exists and g.a
        // rejects dirName.
        if (((this.g_2) || (this.h)) && (this.mContext != null) && (!g.a(dirName))) {
            this.a_9 = a(dirName);

            if (this.a_9 != null) {
                try {
                    this.a_6 = this.a_9.a(prefsName, 0);
                    externalStamp = this.a_6.getLong("t", 0L);
                    if (!compareT2)
                    {
                        // Whichever side has the larger "t" overwrites the other; on a tie the
                        // local side is copied out. The side that was written is then reopened.
                        if (localStamp > externalStamp) {
                            a(this.a, this.a_6);
                            this.a_6 = this.a_9.a(prefsName, 0);
                        } else if (localStamp < externalStamp) {
                            a(this.a_6, this.a);
                            this.a = this.mContext.getSharedPreferences(prefsName, 0);
                        } else if (localStamp == externalStamp) {
                            a(this.a, this.a_6);
                            this.a_6 = this.a_9.a(prefsName, 0);
                        }
                    }
                    else
                    {
                        // compare the "t2" stamps instead; the check below then uses these values
                        localStamp = this.a.getLong("t2", 0L);
                        externalStamp = this.a_6.getLong("t2", 0L);

                        // Here the smaller non-zero "t2" wins. Example: local 100 and external 200
                        // copies local over external; local 0 and external 200 copies external
                        // over local.
                        if ((localStamp < externalStamp) && (localStamp > 0L)) {
                            a(this.a, this.a_6);
                            this.a_6 = this.a_9.a(prefsName, 0);
                        } else if ((localStamp > externalStamp) && (externalStamp > 0L)) {
                            a(this.a_6, this.a);
                            this.a = this.mContext.getSharedPreferences(prefsName, 0);
                        } else if ((localStamp == 0L) && (externalStamp > 0L)) {
                            a(this.a_6, this.a);
                            this.a = this.mContext.getSharedPreferences(prefsName, 0);
                        } else if ((externalStamp == 0L) && (localStamp > 0L)) {
                            a(this.a, this.a_6);
                            this.a_6 = this.a_9.a(prefsName, 0);
                        } else if (localStamp == externalStamp) {
                            a(this.a, this.a_6);
                            this.a_6 = this.a_9.a(prefsName, 0);
                        }
                    }
                } catch (Exception ignored) {
                }
            }
        }
        // Equal non-zero stamps mean both sides already agree, so no new "t2" is written. Example:
        // both 500 returns here, while both 0 falls through.
        if ((localStamp == externalStamp) && ((localStamp != 0L) || (externalStamp != 0L))) {
            return;
        }
        long now = System.currentTimeMillis();

        // Outside compareT2 mode "t2" is restamped on each construction that reaches this point;
        // in that mode, only when neither side had a "t2".
        if ((!this.i) || ((this.i) && (localStamp == 0L) && (externalStamp == 0L))) {
            if (this.a != null) {
                SharedPreferences.Editor editor = this.a.edit();
                editor.putLong("t2", now);
                // commit() writes synchronously, so the stamp is on disk before the constructor
                // returns.
                editor.commit();
            }

            try {
                if (this.a_6 != null) {
                    b_2.a_2 externalEditor = this.a_6.a();
                    externalEditor.a("t2", now);
                    externalEditor.commit();
                }
            }
            catch (Exception ignored)
            {
            }
        }
    }

    /**
     * Resolves the directory, caches the new d_2 in a_9 and returns it, or null when there is no
     * storage root.
     */
    private d_2 a(String dirName)
    {
        File dir = a_6(dirName);
        if (dir != null) {
            this.a_9 = new d_2(dir.getAbsolutePath());
            return this.a_9;
        }
        return null;
    }

    /**
     * Prepares editors before a write, then runs c(), which may commit.
     */
    private void b()
    {
        if ((this.a_7 == null) && (this.a != null)) {
            this.a_7 = this.a.edit();
        }
        if ((this.h) && (this.a_8 == null) && (this.a_6 != null))
            this.a_8 = this.a_6.a();
        c();
    }

    /**
     * Returns what a_6.b() reports and commits everything when that is false; returns false when
     * there is no store. getString also calls this, so a read can commit pending edits.
     */
    private boolean c()
    {
        if (this.a_6 != null) {
            boolean result = this.a_6.b();
            if (!result) {
                commit();
            }
            return result;
        }
        return false;
    }

    /**
     * Returns false if either editor's commit fails or the external commit throws; other failures
     * do not affect the result.
     */
    public boolean commit()
    {
        boolean success = true;
        long now = System.currentTimeMillis();

        if (this.a_7 != null) {
            if ((!this.i) && (this.a != null)) {
                // Stamping "t" with now makes the local side win the next constructor comparison.
                this.a_7.putLong("t", now);
            }
            if (!this.a_7.commit()) {
                success = false;
            }
        }

        if ((this.a != null) && (this.mContext != null)) {
            // Reopened so later reads go through a fresh preferences object after the write.
            this.a = this.mContext.getSharedPreferences(this.b, 0);
        }

        String state = null;
        try {
            state = Environment.getExternalStorageState();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (!g.a(state)) {
            if (state.equals("mounted")) {
                if (this.a_6 == null) {
                    // Storage mounted after construction: the store is opened late and filled from
                    // local, or from the store in compareT2 mode.
                    d_2 store = a(this.c);

                    if (store != null) {
                        this.a_6 = store.a(this.b, 0);
                        if (!this.i) {
                            a(this.a, this.a_6);
                        }
                        else {
                            a(this.a_6, this.a);
                        }

                        this.a_8 = this.a_6.a();
                    }
                }
                else {
                    try {
                        if ((this.a_8 != null) && (!this.a_8.commit())) {
                            success = false;
                        }
                    } catch (Exception e) {
                        success = false;
                    }
                }

            }

            // After commit the store is reopened from a_9, mirroring the local reopen above.
            if ((state.equals("mounted")) || ((state.equals("mounted_ro")) && (this.a_6 != null)))
            {
                try {
                    if (this.a_9 != null)
                        this.a_6 = this.a_9.a(this.b, 0);
                }
                catch (Exception ignored) {
                }
            }
        }
        return success;
    }

    /**
     * Never returns null: a key missing on both sides gives "".
     */
    public String getString(String key)
    {
        c();
        String value = null;
        if (this.a != null) {
            value = this.a.getString(key, "");
            if (!g.a(value)) {
                return value;
            }
        }
        if (this.a_6 != null)
            return this.a_6.getString(key, "");
        return "";
    }

    public void putString(String key, String value)
    {
        // "t" is refused so callers cannot overwrite the sync stamp; "t2" is not protected.
        if ((g.a(key)) || (key.equals("t"))) {
            return;
        }
        b();

        if (this.a_7 != null) {
            this.a_7.putString(key, value);
        }
        // The external copy is written only when storage was writable when b() ran.
        if (this.a_8 != null)
            this.a_8.a(key, value);
    }

    public void remove(String key)
    {
        if ((g.a(key)) || (key.equals("t"))) {
            return;
        }
        b();

        if (this.a_7 != null) {
            this.a_7.remove(key);
        }
        if (this.a_8 != null)
            this.a_8.a(key);
    }

    private File a_6(String dirName)
    {
        File storageDir = Environment.getExternalStorageDirectory();
        if (storageDir != null) {
            // Path is the storage root, a separator, then dirName; root "/x" with "d" gives
            // "/x/d".
            File dir = new File(String.format("%s%s%s", new Object[] { storageDir.getAbsolutePath(), File.separator, dirName }));

            if (!dir.exists()) {
                dir.mkdirs();
            }
            return dir;
        }
        return null;
    }

    /**
     * Calls editor.b() first, copies each String, Integer, Long, Float and Boolean entry into the
     * store's editor, then commits. Other value types are skipped, and commit errors are ignored.
     */
    private void a(SharedPreferences preferences, b_2 store)
    {
        if ((preferences == null) || (store == null)) {
            return;
        }
        b_2.a_2 editor = store.a();
        if (editor == null) {
            return;
        }
        editor.b();
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            String key = (String)entry.getKey();
            Object value = entry.getValue();
            if ((value instanceof String)) {
                editor.a(key, (String)value);
            } else if ((value instanceof Integer)) {
                editor.a(key, ((Integer)value).intValue());
            } else if ((value instanceof Long)) {
                editor.a(key, ((Long)value).longValue());
            } else if ((value instanceof Float)) {
                editor.a(key, ((Float)value).floatValue());
            } else if ((value instanceof Boolean)) {
                editor.a(key, ((Boolean)value).booleanValue());
            }
        }
        try
        {
            editor.commit();
        }
        catch (Exception ignored)
        {
        }
    }

    /**
     * clear() runs first, so local keys that are absent from the store are dropped; types other
     * than the five handled ones are not copied.
     */
    private void a(b_2 store, SharedPreferences preferences)
    {
        if ((store == null) || (preferences == null)) {
            return;
        }
        SharedPreferences.Editor editor = preferences.edit();
        if (editor == null) {
            return;
        }
        editor.clear();
        for (Map.Entry entry : store.getAll().entrySet()) {
            String key = (String)entry.getKey();
            Object value = entry.getValue();
            if ((value instanceof String)) {
                editor.putString(key, (String)value);
            } else if ((value instanceof Integer)) {
                editor.putInt(key, ((Integer)value).intValue());
            } else if ((value instanceof Long)) {
                editor.putLong(key, ((Long)value).longValue());
            } else if ((value instanceof Float)) {
                editor.putFloat(key, ((Float)value).floatValue());
            } else if ((value instanceof Boolean)) {
                editor.putBoolean(key, ((Boolean)value).booleanValue());
            }
        }
        editor.commit();
    }
}
