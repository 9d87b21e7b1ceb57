/*
 * Wraps NovelReaderApi in one shared instance and maps each HttpResult to its data, so callers get
 * a Single of the bare chapter summary or chapter text. For chapter text it picks the full or
 * preview endpoint from the chapter's pay state.
 */
package com.aldevio.poisonnovel.module.readabout.net;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.module.readabout.bean.BookChapterBean;
import com.aldevio.poisonnovel.module.readabout.bean.BookChapterDataRec;
import com.aldevio.poisonnovel.network.MNClient;

import io.reactivex.Single;
import io.reactivex.functions.Function;

/**
 * 远程公共数据资源库
 */
public class RemoteRepository {
    private static final String TAG = "RemoteRepository";

    private NovelReaderApi mBookApi;

    /**
     * Created lazily by getInstance and then shared for the life of the process.
     */
    private static RemoteRepository sInstance;

    private RemoteRepository() {
        this.mBookApi = MNClient.getService(NovelReaderApi.class);
    }

    /**
     * Checks for null before and again inside the lock, so threads that race on the first call
     * still end up with the same instance.
     */
    public static RemoteRepository getInstance() {
        if (null == sInstance) {
            synchronized (MNClient.class) {
                if (null == sInstance)
                    sInstance = new RemoteRepository();
            }
        }
        return sInstance;
    }

    /**
     * 获取书籍章节概要
     */
    public Single<BookChapterDataRec> getBookChapters(String storyId) {
        // The request is sent only when the returned Single is subscribed.
        return this.mBookApi.getNovelChapter(storyId)
                .map(new Function<HttpResult<BookChapterDataRec>, BookChapterDataRec>() {
                    @Override
                    public BookChapterDataRec apply(HttpResult<BookChapterDataRec> rec) throws Exception {
                        // RxJava's map does not allow null, so when the reply has no data the
                        // Single fails with a NullPointerException instead of emitting.
                        return rec.getData();
                    }
                });
    }

    /**
     * 获取章节内容
     * @param bookChapterBean 章节实体类
     * @param isPrefectum true-强制获取完整版
     */
    public Single<String> getChapterInfo(BookChapterBean bookChapterBean, boolean isPrefectum) {
        //免费、收费且已支付或强制完整时获取完整版内容，否则获取预览版内容
        if (0 == bookChapterBean.getIsPay() || (1 == bookChapterBean.getIsPay() && bookChapterBean.getPayed()) || isPrefectum)
            return this.mBookApi.getChapterContent(bookChapterBean.getId())
                    .map(new Function<HttpResult<String>, String>() {
                        @Override
                        public String apply(HttpResult<String> rec) throws Exception {
                            return rec.getData();
                        }
                    });
        // Reached when the chapter is not free, has not been bought and is not forced: for
        // example, isPay 1, payed false and isPrefectum false fetch contentPreview. Any isPay
        // other than 0 or 1 also lands here unless forced.
        return this.mBookApi.getChapterContentPre(bookChapterBean.getId())
                .map(new Function<HttpResult<String>, String>() {
                    @Override
                    public String apply(HttpResult<String> rec) throws Exception {
                        // As with the full text, a reply without data makes the Single fail
                        // instead of emitting null.
                        return rec.getData();
                    }
                });
    }

}
