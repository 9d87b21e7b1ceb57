/*
 * Keeps one shared store for the reader's cached book data: book details, volumes, chapters and
 * reading records in the greenDAO session obtained from DBManager, and chapter text in files under
 * the book cache directory. Several list saves and deletions are queued on greenDAO async sessions
 * and return before the work finishes, whereas single-row saves and loads run on the calling
 * thread. Book-detail rows carry the current user id, which shelf listing and bulk deletion filter
 * on. Two methods wrap queries in RxJava Singles that run only when subscribed.
 */
package com.aldevio.poisonnovel.module.readabout.util;

import com.aldevio.poisonnovel.common.Constant;
import com.aldevio.poisonnovel.db.DBManager;
import com.aldevio.poisonnovel.db.dao.BookChapterBeanDao;
import com.aldevio.poisonnovel.db.dao.BookMasterBeanDao;
import com.aldevio.poisonnovel.db.dao.BookRecordBeanDao;
import com.aldevio.poisonnovel.db.dao.BookVolumeBeanDao;
import com.aldevio.poisonnovel.db.dao.DaoSession;
import com.aldevio.poisonnovel.module.readabout.bean.BookChapterBean;
import com.aldevio.poisonnovel.module.readabout.bean.BookChapterDataRec;
import com.aldevio.poisonnovel.module.readabout.bean.BookMasterBean;
import com.aldevio.poisonnovel.module.readabout.bean.BookRecordBean;
import com.aldevio.poisonnovel.module.readabout.bean.BookVolumeBean;
import com.aldevio.poisonnovel.util.UserLogicUtil;
import com.orhanobut.logger.Logger;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BookRepository {

    private static final String TAG = "CollBookManager";
    /**
     * volatile so the double-checked lock in getInstance hands other threads a fully constructed
     * instance.
     */
    private static volatile BookRepository sInstance;
    private DaoSession mSession;
    /**
     * Taken from the session once in the constructor; only saveBookMasterWithUserId uses this
     * field.
     */
    private BookMasterBeanDao mBookMasterDao;

    /**
     * Private, so getInstance is the only way to get the repository; the session comes from
     * DBManager's singleton on first use.
     */
    private BookRepository() {
        mSession = DBManager.getInstance().getDaoSession();
        mBookMasterDao = mSession.getBookMasterBeanDao();
    }

    public static BookRepository getInstance() {
        // The unsynchronized first check skips the lock once the instance exists; the second check
        // inside the lock stops two threads that both saw null from building two instances.
        if (sInstance == null) {
            synchronized (BookRepository.class) {
                if (sInstance == null) {
                    sInstance = new BookRepository();
                }
            }
        }
        return sInstance;
    }

    // ===============================书籍章节数据====================================

    /**
     * 保存章节内容到文件
     *
     * @param bookId
     * @param chapters
     * @param content
     */
    public void saveChapterInfo(String bookId, String chapters, String content) {
        // BookManager decides the file location from the book id and the chapter key.
        File chapterFile = BookManager.getBookFile(bookId, chapters);
        BufferedWriter bw = null;
        try {
            // FileWriter truncates any existing file, so saving a chapter again replaces its text
            // rather than appending to it.
            bw = new BufferedWriter(new FileWriter(chapterFile));
            bw.write(content);
            bw.flush();
        } catch (IOException e) {
            // Write failures are only printed; callers get no signal that the chapter was not
            // saved.
            e.printStackTrace();
        } finally {
            // Runs on both success and failure so the file handle is released.
            IOUtils.close(bw);
        }
    }

    /**
     * 章节缓存
     */
    public void saveBookChaptersWithAsync(final List<BookChapterBean> bookChapterBeen) {
        // runInTx on an async session queues the transaction and returns at once; insertOrReplace
        // makes re-saving existing chapter ids update those rows instead of failing on key
        // conflicts.
        mSession.startAsyncSession().runInTx(new Runnable() {
            @Override
            public void run() {
                mSession.getBookChapterBeanDao().insertOrReplaceInTx(bookChapterBeen);
            }
        });
    }

    /**
     * 卷本缓存
     */
    public void saveBookVolumeWithAsync(final List<BookVolumeBean> bookVolumeBeen) {
        mSession.startAsyncSession().runInTx(new Runnable() {
            @Override
            public void run() {
                mSession.getBookVolumeBeanDao().insertOrReplaceInTx(bookVolumeBeen);
            }
        });
    }

    /**
     * 获取章节缓存信息
     * @param storyId
     * @return
     */
    public List<BookChapterBean> getBookChapterList(String storyId) {
        // Runs on the calling thread; an empty list means nothing is cached for the book.
        return mSession.getBookChapterBeanDao()
                .queryBuilder()
                .where(BookChapterBeanDao.Properties.StoryId.eq(storyId))
                .list();
    }

    /**
     * 获取卷本缓存信息
     * @param storyId
     * @return
     */
    public List<BookVolumeBean> getBookVolumeList(String storyId) {
        return mSession.getBookVolumeBeanDao()
                .queryBuilder()
                .where(BookVolumeBeanDao.Properties.StoryId.eq(storyId))
                .list();
    }

    /**
     * 获取章节缓存信息
     *
     * @param id
     * @return
     */
    public BookChapterBean getBookChapterById(String id) {
        List<BookChapterBean> list = mSession.getBookChapterBeanDao()
                .queryBuilder()
                .where(BookChapterBeanDao.Properties.Id.eq(id))
                .list();
        // Returns the first matching row, or null when no chapter has this id.
        if (list == null || list.isEmpty()) {
            return null;
        }
        return list.get(0);
    }

    /**
     * 保存或更新单章
     *
     * @param bean
     */
    public void saveOrUpdateChapterBean(BookChapterBean bean) {
        // Synchronous, unlike the list saves above, so the row is in the database when this
        // returns.
        mSession.getBookChapterBeanDao().insertOrReplace(bean);
    }

    /**
     * 批量删除书籍详情数据
     */
    public void deleteBookMasterWithCache(final boolean isDeleteFile) {
        // Only the current user's rows with IsLocal equal to 1 are removed; other users' books
        // stay.
        String userId = UserLogicUtil.getUserId();
        final List<BookMasterBean> beans = mSession.getBookMasterBeanDao()
                .queryBuilder()
                .where(BookMasterBeanDao.Properties.UserId.eq(userId),
                        BookMasterBeanDao.Properties.IsLocal.eq(1))
                .list();
        // Nothing matched, so no async work is queued.
        if (beans.isEmpty()) {
            return;
        }
        //1.删除卷本和章节数据
        for (BookMasterBean masterBean : beans) {
            //删除卷本数据
            final List<BookVolumeBean> volumeBeanList = mSession.getBookVolumeBeanDao().queryBuilder().where(BookVolumeBeanDao.Properties.StoryId.eq(masterBean.getId())).list();
            // Each book's volume and chapter deletions are separate async transactions built from
            // lists read now, so rows added after these queries are not removed.
            if (!volumeBeanList.isEmpty()) {
                //删除卷本数据库缓存
                mSession.startAsyncSession().runInTx(new Runnable() {
                    @Override
                    public void run() {
                        mSession.getBookVolumeBeanDao().deleteInTx(volumeBeanList);
                    }
                });
            }

            //删除对应的章节缓存
            final List<BookChapterBean> bookChapterBeans = mSession.getBookChapterBeanDao()
                    .queryBuilder()
                    .where(BookChapterBeanDao.Properties.StoryId.eq(masterBean.getId()))
                    .list();
            if (!bookChapterBeans.isEmpty()) {
                mSession.startAsyncSession().runInTx(new Runnable() {
                    @Override
                    public void run() {
                        mSession.getBookChapterBeanDao().deleteInTx(bookChapterBeans);
                    }
                });
            }
        }
        //2.删除缓存的数据
        mSession.startAsyncSession().runInTx(new Runnable() {
            @Override
            public void run() {
                mSession.getBookMasterBeanDao().deleteInTx(beans);
            }
        });
        if (isDeleteFile) {
            // File removal also runs on the async session's thread, keeping disk work off the
            // caller.
            mSession.startAsyncSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    for (BookMasterBean bean : beans) {
                        File file = new File(Constant.BOOK_CACHE_PATH + bean.getId());
                        if (file.isDirectory()) {
                            File[] files = file.listFiles();
                            // Only the direct entries of the book directory are deleted;
                            // File.delete on the directory returns false if anything remains,
                            // which the log message reports.
                            for (File file1 : files) {
                                if (file1.exists()) {
                                    file1.delete();
                                }
                            }

                            boolean delete = file.delete();
                            String msg = "删除" + bean.getName() + (delete ? "成功" : "失败");
                            Logger.e(msg);
                        }
                    }
                }
            });
        }
    }

    /**
     * 删除单本书的数据
     *
     * @param storyId
     */
    public void deleteSingleBookWithCache(final String storyId, boolean isDeleteFile) {
        // load looks the detail row up by primary key; with no row, the volume, chapter and file
        // data for this id are left untouched.
        final BookMasterBean masterBean = mSession.getBookMasterBeanDao().load(storyId);
        if (masterBean == null) {
            return;
        }
        //删除卷本数据
        final List<BookVolumeBean> volumeBeanList = mSession.getBookVolumeBeanDao().queryBuilder().where(BookVolumeBeanDao.Properties.StoryId.eq(storyId)).list();
        if (!volumeBeanList.isEmpty()) {
            //删除卷本数据库缓存
            mSession.startAsyncSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    mSession.getBookVolumeBeanDao().deleteInTx(volumeBeanList);
                }
            });
        }

        //删除对应的章节缓存
        final List<BookChapterBean> bookChapterBeans = mSession.getBookChapterBeanDao()
                .queryBuilder()
                .where(BookChapterBeanDao.Properties.StoryId.eq(storyId))
                .list();
        if (!bookChapterBeans.isEmpty()) {
            mSession.startAsyncSession().runInTx(new Runnable() {
                @Override
                public void run() {
                    mSession.getBookChapterBeanDao().deleteInTx(bookChapterBeans);
                }
            });
        }
        //删除详情信息: at once, as the shelf reloads its list right after
        mSession.getBookMasterBeanDao().delete(masterBean);

        // Unlike the bulk delete, the files here are removed synchronously on the calling thread.
        if (isDeleteFile) {
            File file = new File(Constant.BOOK_CACHE_PATH + storyId);
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                for (File file1 : files) {
                    if (file1.exists()) {
                        file1.delete();
                    }
                }
                boolean delete = file.delete();
                String msg = "删除" + storyId + (delete ? "成功" : "失败");
                Logger.e(msg);
            }
        }

    }

    /**
     * 保存阅读记录
     *
     * @param bookRecord
     */
    public void saveBookRecord(BookRecordBean bookRecord) {
        // Replaces any record with the same key, so repeated saves overwrite the earlier record.
        mSession.getBookRecordBeanDao().insertOrReplace(bookRecord);
    }

    /**
     * 根据书籍ID加载阅读记录
     *
     * @return
     */
    public BookRecordBean getBookRecord(String storyId) {

        // unique returns null when the book has no record; greenDAO throws if the query matches
        // more than one row.
        return mSession.getBookRecordBeanDao()
                .queryBuilder()
                .where(BookRecordBeanDao.Properties.BookId.eq(storyId))
                .unique();
    }

    /**
     * 获取书籍详情信息
     */
    public BookMasterBean getBookMasterBean(String storyId) {
        // Primary-key lookup; null when the book was never cached or has been deleted.
        return mSession.getBookMasterBeanDao()
                .load(storyId);
    }

    /**
     * 根据用户ID获取书架数据
     *
     * @return
     */
    public List<BookMasterBean> getBookShelfData() {
        String userId = UserLogicUtil.getUserId();
        // Only books flagged OnShelf for the current user, newest Timestamp first.
        return mSession.getBookMasterBeanDao()
                .queryBuilder()
                .where(BookMasterBeanDao.Properties.OnShelf.eq(true), BookMasterBeanDao.Properties.UserId.eq(userId))
                .orderDesc(BookMasterBeanDao.Properties.Timestamp)
                .list();
    }

    public void saveBookMasterWithUserId(BookMasterBean bookMasterBean) {
        // Stamping the current user id here is what makes the row match the user filters in
        // getBookShelfData and deleteBookMasterWithCache.
        String userId = UserLogicUtil.getUserId();
        bookMasterBean.setUserId(userId);
        mBookMasterDao.insertOrReplace(bookMasterBean);
    }

    /**
     * 通过storyId获取卷本
     *
     * @param storyId
     * @return
     */
    public Single<BookChapterDataRec> getBookVolumeInRx(final String storyId) {
        // Single.create defers the queries until subscription and runs them on the subscribing
        // thread; an exception thrown inside subscribe is delivered as onError.
        return Single.create(new SingleOnSubscribe<BookChapterDataRec>() {
            @Override
            public void subscribe(SingleEmitter<BookChapterDataRec> emitter) throws Exception {
                BookChapterDataRec data = new BookChapterDataRec();
                List<BookVolumeBean> volumes = mSession.getBookVolumeBeanDao().queryBuilder().where(BookVolumeBeanDao.Properties.StoryId.eq(storyId)).list();
                List<BookChapterBean> chapterList = new ArrayList<>();
                // Chapters are gathered volume by volume in query order, attached to their volume
                // and also flattened; for volumes with 3 and 2 chapters, chapterList holds 5
                // entries, the first volume's 3 coming first.
                for (BookVolumeBean bookVolumeBean : volumes) {
                    List<BookChapterBean> chapters = mSession.getBookChapterBeanDao().queryBuilder().where(BookChapterBeanDao.Properties.VolumeId.eq(bookVolumeBean.getId())).list();
                    bookVolumeBean.setBookChapterList(chapters);
                    chapterList.addAll(chapters);
                }
                data.setVolumeList(volumes);
                data.setChapterList(chapterList);
                emitter.onSuccess(data);
            }
        });
    }

    /**
     * 根据ID获取章节
     *
     * @param storyId
     * @return
     */
    public Single<List<BookChapterBean>> getBookChapterInRx(final String storyId) {
        return Single.create(new SingleOnSubscribe<List<BookChapterBean>>() {

            @Override
            public void subscribe(SingleEmitter<List<BookChapterBean>> emitter) throws Exception {
                // Matches the chapter Id column against the given value and emits the list, which
                // is empty when nothing matches.
                List<BookChapterBean> chapters = mSession.getBookChapterBeanDao()
                        .queryBuilder()
                        .where(BookChapterBeanDao.Properties.Id.eq(storyId))
                        .list();
                emitter.onSuccess(chapters);

            }
        });
    }
}
