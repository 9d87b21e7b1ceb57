/*
 * Fills the notice list in the notice fragment and routes a tap on a notice to a destination
 * chosen by its type code. getNoticeData fetches a page of notices and converts each record into a
 * NoticeVM for the adapter. After the first page it also requests the unread-message counts and
 * posts them on EventBus. A type-7 notice loads the novel's chapter directory, stores the chapters
 * and volumes, and starts a background download of the cover into SharedPreferences as Base64. It
 * then opens the reader, or requests storage permission if that has not been granted.
 * deleteAllNotice empties only the displayed list and shows the empty-notice placeholder.
 */
package com.aldevio.poisonnovel.module.mime.viewCtrl;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Base64;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.networklib.entity.HttpResultListData;
import com.aldevio.poisonnovel.common.ui.BaseViewCtrl;
import com.aldevio.poisonnovel.common.ui.WebviewAct;
import com.aldevio.poisonnovel.databinding.NoticeFragBinding;
import com.aldevio.poisonnovel.eventModel.EventRanking;
import com.aldevio.poisonnovel.eventModel.MsgCountEvent;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NovelDetailsAct;
import com.aldevio.poisonnovel.module.mime.adapter.NoticeAdapter;
import com.aldevio.poisonnovel.module.mime.dataModel.NoticeRec;
import com.aldevio.poisonnovel.module.mime.ui.act.ChangeUserInfoAct;
import com.aldevio.poisonnovel.module.mime.ui.act.MarsBalanceAct;
import com.aldevio.poisonnovel.module.mime.ui.act.RechargeAct;
import com.aldevio.poisonnovel.module.mime.viewModel.NoticeVM;
import com.aldevio.poisonnovel.module.readabout.bean.BookChapterBean;
import com.aldevio.poisonnovel.module.readabout.bean.BookChapterDataRec;
import com.aldevio.poisonnovel.module.readabout.bean.BookMasterBean;
import com.aldevio.poisonnovel.module.readabout.util.BookRepository;
import com.aldevio.poisonnovel.module.splash.dataModel.MessageCountRec;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.NetworkUtil;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.CommonService;
import com.aldevio.poisonnovel.network.api.MineService;
import com.aldevio.poisonnovel.network.api.NovelDetailService;
import com.aldevio.poisonnovel.util.DateUtils;
import com.aldevio.poisonnovel.util.PermissionsUtil;
import com.aldevio.poisonnovel.util.PlaceholderHelper;
import com.aldevio.poisonnovel.util.ReaderUtil;
import com.aldevio.poisonnovel.util.share.SharedInfo;
import com.aldevio.poisonnovel.util.sharedPreferences.SharedPreferencesUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class NoticeCtrl extends BaseViewCtrl {
    private NoticeFragBinding mBinding;
    private Context mContext;
    private NoticeAdapter adapter;
    /**
     * Assigned only here, so every notice request in this class asks for page 1. Each response
     * therefore replaces the list and also refreshes the message counts.
     */
    private int pageNum = 1;
    private List<NoticeVM> noticeList;
    private BookMasterBean story;

    public NoticeCtrl(Context context, NoticeFragBinding binding){
        mContext = context;
        mBinding = binding;
        noticeList = new ArrayList<>();
        adapter = new NoticeAdapter(mContext);
        adapter.setOnClickListener(new NoticeAdapter.ClickListener() {
            @Override
            public void click(NoticeVM vm) {
                // Type codes: 1 web page, 2 recharge, 3 and 6 ranking event, 4 novel details, 7
                // open chapters in the reader, 8 balance, 9 profile editing. The switch has no
                // default, so any other type does nothing on tap.
                switch (vm.getType()) {
                    case 1://活动
                        String title = "";
                        // An empty notice title falls back to a fixed label, so the web page never
                        // opens with a blank title.
                        if (!TextUtils.isEmpty(vm.getTitle())) {
                            title = vm.getTitle();
                        } else {
                            title = "活动";
                        }
                        WebviewAct.newInstance(mContext, vm.getUrl(), title);
                        break;
                    case 2://充值
                        RechargeAct.newInstance(mContext, "充值", "站内消息");
                        break;
                    case 3://榜单
                        EventBus.getDefault().post(new EventRanking());
                        break;
                    case 4://小说详情
                        // For this type the url field carries the novel id, not a web address.
                        NovelDetailsAct.newInstance(mContext, vm.getUrl(), "站内消息");
                        break;
                    case 6:
                        EventBus.getDefault().post(new EventRanking());
                        break;
                    case 7://章节
                        // For type 7 the url is also the novel id. An empty value sends no
                        // request.
                        if (!TextUtils.isEmpty(vm.getUrl())) {
                            requestNovelDetailsData(vm.getUrl());
                        }
                        break;
                    case 8://余额
                        MarsBalanceAct.newInstance(mContext);
                        break;
                    case 9://更改个人信息
                        ChangeUserInfoAct.newInstance(mContext, ChangeUserInfoAct.class);
                        break;
                }
            }
        });
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        mBinding.recyclerView.setAdapter(adapter);
    }

    // 获取小说章节
    private void requestNovelDetailsData(String novelId) {
        // The progress dialog helper is given the call before it is enqueued.
        Call<HttpResult<BookChapterDataRec>> call = MNClient.getService(NovelDetailService.class).getDirectoryData(novelId);
        NetworkUtil.showNovelDialog(mContext, call);
        call.enqueue(new RequestCallBack<HttpResult<BookChapterDataRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<BookChapterDataRec>> call, final Response<HttpResult<BookChapterDataRec>> response) {
                // Assumes the body and its data are non-null. The chapter list is read once and
                // reused for saving and for opening the reader.
                List<BookChapterBean> list = response.body().getData().getChapterList();
                BookRepository.getInstance().saveBookChaptersWithAsync(list);
                BookRepository.getInstance().saveBookVolumeWithAsync(response.body().getData().getVolumeList());
                // A plain thread is used because Android forbids network access on the main
                // thread. The download runs alongside the code below, so the reader may open
                // before the cover has been stored.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        netToLoacalBitmap(response.body().getData().getTitlePageMap().getStoryCover());
                    }
                }).start();
                // Casting mContext requires it to be an Activity. If permission is missing, it is
                // requested with request code 3 and the reader is not opened in this call, so the
                // user has to tap the notice again.
                if (!PermissionsUtil.checkSelfPermission((Activity) mContext, "android.permission.WRITE_EXTERNAL_STORAGE")) {
                    PermissionsUtil.requestPermissions((Activity) mContext, "android.permission.WRITE_EXTERNAL_STORAGE", 3);
                } else {
                    ReaderUtil.toReaderAct(mContext, novelId, list, response.body().getData().getTitlePageMap(), "站内消息");
                }
            }
        });
    }

    // 获取站内消息数据
    public void getNoticeData() {
        // placeholderState is handed to the callback so request states can drive the placeholder
        // view.
        MNClient.getService(MineService.class).getNoticeData(pageNum).enqueue(new RequestCallBack<HttpResultListData<NoticeRec>>(placeholderState) {
            @Override
            public void onSuccess(Call<HttpResultListData<NoticeRec>> call, Response<HttpResultListData<NoticeRec>> response) {
                convertListData(response.body().getData());
                // Unread counts are refreshed only after a first-page load.
                if (pageNum == 1) {
                    requestNoticeData();
                }
            }
        });
    }

    // 通过接口请求消息数目
    private void requestNoticeData() {
        // The stored user id defaults to an empty string, and an empty id sends no count request.
        String userId = (String) SharedInfo.getInstance().getValue("user_id", "");
        if (!TextUtils.isEmpty(userId)) {
            MNClient.getService(CommonService.class).getMessageCount(userId).enqueue(new RequestCallBack<HttpResult<MessageCountRec>>() {
                @Override
                public void onSuccess(Call<HttpResult<MessageCountRec>> call, Response<HttpResult<MessageCountRec>> response) {
                    MessageCountRec messageCountRec = response.body().getData();
                    // The five counts are posted together on EventBus. A reply with no data posts
                    // nothing.
                    if (messageCountRec != null)
                        EventBus.getDefault().post(new MsgCountEvent(messageCountRec.getNewAdviceCount(), messageCountRec.getNewCommentCount(), messageCountRec.getNewUsefulNotic(), messageCountRec.getNewGetVoucherCount(), messageCountRec.getNewFansCount()));
                }
            });
        }
    }

    private void convertListData(List<NoticeRec> list) {
        // An empty page returns before the list or adapter is touched, so earlier items stay in
        // the adapter while the empty placeholder is set. A null list would throw here.
        if(list.size() == 0){
            placeholderState.set(PlaceholderHelper.EMPTY_NOTICE);
            return;
        }
        if (pageNum == 1) {
            noticeList.clear();
        }
        for (NoticeRec rec : list) {
            NoticeVM vm = new NoticeVM();
            vm.setTitle(rec.getTitle());
            vm.setContent(rec.getNote());
            // The raw create time is formatted to a date string here, not in the adapter.
            vm.setTime(DateUtils.time2DateStr(rec.getCreateTime()));
            vm.setImgUrl(rec.getPicUrl());
            vm.setType(rec.getType());
            vm.setId(rec.getId());
            vm.setUrl(rec.getUrl());
            vm.setUserId(rec.getUserId());
            // Items are appended to noticeList, which is cleared when the first page arrives, and
            // the whole list is pushed to the adapter each time.
            noticeList.add(vm);
        }
        adapter.setRefreshData(noticeList);
    }

    /**
     * Only the adapter is cleared; noticeList keeps its old items until convertListData next
     * receives the first page.
     */
    public void deleteAllNotice() {
        adapter.setRefreshData(new ArrayList<>());
        placeholderState.set(PlaceholderHelper.EMPTY_NOTICE);
    }

    // 下载网络图片，转为Base64后存入SharedPreferences
    public byte[] netToLoacalBitmap(String url) {
        // try-with-resources closes the URL stream even when copy throws. Both the stream buffer
        // and the copy buffer are 1024 bytes.
        try (InputStream in = new BufferedInputStream(new URL(url).openStream(), 1024)) {
            final ByteArrayOutputStream dataStream = new ByteArrayOutputStream();
            BufferedOutputStream out = new BufferedOutputStream(dataStream, 1024);
            copy(in, out);
            // The flush is required: without it up to 1023 bytes can remain in the buffered stream
            // and be missing from toByteArray.
            out.flush();
            byte[] bs = dataStream.toByteArray();
            // Base64.DEFAULT inserts line breaks into the encoded text. The string is saved under
            // the single key "imgContent", so each download overwrites the previous cover.
            String imgContent = new String(Base64.encode(bs, Base64.DEFAULT));
            SharedPreferencesUtils.put(mContext, "imgContent", imgContent);
        } catch (IOException e) {
            // An IOException is printed and swallowed, and nothing is saved in that case.
            e.printStackTrace();
        }
        return null;
    }

    private void copy(InputStream in, OutputStream out) throws IOException {
        // Only the number of bytes actually read is written. For example, a 2500-byte image is
        // copied as 1024, 1024 and 452 bytes before read returns -1.
        byte[] b = new byte[1024];
        int read;
        while ((read = in.read(b)) != -1) {
            out.write(b, 0, read);
        }
    }
}
