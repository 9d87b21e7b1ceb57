/*
 * Maps BookChapterBean objects to rows of chapterTable for greenDAO, using the text id as primary
 * key. createTable defines the nine columns. The two bindValues methods write an entity into an
 * insert or update statement, and readEntity and readKey turn a cursor row back into an entity.
 * All of these rely on the same column order as Properties, so adding or moving a column means
 * changing every one of them together.
 */
package com.aldevio.poisonnovel.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.aldevio.poisonnovel.module.readabout.bean.BookChapterBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "chapterTable". Written in the form of BookMasterBeanDao: each Property's ordinal is the
 * column position in createTable, the cursor offset in readEntity and one less than the bind index.
 */
public class BookChapterBeanDao extends AbstractDao<BookChapterBean, String> {

    public static final String TABLENAME = "chapterTable";

    /**
     * Properties of entity BookChapterBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * An example of the ordering rule: Price has ordinal 7, so PRICE is the eighth column, is
         * read at offset + 7 and is bound at index 8.
         */
        public final static Property Id = new Property(0, String.class, "id", true, "ID");
        public final static Property StoryId = new Property(1, String.class, "storyId", false, "STORY_ID");
        public final static Property VolumeId = new Property(2, String.class, "volumeId", false, "VOLUME_ID");
        public final static Property Name = new Property(3, String.class, "name", false, "NAME");
        public final static Property SortNo = new Property(4, int.class, "sortNo", false, "SORT_NO");
        public final static Property IsPay = new Property(5, int.class, "isPay", false, "IS_PAY");
        public final static Property Payed = new Property(6, boolean.class, "payed", false, "PAYED");
        public final static Property Price = new Property(7, long.class, "price", false, "PRICE");
        public final static Property UpdateDate = new Property(8, long.class, "updateDate", false, "UPDATE_DATE");
    }

    public BookChapterBeanDao(DaoConfig config) {
        super(config);
    }

    public BookChapterBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The four text columns allow NULL. The int, boolean and long fields are primitives, so
        // their columns are NOT NULL, and payed is stored as INTEGER 1 or 0.
        db.execSQL("CREATE TABLE " + constraint + "\"chapterTable\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"STORY_ID\" TEXT ," + // 1: storyId
                "\"VOLUME_ID\" TEXT ," + // 2: volumeId
                "\"NAME\" TEXT ," + // 3: name
                "\"SORT_NO\" INTEGER NOT NULL ," + // 4: sortNo
                "\"IS_PAY\" INTEGER NOT NULL ," + // 5: isPay
                "\"PAYED\" INTEGER NOT NULL ," + // 6: payed
                "\"PRICE\" INTEGER NOT NULL ," + // 7: price
                "\"UPDATE_DATE\" INTEGER NOT NULL );"); // 8: updateDate
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"chapterTable\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, BookChapterBean entity) {
        // Clearing first matters because a null string is skipped rather than bound. The cleared
        // parameter then goes in as NULL instead of keeping the value left from the previous
        // entity.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String storyId = entity.getStoryId();
        if (storyId != null) {
            stmt.bindString(2, storyId);
        }

        String volumeId = entity.getVolumeId();
        if (volumeId != null) {
            stmt.bindString(3, volumeId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
        stmt.bindLong(5, entity.getSortNo());
        stmt.bindLong(6, entity.getIsPay());
        // true becomes 1 and false becomes 0; readEntity reverses this by testing for non-zero.
        stmt.bindLong(7, entity.getPayed() ? 1L: 0L);
        stmt.bindLong(8, entity.getPrice());
        stmt.bindLong(9, entity.getUpdateDate());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, BookChapterBean entity) {
        // Same bindings for the Android SQLiteStatement form; both overloads must stay identical.
        stmt.clearBindings();

        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }

        String storyId = entity.getStoryId();
        if (storyId != null) {
            stmt.bindString(2, storyId);
        }

        String volumeId = entity.getVolumeId();
        if (volumeId != null) {
            stmt.bindString(3, volumeId);
        }

        String name = entity.getName();
        if (name != null) {
            stmt.bindString(4, name);
        }
        stmt.bindLong(5, entity.getSortNo());
        stmt.bindLong(6, entity.getIsPay());
        stmt.bindLong(7, entity.getPayed() ? 1L: 0L);
        stmt.bindLong(8, entity.getPrice());
        stmt.bindLong(9, entity.getUpdateDate());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // offset is where this table's columns start in the cursor, so the same code works when
        // they follow other columns; a NULL id gives null.
        return cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0);
    }

    @Override
    public BookChapterBean readEntity(Cursor cursor, int offset) {
        // Fills the constructor in column order: the text columns map NULL to null, and the NOT
        // NULL numeric columns are read directly.
        BookChapterBean entity = new BookChapterBean(
            cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // storyId
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // volumeId
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // name
            cursor.getInt(offset + 4), // sortNo
            cursor.getInt(offset + 5), // isPay
            cursor.getShort(offset + 6) != 0, // payed
            cursor.getLong(offset + 7), // price
            cursor.getLong(offset + 8) // updateDate
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, BookChapterBean entity, int offset) {
        // Overwrites every field of an existing entity from the row, which refreshes that object
        // in place instead of building a new one.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getString(offset + 0));
        entity.setStoryId(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setVolumeId(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setName(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setSortNo(cursor.getInt(offset + 4));
        entity.setIsPay(cursor.getInt(offset + 5));
        entity.setPayed(cursor.getShort(offset + 6) != 0);
        entity.setPrice(cursor.getLong(offset + 7));
        entity.setUpdateDate(cursor.getLong(offset + 8));
    }

    @Override
    protected final String updateKeyAfterInsert(BookChapterBean entity, long rowId) {
        // The key is the entity's own text id, so the SQLite rowId is ignored and nothing is
        // written back.
        return entity.getId();
    }

    @Override
    public String getKey(BookChapterBean entity) {
        // A null entity gives a null key instead of an exception.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(BookChapterBean entity) {
        // An entity with a null id counts as having no key.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
