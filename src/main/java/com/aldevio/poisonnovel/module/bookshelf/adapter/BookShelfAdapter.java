/*
 * Shows the user's bookshelf in a RecyclerView: one header row at adapter position 0, followed by
 * one row per book in either a linear or a grid layout. The header holds a scrolling banner and an
 * empty-shelf view, and banner taps route to web, novel, topic or recharge screens and log
 * analytics events. Books map to adapter positions shifted by one, so list index = position - 1
 * throughout. In edit mode each row shows a checkbox, and the public counter countSelect tracks
 * how many are checked. The host learns about taps, selection changes and long presses through
 * IBookAction, and pulls the checked ids back out as comma-joined strings.
 */
package com.aldevio.poisonnovel.module.bookshelf.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RoundRectShape;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.WebviewAct;
import com.aldevio.poisonnovel.databinding.BookshelfEmptyLayoutBinding;
import com.aldevio.poisonnovel.databinding.BookshelfGridItemBinding;
import com.aldevio.poisonnovel.databinding.BookshelfLinearItemBinding;
import com.aldevio.poisonnovel.eventModel.ChangeTabEvent;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NovelDetailsAct;
import com.aldevio.poisonnovel.module.bookcity.ui.act.SubListDetailAct;
import com.aldevio.poisonnovel.module.bookcity.viewModel.BannerVM;
import com.aldevio.poisonnovel.module.bookshelf.viewModel.BookShelfVM;
import com.aldevio.poisonnovel.module.mime.ui.act.RechargeAct;
import com.aldevio.poisonnovel.module.user.ui.act.LoginAct;
import com.aldevio.poisonnovel.util.SensorsDataUtil;
import com.aldevio.poisonnovel.util.UMStaticUtil;
import com.aldevio.poisonnovel.util.UserLogicUtil;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BookShelfAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Host callback, given once in the constructor and used by row clicks, checkbox toggles, long
     * presses and banner taps that carry a chapter id.
     */
    private IBookAction mIBookAction;
    private final LayoutInflater mInflater;
    /**
     * Owned by the adapter: created once and refilled in place, so references handed out by
     * getList stay valid across setBookShelfData calls.
     */
    private List<BookShelfVM> bookShelfList;
    /**
     * Replaced wholesale by setBannerData; bindHeadViewHolder stops early if it is set to null.
     */
    private List<BannerVM> bannerData = new ArrayList<>();
    /**
     * View type used for every non-header row; it starts at 0, which matches neither TYPE_HEAD nor
     * TYPE_ITEM_LINEAR, so rows inflate and bind as grid until setItemViewType is called.
     */
    private int showMode;
    private static final int TYPE_HEAD = 257;
    public static final int TYPE_ITEM_LINEAR = 258;
    public static final int TYPE_ITEM_GRID = 259;
    private boolean isEmptyShow;
    /**
     * Kept in step with the checked flags by allSelect, cancelSelect and the checkbox listeners;
     * compared against bookShelfList.size() to decide what to tell the host.
     */
    public int countSelect;
    private boolean isEdit;
    /**
     * Only assigned inside getNetDataArray, so it stays null until that method has run once.
     */
    private ArrayList<BookShelfVM> deleteStoryList;

    private boolean isBannerShow;
    private Context mContext;

    public BookShelfAdapter(Context context, IBookAction iBookAction) {
        mContext = context;
        mIBookAction = iBookAction;
        mInflater = LayoutInflater.from(context);
        bookShelfList = new ArrayList<>();
        isBannerShow = true;
    }

    public void setBannerData(List<BannerVM> datas) {
        bannerData = datas;
        notifyDataSetChanged();
    }

    /**
     * Copies the entries into the adapter's own list rather than keeping the caller's list.
     */
    public void setBookShelfData(List<BookShelfVM> data) {
        bookShelfList.clear();
        bookShelfList.addAll(data);
        notifyDataSetChanged();
    }

    public void setItemViewType(int viewType) {
        showMode = viewType;
        notifyDataSetChanged();
    }

    /**
     * Turning the empty view on also drops all books; turning it off does not bring them back, so
     * new data must be set again.
     */
    public void setIsShowEmpty(boolean isShow) {
        isEmptyShow = isShow;
        if (isEmptyShow) {
            bookShelfList.clear();
        }
        notifyDataSetChanged();
    }

    public void isBannerShow(boolean isShow) {
        isBannerShow = isShow;
        notifyDataSetChanged();
    }

    public boolean isEdit() {
        return isEdit;
    }

    public void setEdit(boolean edit) {
        isEdit = edit;
        notifyDataSetChanged();
    }

    /**
     * No notify here, so on-screen checkboxes reflect the new flags only after the next rebind
     * (for example through setEdit).
     */
    public void allSelect() {
        for (int i = 0, length = bookShelfList.size(); i < length; i++) {
            bookShelfList.get(i).setChecked(true);
        }
        countSelect = bookShelfList.size();
    }

    public void cancelSelect() {
        for (int i = 0, length = bookShelfList.size(); i < length; i++) {
            bookShelfList.get(i).setChecked(false);
        }
        countSelect = 0;
    }

    /**
     * Loops over indexes 0 to size - 1 (getItemCount() - 1 equals the list size), collecting
     * checked entries whose getIsLocal() is 1. Example: ids 5 and 9 checked with isLocal 1 give
     * "5,9". With none, it returns an empty string, but deleteStoryList is still reset to an empty
     * list.
     */
    public String getNetDataArray() {
        List<String> listChart = new ArrayList<>();
        deleteStoryList = new ArrayList<>();
        for (int i = 0; i < getItemCount() - 1; i++) {
            if (bookShelfList.get(i).isChecked() &&
                    bookShelfList.get(i).getIsLocal() == 1) {
                listChart.add(bookShelfList.get(i).getBookId() + "");
                //把网络数据加入删除list
                deleteStoryList.add(bookShelfList.get(i));
            }
        }
        if (deleteStoryList.size() == 0) {
            return "";
        }
        StringBuilder storyBuilder = new StringBuilder();
        // The comma is appended only before the last element, so the result has no trailing
        // separator.
        for (int i = 0; i < deleteStoryList.size(); i++) {
            if (i == deleteStoryList.size() - 1) {
                storyBuilder.append(deleteStoryList.get(i).getBookId());
            } else {
                storyBuilder.append(deleteStoryList.get(i).getBookId() + ",");
            }

        }
        return storyBuilder.toString();
    }

    /**
     * Same scan as getNetDataArray but for checked entries with getIsLocal() == 2; it does not
     * touch deleteStoryList.
     */
    public String getLocalDataArray() {
        StringBuilder stringBuilder = new StringBuilder();
        for (int i = 0; i < getItemCount() - 1; i++) {
            if (bookShelfList.get(i).getIsLocal() == 2 && bookShelfList.get(i).isChecked()) {
                stringBuilder.append(bookShelfList.get(i).getBookId());
                stringBuilder.append(",");
            }
        }
        Logger.e("删除的本地id：" + stringBuilder.toString());

        if (stringBuilder.length() == 0) {
            return "";
        }
        // Removes the trailing comma left by the loop, so ids 3 and 7 give "3,7". The length check
        // above guarantees a comma exists.
        stringBuilder.deleteCharAt(stringBuilder.lastIndexOf(","));
        return stringBuilder.toString();
    }

    /**
     * Returns the list built by the last getNetDataArray call, or null if it was never called.
     */
    public ArrayList<BookShelfVM> getDeletePosition() {
        return deleteStoryList;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any type other than head or linear falls to the grid branch, including the default
        // showMode of 0.
        if (viewType == TYPE_HEAD) {
            BookshelfEmptyLayoutBinding binding = DataBindingUtil.inflate(mInflater, R.layout.bookshelf_empty_layout, parent, false);
            HeadViewHolder holder = new HeadViewHolder(binding);
            return holder;
        } else if (viewType == TYPE_ITEM_LINEAR) {
            BookshelfLinearItemBinding binding = DataBindingUtil.inflate(mInflater, R.layout.bookshelf_linear_item, parent, false);
            LinearItemViewHolder holder = new LinearItemViewHolder(binding);
            return holder;
        } else {
            BookshelfGridItemBinding binding = DataBindingUtil.inflate(mInflater, R.layout.bookshelf_grid_item, parent, false);
            GridItemViewHolder holder = new GridItemViewHolder(binding);
            return holder;
        }
    }

    @Override
    public int getItemCount() {
        // One extra slot for the header, so an empty shelf still shows the header row.
        return bookShelfList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return TYPE_HEAD;
        } else {
            return showMode;
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Uses the same type mapping as onCreateViewHolder, so the casts below match the holder
        // that was created; rows pass position - 1 to index bookShelfList.
        int viewType = getItemViewType(position);
        if (viewType == TYPE_HEAD) {
            bindHeadViewHolder((HeadViewHolder) holder);
        } else if (viewType == TYPE_ITEM_LINEAR) {
            bindLinearItemViewHolder((LinearItemViewHolder) holder, position - 1);
        } else {
            bindGridItemViewHolder((GridItemViewHolder) holder, position - 1);
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public List<BookShelfVM> getList() {
        return bookShelfList;
    }

    /**
     * Host-side actions. notifyBottomView gets (all checked, any checked); initContentView gets
     * the book's channel and its list index.
     */
    public interface IBookAction {
        void notifyBottomView(boolean allSelect, boolean imgSelect);

        void initContentView(String name, int position);

        void setEdit(boolean isEdit);

        void bannerClik(BannerVM vm);
    }

    /**
     * One map shared by both banner listeners. Each tap overwrites TYPE and, for types 0 to 2,
     * ACTIVITY_URL, and nothing clears it, so keys from an earlier tap remain in later events.
     */
    HashMap<String,String> map = new HashMap<>();

    /**
     * Shared by every row. It asks the host to enter edit mode instead of calling this adapter's
     * setEdit directly.
     */
    private View.OnLongClickListener ItemOnLongClick = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View v) {
            mIBookAction.setEdit(true);
            return true;
        }
    };

    private void bindHeadViewHolder(HeadViewHolder holder) {

        // With null banner data nothing is bound, including the empty view and the layout params
        // below.
        if (bannerData == null) return;

        // Starts at 0 by 0, so the whole header root, empty view included, collapses unless the
        // banner is shown.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(0, 0);
        if(isBannerShow){
            layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            holder.binding.mBookShelfBinnerTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Works out which banner is showing from next() of the rotating view. Example
                    // with 3 banners: next() of 4 gives 4 % 3 - 1 = 0; next() of 3 gives -1, which
                    // maps to index 2.
                    int index = holder.binding.mBookShelfBinnerTv.next() % bannerData.size() - 1;

                    int position = index < 0 ? bannerData.size() - 1 : index;

                    BannerVM bannerVM = bannerData.get(position);
                    int type = bannerVM.getGoType();
                    // Go type 0 opens the link in a web screen, but only for a logged-in user;
                    // otherwise the login screen opens and no map keys are set.
                    if (type == 0) {
                        //进入前登录
                        if (UserLogicUtil.isLogin()) {
                            String name = "";
                            if(!TextUtils.isEmpty(bannerVM.getTitle())){
                                name = bannerVM.getTitle();
                            }else{
                                name = "活动";
                            }
                            WebviewAct.newInstance(mContext, bannerVM.getLinkUrl(), name);
                            map.put("TYPE","活动");
                            map.put("ACTIVITY_URL",bannerVM.getLinkUrl());
                        } else {
                            LoginAct.newInstance(mContext);
                        }
                    } else if (type == 1) {

                        // Without a chapter id the novel detail screen opens; with one, the host
                        // handles it through bannerClik.
                        if(TextUtils.isEmpty(bannerVM.getChapterId())){
                            NovelDetailsAct.newInstance(mContext, bannerVM.getTargetId() + "","书架banner");
                        }else{
                            mIBookAction.bannerClik(bannerVM);
                        }
                        map.put("TYPE","小说");
                        map.put("ACTIVITY_URL",bannerVM.getTargetName());
                    } else if (type == 2) {

                        // A topic opens only when the target id is positive. Otherwise nothing
                        // opens, but the analytics calls below still fire.
                        if(!TextUtils.isEmpty(bannerVM.getTargetId() + "")&&bannerVM.getTargetId()>0){
                            String name = "";
                            if(!TextUtils.isEmpty(bannerVM.getTitle())){
                                name = bannerVM.getTitle();
                            }else{
                                name = "专题";
                            }
                            SubListDetailAct.newInstance(mContext, bannerVM.getTargetId() + "",name);
                            map.put("TYPE","专题");
                            map.put("ACTIVITY_URL",bannerVM.getTargetName());
                        }

                    } else if (type == 6) {
                        RechargeAct.newInstance(mContext, "充值", "书架banner");
                        map.put("TYPE","充值");
                    }
                    // Both tracking calls run for every go type, including ones that match no
                    // branch above.
                    UMStaticUtil.onEvent("BOOKSHELF",map);
                    SensorsDataUtil.trackBannerAndListPage("书架","书架","Banner",TextUtils.isEmpty(bannerVM.getTargetName())?"":bannerVM.getTargetName(),0);
                    SensorsDataUtil.trackNovelShelf();
                }
            });
            holder.binding.mBookShelfBinnerTv2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only reachable as a tap target when there is a single banner (see the
                    // visibility switch below), so it always uses the first entry.
                    BannerVM bannerVM = bannerData.get(0);
                    int type = bannerVM.getGoType();
                    if (type == 0) {
                        //进入前登录
                        if (UserLogicUtil.isLogin()) {
                            String name = "";
                            if(!TextUtils.isEmpty(bannerVM.getTitle())){
                                name = bannerVM.getTitle();
                            }else{
                                name = "活动";
                            }
                            WebviewAct.newInstance(mContext, bannerVM.getLinkUrl(), name);
                            map.put("TYPE","活动");
                            map.put("ACTIVITY_URL",bannerVM.getLinkUrl());
                        } else {
                            LoginAct.newInstance(mContext);
                        }
                    } else if (type == 1) {

                        if(TextUtils.isEmpty(bannerVM.getChapterId())){
                            NovelDetailsAct.newInstance(mContext, bannerVM.getTargetId() + "","书架banner");
                        }else{
                            mIBookAction.bannerClik(bannerVM);
                        }
                        map.put("TYPE","小说");
                        map.put("ACTIVITY_URL",bannerVM.getTargetName());
                    } else if (type == 2) {

                        if(!TextUtils.isEmpty(bannerVM.getTargetId() + "")&&bannerVM.getTargetId()>0){
                            String name = "";
                            if(!TextUtils.isEmpty(bannerVM.getTitle())){
                                name = bannerVM.getTitle();
                            }else{
                                name = "专题";
                            }
                            SubListDetailAct.newInstance(mContext, bannerVM.getTargetId() + "",name);
                            map.put("TYPE","专题");
                            map.put("ACTIVITY_URL",bannerVM.getTargetName());
                        }

                    } else if (type == 6) {
                        RechargeAct.newInstance(mContext, "充值", "书架banner");
                        map.put("TYPE","充值");
                    }
                    UMStaticUtil.onEvent("BOOKSHELF",map);
                    SensorsDataUtil.trackBannerAndListPage("书架","书架","Banner",TextUtils.isEmpty(bannerVM.getTargetName())?"":bannerVM.getTargetName(),0);
                    SensorsDataUtil.trackNovelShelf();
                }
            });
            // One banner is shown as static text in the second view; two or more are handed to the
            // rotating view, and the other view is hidden with INVISIBLE so it keeps its space.
            if(bannerData!=null&&bannerData.size()>0){
                if(bannerData.size()<=1){
                    holder.binding.mBookShelfBinnerTv.setVisibility(View.INVISIBLE);
                    holder.binding.mBookShelfBinnerTv2.setVisibility(View.VISIBLE);
                    holder.binding.mBookShelfBinnerTv2.setText(bannerData.get(0).getContent());
                }else{
                    holder.binding.mBookShelfBinnerTv.setVisibility(View.VISIBLE);
                    holder.binding.mBookShelfBinnerTv2.setVisibility(View.INVISIBLE);
                    List<String> testString = new ArrayList<>();
                    for (int i=0;i<bannerData.size();i++){
                        testString.add(bannerData.get(i).getContent());
                    }
                    holder.binding.mBookShelfBinnerTv.setResources(testString);
                    if(testString.size()<=1){
                        holder.binding.mBookShelfBinnerTv.setTextStillTime(400000000L);
                    }else{
                        holder.binding.mBookShelfBinnerTv.setTextStillTime(4000);
                    }
                }
            }
        }
        // Both the add image and the find text post the same ChangeTabEvent; the listeners are set
        // only while the empty view is visible.
        if (isEmptyShow) {
            holder.binding.mBookShelfEmptyView.setVisibility(View.VISIBLE);
            holder.binding.mBookShelfAddImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new ChangeTabEvent(0, 1));
                }
            });
            holder.binding.mBookShelfFindTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new ChangeTabEvent(0, 1));
                }
            });
        } else {
            holder.binding.mBookShelfEmptyView.setVisibility(View.GONE);
        }
        // Applied last, so the banner decision above sets the header's size on every bind.
        holder.binding.getRoot().setLayoutParams(layoutParams);
    }

    /**
     * Position is already the list index (adapter position - 1). Listeners are reattached on each
     * bind, so a recycled holder always acts on the entity it currently shows.
     */
    private void bindGridItemViewHolder(GridItemViewHolder holder, final int position) {
        if (bookShelfList == null) {
            return;
        }
        final BookShelfVM entity = bookShelfList.get(position);
        // Rebuilt on every bind: a badge with a 9dp corner radius in the recharge button color.
        setBackground(holder.getBinding().mBadgeTv, 9, mContext.getResources().getColor((R.color.recharge_btn)));
        if (isEdit) {
            holder.getBinding().mNovelChcBx.setVisibility(View.VISIBLE);
            // The checkbox is set from the model only in edit mode; outside edit mode it is hidden
            // and its state is left as it was.
            holder.getBinding().mNovelChcBx.setChecked(entity.isChecked());
        } else {
            holder.getBinding().mNovelChcBx.setVisibility(View.GONE);
        }
        holder.getBinding().mNovelChcBx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the model first and then moves the counter. The host then hears (true,
                // true) when every book is checked, (false, false) when none are, and (false,
                // true) otherwise. Example with 3 books and 2 checked: checking the third makes
                // countSelect 3, so notifyBottomView(true, true).
                entity.setChecked(!entity.isChecked());
                if (entity.isChecked()) {
                    countSelect++;
                } else {
                    countSelect--;
                }
                if (countSelect == bookShelfList.size()) {
                    mIBookAction.notifyBottomView(true, true);
                } else if (countSelect == 0) {
                    mIBookAction.notifyBottomView(false, false);
                } else {

                    mIBookAction.notifyBottomView(false, true);
                }

            }
        });
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isEdit) {
                    // In edit mode a row tap goes through the checkbox's own listener, so the
                    // counter and host updates stay in one place.
                    holder.getBinding().mNovelChcBx.performClick();
                } else {

                    mIBookAction.initContentView(entity.getChannel(), position);

                }
            }
        });

        holder.getBinding().getRoot().setOnLongClickListener(ItemOnLongClick);
        // binding variable id of the item model
        holder.getBinding().setVariable(91, entity);
        holder.getBinding().executePendingBindings();
    }

    /**
     * Mirrors bindGridItemViewHolder with the linear layout binding; the selection, click and
     * long-click behavior is identical.
     */
    private void bindLinearItemViewHolder(LinearItemViewHolder holder, final int position) {
        if (bookShelfList == null) {
            return;
        }
        final BookShelfVM entity = bookShelfList.get(position);
        setBackground(holder.getBinding().mBadgeTv, 9, mContext.getResources().getColor((R.color.recharge_btn)));
        if (isEdit) {
            holder.getBinding().mNovelChcBx.setVisibility(View.VISIBLE);
            holder.getBinding().mNovelChcBx.setChecked(entity.isChecked());
        } else {
            holder.getBinding().mNovelChcBx.setVisibility(View.GONE);

        }
        holder.getBinding().mNovelChcBx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle-then-count logic as the grid row, so countSelect stays consistent
                // whichever layout is active.
                entity.setChecked(!entity.isChecked());
                if (entity.isChecked()) {
                    countSelect++;
                } else {
                    countSelect--;
                }
                if (countSelect == bookShelfList.size()) {
                    mIBookAction.notifyBottomView(true, true);
                } else if (countSelect == 0) {
                    mIBookAction.notifyBottomView(false, false);
                } else {

                    mIBookAction.notifyBottomView(false, true);
                }

            }
        });
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (isEdit) {
                    holder.getBinding().mNovelChcBx.performClick();
                } else {
                    mIBookAction.initContentView(entity.getChannel(), position);
                }
            }
        });
        holder.getBinding().getRoot().setOnLongClickListener(ItemOnLongClick);
        // binding variable id of the item model
        holder.getBinding().setVariable(91, entity);
        holder.getBinding().executePendingBindings();
    }

    /**
     * Draws a rounded pill behind the text. RoundRectShape takes eight values, an x and y radius
     * for each of the four corners, all set to the same pixel radius.
     */
    private void setBackground(TextView textView, int radius, int bgColor) {
        int r = dip2Px(radius);
        float[] outerR = new float[]{r, r, r, r, r, r, r, r};
        RoundRectShape roundRectShape = new RoundRectShape(outerR, null, null);
        ShapeDrawable drawable = new ShapeDrawable(roundRectShape);
        drawable.getPaint().setColor(bgColor);
        textView.setBackground(drawable);
        textView.setTextColor(Color.WHITE);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        // Size is in scaled pixels, so it follows the user's font-size setting, while the padding
        // below is in density pixels.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        textView.setPadding(dip2Px(5), dip2Px(1), dip2Px(5), dip2Px(1));
        textView.setGravity(Gravity.CENTER);
    }

    /**
     * Adds 0.5 before truncating to round to the nearest pixel. Example: at density 3.0, 9dp gives
     * 27.5, which becomes 27.
     */
    private int dip2Px(float dip) {
        float scale = mContext.getResources().getDisplayMetrics().density;
        return (int) (dip * scale + 0.5f);
    }

    /**
     * Header holder; its binding is also read directly as a field by bindHeadViewHolder.
     */
    public class HeadViewHolder extends RecyclerView.ViewHolder {
        private BookshelfEmptyLayoutBinding binding;

        public HeadViewHolder(BookshelfEmptyLayoutBinding v) {
            super(v.getRoot());
            this.binding = v;
        }

        public BookshelfEmptyLayoutBinding getBinding() {
            return binding;
        }


    }

    public class LinearItemViewHolder extends RecyclerView.ViewHolder {
        private BookshelfLinearItemBinding binding;

        public LinearItemViewHolder(BookshelfLinearItemBinding v) {
            super(v.getRoot());
            this.binding = v;
        }


        public BookshelfLinearItemBinding getBinding() {
            return binding;
        }
    }

    public class GridItemViewHolder extends RecyclerView.ViewHolder {
        private BookshelfGridItemBinding binding;

        public GridItemViewHolder(BookshelfGridItemBinding v) {
            super(v.getRoot());
            this.binding = v;
        }

        public BookshelfGridItemBinding getBinding() {
            return binding;
        }
    }

    /**
     * Must be called after the RecyclerView has its layout manager; it does nothing for other
     * managers. In a grid the header at position 0 spans the full row, e.g. all 3 spans, and each
     * book takes one span.
     */
    public void adjustSpanSize(RecyclerView recyclerView) {
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final GridLayoutManager layoutManager = (GridLayoutManager) recyclerView.getLayoutManager();
            layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (position == 0) {
                        return layoutManager.getSpanCount();
                    } else {
                        return 1;
                    }
                }
            });
        }
    }

}
