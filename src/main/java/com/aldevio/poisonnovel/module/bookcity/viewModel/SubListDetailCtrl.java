/*
 * Loads one book list's detail by id over the network and renders it in a RecyclerView built from
 * stacked vlayout delegate adapters: a header first, then a title and a book list for each
 * section. The constructor wires the VirtualLayoutManager and DelegateAdapter before it requests
 * data, so convertData only has to fill the adapter list and hand it over. The header VM built
 * from the response is kept in a field and read by the share callbacks. share() will not open the
 * panel until that VM exists. The same response also fills a BookMasterBean that is stored on the
 * application singleton.
 */
package com.aldevio.poisonnovel.module.bookcity.viewModel;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.NovelApp;
import com.aldevio.poisonnovel.common.ui.BaseViewCtrl;
import com.aldevio.poisonnovel.databinding.SublistDetailActBinding;
import com.aldevio.poisonnovel.module.bookcity.adapter.SublistBottomAdapter;
import com.aldevio.poisonnovel.module.bookcity.adapter.SublistDetailTitleAdapter;
import com.aldevio.poisonnovel.module.bookcity.adapter.SublistDetailTopAdapter;
import com.aldevio.poisonnovel.module.bookcity.dataModel.SubListDetailRec;
import com.aldevio.poisonnovel.module.readNovel.IShare;
import com.aldevio.poisonnovel.module.readNovel.SharePanel;
import com.aldevio.poisonnovel.module.readabout.bean.BookMasterBean;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.NetworkUtil;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.BookCityService;
import com.aldevio.poisonnovel.util.Util;
import com.aldevio.poisonnovel.util.share.ShareUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 书单详情 control 层
 */

public class SubListDetailCtrl extends BaseViewCtrl{

    private SublistDetailActBinding mDataBinding;
    private String title;
    private SublistDetailVM vm;//顶部vm

    private Context mContext;
    /**
     * Adapters in display order; convertData appends to this list and then hands all of it to
     * delegateAdapter in one call.
     */
    private List<DelegateAdapter.Adapter> adapters = new LinkedList<>();
    private final DelegateAdapter delegateAdapter;
    /**
     * A single helper instance is passed to the header and every title adapter; the book-list
     * adapters get none from here.
     */
    private LinearLayoutHelper linearLayoutHelper;//整体布局
    /**
     * The title shown in the bar comes from this argument, not from the response, and the share
     * texts reuse it; id must parse as an int.
     */
    public SubListDetailCtrl(Context context ,SublistDetailActBinding dataBinding, final String id, String title){
        mContext = context;
        this.mDataBinding = dataBinding;
        this.title = title;
        mDataBinding.tvTitle.setText(title);

        VirtualLayoutManager layoutManager =new VirtualLayoutManager(mContext);
        delegateAdapter=new DelegateAdapter(layoutManager,false);
        linearLayoutHelper = new LinearLayoutHelper();

        // The layout manager and adapter are attached before the request, so the list exists empty
        // until setAdapters fills it.
        mDataBinding.recyclerView.setLayoutManager(layoutManager);
        mDataBinding.recyclerView.setAdapter(delegateAdapter);

        getData(id);
    }

    // 从网络获取数据
    private void getData(String id){
        // A non-numeric id makes Integer.parseInt throw NumberFormatException before any request
        // is made.
        Call<HttpResult<SubListDetailRec>> call = MNClient.getService(BookCityService.class).getSublistDetailData(Integer.parseInt(id));
        NetworkUtil.showNovelDialog(mContext,call);
        call.enqueue(new RequestCallBack<HttpResult<SubListDetailRec>>() {

            @Override
            public void onSuccess(Call<HttpResult<SubListDetailRec>> call, Response<HttpResult<SubListDetailRec>> response) {
                // Only the success path is overridden here; it passes the response payload
                // straight to convertData.
                convertData(response.body().getData());
            }
        });
    }

