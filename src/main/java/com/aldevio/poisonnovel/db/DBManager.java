/*
 * Keeps one shared DBManager that opens the app's SQLite database through DaoMaster and exposes
 * the DaoSession for the entity DAOs. It also runs raw SQL on an extra json_cache table that maps
 * a tag to a text value. init must run before any other instance method, because database and
 * daoSession stay null until then.
 */
package com.aldevio.poisonnovel.db;

import android.content.Context;
import android.database.Cursor;

import com.aldevio.poisonnovel.db.dao.DaoMaster;
import com.aldevio.poisonnovel.db.dao.DaoSession;

import org.greenrobot.greendao.database.Database;

/**
 * Opens the app database once (NovelApp.onCreate) and hands out the greenDAO session. It also
 * keeps the JSON cache: server responses and small lists stored as text under a tag.
 */
public class DBManager {
    private static final String DB_NAME = "poison_novel.db";
    private static final String CACHE_TABLE = "json_cache";
    private static DBManager instance;
    private DaoSession daoSession;
    private Database database;

    public static DBManager getInstance() {
        if (instance == null) {
            instance = new DBManager();
        }
        return instance;
    }

    public void init(Context context) {
        DaoMaster.OpenHelper helper = new DaoMaster.OpenHelper(context, DB_NAME);
        database = helper.getWritableDb();
        // json_cache is not among the DAO tables, so it is created here on every init; IF NOT
        // EXISTS leaves an existing table and its rows untouched.
        database.execSQL("CREATE TABLE IF NOT EXISTS \"" + CACHE_TABLE
                + "\" (\"TAG\" TEXT PRIMARY KEY NOT NULL, \"JSON_CACHE\" TEXT)");
        daoSession = new DaoMaster(database).newSession();
    }

    public DaoSession getDaoSession() {
        return daoSession;
    }

    /** The JSON stored under tag, or null when there is none. */
    public String getJsonByTag(String tag) {
        Cursor cursor = database.rawQuery("SELECT \"JSON_CACHE\" FROM \"" + CACHE_TABLE + "\" WHERE \"TAG\" = ?",
                new String[]{tag});
        try {
            // An unknown tag and a row that holds null both give null; the finally closes the
            // cursor on every path.
            return cursor.moveToFirst() ? cursor.getString(0) : null;
        } finally {
            cursor.close();
        }
    }

    /** Stores json under tag, replacing what was there. */
    public void insertOrUpdateTag(String tag, String json) {
        // TAG is the primary key, so a second call with the same tag replaces the row instead of
        // adding another.
        database.execSQL("INSERT OR REPLACE INTO \"" + CACHE_TABLE + "\" (\"TAG\", \"JSON_CACHE\") VALUES (?, ?)",
                new Object[]{tag, json});
    }

    public void deleteCacheDateByTag(String tag) {
        database.execSQL("DELETE FROM \"" + CACHE_TABLE + "\" WHERE \"TAG\" = ?", new Object[]{tag});
    }
}
