/*
 * Loads the user's recent-reading records from the server, shows them in a list, and opens the
 * reader when a book is tapped. The constructor wires the adapter and the placeholder reload to
 * getReadRecorder, which feeds convertListData; that method both fills the adapter and saves each
 * book into BookRepository. A tap runs requestNovelDetailsData, which fetches the book's chapter
 * list (or falls back to the locally stored one), stores the reading chapter's index as the book
 * record, fetches the cover image on a worker thread, and opens the reader once write-storage
 * permission is held. titlePageMap is shared between the request's callbacks and the
 * cover-download threads.
 */
package com.aldevio.poisonnovel.module.mime.viewCtrl;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.networklib.entity.HttpResultListData;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseViewCtrl;
import com.aldevio.poisonnovel.databinding.RecentReadActBinding;
import com.aldevio.poisonnovel.module.mime.adapter.RecentReadAdapter;
import com.aldevio.poisonnovel.module.mime.dataModel.RecentReadRec;
import com.aldevio.poisonnovel.module.mime.viewModel.RecentReadVM;
import com.aldevio.poisonnovel.module.readabout.bean.BookChapterBean;
import com.aldevio.poisonnovel.module.readabout.bean.BookChapterDataRec;
import com.aldevio.poisonnovel.module.readabout.bean.BookMasterBean;
import com.aldevio.poisonnovel.module.readabout.bean.BookRecordBean;
import com.aldevio.poisonnovel.module.readabout.util.BookRepository;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.NetworkUtil;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.MineService;
import com.aldevio.poisonnovel.network.api.NovelDetailService;
import com.aldevio.poisonnovel.util.DateUtils;
import com.aldevio.poisonnovel.util.PermissionsUtil;
import com.aldevio.poisonnovel.util.PlaceholderHelper;
import com.aldevio.poisonnovel.util.ReaderUtil;
import com.aldevio.poisonnovel.util.sharedPreferences.SharedPreferencesUtils;
import com.aldevio.poisonnovel.view.PlaceholderLayout;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class RecentReadCtrl extends BaseViewCtrl {
    private final static String TAG = RecentReadCtrl.class.getSimpleName();
    private RecentReadAdapter adapter;
    private Context mContext;
    /**
     * View models for the list rows; convertListData appends one per record and hands the whole
     * list to the adapter.
     */
    private List<RecentReadVM> list;
    private RecentReadActBinding mDataBinding;
    /**
     * Title-page data from the last successful directory response; reset to null at the start of
     * each tap so a failed request cannot reuse another book's data.
     */
    private BookMasterBean.TitlePageMapBean titlePageMap;

    /**
     * The adapter and layout manager are attached before getReadRecorder is called, so the list
     * exists when data arrives. Both the placeholder reload and the constructor run the same
     * fetch.
     */
    public RecentReadCtrl(Context context, RecentReadActBinding dataBinding) {
        mContext = context;
        mDataBinding = dataBinding;
        adapter = new RecentReadAdapter(mContext);
        list = new ArrayList<>();
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mDataBinding.recyclerView.setAdapter(adapter);
        // placeholderListener is inherited from BaseViewCtrl; a reload simply repeats the records
        // request.
        placeholderListener = new PlaceholderLayout.OnReloadListener() {
            @Override
            public void onReload(View v) {
                getReadRecorder();
            }
        };
        // The adapter returns the BookMasterBean built in convertListData for the tapped row.
        adapter.setOnClickListener(new RecentReadAdapter.ClickListener() {
            @Override
            public void toReadPage(BookMasterBean bean) {
                requestNovelDetailsData(bean);
            }
        });
        getReadRecorder();
    }


    /**
     * 目录数据
     */
    private void requestNovelDetailsData(final BookMasterBean bean) {
        // Cleared first so the failure callbacks, which only read it, see null unless a success
        // response for this request set it.
        titlePageMap = null;
        final Call<HttpResult<BookChapterDataRec>> call = MNClient.getService(NovelDetailService.class).getDirectoryData(bean.getId());
        NetworkUtil.showNovelDialog(mContext, call);
        call.enqueue(new RequestCallBack<HttpResult<BookChapterDataRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<BookChapterDataRec>> call, Response<HttpResult<BookChapterDataRec>> response) {
                // On success the server chapter and volume lists are saved asynchronously, and the
                // same chapter list is passed to the reader.
                titlePageMap = response.body().getData().getTitlePageMap();
                final List<BookChapterBean> bookChapterBeans = response.body().getData().getChapterList();
                BookRepository.getInstance().saveBookChaptersWithAsync(bookChapterBeans);
                BookRepository.getInstance().saveBookVolumeWithAsync(response.body().getData().getVolumeList());

                // A reading chapter id of 0 means no position is known, so the saved record is
                // left untouched. Otherwise the loop finds the chapter's list index by comparing
                // string ids: for reading chapter 502 and chapters "500", "501", "502", index 2 is
                // saved as the record's chapter.
                if (bean.getReadingChapterId() != 0) {
                    for (int i = 0; i < bookChapterBeans.size(); i++) {
                        BookChapterBean bookChapterBean = bookChapterBeans.get(i);
                        if (bookChapterBean.getId().equals(String.valueOf(bean.getReadingChapterId()))) {
                            // An existing record is reused so its page position survives; a new
                            // record is created only when the book has none.
                            BookRecordBean bookRecordBean = BookRepository.getInstance().getBookRecord(bean.getId());
                            if (bookRecordBean == null) {
                                bookRecordBean = new BookRecordBean();
                            }
                            bookRecordBean.setBookId(bean.getId());
                            bookRecordBean.setChapter(i);
                            bookRecordBean.setPagePos(bookRecordBean.getPagePos());
                            BookRepository.getInstance().saveBookRecord(bookRecordBean);
                            break;
                        }
                    }


                }

                // netToLoacalBitmap opens a blocking URL stream, so it runs on its own thread;
                // Android rejects network access on the main thread.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        netToLoacalBitmap(titlePageMap.getStoryCover(), mContext);
                    }
                }).start();

                // The reader is opened only if write-storage permission is already granted;
                // otherwise a permission request with code 3 is made and nothing more happens
                // here.
                boolean permission = PermissionsUtil.checkSelfPermission((Activity) mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (!permission) {
                    PermissionsUtil.requestPermissions((Activity) mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE, 3);
                } else {
                    ReaderUtil.toReaderAct(mContext, bean.getId(), bookChapterBeans, titlePageMap, "最近阅读");
                }


            }

            @Override
            public void onFailure(Call<HttpResult<BookChapterDataRec>> call, Throwable t) {
                // On a transport failure the chapter list comes from local storage instead of the
                // server.
                final List<BookChapterBean> bookChapterBeans = BookRepository.getInstance().getBookChapterList(bean.getId());
                // With no local chapters there is no position to resolve, but the reader is still
                // opened (permission allowing) with the empty list.
                if (bookChapterBeans.isEmpty()) {
                    if (titlePageMap != null) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                netToLoacalBitmap(titlePageMap.getStoryCover(), mContext);
                            }
                        }).start();
                    }

                    boolean permission = PermissionsUtil.checkSelfPermission((Activity) mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (!permission) {
                        PermissionsUtil.requestPermissions((Activity) mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE, 3);
                    } else {
                        ReaderUtil.toReaderAct(mContext, bean.getId(), bookChapterBeans, titlePageMap, "最近阅读");
                    }
                } else {
                    // Same chapter-index lookup as the success path, but against the locally
                    // stored chapters.
                    if (bean.getReadingChapterId() != 0) {
                        for (int i = 0; i < bookChapterBeans.size(); i++) {
                            BookChapterBean bookChapterBean = bookChapterBeans.get(i);
                            if (bookChapterBean.getId().equals(String.valueOf(bean.getReadingChapterId()))) {
                                BookRecordBean bookRecordBean = BookRepository.getInstance().getBookRecord(bean.getId());
                                if (bookRecordBean == null) {
                                    bookRecordBean = new BookRecordBean();
                                }
                                bookRecordBean.setBookId(bean.getId());
                                bookRecordBean.setChapter(i);
                                bookRecordBean.setPagePos(bookRecordBean.getPagePos());
                                BookRepository.getInstance().saveBookRecord(bookRecordBean);
                                break;
                            }
                        }
                    }

                    // The cover is fetched only when titlePageMap was set by a success response;
                    // otherwise there is no cover URL to use.
                    if (titlePageMap != null) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                netToLoacalBitmap(titlePageMap.getStoryCover(), mContext);
                            }
                        }).start();
                    }

                    boolean permission = PermissionsUtil.checkSelfPermission((Activity) mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (!permission) {
                        PermissionsUtil.requestPermissions((Activity) mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE, 3);
                    } else {
                        ReaderUtil.toReaderAct(mContext, bean.getId(), bookChapterBeans, titlePageMap, "最近阅读");
                    }

                }
            }

            @Override
            public void onFailed(Call<HttpResult<BookChapterDataRec>> call, Response<HttpResult<BookChapterDataRec>> response) {
                final List<BookChapterBean> bookChapterBeans = BookRepository.getInstance().getBookChapterList(bean.getId());
                if (bookChapterBeans.isEmpty()) {
                    if (titlePageMap != null) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                netToLoacalBitmap(titlePageMap.getStoryCover(), mContext);
                            }
                        }).start();
                    }

                    boolean permission = PermissionsUtil.checkSelfPermission((Activity) mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (!permission) {
                        PermissionsUtil.requestPermissions((Activity) mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE, 3);
                    } else {
                        ReaderUtil.toReaderAct(mContext, bean.getId(), bookChapterBeans, titlePageMap, "最近阅读");
                    }
                } else {
                    if (bean.getReadingChapterId() != 0) {
                        for (int i = 0; i < bookChapterBeans.size(); i++) {
                            BookChapterBean bookChapterBean = bookChapterBeans.get(i);
                            if (bookChapterBean.getId().equals(String.valueOf(bean.getReadingChapterId()))) {
                                BookRecordBean bookRecordBean = BookRepository.getInstance().getBookRecord(bean.getId());
                                if (bookRecordBean == null) {
                                    bookRecordBean = new BookRecordBean();
                                }
                                bookRecordBean.setBookId(bean.getId());
                                bookRecordBean.setChapter(i);
                                bookRecordBean.setPagePos(bookRecordBean.getPagePos());
                                BookRepository.getInstance().saveBookRecord(bookRecordBean);
                                break;
                            }
                        }
                    }

                    if (titlePageMap != null) {
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                netToLoacalBitmap(titlePageMap.getStoryCover(), mContext);
                            }
                        }).start();
                    }

                    boolean permission = PermissionsUtil.checkSelfPermission((Activity) mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    if (!permission) {
                        PermissionsUtil.requestPermissions((Activity) mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE, 3);
                    } else {
                        ReaderUtil.toReaderAct(mContext, bean.getId(), bookChapterBeans, titlePageMap, "最近阅读");
                    }
                }

            }
        });
    }

    private void getReadRecorder() {
        MineService service = MNClient.getService(MineService.class);
        // The inherited placeholderState is passed to the callback; only the success case is
        // handled here.
        service.getReadRecorder().enqueue(new RequestCallBack<HttpResultListData<RecentReadRec>>(placeholderState) {

            @Override
            public void onSuccess(Call<HttpResultListData<RecentReadRec>> call, Response<HttpResultListData<RecentReadRec>> response) {
                convertListData(response.body().getData());
            }

        });
    }

    /**
     * Turns server records into two parallel lists for the adapter: BookMasterBean objects
     * returned on click and RecentReadVM rows for display.
     */
    private void convertListData(List<RecentReadRec> data) {
        List<BookMasterBean> booksBean = new ArrayList<>();
        // An empty result switches the placeholder to the empty-record state and returns before
        // the adapter is touched.
        if (data.size() == 0) {
            placeholderState.set(PlaceholderHelper.EMPTY_READ_RECORD);
            return;
        }
        for (RecentReadRec rec : data) {
            // A cached bean for the story is updated in place when one exists, so fields not set
            // below keep their stored values.
            BookMasterBean bookMasterBean = BookRepository.getInstance().getBookMasterBean(rec.getStoryId());
            if (bookMasterBean == null) {
                bookMasterBean = new BookMasterBean();
            }

            bookMasterBean.setId(rec.getStoryId());
            // Each record is marked local with isLocal 1, its word count is set to -1, and its
            // on-shelf flag is true only when getIsOnShelf equals 1.
            bookMasterBean.setIsLocal(1);
            bookMasterBean.setReadingChapterId(Long.valueOf(rec.getChapterId()));
            bookMasterBean.setCover(rec.getCover());
            bookMasterBean.setAuthorName(rec.getAuthorName());
            bookMasterBean.setName(rec.getStoryName());
            bookMasterBean.setIntroduce(rec.getIntroduce());
            bookMasterBean.setReadingChapterName(rec.getChapterName());
            bookMasterBean.setRecommendIntroduce(rec.getRecommendIntroduce());
            bookMasterBean.setWordNumber(-1L);
            bookMasterBean.setReadTime(rec.getReadTime());
            bookMasterBean.setChannel(rec.getChannel());
            bookMasterBean.setType(rec.getType());
            bookMasterBean.setOnShelf(rec.getIsOnShelf() == 1);
            bookMasterBean.setCommentable(rec.getCommentable());
            bookMasterBean.setLimitFreeStory(rec.isLimitFreeStory());
            booksBean.add(bookMasterBean);
            // Saved per record, before the list is shown, so the repository holds the bean that a
            // later tap will read.
            BookRepository.getInstance().saveBookMasterWithUserId(bookMasterBean);
            RecentReadVM vm = new RecentReadVM();
            vm.setAuthorName(rec.getAuthorName());
            vm.setDefaultImg(ContextCompat.getDrawable(mContext, R.drawable.cover_default));
            vm.setCover(rec.getCover());
            vm.setId(String.valueOf(rec.getStoryId()));
            // setAuthor is given true when the record has no cover URL.
            vm.setAuthor(TextUtils.isEmpty(rec.getCover()));
            vm.setName(rec.getStoryName());
            // Builds the secondary line from author and type: author "A" with type "T" gives "A  |
            // T"; an empty author with type "T" gives "  |  T"; no type leaves just the author or
            // an empty string.
            String author = "";
            if (!TextUtils.isEmpty(rec.getAuthorName())) {
                author = rec.getAuthorName();
            }
            if (!TextUtils.isEmpty(rec.getType())) {
                author = author + "  |  " + rec.getType();
            }
            vm.setSecondName(author);
            vm.setIntroduce(rec.getIntroduce());
            vm.setComplete(false);
            // The raw read time is turned into display text by DateUtils.time2Tip2.
            vm.setReadTime(DateUtils.time2Tip2(rec.getReadTime()));
            list.add(vm);
        }

        adapter.setRefreshData(list);
        adapter.setStoryVoEntities(booksBean);
    }

    /**
     * Downloads the image at path and stores its bytes Base64-encoded in shared preferences under
     * "imgContent"; the method returns null in both outcomes.
     */
    public byte[] netToLoacalBitmap(String path, Context context) {
        // Only the input stream is in try-with-resources; the output streams wrap an in-memory
        // buffer.
        try (BufferedInputStream in = new BufferedInputStream(new URL(path).openStream(), 1024)) {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            BufferedOutputStream out = new BufferedOutputStream(baos, 1024);
            copy(in, out);
            // The flush is required because BufferedOutputStream can hold up to 1024 unwritten
            // bytes; without it, toByteArray would miss the image's tail.
            out.flush();
            byte[] data = baos.toByteArray();
            SharedPreferencesUtils.put(context, "imgContent", new String(Base64.encode(data, Base64.DEFAULT)));

            return null;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Copies until end of stream, writing only the bytes each read returned: a 2500-byte image
     * arrives as 1024, 1024 and 452 bytes.
     */
    private void copy(InputStream in, OutputStream out) throws IOException {
        byte[] b = new byte[1024];
        int read;
        while ((read = in.read(b)) != -1) {
            out.write(b, 0, read);
        }
    }


}