    // 将从网络获取的数据转成 VM层 ,并逐个添加 adapter
    private void convertData(SubListDetailRec data){
        // Kept in a field so that share() and the share callbacks can read the content and cover
        // after loading.
        vm = new SublistDetailVM();
        vm.setId(String.valueOf(data.getId()));
        vm.setContent(data.getContent());
        vm.setImgUrl(data.getCover());

        BookMasterBean shareStoryVo = new BookMasterBean();
        shareStoryVo.setId(data.getId()+"");
        shareStoryVo.setAppIntroduce(data.getContent());
        shareStoryVo.setName(data.getTitle());
        // The list's id, content and title also go to the application singleton as a
        // BookMasterBean.
        NovelApp.getInstance().setShareStoryVo(shareStoryVo);

        // Order matters: the header comes first, then each section adds a title adapter and then
        // its book list, so two sections give 1 + 2 × 2 = 5 adapters.
        adapters.add(new SublistDetailTopAdapter(mContext,vm,linearLayoutHelper));
        List<SubListDetailRec.ListsBean> lists = data.getLists();
        for (SubListDetailRec.ListsBean list : lists) {
            //创建标题
            adapters.add(new SublistDetailTitleAdapter(mContext,list.getName(),linearLayoutHelper));
            //创建每个标题下的list
            List<SublistBottomDetailVM> dataList = new ArrayList<>();
            // Each story in a section becomes one row VM, in the order the response gives them.
            for(SubListDetailRec.ListsBean.StoriesBean s:list.getStories()){
                SublistBottomDetailVM bottomVM = new SublistBottomDetailVM();
                // The author is shown with " 著" appended, e.g. "Li" becomes "Li 著".
                bottomVM.setAuthor(s.getAuthorName()+" 著");
                bottomVM.setBookCover(s.getCover());
                bottomVM.setBookName(s.getName());
                // The description falls back from appIntroduce to recommendIntroduce to introduce.
                // With an empty appIntroduce and a non-empty recommendIntroduce, the second is
                // used; introduce is used even if it is empty too.
                if(!TextUtils.isEmpty(s.getAppIntroduce())){
                    bottomVM.setBookDesc(s.getAppIntroduce());
                } else if(!TextUtils.isEmpty(s.getRecommendIntroduce())) {
                    bottomVM.setBookDesc(s.getRecommendIntroduce());
                } else {
                    bottomVM.setBookDesc(s.getIntroduce());
                }
                bottomVM.setBookId(s.getId());
                bottomVM.setFireValue(String.valueOf(s.getFireValue()));
                dataList.add(bottomVM);
            }
            adapters.add(new SublistBottomAdapter(mContext,dataList));
        }
        // The whole ordered list is handed over at once, after every section has been built.
        delegateAdapter.setAdapters(adapters);
    }

    /**
     * Each text-share callback sends the constructor title wrapped in 《》, plus the vm content and
     * cover; only the SHARE_MEDIA target differs between them.
     */
    private IShare share = new IShare() {
        @Override
        public void shareWeiXin() {
            ShareUtil.getInstance().shareWithUrl(Util.getActivity(mDataBinding.getRoot()), 2, "", "《" + title + "》", vm.getContent(), "", vm.getImgUrl(), SHARE_MEDIA.WEIXIN);

        }

        @Override
        public void sharePicWeixin() {

        }

        @Override
        public void shareFriends() {
            ShareUtil.getInstance().shareWithUrl(Util.getActivity(mDataBinding.getRoot()), 2, "", "《" + title + "》", vm.getContent(), "", vm.getImgUrl(), SHARE_MEDIA.WEIXIN_CIRCLE);

        }

        @Override
        public void sharePicFriends() {

        }

        @Override
        public void shareQQ() {
            ShareUtil.getInstance().shareWithUrl(Util.getActivity(mDataBinding.getRoot()), 2, "", "《" + title + "》", vm.getContent(), "", vm.getImgUrl(), SHARE_MEDIA.QQ);

        }

        @Override
        public void sharePicQQ() {

        }

        @Override
        public void shareQZ() {
            ShareUtil.getInstance().shareWithUrl(Util.getActivity(mDataBinding.getRoot()), 2, "", "《" + title + "》", vm.getContent(), "", vm.getImgUrl(), SHARE_MEDIA.QZONE);

        }

        @Override
        public void shareSina() {
            ShareUtil.getInstance().shareWithUrl(Util.getActivity(mDataBinding.getRoot()), 2, "", "《" + title + "》", vm.getContent(), "", vm.getImgUrl(), SHARE_MEDIA.SINA);

        }

        @Override
        public void sharePicSina() {

        }
    };

    private SharePanel mSharePanel;
    // 分享
    public void share(View view){
        // Before the data arrives vm is null, so the panel is never opened while the callbacks
        // could not read it.
        if (vm == null) return;
        // The panel is built lazily on the first share and reused after that.
        if(mSharePanel == null){
            mSharePanel = new SharePanel(mContext, share);
        }
        // The popup is centred over the activity's content view.
        mSharePanel.shareWindow.showAtLocation((View) Util.getActivity(view).findViewById(android.R.id.content), Gravity.CENTER,0,0);
        // The screen behind the popup is dimmed to 0.6 alpha.
        mSharePanel.backgroundAlpha(Util.getActivity(view), 0.6f); //设置屏幕透明度
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // A popup still showing when the screen is destroyed is dismissed here, after the base
        // cleanup.
        if(mSharePanel != null && mSharePanel.shareWindow != null && mSharePanel.shareWindow.isShowing()){
            mSharePanel.shareWindow.dismiss();
        }
    }
}
