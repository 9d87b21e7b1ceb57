/*
 * Loads chapters from per-book cache files and asks a listener to fetch missing chapters around
 * the reader's current position. After the base class parses a previous, current or next chapter,
 * the overrides check mStatus and build a small window of chapter indexes. Indexes whose chapter
 * counts as locked by isPay are dropped from that window, and only uncached chapters are passed to
 * mPageChangeListener.requestChapters. refreshChapterList must run once the book master holds its
 * chapters: it installs the list, marks it ready and opens a chapter if none is open. saveRecord
 * also stamps and persists the book master.
 */
package com.aldevio.poisonnovel.module.readabout.page;

import com.aldevio.poisonnovel.common.Constant;
import com.aldevio.poisonnovel.module.readabout.bean.BookChapterBean;
import com.aldevio.poisonnovel.module.readabout.bean.BookMasterBean;
import com.aldevio.poisonnovel.module.readabout.util.BookManager;
import com.aldevio.poisonnovel.module.readabout.util.BookRepository;
import com.aldevio.poisonnovel.util.intentDate.TitlePageDate;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.List;

public class NetPageLoader extends PageLoader {
    private static final String TAG = "PageFactory";

    public NetPageLoader(PageView pageView, BookMasterBean collBook , TitlePageDate titlePageDateb) {
        super(pageView, collBook,titlePageDateb);
    }

    public void refreshChapterList() {
        // Returns silently when the book master has no chapters, so isChapterListPrepare stays
        // false and saveRecord skips saving the book master.
        if (mBookMaster.getBookChapterBeans().size() == 0) return;

        // 将目录加入到内存中去。
        mChapterList = mBookMaster.getBookChapterBeans();
        mVolumeList = mBookMaster.getBookVolumeList();

        // 设置 目录加载完成
        isChapterListPrepare = true;

        // 目录加载完成的时候，显示 加载目录的提示
        if (mPageChangeListener != null) {
            mPageChangeListener.onCategoryFinish(mBookMaster.getBookVolumeList());
        }

        // 打开当前的章节
        if (!isChapterOpen()) {
            // Only opens when no chapter is open yet, so a repeated refresh leaves an already open
            // chapter alone.
            openChapter();
        }
    }

    @Override
    protected BufferedReader getChapterReader(BookChapterBean chapter) throws Exception {
        // The cache path is BOOK_CACHE_PATH, then the book id, a separator and the chapter name
        // plus ".nb". Null is returned when that file is absent, and the caller must handle that
        // case.
        File file = new File(Constant.BOOK_CACHE_PATH
                + mBookMaster.getId()
                + File.separator
                + chapter.getName()
                + ".nb");
        if (!file.exists()) return null;
        FileReader reader = new FileReader(file);
        BufferedReader bufferedReader = new BufferedReader(reader);
        return bufferedReader;
    }

    @Override
    protected boolean hasChapterData(BookChapterBean chapter) {
        return BookManager.isChapterCached(mBookMaster.getId(), chapter.getName());
    }

    @Override
    boolean parsePrevChapter() {
        boolean isPrepare = super.parsePrevChapter();

        // A finished parse prefetches the preceding chapter. A parse still loading requests the
        // window around mCurChapterPos instead.
        if (mStatus == STATUS_FINISH) {
            loadPrevChapter();
        } else if (mStatus == STATUS_LOADING) {
            loadCurrentChapter();
        }

        return isPrepare;
    }

    @Override
    boolean parseCurChapter() {
        boolean isPrepare = super.parseCurChapter();

        // 当前章节预加载下一节
        if (mStatus == STATUS_LOADING) {
            loadCurrentChapter();
        }

        return isPrepare;
    }

    @Override
    boolean parseNextChapter() {
        boolean isPrepare = super.parseNextChapter();

        if (mStatus == STATUS_FINISH) {
            loadNextChapter();
        } else if (mStatus == STATUS_LOADING) {
            loadCurrentChapter();
        }

        return isPrepare;
    }

    /**
     * 加载上一章的数据
     */
    private void loadPrevChapter() {
        if (mPageChangeListener != null) {
            // Requests mCurChapterPos - 1 through mCurChapterPos, clamped at 0. For example,
            // position 5 asks for chapters 4 and 5, while position 0 asks only for chapter 0.
            // Nothing is requested when the current chapter counts as locked.
            int begin = mCurChapterPos;
            if (isPay(begin)){
                return;
            }
            int end = begin - 1;

            if (end < 0) {
                end = 0;
            }

            requestChapters(end,begin);
        }
    }
    @Override
    protected boolean isNextChapterPay(int position) {
        return isPay(position);
    }

