/*
 * Defines the reading screen's contract between a presenter and its view, built on the base
 * contracts. The presenter requests data such as account balance, recharge goods and discounts,
 * chapter lists and content, book info, auto-pay settings and shelf additions. The view receives
 * results through matching callbacks, including success flags, messages and chapter completion or
 * error signals.
 */
package com.aldevio.poisonnovel.module.readabout.ui.base;

import android.content.Context;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.module.bookcity.dataModel.GoodsEntity;
import com.aldevio.poisonnovel.module.readNovel.AutoPayRec;
import com.aldevio.poisonnovel.module.readabout.bean.BookChapterBean;
import com.aldevio.poisonnovel.module.readabout.bean.BookChapterDataRec;
import com.aldevio.poisonnovel.module.readabout.bean.BookMasterBean;
import com.aldevio.poisonnovel.module.user.dataModel.UserAccountRec;

import java.util.List;
import java.util.Map;

public interface ReaderContract extends BaseContract {
    /**
     * Inherits complete() from the base view, so a reading view must also implement it alongside
     * the callbacks below.
     */
    interface View extends BaseContract.BaseView {
        void refreshUserAccountOne(UserAccountRec userAccountRec, String payPayType);

        void refreshUserAccountMany(UserAccountRec userAccountRec, String payPayType);

        void showSingleRechargeInfo(List<GoodsEntity> goodsList, boolean isSucceed);

        void showManyRechargeInfo(List<GoodsEntity> goodsList, List<Map<String,Integer>> map, boolean isSucceed);

        void showCategory(BookChapterDataRec chapters, boolean isLocalCache);

        void showAutoPayResult(HttpResult httpResult);

        void finishChapter();

        void errorChapter();

        void refreshRecharge(UserAccountRec data);

        void refreshAutoPayView(AutoPayRec autoPayRec, boolean isShow);

        void refreshBookInfo(BookMasterBean bookMasterBean);

        void showMessage(String message);

        void addShelfSuccess();

        void setAutoPay(boolean isSuccess);
    }

    /**
     * Binding View as the type argument means attachView accepts only this contract's View, so a
     * presenter built on it can call any of the callbacks above.
     */
    interface Presenter extends BaseContract.BasePresenter<View> {
        void getUserAccount();

        void getDiscounts(List<GoodsEntity> goodsList);

        void loadCategory(String bookId, boolean isLoadMore);

        void loadChapter(String bookId, List<BookChapterBean> chapters, boolean isFirst);

        void getAutoPay(String bookId, boolean isShow);

        void saveReading(String bookId);

        void setAutoPay(String bookId, int index, int isAutoPay);

        void getRechargeInfo(Context context, String payPayType, int chapterCount);

        void statistics(int index, String bookId);

        void payNovel(Context context, String userId);

        void payManyChapters(Context context, String userId);

        void getNextStoryDirectory(Context context, String bookId);

        void getBookInfo(String bookId);

        void addBookShelf(String bookId);
    }
}
