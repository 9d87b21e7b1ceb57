/*
 * Maps BookMasterBean objects to rows of the SQLite table bookTable through greenDAO, using the
 * String id as primary key. createTable and dropTable manage the schema, bindValues writes an
 * entity's 47 fields into statement parameters, and readKey and the two readEntity methods rebuild
 * values from a cursor row. All of them depend on one shared column order: Properties ordinal,
 * position in CREATE TABLE, cursor column relative to offset, and 1-based bind index minus one
 * must agree. Adding, removing or reordering a field means changing every one of them together.
 */
package com.aldevio.poisonnovel.db.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.aldevio.poisonnovel.module.readabout.bean.BookMasterBean;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "bookTable".
*/
public class BookMasterBeanDao extends AbstractDao<BookMasterBean, String> {

    /**
     * Table name exposed to greenDAO and callers; createTable and dropTable spell "bookTable"
     * literally, so changing this constant alone would not change the table those two statements
     * touch.
     */
    public static final String TABLENAME = "bookTable";

    /**
     * Properties of entity BookMasterBean.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Each Property holds its ordinal, Java type, field name, primary-key flag and column
         * name; the ordinal doubles as the cursor position used by readEntity, so Monthable at
         * ordinal 0 is read from column offset+0 and bound at parameter index 1.
         */
        public final static Property Monthable = new Property(0, int.class, "monthable", false, "MONTHABLE");
        public final static Property Channel = new Property(1, String.class, "channel", false, "CHANNEL");
        public final static Property Commentable = new Property(2, int.class, "commentable", false, "COMMENTABLE");
        public final static Property UserId = new Property(3, String.class, "userId", false, "USER_ID");
        /**
         * The only property flagged as primary key; its ordinal 4 is why readKey reads column
         * offset+4 and why bindValues binds the id at parameter index 5.
         */
        public final static Property Id = new Property(4, String.class, "id", true, "ID");
        public final static Property Name = new Property(5, String.class, "name", false, "NAME");
        public final static Property AuthorId = new Property(6, String.class, "authorId", false, "AUTHOR_ID");
        public final static Property AuthorName = new Property(7, String.class, "authorName", false, "AUTHOR_NAME");
        public final static Property Cover = new Property(8, String.class, "cover", false, "COVER");
        public final static Property RecommendIntroduce = new Property(9, String.class, "recommendIntroduce", false, "RECOMMEND_INTRODUCE");
        public final static Property Introduce = new Property(10, String.class, "introduce", false, "INTRODUCE");
        public final static Property Type = new Property(11, String.class, "type", false, "TYPE");
        public final static Property Tag = new Property(12, String.class, "tag", false, "TAG");
        /**
         * IsPay is an int column, not a boolean, as are IsDown, IsLock and IsLocal, so any int
         * value is stored and read back unchanged instead of being reduced to 1 or 0.
         */
        public final static Property IsPay = new Property(13, int.class, "isPay", false, "IS_PAY");
        /**
         * Long properties such as WordNumber are bound with bindLong and read with getLong, so
         * their full 64-bit range round-trips.
         */
        public final static Property WordNumber = new Property(14, long.class, "wordNumber", false, "WORD_NUMBER");
        public final static Property State = new Property(15, String.class, "state", false, "STATE");
        public final static Property LatestChapter = new Property(16, String.class, "latestChapter", false, "LATEST_CHAPTER");
        public final static Property LastChapterId = new Property(17, String.class, "lastChapterId", false, "LAST_CHAPTER_ID");
        public final static Property Number = new Property(18, String.class, "number", false, "NUMBER");
        public final static Property SmallCover = new Property(19, String.class, "smallCover", false, "SMALL_COVER");
        public final static Property AppIntroduce = new Property(20, String.class, "appIntroduce", false, "APP_INTRODUCE");
        public final static Property FireValue = new Property(21, long.class, "fireValue", false, "FIRE_VALUE");
        /**
         * Boolean properties such as this one are stored in an INTEGER column as 1 or 0 and read
         * back as true for any non-zero value.
         */
        public final static Property DoubleMonthTicket = new Property(22, boolean.class, "doubleMonthTicket", false, "DOUBLE_MONTH_TICKET");
        public final static Property LimitFreeStory = new Property(23, boolean.class, "limitFreeStory", false, "LIMIT_FREE_STORY");
        public final static Property LimitFreeLastTime = new Property(24, long.class, "limitFreeLastTime", false, "LIMIT_FREE_LAST_TIME");
        public final static Property LimitFreeEndTime = new Property(25, long.class, "limitFreeEndTime", false, "LIMIT_FREE_END_TIME");
        public final static Property LatestChapterTime = new Property(26, long.class, "latestChapterTime", false, "LATEST_CHAPTER_TIME");
        public final static Property IsDown = new Property(27, int.class, "isDown", false, "IS_DOWN");
        public final static Property ShareCount = new Property(28, int.class, "shareCount", false, "SHARE_COUNT");
        public final static Property IsLock = new Property(29, int.class, "isLock", false, "IS_LOCK");
        public final static Property FirstRead = new Property(30, boolean.class, "firstRead", false, "FIRST_READ");
        public final static Property Readed = new Property(31, boolean.class, "readed", false, "READED");
        public final static Property LatesetChapterTimeStr = new Property(32, String.class, "latesetChapterTimeStr", false, "LATESET_CHAPTER_TIME_STR");
        public final static Property CreateDateStr = new Property(33, String.class, "createDateStr", false, "CREATE_DATE_STR");
        public final static Property LatestChapterHour = new Property(34, long.class, "latestChapterHour", false, "LATEST_CHAPTER_HOUR");
        public final static Property OnShelf = new Property(35, boolean.class, "onShelf", false, "ON_SHELF");
        public final static Property IsLocal = new Property(36, int.class, "isLocal", false, "IS_LOCAL");
        public final static Property Timestamp = new Property(37, long.class, "timestamp", false, "TIMESTAMP");
        public final static Property ChapterCount = new Property(38, int.class, "chapterCount", false, "CHAPTER_COUNT");
        public final static Property UnReadingCount = new Property(39, int.class, "unReadingCount", false, "UN_READING_COUNT");
        public final static Property ReadingChapterName = new Property(40, String.class, "readingChapterName", false, "READING_CHAPTER_NAME");
        public final static Property ReadingChapterId = new Property(41, long.class, "readingChapterId", false, "READING_CHAPTER_ID");
        public final static Property ReadTime = new Property(42, String.class, "readTime", false, "READ_TIME");
        public final static Property IsChecked = new Property(43, boolean.class, "isChecked", false, "IS_CHECKED");
        public final static Property RecommendTicket = new Property(44, long.class, "recommendTicket", false, "RECOMMEND_TICKET");
        public final static Property MonthMonthTicket = new Property(45, long.class, "monthMonthTicket", false, "MONTH_MONTH_TICKET");
        /**
         * UpdateCount has the last ordinal, 46, so a full row spans 47 columns and bindValues
         * binds parameters 1 through 47.
         */
        public final static Property UpdateCount = new Property(46, long.class, "updateCount", false, "UPDATE_COUNT");
    }


    /**
     * Passes the config straight to AbstractDao; this form supplies no DaoSession.
     */
    public BookMasterBeanDao(DaoConfig config) {
        super(config);
    }
    
    /**
     * Same as the other constructor, but also hands the owning DaoSession to AbstractDao.
     */
    public BookMasterBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS "bookTable"
        // (...), so running it against a database that already has the table does nothing instead
        // of raising an SQLite error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Primitive fields get INTEGER NOT NULL columns because bindValues always binds a value
        // for them, while String fields get nullable TEXT columns that stay NULL when the getter
        // returns null; ID is TEXT PRIMARY KEY NOT NULL, so a row whose id is NULL is rejected by
        // SQLite.
        db.execSQL("CREATE TABLE " + constraint + "\"bookTable\" (" +
                "\"MONTHABLE\" INTEGER NOT NULL ," + // 0: monthable
                "\"CHANNEL\" TEXT," + // 1: channel
                "\"COMMENTABLE\" INTEGER NOT NULL ," + // 2: commentable
                "\"USER_ID\" TEXT," + // 3: userId
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 4: id
                "\"NAME\" TEXT," + // 5: name
                "\"AUTHOR_ID\" TEXT," + // 6: authorId
                "\"AUTHOR_NAME\" TEXT," + // 7: authorName
                "\"COVER\" TEXT," + // 8: cover
                "\"RECOMMEND_INTRODUCE\" TEXT," + // 9: recommendIntroduce
                "\"INTRODUCE\" TEXT," + // 10: introduce
                "\"TYPE\" TEXT," + // 11: type
                "\"TAG\" TEXT," + // 12: tag
                "\"IS_PAY\" INTEGER NOT NULL ," + // 13: isPay
                "\"WORD_NUMBER\" INTEGER NOT NULL ," + // 14: wordNumber
                "\"STATE\" TEXT," + // 15: state
                "\"LATEST_CHAPTER\" TEXT," + // 16: latestChapter
                "\"LAST_CHAPTER_ID\" TEXT," + // 17: lastChapterId
                "\"NUMBER\" TEXT," + // 18: number
                "\"SMALL_COVER\" TEXT," + // 19: smallCover
                "\"APP_INTRODUCE\" TEXT," + // 20: appIntroduce
                "\"FIRE_VALUE\" INTEGER NOT NULL ," + // 21: fireValue
                "\"DOUBLE_MONTH_TICKET\" INTEGER NOT NULL ," + // 22: doubleMonthTicket
                "\"LIMIT_FREE_STORY\" INTEGER NOT NULL ," + // 23: limitFreeStory
                "\"LIMIT_FREE_LAST_TIME\" INTEGER NOT NULL ," + // 24: limitFreeLastTime
                "\"LIMIT_FREE_END_TIME\" INTEGER NOT NULL ," + // 25: limitFreeEndTime
                "\"LATEST_CHAPTER_TIME\" INTEGER NOT NULL ," + // 26: latestChapterTime
                "\"IS_DOWN\" INTEGER NOT NULL ," + // 27: isDown
                "\"SHARE_COUNT\" INTEGER NOT NULL ," + // 28: shareCount
                "\"IS_LOCK\" INTEGER NOT NULL ," + // 29: isLock
                "\"FIRST_READ\" INTEGER NOT NULL ," + // 30: firstRead
                "\"READED\" INTEGER NOT NULL ," + // 31: readed
                "\"LATESET_CHAPTER_TIME_STR\" TEXT," + // 32: latesetChapterTimeStr
                "\"CREATE_DATE_STR\" TEXT," + // 33: createDateStr
                "\"LATEST_CHAPTER_HOUR\" INTEGER NOT NULL ," + // 34: latestChapterHour
                "\"ON_SHELF\" INTEGER NOT NULL ," + // 35: onShelf
                "\"IS_LOCAL\" INTEGER NOT NULL ," + // 36: isLocal
                "\"TIMESTAMP\" INTEGER NOT NULL ," + // 37: timestamp
                "\"CHAPTER_COUNT\" INTEGER NOT NULL ," + // 38: chapterCount
                "\"UN_READING_COUNT\" INTEGER NOT NULL ," + // 39: unReadingCount
                "\"READING_CHAPTER_NAME\" TEXT," + // 40: readingChapterName
                "\"READING_CHAPTER_ID\" INTEGER NOT NULL ," + // 41: readingChapterId
                "\"READ_TIME\" TEXT," + // 42: readTime
                "\"IS_CHECKED\" INTEGER NOT NULL ," + // 43: isChecked
                "\"RECOMMEND_TICKET\" INTEGER NOT NULL ," + // 44: recommendTicket
                "\"MONTH_MONTH_TICKET\" INTEGER NOT NULL ," + // 45: monthMonthTicket
                "\"UPDATE_COUNT\" INTEGER NOT NULL );"); // 46: updateCount
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists false, dropping a table that is not present raises an SQLite error; with
        // true the statement is skipped silently, which suits a drop-then-create schema reset.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"bookTable\"";
        db.execSQL(sql);
    }

    /**
     * Copies every field of the entity into the statement's parameters, with bind index equal to
     * property ordinal plus one: getMonthable at ordinal 0 goes to index 1, getId at ordinal 4 to
     * index 5, getUpdateCount at ordinal 46 to index 47.
     */
    @Override
    protected final void bindValues(DatabaseStatement stmt, BookMasterBean entity) {
        // A statement can be reused for several entities, and the null checks below skip a bind
        // rather than binding NULL; clearing first resets every parameter to NULL, so a null
        // channel is stored as NULL instead of keeping the previous entity's channel.
        stmt.clearBindings();
 
        // Primitive getters are bound unconditionally, so an unset int field is stored as 0, never
        // as NULL, which matches the NOT NULL constraint on these columns.
        stmt.bindLong(1, entity.getMonthable());
 
        // Each String is read into a local and bound only when non-null; a skipped index stays
        // NULL because of the clearBindings call above.
        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(2, channel);
        }
        stmt.bindLong(3, entity.getCommentable());
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(4, userId);
        }
 
        // A null id is skipped like any other String, leaving NULL in the NOT NULL primary key
        // column, so inserting such an entity fails inside SQLite rather than in this method.
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(5, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }
 
        String authorId = entity.getAuthorId();
        if (authorId != null) {
            stmt.bindString(7, authorId);
        }
 
        String authorName = entity.getAuthorName();
        if (authorName != null) {
            stmt.bindString(8, authorName);
        }
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(9, cover);
        }
 
        String recommendIntroduce = entity.getRecommendIntroduce();
        if (recommendIntroduce != null) {
            stmt.bindString(10, recommendIntroduce);
        }
 
        String introduce = entity.getIntroduce();
        if (introduce != null) {
            stmt.bindString(11, introduce);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(12, type);
        }
 
        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(13, tag);
        }
        // bindLong widens int getters such as getIsPay to long; getWordNumber is already a long.
        stmt.bindLong(14, entity.getIsPay());
        stmt.bindLong(15, entity.getWordNumber());
 
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(16, state);
        }
 
        String latestChapter = entity.getLatestChapter();
        if (latestChapter != null) {
            stmt.bindString(17, latestChapter);
        }
 
        String lastChapterId = entity.getLastChapterId();
        if (lastChapterId != null) {
            stmt.bindString(18, lastChapterId);
        }
 
        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(19, number);
        }
 
        String smallCover = entity.getSmallCover();
        if (smallCover != null) {
            stmt.bindString(20, smallCover);
        }
 
        String appIntroduce = entity.getAppIntroduce();
        if (appIntroduce != null) {
            stmt.bindString(21, appIntroduce);
        }
        stmt.bindLong(22, entity.getFireValue());
        // Booleans become 1L or 0L; readEntity converts them back with getShort != 0, so true
        // round-trips as 1 and false as 0.
        stmt.bindLong(23, entity.getDoubleMonthTicket() ? 1L: 0L);
        stmt.bindLong(24, entity.getLimitFreeStory() ? 1L: 0L);
        stmt.bindLong(25, entity.getLimitFreeLastTime());
        stmt.bindLong(26, entity.getLimitFreeEndTime());
        stmt.bindLong(27, entity.getLatestChapterTime());
        stmt.bindLong(28, entity.getIsDown());
        stmt.bindLong(29, entity.getShareCount());
        stmt.bindLong(30, entity.getIsLock());
        stmt.bindLong(31, entity.getFirstRead() ? 1L: 0L);
        stmt.bindLong(32, entity.getReaded() ? 1L: 0L);
 
        String latesetChapterTimeStr = entity.getLatesetChapterTimeStr();
        if (latesetChapterTimeStr != null) {
            stmt.bindString(33, latesetChapterTimeStr);
        }
 
        String createDateStr = entity.getCreateDateStr();
        if (createDateStr != null) {
            stmt.bindString(34, createDateStr);
        }
        // getLatestChapterHour and the other long getters are bound as-is, with no conversion of
        // their values.
        stmt.bindLong(35, entity.getLatestChapterHour());
        stmt.bindLong(36, entity.getOnShelf() ? 1L: 0L);
        stmt.bindLong(37, entity.getIsLocal());
        stmt.bindLong(38, entity.getTimestamp());
        stmt.bindLong(39, entity.getChapterCount());
        stmt.bindLong(40, entity.getUnReadingCount());
 
        String readingChapterName = entity.getReadingChapterName();
        if (readingChapterName != null) {
            stmt.bindString(41, readingChapterName);
        }
        stmt.bindLong(42, entity.getReadingChapterId());
 
        String readTime = entity.getReadTime();
        if (readTime != null) {
            stmt.bindString(43, readTime);
        }
        stmt.bindLong(44, entity.getIsChecked() ? 1L: 0L);
        stmt.bindLong(45, entity.getRecommendTicket());
        stmt.bindLong(46, entity.getMonthMonthTicket());
        // Index 47 is the last column of the row; it must stay equal to the column count of the
        // table created above.
        stmt.bindLong(47, entity.getUpdateCount());
    }

    /**
     * Same mapping as the DatabaseStatement overload, but for a raw Android SQLiteStatement; the
     * two bodies must stay identical, or rows written through one path would differ from rows
     * written through the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, BookMasterBean entity) {
        // Resets all parameters for the same reason as in the other overload: skipped null strings
        // must end up NULL, not a value left from an earlier bind.
        stmt.clearBindings();
 
        stmt.bindLong(1, entity.getMonthable());
 
        String channel = entity.getChannel();
        if (channel != null) {
            stmt.bindString(2, channel);
        }
        stmt.bindLong(3, entity.getCommentable());
 
        String userId = entity.getUserId();
        if (userId != null) {
            stmt.bindString(4, userId);
        }
 
        String id = entity.getId();
        if (id != null) {
            // The primary key is bound at index 5 here as well, matching ordinal 4 of the Id
            // property.
            stmt.bindString(5, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(6, name);
        }
 
        String authorId = entity.getAuthorId();
        if (authorId != null) {
            stmt.bindString(7, authorId);
        }
 
        String authorName = entity.getAuthorName();
        if (authorName != null) {
            stmt.bindString(8, authorName);
        }
 
        String cover = entity.getCover();
        if (cover != null) {
            stmt.bindString(9, cover);
        }
 
        String recommendIntroduce = entity.getRecommendIntroduce();
        if (recommendIntroduce != null) {
            stmt.bindString(10, recommendIntroduce);
        }
 
        String introduce = entity.getIntroduce();
        if (introduce != null) {
            stmt.bindString(11, introduce);
        }
 
        String type = entity.getType();
        if (type != null) {
            stmt.bindString(12, type);
        }
 
        String tag = entity.getTag();
        if (tag != null) {
            stmt.bindString(13, tag);
        }
        stmt.bindLong(14, entity.getIsPay());
        stmt.bindLong(15, entity.getWordNumber());
 
        String state = entity.getState();
        if (state != null) {
            stmt.bindString(16, state);
        }
 
        String latestChapter = entity.getLatestChapter();
        if (latestChapter != null) {
            stmt.bindString(17, latestChapter);
        }
 
        String lastChapterId = entity.getLastChapterId();
        if (lastChapterId != null) {
            stmt.bindString(18, lastChapterId);
        }
 
        String number = entity.getNumber();
        if (number != null) {
            stmt.bindString(19, number);
        }
 
        String smallCover = entity.getSmallCover();
        if (smallCover != null) {
            stmt.bindString(20, smallCover);
        }
 
        String appIntroduce = entity.getAppIntroduce();
        if (appIntroduce != null) {
            stmt.bindString(21, appIntroduce);
        }
        stmt.bindLong(22, entity.getFireValue());
        // Booleans again map to 1L or 0L, the same encoding the DatabaseStatement overload uses.
        stmt.bindLong(23, entity.getDoubleMonthTicket() ? 1L: 0L);
        stmt.bindLong(24, entity.getLimitFreeStory() ? 1L: 0L);
        stmt.bindLong(25, entity.getLimitFreeLastTime());
        stmt.bindLong(26, entity.getLimitFreeEndTime());
        stmt.bindLong(27, entity.getLatestChapterTime());
        stmt.bindLong(28, entity.getIsDown());
        stmt.bindLong(29, entity.getShareCount());
        stmt.bindLong(30, entity.getIsLock());
        stmt.bindLong(31, entity.getFirstRead() ? 1L: 0L);
        stmt.bindLong(32, entity.getReaded() ? 1L: 0L);
 
        String latesetChapterTimeStr = entity.getLatesetChapterTimeStr();
        if (latesetChapterTimeStr != null) {
            stmt.bindString(33, latesetChapterTimeStr);
        }
 
        String createDateStr = entity.getCreateDateStr();
        if (createDateStr != null) {
            stmt.bindString(34, createDateStr);
        }
        stmt.bindLong(35, entity.getLatestChapterHour());
        stmt.bindLong(36, entity.getOnShelf() ? 1L: 0L);
        stmt.bindLong(37, entity.getIsLocal());
        stmt.bindLong(38, entity.getTimestamp());
        stmt.bindLong(39, entity.getChapterCount());
        stmt.bindLong(40, entity.getUnReadingCount());
 
        String readingChapterName = entity.getReadingChapterName();
        if (readingChapterName != null) {
            stmt.bindString(41, readingChapterName);
        }
        stmt.bindLong(42, entity.getReadingChapterId());
 
        String readTime = entity.getReadTime();
        if (readTime != null) {
            stmt.bindString(43, readTime);
        }
        stmt.bindLong(44, entity.getIsChecked() ? 1L: 0L);
        stmt.bindLong(45, entity.getRecommendTicket());
        stmt.bindLong(46, entity.getMonthMonthTicket());
        // Last parameter, index 47, as in the other overload.
        stmt.bindLong(47, entity.getUpdateCount());
    }

    @Override
    public String readKey(Cursor cursor, int offset) {
        // Reads only the primary key column, at offset+4, without building an entity: with offset
        // 0 it reads column 4, with offset 10 column 14; a NULL column gives a null key.
        return cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4);
    }    

    @Override
    public BookMasterBean readEntity(Cursor cursor, int offset) {
        // Builds a new entity through the constructor whose 47 parameters follow ordinal order;
        // String columns are checked with isNull and mapped to null explicitly, while primitive
        // columns are read without a check, which relies on their NOT NULL constraint.
        BookMasterBean entity = new BookMasterBean(
            cursor.getInt(offset + 0), // monthable
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // channel
            cursor.getInt(offset + 2), // commentable
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // userId
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // id
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // name
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // authorId
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // authorName
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // cover
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9), // recommendIntroduce
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // introduce
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11), // type
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12), // tag
            cursor.getInt(offset + 13), // isPay
            cursor.getLong(offset + 14), // wordNumber
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15), // state
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16), // latestChapter
            cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17), // lastChapterId
            cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18), // number
            cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19), // smallCover
            cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20), // appIntroduce
            cursor.getLong(offset + 21), // fireValue
            cursor.getShort(offset + 22) != 0, // doubleMonthTicket
            cursor.getShort(offset + 23) != 0, // limitFreeStory
            cursor.getLong(offset + 24), // limitFreeLastTime
            cursor.getLong(offset + 25), // limitFreeEndTime
            cursor.getLong(offset + 26), // latestChapterTime
            cursor.getInt(offset + 27), // isDown
            cursor.getInt(offset + 28), // shareCount
            cursor.getInt(offset + 29), // isLock
            cursor.getShort(offset + 30) != 0, // firstRead
            cursor.getShort(offset + 31) != 0, // readed
            cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32), // latesetChapterTimeStr
            cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33), // createDateStr
            cursor.getLong(offset + 34), // latestChapterHour
            cursor.getShort(offset + 35) != 0, // onShelf
            cursor.getInt(offset + 36), // isLocal
            cursor.getLong(offset + 37), // timestamp
            cursor.getInt(offset + 38), // chapterCount
            cursor.getInt(offset + 39), // unReadingCount
            cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40), // readingChapterName
            cursor.getLong(offset + 41), // readingChapterId
            cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42), // readTime
            cursor.getShort(offset + 43) != 0, // isChecked
            cursor.getLong(offset + 44), // recommendTicket
            cursor.getLong(offset + 45), // monthMonthTicket
            cursor.getLong(offset + 46) // updateCount
        );
        return entity;
    }
     
    /**
     * Overwrites every field of an existing entity from the row, using the same offsets as the
     * constructor form, so an object already held by the caller can be refreshed without
     * allocating a new one.
     */
    @Override
    public void readEntity(Cursor cursor, BookMasterBean entity, int offset) {
        entity.setMonthable(cursor.getInt(offset + 0));
        entity.setChannel(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setCommentable(cursor.getInt(offset + 2));
        entity.setUserId(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        // The id is set from the row too, so refreshing an entity from a row with a different id
        // changes the entity's key.
        entity.setId(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setName(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAuthorId(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setAuthorName(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setCover(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setRecommendIntroduce(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setIntroduce(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setType(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setTag(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setIsPay(cursor.getInt(offset + 13));
        entity.setWordNumber(cursor.getLong(offset + 14));
        entity.setState(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setLatestChapter(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setLastChapterId(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setNumber(cursor.isNull(offset + 18) ? null : cursor.getString(offset + 18));
        entity.setSmallCover(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        entity.setAppIntroduce(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        entity.setFireValue(cursor.getLong(offset + 21));
        // Boolean columns are decoded as non-zero means true, matching the 1L/0L encoding in
        // bindValues.
        entity.setDoubleMonthTicket(cursor.getShort(offset + 22) != 0);
        entity.setLimitFreeStory(cursor.getShort(offset + 23) != 0);
        entity.setLimitFreeLastTime(cursor.getLong(offset + 24));
        entity.setLimitFreeEndTime(cursor.getLong(offset + 25));
        entity.setLatestChapterTime(cursor.getLong(offset + 26));
        entity.setIsDown(cursor.getInt(offset + 27));
        entity.setShareCount(cursor.getInt(offset + 28));
        entity.setIsLock(cursor.getInt(offset + 29));
        entity.setFirstRead(cursor.getShort(offset + 30) != 0);
        entity.setReaded(cursor.getShort(offset + 31) != 0);
        entity.setLatesetChapterTimeStr(cursor.isNull(offset + 32) ? null : cursor.getString(offset + 32));
        entity.setCreateDateStr(cursor.isNull(offset + 33) ? null : cursor.getString(offset + 33));
        entity.setLatestChapterHour(cursor.getLong(offset + 34));
        entity.setOnShelf(cursor.getShort(offset + 35) != 0);
        entity.setIsLocal(cursor.getInt(offset + 36));
        entity.setTimestamp(cursor.getLong(offset + 37));
        entity.setChapterCount(cursor.getInt(offset + 38));
        entity.setUnReadingCount(cursor.getInt(offset + 39));
        entity.setReadingChapterName(cursor.isNull(offset + 40) ? null : cursor.getString(offset + 40));
        entity.setReadingChapterId(cursor.getLong(offset + 41));
        entity.setReadTime(cursor.isNull(offset + 42) ? null : cursor.getString(offset + 42));
        entity.setIsChecked(cursor.getShort(offset + 43) != 0);
        entity.setRecommendTicket(cursor.getLong(offset + 44));
        entity.setMonthMonthTicket(cursor.getLong(offset + 45));
        // Column offset+46 is the last one read, matching the 47-column table.
        entity.setUpdateCount(cursor.getLong(offset + 46));
     }
    
    /**
     * The SQLite rowId is ignored because the key is the TEXT id column, not the rowid; the id
     * already set on the entity is returned unchanged as its key.
     */
    @Override
    protected final String updateKeyAfterInsert(BookMasterBean entity, long rowId) {
        return entity.getId();
    }
    
    /**
     * Returns null both for a null entity and for an entity whose id is null.
     */
    @Override
    public String getKey(BookMasterBean entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    /**
     * Unlike getKey, this calls getId directly, so the entity must be non-null; an entity with a
     * null id counts as having no key.
     */
    @Override
    public boolean hasKey(BookMasterBean entity) {
        return entity.getId() != null;
    }

    /**
     * Constant true, so AbstractDao treats every BookMasterBean as updateable, whatever the
     * entity's state.
     */
    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
