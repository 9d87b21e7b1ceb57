/*
 * Maps BookVolumeBean objects to volumeTable for greenDAO, keyed by a text id. createTable defines
 * four columns, and the bindValues pair writes an entity into a statement at indexes 1 to 4.
 * readEntity and readKey read the same columns back at offset + 0 to offset + 3, so all of them
 * must keep one column order.
 */
package com.aldevio.poisonnovel.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.aldevio.poisonnovel.module.readabout.bean.BookVolumeBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "volumeTable". Written in the form of BookMasterBeanDao: each Property's ordinal is the
 * column position in createTable, the cursor offset in readEntity and one less than the bind index.
 */
public class BookVolumeBeanDao extends AbstractDao<BookVolumeBean, String> {

    public static final String TABLENAME = "volumeTable";

    /**
     * Properties of entity BookVolumeBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property StoryId = new Property(1, String.class, "storyId", false, "STORY_ID");
        public final static Property Name = new Property(2, String.class, "name", false, "NAME");
        /**
         * volumeId is a long stored in its own NOT NULL INTEGER column and is not the key; the
         * primary key is the text Id at ordinal 0.
         */
        public final static Property VolumeId = new Property(3, long.class, "volumeId", false, "VOLUME_ID");
    }

    public BookVolumeBeanDao(DaoConfig config) {
        super(config);
    }

    public BookVolumeBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // STORY_ID and NAME may hold NULL; VOLUME_ID is NOT NULL because its field is a primitive
        // long.
        db.execSQL("CREATE TABLE " + constraint + "\"volumeTable\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"STORY_ID\" TEXT ," + // 1: storyId
                "\"NAME\" TEXT ," + // 2: name
                "\"VOLUME_ID\" INTEGER NOT NULL );"); // 3: volumeId
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"volumeTable\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BookVolumeBean entity) {
        // Clearing first makes a null id, storyId or name go in as NULL. Those cases skip binding
        // and would otherwise keep the previous entity's value.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String storyId = entity.getStoryId();
        if (storyId != null) {
            stmt.bindString(2, storyId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        // Example: volumeId has ordinal 3, so it is bound at index 4 and read at offset + 3.
        stmt.bindLong(4, entity.getVolumeId());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BookVolumeBean entity) {
        // Same bindings for the Android SQLiteStatement form; keep both overloads alike.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String storyId = entity.getStoryId();
        if (storyId != null) {
            stmt.bindString(2, storyId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(3, name);
        }
        stmt.bindLong(4, entity.getVolumeId());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // A NULL id gives null; offset is where this table's columns start in the cursor.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public BookVolumeBean readEntity(Cursor cursor, int offset) {
        // Text columns map NULL to null, and the NOT NULL volumeId is read directly.
        BookVolumeBean entity = new BookVolumeBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // storyId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // name
            cursor.getLong(offset + 3) // volumeId
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BookVolumeBean entity, int offset) {
        // Refreshes an existing object in place from the row, field by field in column order.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setStoryId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setVolumeId(cursor.getLong(offset + 3));
    }

    @Override
    protected final String updateKeyAfterInsert(BookVolumeBean entity, long rowId) {
        // The text id is the key, so rowId is ignored.
        return entity.getId();
    }

    @Override
    public String getKey(BookVolumeBean entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BookVolumeBean entity) {
        // An entity with a null id has no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