    /**
     * Returns true for an index past the last chapter and for a chapter flagged getIsPay() == 1
     * that is not payed. When the repository holds a non-empty chapter list for the book, that
     * list's entry at the same index supplies the flag, while the payed state still comes from
     * mChapterList.
     */
    private boolean isPay(int position) {
        int chapterSize = mChapterList.size();

        if (position > chapterSize-1){
            return true;
        }
        BookChapterBean chapter =  mChapterList.get(position);
        if (chapter.getIsPay() == 1&&!chapter.getPayed()) {
            List<BookChapterBean> bookChapterList = BookRepository.getInstance().getBookChapterList(mBookMaster.getId());
            if (!bookChapterList.isEmpty()) {
                BookChapterBean chapterBean = bookChapterList.get(position);
                if (chapterBean != null) {
                    return chapterBean.getIsPay() != 1||chapter.getPayed() ? false : true;
                }
                return chapter.getIsPay() != 1||chapter.getPayed() ? false : true;
            }
            return chapter.getIsPay() != 1||chapter.getPayed() ? false : true;
        }else {
            return false;
        }
    }

    public boolean getIsPay() {
        return isPay(mCurChapterPos);
    }

    /**
     * Builds a window of one chapter before and one after mCurChapterPos, pulling either side back
     * to the current index when that neighbour counts as locked. For example, at position 3 of 10
     * free chapters it requests 2..4; at position 9 the end clamps to 9, giving 8..9.
     */
    private void loadCurrentChapter() {
        if (mPageChangeListener != null) {
            int begin = mCurChapterPos;
            int end = mCurChapterPos;

            // 如果不超出加载处理
            if (end < mChapterList.size()) {
                end = end + 1;
                if (end >= mChapterList.size()) {
                    end = mChapterList.size() - 1;
                }
            }
            // 如果不是加载的第一个章节
            if (begin != 0) {
                if (isPay(begin)) {
                    begin = mCurChapterPos;
                } else {

                    begin = begin - 1;
                    if (begin < 0) {
                        begin = 0;
                    }

                    if (isPay(begin)) {
                        begin = mCurChapterPos;
                    }
                }
            }

            if (isPay(end)) {
                end = mCurChapterPos;
            }

            // Outside limited-free mode and with autoPay set, a locked begin chapter goes to
            // payChapters instead of any request. By this point that chapter can only be the
            // current one.
            if (!mBookMaster.getLimitFreeStory() && autoPay && isPay(begin)) {
                mPageChangeListener.payChapters(mChapterList.get(begin));

            } else {
                requestChapters(begin, end);
            }
        }
    }

    private void loadNextChapter() {
        if (mPageChangeListener != null) {

            // Targets the two chapters after the current one, for example 4..5 from position 3. It
            // requests nothing when the first is locked or past the end, and narrows to just the
            // first when the second is locked or out of range.
            int begin = mCurChapterPos + 1;
            int end = begin + 1;

            if (begin < mChapterList.size()) {

                if (isPay(begin)) {
                    return;
                }
                // 判断是否下一页超出最大值
                if (end > mChapterList.size()) {
                    end = mChapterList.size() - 1;
                }

                // 是否有未付费
                if (isPay(end)) {
                    end = begin;
                }
                requestChapters(begin, end);
            }
        }
    }

    /**
     * 删除之前的数据
     */
    protected void deleteChapterData(int chapterPos) {
        // Covers chapterPos - 1 through chapterPos + 1. When chapterPos + 1 passes the last index,
        // the upper bound becomes mCurChapterPos - 1 instead; for example, chapterPos 4 of 5
        // chapters with current 4 gives 3..3.
        int begin = chapterPos - 1;
        int end = chapterPos + 1;
        if (begin < 0) {
            begin = 0;
        }
        if (end > mChapterList.size() - 1) {
            end = mCurChapterPos - 1;
        }
        deleteChapterCache(begin, end);
    }

    /**
     * 删除章节的缓存
     */
    private void deleteChapterCache(int begin, int end) {
        // Only chapters that count as locked and are not the open chapter lose their cached file,
        // so readable chapters stay on disk.
        for (int y = begin; y <= end; y++) {
            if (isPay(y) && y != mCurChapterPos) {
                BookChapterBean chapterBean = mChapterList.get(y);
                if (chapterBean == null) continue;
                if (BookManager.isChapterCached(mBookMaster.getId(), chapterBean.getName())) {
                    BookManager.deleteChapterCached(mBookMaster.getId(), chapterBean.getName());
                }
            }
        }
    }

    /**
     * Clamps the range to the list bounds and collects the chapters from begin to end inclusive
     * that have no cache file. The listener is called only when at least one is missing; every
     * caller has already checked mPageChangeListener for null.
     */
    private void requestChapters(int begin, int end) {
        if (begin < 0) {
            begin = 0;
        }

        if (end >= mChapterList.size()) {
            end = mChapterList.size() - 1;
        }

        List<BookChapterBean> chapters = new ArrayList<>();

        for (int i = begin; i <= end; ++i) {
            BookChapterBean chapter = mChapterList.get(i);
            if (!hasChapterData(chapter)) {
                chapters.add(chapter);
            }
        }
        if (!chapters.isEmpty()) {
            mPageChangeListener.requestChapters(chapters);
        }
    }


    @Override
    public void saveRecord() {
        super.saveRecord();

        // The book master is timestamped and saved through the repository only after
        // refreshChapterList has prepared the chapter list.
        if (mBookMaster != null && isChapterListPrepare) {
            // 直接更新收藏时间
            mBookMaster.setTimestamp(System.currentTimeMillis());
            BookRepository.getInstance().saveBookMasterWithUserId(mBookMaster);
        }
    }

}
