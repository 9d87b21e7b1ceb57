/*
 * Presenter for the reader screen. It fetches a book's chapter list and chapter texts, buys
 * chapters, reads and sets auto-pay, looks up recharge offers, saves reading progress and shelf
 * additions, uploads reading statistics, and can jump to another book. Chapter lists and texts go
 * through RxJava streams from RemoteRepository. The other requests are Retrofit calls from
 * MNClient, and most of their callbacks report back to the attached view through mView. Most calls
 * are kept in callList and the chapter download in mChapterSub, so detachView can cancel them;
 * statistics batches that fail to upload are kept in DBManager and merged into the next upload of
 * the same type.
 */
package com.aldevio.poisonnovel.module.readabout.ui;

import android.content.Context;
import android.databinding.ObservableInt;
import android.text.TextUtils;
import android.util.Base64;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.networklib.entity.HttpResultListData;
import com.aldevio.poisonnovel.db.DBManager;
import com.aldevio.poisonnovel.module.bookcity.dataModel.GoodsEntity;
import com.aldevio.poisonnovel.module.readNovel.AutoPayRec;
import com.aldevio.poisonnovel.module.readabout.bean.BookChapterBean;
import com.aldevio.poisonnovel.module.readabout.bean.BookChapterDataRec;
import com.aldevio.poisonnovel.module.readabout.bean.BookMasterBean;
import com.aldevio.poisonnovel.module.readabout.bean.BookVolumeBean;
import com.aldevio.poisonnovel.module.readabout.bean.ReadPvStatic;
import com.aldevio.poisonnovel.module.readabout.bean.ReadTimeStatic;
import com.aldevio.poisonnovel.module.readabout.net.RemoteRepository;
import com.aldevio.poisonnovel.module.readabout.ui.base.ReaderContract;
import com.aldevio.poisonnovel.module.readabout.ui.base.RxPresenter;
import com.aldevio.poisonnovel.module.readabout.util.BookRepository;
import com.aldevio.poisonnovel.module.user.dataModel.UserAccountRec;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.NetworkUtil;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.NovelDetailService;
import com.aldevio.poisonnovel.network.api.NovelReadService;
import com.aldevio.poisonnovel.network.api.PayService;
import com.aldevio.poisonnovel.network.api.UserService;
import com.aldevio.poisonnovel.util.ParseUtils;
import com.aldevio.poisonnovel.util.ReaderUtil;
import com.aldevio.poisonnovel.util.UserLogicUtil;
import com.aldevio.poisonnovel.util.intentDate.TitlePageDate;
import com.aldevio.poisonnovel.util.sharedPreferences.SharedPreferencesUtils;
import com.google.gson.Gson;
import com.orhanobut.logger.Logger;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReadPresenter extends RxPresenter<ReaderContract.View> implements ReaderContract.Presenter {

    /**
     * Subscription of the running chapter download, set in onSubscribe; loadChapter cancels it
     * before starting a new batch, and detachView cancels it too.
     */
    private Subscription mChapterSub;

    /**
     * Retrofit calls started by this presenter that detachView cancels; entries are only added,
     * never removed.
     */
    private List<Call> callList = new ArrayList<>();
    /**
     * Chapters still waiting for their text, in the same order as the concatenated requests, so
     * each polled entry matches the next body that arrives.
     */
    private ArrayDeque<BookChapterBean> mTitle;
    /**
     * Statistics payload of the latest statistics call: either the raw new data or the cached
     * batch merged with it.
     */
    private String staticContent = "";
    /**
     * Passed only to the RequestCallBack of the last request in getNextStoryDirectory; starts at
     * 4.
     */
    public ObservableInt placeholderState = new ObservableInt(4);

    @Override
    public void loadCategory(final String bookId, final boolean refresh) {


        // The work in doOnSuccess runs on the io scheduler, before the result is handed to the
        // main thread.
        addDisposable(RemoteRepository.getInstance()
                .getBookChapters(bookId)
                .doOnSuccess(new Consumer<BookChapterDataRec>() {
                    @Override
                    public void accept(BookChapterDataRec recRec) throws Exception {
                        // With no volumes the chapters are left ungrouped, but the record is still
                        // passed on and shown.
                        if (recRec.getVolumeList().size() == 0) {
                            return;
                        }
                        // Groups chapters under their volume by matching the volume id to each
                        // chapter's volume id. A chapter whose volume id matches no volume ends up
                        // in no volume list. Example: volumes v1 and v2 with chapters c1(v1),
                        // c2(v2), c3(v1) give v1 the list [c1, c3] and v2 the list [c2].
                        for (BookVolumeBean bean : recRec.getVolumeList()) {
                            List<BookChapterBean> beanList = new ArrayList<>();
                            for (BookChapterBean beanVolume : recRec.getChapterList()) {
                                beanVolume.setName(beanVolume.getName());
                                if (bean.getId().equals(beanVolume.getVolumeId()))
                                    beanList.add(beanVolume);
                            }
                            bean.setBookChapterList(beanList);
                        }
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BookChapterDataRec>() {
                    @Override
                    public void accept(BookChapterDataRec bookChapters) throws Exception {
                        // Runs on the main thread because of observeOn, so the view can touch its
                        // widgets.
                        mView.showCategory(bookChapters, refresh);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed chapter-list request is only logged; the view is not told.
                        Logger.e(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void loadChapter(final String bookId, final List<BookChapterBean> bookChapters, final boolean refreshUrl) {
        // An empty list makes concat complete at once, and the poll in the subscriber yields null.
        int ChapterSize = bookChapters.size();
        // 取消之前未完成的章节下载
        if (mChapterSub != null) {
            mChapterSub.cancel();
        }
        // One Single per chapter, built in list order. refreshUrl is passed on to RemoteRepository
        // for each one.
        List<Single<String>> chapterInfos = new ArrayList<>(bookChapters.size());
        ArrayDeque<BookChapterBean> chapterBeanArrayDeque = new ArrayDeque<>(bookChapters.size());
        for (int i = 0; i < ChapterSize; i++) {
            BookChapterBean bookChapter = bookChapters.get(i);
            chapterInfos.add(RemoteRepository.getInstance().getChapterInfo(bookChapter, refreshUrl));
            chapterBeanArrayDeque.add(bookChapter);
        }
        // Replacing the shared deque is safe for the old download only because its subscription
        // was cancelled above.
        mTitle = chapterBeanArrayDeque;
        // concat subscribes to each Single only after the one before it succeeds. Bodies therefore
        // arrive one by one in chapter order, and the first error ends the batch, so later
        // chapters are not fetched.
        Single.concat(chapterInfos)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<String>() {
                    // Runs when the subscriber is built and takes the first chapter. Example: for
                    // chapters [A, B, C] it holds A, and each onNext stores the body under the
                    // held chapter, then moves on to B and then C.
                    BookChapterBean bookChapter = mTitle.poll();

                    @Override
                    public void onSubscribe(Subscription s) {
                        // Asks for every element at once; concat still fetches them one after the
                        // other.
                        s.request(Long.MAX_VALUE);
                        mChapterSub = s;
                    }

                    @Override
                    public void onNext(String body) {
                        // The text is stored under the chapter name, not a chapter id.
                        BookRepository.getInstance().saveChapterInfo(bookId, bookChapter.getName(), body);
                        mView.finishChapter();
                        // The next body from concat belongs to the next chapter in the deque.
                        bookChapter = mTitle.poll();
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Only a failure on the first requested chapter reaches the view; failures
                        // on later chapters end the batch without any message.
                        if (bookChapters.get(0).getName().equals(bookChapter.getName())) {
                            mView.errorChapter();
                        }
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    /**
     * @param type    5.pv浏览量上传,6.阅读时长
     */
    @Override
    public void statistics(final int type, String fromEnd) {
        // With no cached batch, the new data is sent as it is.
        staticContent = fromEnd;
        Logger.e("本次数据：" + type + ": " + fromEnd);
        String content = null;

        // Any type other than 5 or 6 reads no cache, so the new data is sent unchanged and the
        // database is not touched afterwards.
        if (type == 5) {
            content = DBManager.getInstance().getJsonByTag("read_pv");
        } else if (type == 6) {
            content = DBManager.getInstance().getJsonByTag("read_time");
        }

        if (!TextUtils.isEmpty(content)) {
            // Cached records go first and the new ones are appended. Example: a cache of two
            // page-view records plus one new record is sent as a JSON array of three.
            if (type == 5) {
                List<ReadPvStatic> jsons = ParseUtils.getReadPvCache(content);
                jsons.addAll(ParseUtils.getReadPvCache(fromEnd));
                staticContent = new Gson().toJson(jsons);
            } else if (type == 6) {
                List<ReadTimeStatic> jsons = ParseUtils.getReadTimeCache(content);
                jsons.addAll(ParseUtils.getReadTimeCache(fromEnd));
                staticContent = new Gson().toJson(jsons);
            }
        }


        Logger.e("添加数据库存储：" + type + ": " + staticContent);
        // With no cached batch and empty new data, no request is made.
        if (TextUtils.isEmpty(staticContent)) {
            return;
        }

        // Captured in a local so the callbacks use the batch this request sent, even if a later
        // call changes staticContent.
        final String sentContent = staticContent;
        MNClient.getService(NovelReadService.class)
                .statistics(type, sentContent)
                .enqueue(new RequestCallBack<HttpResult>() {
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        Logger.e("统计成功：" + type + "----》" + sentContent);
                        // staticContent is a shared field, so a later statistics call can
                        // overwrite it before this callback runs. The callback therefore logs and
                        // stores the batch captured when this request was sent.
                        staticContent = "";

                        // After a successful upload the cache for this type is cleared, so the
                        // same records are not sent again.
                        if (type == 5) {
                            DBManager.getInstance().deleteCacheDateByTag("read_pv");
                        } else if (type == 6) {
                            DBManager.getInstance().deleteCacheDateByTag("read_time");
                        }
                    }

                    @Override
                    public void onFailure(Call<HttpResult> call, Throwable t) {
                        // The merged batch replaces the cache, so the next statistics call of this
                        // type merges it with its own data and sends it again.
                        if (type == 5) {
                            DBManager.getInstance().insertOrUpdateTag("read_pv", sentContent);
                        } else if (type == 6) {
                            DBManager.getInstance().insertOrUpdateTag("read_time", sentContent);
                        }
                    }
                });
    }

    /**
     * @param chapterId     chapterId
     * @param refreshPopWin 是否刷新自动购买弹框
     */
    @Override
    public void getAutoPay(String chapterId, final boolean refreshPopWin) {
        Call<HttpResult<AutoPayRec>> call = MNClient.getService(NovelReadService.class).getAutoPay(chapterId);
        // Tracked so that leaving the screen cancels the request.
        callList.add(call);
        call.enqueue(new RequestCallBack<HttpResult<AutoPayRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<AutoPayRec>> call, Response<HttpResult<AutoPayRec>> response) {
                // refreshPopWin is passed to the view unchanged.
                mView.refreshAutoPayView(response.body().getData(), refreshPopWin);
            }
        });
    }

    @Override
    public void payNovel(Context context, final String chapterId) {
        Call<HttpResult<UserAccountRec>> call = MNClient.getService(NovelReadService.class).payNovel(chapterId);
        callList.add(call);
        // The dialog is tied to the call, and the call is tracked in callList for cancellation.
        NetworkUtil.showNovelDialog(context, call);
        call.enqueue(new RequestCallBack<HttpResult<UserAccountRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<UserAccountRec>> call, Response<HttpResult<UserAccountRec>> response) {
                // The chapter id goes back with the new account data so the view knows which
                // chapter was bought.
                mView.refreshUserAccountOne(response.body().getData(), chapterId);
            }

            @Override
            public void onFailed(Call<HttpResult<UserAccountRec>> call, Response<HttpResult<UserAccountRec>> response) {
                super.onFailed(call, response);

            }
        });
    }


    @Override
    public void saveReading(String chapterId) {
        Call<HttpResult> call = MNClient.getService(NovelReadService.class).saveReading(chapterId);
        callList.add(call);
        call.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // Only a log on success; nothing is reported to the view.
                Logger.e("保存阅读进度成功 章节id：" + chapterId);
            }
        });
    }

    @Override
    public void getDiscounts(final List<GoodsEntity> data) {
        Call<HttpResultListData<Map<String, Integer>>> call = MNClient.getService(PayService.class).getDiscounts();
        callList.add(call);
        call.enqueue(new RequestCallBack<HttpResultListData<Map<String, Integer>>>() {
            @Override
            public void onSuccess(Call<HttpResultListData<Map<String, Integer>>> call, Response<HttpResultListData<Map<String, Integer>>> response) {
                // Shows the goods list from getRechargeInfo together with the discount map and the
                // first-recharge flag.
                mView.showManyRechargeInfo(data, response.body().getData(), response.body().isFirstRecharge());
            }
        });
    }

    /**
     * 单本书没有购买份数、多本书有购买份数的
     *
     * @param type     单本书：101，其他：多本书
     * @param chapters chapters
     */
    @Override
    public void getRechargeInfo(Context context, String chapters, final int type) {
        Call<HttpResultListData<GoodsEntity>> call = MNClient.getService(NovelReadService.class).getRechargeInfo(chapters);
        callList.add(call);
        NetworkUtil.showNovelDialog(context, call);
        call.enqueue(new RequestCallBack<HttpResultListData<GoodsEntity>>() {
            @Override
            public void onSuccess(Call<HttpResultListData<GoodsEntity>> call, Response<HttpResultListData<GoodsEntity>> response) {
                // Type 101 shows the goods at once. Any other type chains a second request,
                // getDiscounts, which shows the goods with discounts.
                if (type == 101) {
                    mView.showSingleRechargeInfo(response.body().getData(), response.body().isFirstRecharge());
                } else {
                    getDiscounts(response.body().getData());
                }
            }
        });
    }

    @Override
    public void payManyChapters(Context context, final String cids) {
        Call<HttpResult<UserAccountRec>> call = MNClient.getService(NovelReadService.class).payManyChapters(cids);
        callList.add(call);
        NetworkUtil.showNovelDialog(context, call);
        call.enqueue(new RequestCallBack<HttpResult<UserAccountRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<UserAccountRec>> call, Response<HttpResult<UserAccountRec>> response) {
                // The chapter ids are passed back with the account data.
                mView.refreshUserAccountMany(response.body().getData(), cids);
            }
        });
    }

    @Override
    public void setAutoPay(String storyId, int sourceId, int autoStatus) {
        Call<HttpResult> call = MNClient.getService(NovelReadService.class).setAutoPay(storyId, sourceId, autoStatus);
        callList.add(call);
        call.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // The view gets true only on success and false on either failure callback, so it
                // can undo the change.
                mView.setAutoPay(true);
            }

            @Override
            public void onFailed(Call<HttpResult> call, Response<HttpResult> response) {
                mView.setAutoPay(false);
            }

            @Override
            public void onFailure(Call<HttpResult> call, Throwable t) {
                mView.setAutoPay(false);
            }
        });
    }


    @Override
    public void getUserAccount() {
        // Without a user id there is no request and the view is not updated.
        String userId = UserLogicUtil.getUserId();
        if (TextUtils.isEmpty(userId)) return;
        Call<HttpResult<UserAccountRec>> call = MNClient.getService(UserService.class).getUserAccount(userId);
        callList.add(call);
        // A plain Retrofit Callback, so a null body is checked here and a network failure is
        // ignored.
        call.enqueue(new Callback<HttpResult<UserAccountRec>>() {
            @Override
            public void onResponse(Call<HttpResult<UserAccountRec>> call, Response<HttpResult<UserAccountRec>> response) {
                if (response.body() == null) return;
                mView.refreshRecharge(response.body().getData());
            }

            @Override
            public void onFailure(Call<HttpResult<UserAccountRec>> call, Throwable t) {
            }
        });
    }

    @Override
    public void addBookShelf(String bookId) {
        Call<HttpResult> call = MNClient.getService(NovelReadService.class).addBookShelf(bookId);
        callList.add(call);
        call.enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                mView.addShelfSuccess();
            }
        });
    }

    @Override
    public void getBookInfo(String bookId) {
        // Not added to callList, so detachView does not cancel it.
        MNClient.getService(NovelDetailService.class).getStoryData(bookId).enqueue(new RequestCallBack<HttpResult<BookMasterBean>>() {
            @Override
            public void onSuccess(Call<HttpResult<BookMasterBean>> call, Response<HttpResult<BookMasterBean>> response) {
                mView.refreshBookInfo(response.body().getData());
            }
        });
    }


    @Override
    public void getNextStoryDirectory(final Context context, String id) {

        // Chains three requests: the next book's directory, then that book's data, then its full
        // directory. Each step saves to BookRepository before the next step starts, and none of
        // these calls is tracked in callList.
        MNClient.getService(NovelDetailService.class).getNextDirectoryData(id).enqueue(new RequestCallBack<HttpResult<BookChapterDataRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<BookChapterDataRec>> call, Response<HttpResult<BookChapterDataRec>> response) {
                List<BookChapterBean> chapterRecList = response.body().getData().getChapterList();
                BookMasterBean.TitlePageMapBean titlePageMap = response.body().getData().getTitlePageMap();


                // Chapters and volumes of the first response are saved before the story id is read
                // from it.
                BookRepository.getInstance().saveBookChaptersWithAsync(chapterRecList);
                BookRepository.getInstance().saveBookVolumeWithAsync(response.body().getData().getVolumeList());


                String novelId = response.body().getData().getTitlePageMap().getStoryId();

                // The second request uses the story id from the first response, and the book data
                // is saved before the directory is fetched.
                MNClient.getService(NovelDetailService.class).getStoryData(novelId).enqueue(new RequestCallBack<HttpResult<BookMasterBean>>() {
                    @Override
                    public void onSuccess(Call<HttpResult<BookMasterBean>> call, final Response<HttpResult<BookMasterBean>> response) {
                        BookRepository.getInstance().saveBookMasterWithUserId(response.body().getData());
                        MNClient.getService(NovelDetailService.class).getDirectoryData(novelId)
                                .enqueue(new RequestCallBack<HttpResult<BookChapterDataRec>>(placeholderState) {
                                    @Override
                                    public void onSuccess(Call<HttpResult<BookChapterDataRec>> call, Response<HttpResult<BookChapterDataRec>> response) {

                                        BookMasterBean.TitlePageMapBean titleInfo = response.body().getData().getTitlePageMap();
                                        final TitlePageDate pageDate = TitlePageDate.createShareBean(titleInfo.getStoryId(), titleInfo.getStoryName(), titleInfo.getStoryCover(), titleInfo.getAuthorName(), titleInfo.getState(), titleInfo.getSlogan(), titleInfo.getTagList());


                        // Saves the full directory of the new book again, the same way as the
                        // first response.
                        BookRepository.getInstance().saveBookChaptersWithAsync(response.body().getData().getChapterList());
                        BookRepository.getInstance().saveBookVolumeWithAsync(response.body().getData().getVolumeList());

                        // The cover is downloaded on a new thread, because Android does not allow
                        // network access on the main thread. The reader is opened right away
                        // without waiting for the cover.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                netToLoacalBitmap(pageDate.getStoryCover(), context);
                            }
                        }).start();

                        // Opens the reader with the new book's chapters and title page, labelled
                        // "换一本".
                        ReaderUtil.changeToReaderAct(context, novelId, response.body().getData().getChapterList(), response.body().getData().getTitlePageMap(), "换一本");
                    }
                });


                    }
                });


            }
        });

    }

    @Override
    public void detachView() {
        // The base class detaches first; then the chapter download and every tracked call are
        // cancelled, so no more callbacks reach the view.
        super.detachView();
        if (mChapterSub != null) {
            mChapterSub.cancel();
        }
        if (!callList.isEmpty()) {
            for (Call call : callList) {
                call.cancel();
            }
        }
    }

    /**
     * 下载图片，以 Base64 存入本地
     *
     * @param url url
     * @return 始终为 null
     */
    public byte[] netToLoacalBitmap(String url, Context context) {
        try (BufferedInputStream in = new BufferedInputStream(new URL(url).openStream(), 1024)) {
            // The input stream is closed on either path. On an IOException, nothing is stored and
            // null is returned.
            final ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
            // Both buffers hold 1024 bytes; flush must run before toByteArray, or the last bytes
            // would stay in the BufferedOutputStream.
            BufferedOutputStream out = new BufferedOutputStream(dataStream, 1024);
            copy(in, out);
            out.flush();
            byte[] data = dataStream.toByteArray();

            // The whole image is kept in memory and stored as Base64 text under "imgContent",
            // replacing any earlier value. Base64.DEFAULT adds line breaks to the encoded text.
            SharedPreferencesUtils.put(context, "imgContent", new String(Base64.encode(data, Base64.DEFAULT)));

            return null;
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Copies until read returns -1 at the end of the stream, writing only the bytes read in each
     * pass. Example: 2500 bytes are copied as 1024, 1024 and 452.
     */
    private void copy(InputStream in, OutputStream out) throws IOException {
        byte[] b = new byte[1024];
        int read;
        while ((read = in.read(b)) != -1) {
            out.write(b, 0, read);
        }
    }

}
