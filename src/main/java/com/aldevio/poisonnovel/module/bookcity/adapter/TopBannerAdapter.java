/*
 * Builds the single top block of the book-city page: an image carousel, a scrolling notice line
 * and five shortcut buttons, all routed to one OnTopClickListener. setBannerData and setMoveData
 * copy the caller's view models, derive parallel lists of image URLs and titles, then rebind.
 * onBindViewHolder caches the Banner and MarqueeView from the first holder bound, feeds them the
 * derived lists, restarts them and reattaches every click handler. getBanner and getMarqueeView
 * return those cached views, or null until a bind has stored them; the notice view is stored only
 * once there is notice text.
 */
package com.aldevio.poisonnovel.module.bookcity.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.databinding.ChoiceBannerRecyclerItemBinding;
import com.aldevio.poisonnovel.module.bookcity.viewModel.BannerVM;
import com.aldevio.poisonnovel.util.PicassoImagesLoader;
import com.aldevio.poisonnovel.view.MarqueeView;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

public class TopBannerAdapter extends DelegateAdapter.Adapter<TopBannerAdapter.ViewHolder> {
    private final LayoutInflater mInflater;
    private Context mContext;
    private LayoutHelper mLayoutHelper;
    /**
     * Kept in the same order as banners, so a carousel index maps straight back to its view model.
     */
    private List<BannerVM> bannerData;
    private List<BannerVM> moveData;
    /**
     * Image URLs derived from bannerData, one per entry and in the same order.
     */
    private List<String> banners;
    /**
     * Notice titles derived from moveData, one per entry.
     */
    private List<String> moving;
    private MarqueeView marqueeView;
    /**
     * Cached from the first holder bound; later binds reuse it even when given another holder.
     */
    private Banner banner;

    private OnTopClickListener topClickListener;

    public TopBannerAdapter(Context context, LayoutHelper layoutHelper) {
        this.mInflater = LayoutInflater.from(context);
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
        this.bannerData = new ArrayList<>();
        this.moveData = new ArrayList<>();
        this.banners = new ArrayList<>();
        this.moving = new ArrayList<>();
    }

    public void setTopClickListener(OnTopClickListener topClickListener) {
        this.topClickListener = topClickListener;
    }

    /**
     * Both lists are cleared before refilling, so a second call replaces rather than appends. For
     * example, three view models give three URLs at indices 0 to 2, and notifyDataSetChanged
     * triggers the bind that pushes them into the carousel.
     */
    public void setBannerData(List<BannerVM> bannerData) {
        this.bannerData.clear();
        banners.clear();
        this.bannerData.addAll(bannerData);
        // Iterates the argument rather than the field; after addAll both hold the same items in
        // the same order.
        for (BannerVM bannerVM : bannerData) {
            banners.add(bannerVM.getImgUrl());
        }
        notifyDataSetChanged();
    }

    /**
     * Same replace-then-derive pattern as setBannerData, but takes each entry's title for the
     * notice line.
     */
    public void setMoveData(List<BannerVM> moveData) {
        this.moveData.clear();
        moving.clear();
        this.moveData.addAll(moveData);
        for (BannerVM bannerVM : moveData) {
            moving.add(bannerVM.getTitle());
        }
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 115:
                ChoiceBannerRecyclerItemBinding binding = DataBindingUtil.inflate(mInflater, R.layout.choice_banner_recycler_item, parent, false);
                return new ViewHolder(binding);
        }
        return null;
    }

    public MarqueeView getMarqueeView() {
        return marqueeView;
    }

    public Banner getBanner() {
        return banner;
    }

    /**
     * Each bind reconfigures and restarts the carousel with the current banners list, so new data
     * from setBannerData shows after notifyDataSetChanged.
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (banner == null) {
            banner = holder.getBinding().banner;
        }
        //设置轮播要显示的集合图片
        banner.setImages(banners);
        //设置预加载
        banner.setOffscreenPageLimit(2);
        banner.setIndicatorGravity(7);
        banner.setDelayTime(7000);
        banner.setOffscreenPageLimit(5);
        banner.setImageLoader(new PicassoImagesLoader());
        banner.start();
        // The click position indexes bannerData, which lines up with banners because setBannerData
        // fills both from the same list.
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                if (topClickListener != null){
                    topClickListener.clickBanner(bannerData.get(position));
                }
            }
        });
        // With no notice text, the marquee is neither cached nor started, so getMarqueeView stays
        // null.
        if (moving.size() > 0) {
            if (marqueeView == null) {
                marqueeView = holder.binding.placardTs;
            }
            marqueeView.startWithList(moving, R.anim.slide_in_bottom, R.anim.slide_out_up);
            // The tapped position is ignored; a tap on any notice reports clickMove.
            marqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
                @Override
                public void onItemClick(int position, TextView textView) {
                    if (topClickListener != null){//广场公告
                        topClickListener.clickMove();
                    }
                }
            });
        }
        // Each shortcut button forwards to its own listener method, and a tap with no listener set
        // does nothing.
        holder.binding.btnLibrary.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (topClickListener != null){
                    topClickListener.clickLibrary();
                }
            }
        });
        holder.binding.btnRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (topClickListener != null){
                    topClickListener.clickRank();
                }
            }
        });
        holder.binding.btnFree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (topClickListener != null){
                    topClickListener.clickFree();
                }
            }
        });
        holder.binding.btnEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (topClickListener != null){
                    topClickListener.clickComplete();
                }
            }
        });
        holder.binding.btnNew.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (topClickListener != null){
                    topClickListener.clickNewBook();
                }
            }
        });
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        return 115;
    }

    /**
     * Holds the generated binding so the bind can reach the banner, notice and button views
     * directly.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        private ChoiceBannerRecyclerItemBinding binding;

        public ViewHolder(ChoiceBannerRecyclerItemBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }

        public ChoiceBannerRecyclerItemBinding getBinding() {
            return binding;
        }
    }

    /**
     * Callbacks for every tappable part of the block. clickBanner receives the tapped banner's
     * view model; the others carry no data.
     */
    public interface OnTopClickListener {
        /**
         * banner
         * @param topVM
         */
        void clickBanner(BannerVM topVM);

        /**
         * 完本小说
         */
        void clickComplete();

        /**
         * 公告
         */
        void clickMove();

        /**
         * 免费小说
         */
        void clickFree();

        /**
         * 新晋新书
         */
        void clickNewBook();

        /**
         * 排行榜
         */
        void clickRank();

        /**
         * 分类
         */
        void clickLibrary();
    }
}
