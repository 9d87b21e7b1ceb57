/*
 * Decides where opening a book leads: the first-page screen on a first read, otherwise a reader
 * activity. Before starting the reader, it moves the saved reading record forward to the chapter
 * the book master bean marks as being read. Both methods share this flow through BookRepository.
 * They differ only in the reader activity they start and in toReaderAct accepting a null info.
 */
package com.aldevio.poisonnovel.util;

import android.content.Context;

import com.aldevio.poisonnovel.module.bookcity.ui.act.FirstPageAct;
import com.aldevio.poisonnovel.module.readabout.bean.BookChapterBean;
import com.aldevio.poisonnovel.module.readabout.bean.BookMasterBean;
import com.aldevio.poisonnovel.module.readabout.bean.BookRecordBean;
import com.aldevio.poisonnovel.module.readabout.ui.ChangeReaderActivity;
import com.aldevio.poisonnovel.module.readabout.ui.ReaderActivity;
import com.aldevio.poisonnovel.module.readabout.util.BookRepository;
import com.aldevio.poisonnovel.util.intentDate.TitlePageDate;

import java.util.List;

public class ReaderUtil {
	public static void toReaderAct(Context mContext, String bookId, List<BookChapterBean> chapterDates,
			                       BookMasterBean.TitlePageMapBean info, String from) {
		// With no title-page info, the reader is started with a null TitlePageDate.
		TitlePageDate titlePageDate = info == null ? null : TitlePageDate.createShareBean(info.getStoryId(), info.getStoryName(), info
						.getStoryCover(), info.getAuthorName(), info.getState(), info.getSlogan(),
				info.getTagList());
		BookMasterBean bookMaster = BookRepository.getInstance().getBookMasterBean(bookId);
		long readingChapterId = bookMaster.getReadingChapterId();
		if (bookMaster.getFirstRead()) {
			// The first-read flag is cleared only in memory, since the bean is not saved here.
			bookMaster.setFirstRead(false);
			// A first read opens FirstPageAct instead of any reader, so no reading record is
			// touched.
			FirstPageAct.newInstance(mContext, bookMaster.getId(), "书籍详情页", "0");
		} else if (readingChapterId != 0) {
			BookChapterBean bookChapterDate = new BookChapterBean();
			// A probe bean carrying only the chapter id. indexOf finds the real chapter only if
			// BookChapterBean equality matches on that id.
			bookChapterDate.setId(String.valueOf(readingChapterId));
			BookRecordBean bookRecord = BookRepository.getInstance().getBookRecord(bookId);
			List<BookChapterBean> mBookChapters = chapterDates;
			// Chapters passed by the caller are used as given; otherwise they are loaded from the
			// repository.
			if (mBookChapters == null) {
				mBookChapters = BookRepository.getInstance().getBookChapterList(bookId);
			}
			int index = mBookChapters.indexOf(bookChapterDate);
			if (index != -1) {
				// The record only moves forward and restarts at page 0. A record on chapter 3 with
				// the reading chapter at index 5 becomes chapter 5, page 0, and is saved. At index
				// 2 it stays on 3. A missing record or a chapter not in the list changes nothing.
				if (bookRecord != null && bookRecord.getChapter() < index) {
					bookRecord.setChapter(index);
					bookRecord.setPagePos(0);
					BookRepository.getInstance().saveBookRecord(bookRecord);
				}
			}
			ReaderActivity.startActivity(mContext, bookId, from, titlePageDate);
		} else {
			// A reading chapter id of 0 leaves the record as it is before starting the reader.
			ReaderActivity.startActivity(mContext, bookId, from, titlePageDate);
		}
	}

	/**
	 * Same flow as toReaderAct but opens ChangeReaderActivity.
	 */
	public static void changeToReaderAct(Context mContext, String bookId, List<BookChapterBean> chapterDates,
										 BookMasterBean.TitlePageMapBean info, String from) {
		// Unlike toReaderAct, this method dereferences info directly, so info must be non-null.
		TitlePageDate titlePageDate = TitlePageDate.createShareBean(info.getStoryId(), info.getStoryName(), info
				.getStoryCover(), info.getAuthorName(), info.getState(), info.getSlogan(),
				info.getTagList());
		BookMasterBean bookMaster = BookRepository.getInstance().getBookMasterBean(bookId);
		long readingChapterId = bookMaster.getReadingChapterId();
		if (bookMaster.getFirstRead()) {
			bookMaster.setFirstRead(false);
			FirstPageAct.newInstance(mContext, bookMaster.getId(), "书籍详情页", "0");
		} else if (readingChapterId != 0) {
			BookChapterBean bookChapterDate = new BookChapterBean();
			bookChapterDate.setId(String.valueOf(readingChapterId));
			BookRecordBean bookRecord = BookRepository.getInstance().getBookRecord(bookId);
			List<BookChapterBean> mBookChapters = chapterDates;
			if (mBookChapters == null) {
				mBookChapters = BookRepository.getInstance().getBookChapterList(bookId);
			}
			int index = mBookChapters.indexOf(bookChapterDate);
			if (index != -1) {
				if (bookRecord != null && bookRecord.getChapter() < index) {
					bookRecord.setChapter(index);
					bookRecord.setPagePos(0);
					BookRepository.getInstance().saveBookRecord(bookRecord);
				}
			}
			ChangeReaderActivity.startActivity(mContext, bookId, from, titlePageDate);
		} else {
			ChangeReaderActivity.startActivity(mContext, bookId, from, titlePageDate);
		}
	}
}
