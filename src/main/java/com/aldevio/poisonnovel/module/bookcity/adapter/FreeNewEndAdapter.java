/*
 * Drives one RecyclerView screen made of two fixed header rows and then a book list. Position 0 is
 * a grid of recommended books, position 1 holds four horizontal tag selectors (type, tag, fee,
 * value), and every later position is a book row. Row kind is decided by position alone, so the
 * book index is the position minus two and getItemCount adds two to the book count.
 * setRecommendData replaces the recommendations and refreshes only row 0. The adapter owns
 * listData, which setRefreshData replaces and setLoadMoreData appends to. The four selector lists
 * are fixed at construction, and each gets its own FreeNewEndTagAdapter the first time row 1
 * binds.
 */
package com.aldevio.poisonnovel.module.bookcity.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.databinding.ChoiceLinearListItemBinding;
import com.aldevio.poisonnovel.databinding.FreeNewEndTagItemBinding;
import com.aldevio.poisonnovel.databinding.FreeRecommendItemBinding;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NovelDetailsAct;
import com.aldevio.poisonnovel.module.bookcity.viewModel.ChoiceBookVM;
import com.aldevio.poisonnovel.module.bookcity.viewModel.SelectorTagVM;
import com.aldevio.poisonnovel.module.mime.adapter.GridDividerItemDecoration;
import com.aldevio.poisonnovel.util.AndroidUtils;
import com.aldevio.poisonnovel.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class FreeNewEndAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * onBindViewHolder picks its binder by position, not by these types, so both places must keep
     * row 0 as the recommendations and row 1 as the selectors.
     */
    private static final int TYPE_RECOMMEND = 0x101;
    private static final int TYPE_TAG_SELECTOR = 0x102;
    private static final int TYPE_BOTTOM = 0x103;

    private String title;
    /**
     * Starts empty so row 0 stays hidden until setRecommendData supplies books.
     */
    private List<ChoiceBookVM> recommendData;
    /**
     * Created here and only cleared or appended to, so the lists callers pass in are copied and
     * never kept.
     */
    private List<ChoiceBookVM> listData;
    private List<SelectorTagVM> typeList;
    private List<SelectorTagVM> tagList;
    private List<SelectorTagVM> freeList;
    private List<SelectorTagVM> valueList;

    private final LayoutInflater mInflater;
    private Context mContext;
    /**
     * Created the first time the selector row binds and reused after that, so a tag chosen in a
     * nested row keeps its selection when row 1 binds again.
     */
    private FreeNewEndTagAdapter typeAdapter;
    private FreeNewEndTagAdapter tagAdapter;
    private FreeNewEndTagAdapter feeAdapter;
    private FreeNewEndTagAdapter valueAdapter;

    public FreeNewEndAdapter(Context mContext,
                             String title,
                             List<SelectorTagVM> typeList,
                             List<SelectorTagVM> tagList,
                             List<SelectorTagVM> freeList,
                             List<SelectorTagVM> valueList) {
        this.mContext = mContext;
        this.title = title;
        this.mInflater = LayoutInflater.from(mContext);
        recommendData = new ArrayList<>();
        listData = new ArrayList<>();
        this.typeList = typeList;
        this.tagList = tagList;
        this.freeList = freeList;
        this.valueList = valueList;
    }

    public void setRecommendData(List<ChoiceBookVM> recommendData){
        // Stored by reference; only row 0 is refreshed, since the recommendations appear nowhere
        // else.
        this.recommendData = recommendData;
        notifyItemChanged(0);
    }
    public void setRefreshData(List<ChoiceBookVM> listData){
        // Clearing and copying keeps the adapter's own list, so the caller may reuse or change its
        // list later without touching the rows shown.
        this.listData.clear();
        this.listData.addAll(listData);
        notifyDataSetChanged();

    }

    public void setLoadMoreData(List<ChoiceBookVM> listData){
        this.listData.addAll(listData);
        // The appended rows start after the two header rows and the old items. For example, 10
        // old items plus 5 new gives 15 - 5 + 2 = 12.
        notifyItemRangeInserted(this.listData.size() - listData.size() + 2, listData.size());

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == TYPE_RECOMMEND)
            return new RecommendHolder((FreeRecommendItemBinding) DataBindingUtil.inflate(mInflater, R.layout.free_recommend_item, parent, false));
        else if(viewType == TYPE_TAG_SELECTOR){
            return new TagSelectorHolder((FreeNewEndTagItemBinding) DataBindingUtil.inflate(mInflater, R.layout.free_new_end_tag_item, parent, false));
        }
        return new BottomHolder((ChoiceLinearListItemBinding) DataBindingUtil.inflate(mInflater, R.layout.choice_linear_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // Position chooses the cast here, matching getItemViewType: rows 0 and 1 are headers, and
        // position p from 2 up shows listData[p - 2], so position 2 shows the first book.
        if(position == 0){
            onBindRecommendHolder((RecommendHolder) holder);
        }else if(position == 1){
            onBindTagHolder((TagSelectorHolder) holder);
        }else {
            onBindBottomHolder((BottomHolder)holder,position-2);
        }
    }

    private void onBindBottomHolder(BottomHolder holder, int i) {
        final ChoiceBookVM vm = listData.get(i);
        // The fire value is formatted with AndroidUtils.getValue before the bound view model is
        // applied.
        holder.binding.tvFireValue.setText(AndroidUtils.getValue(vm.getFireValue(), 0, false));

        holder.binding.setVariable(91, vm);
        holder.binding.executePendingBindings();

        holder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A book flagged as down does not open; a toast says its content is under review.
                if(vm.isDown()){
                    ToastUtil.toast("小说内容审核中");
                }else {
                    NovelDetailsAct.newInstance(mContext, vm.getBookId(), title);
                }

            }
        });
    }

    private void onBindTagHolder(TagSelectorHolder holder) {
        // Each null check makes the adapter and layout-manager setup run once for this adapter's
        // lifetime; later binds leave the nested lists and their selections as they are.
        if(typeAdapter == null) {
            typeAdapter = new FreeNewEndTagAdapter(mContext, typeList);
            holder.binding.recyclerViewType.setAdapter(typeAdapter);
            holder.binding.recyclerViewType.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        }
        if (tagAdapter == null) {
            tagAdapter = new FreeNewEndTagAdapter(mContext, tagList);
            holder.binding.recyclerViewTag.setAdapter(tagAdapter);
            holder.binding.recyclerViewTag.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        }
        if (feeAdapter == null) {
            feeAdapter = new FreeNewEndTagAdapter(mContext, freeList);
            holder.binding.recyclerViewFee.setAdapter(feeAdapter);
            holder.binding.recyclerViewFee.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        }
        if (valueAdapter == null) {
            valueAdapter = new FreeNewEndTagAdapter(mContext, valueList);
            holder.binding.recyclerViewValue.setAdapter(valueAdapter);
            holder.binding.recyclerViewValue.setLayoutManager(new LinearLayoutManager(mContext,LinearLayoutManager.HORIZONTAL,false));
        }
    }

    private void onBindRecommendHolder(RecommendHolder holder) {
        // An empty recommendation list hides the whole header row instead of leaving blank space.
        if(recommendData.size() == 0){
            holder.binding.getRoot().setVisibility(View.GONE);
        }else {
            holder.binding.getRoot().setVisibility(View.VISIBLE);
            // The divider decoration is added on the first bind only, so rebinding the header
            // doesn't stack dividers on the same RecyclerView.
            holder.binding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
            if (holder.binding.recyclerView.getItemDecorationCount() == 0) {
                holder.binding.recyclerView.addItemDecoration(new GridDividerItemDecoration(10, mContext.getResources().getColor(R.color.white)));
            }
            // A new FreeRecommendAdapter is built on each bind and copies the current
            // recommendData, which is how setRecommendData's notifyItemChanged(0) reaches the
            // grid.
            holder.binding.recyclerView.setAdapter(new FreeRecommendAdapter(mContext, title, recommendData));
        }
    }

    @Override
    public int getItemCount() {
        // The two header rows are counted even with no books, so the recommendation and selector
        // rows are always present.
        return listData.size() + 2;
    }

    @Override
    public int getItemViewType(int position) {
        if(position == 0)
            return TYPE_RECOMMEND;
        if(position ==1)
            return TYPE_TAG_SELECTOR;
        return TYPE_BOTTOM;
    }

    class RecommendHolder extends RecyclerView.ViewHolder {

        private FreeRecommendItemBinding binding;

        public RecommendHolder(FreeRecommendItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class TagSelectorHolder extends RecyclerView.ViewHolder {

        private FreeNewEndTagItemBinding binding;

        public TagSelectorHolder(FreeNewEndTagItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    class BottomHolder extends RecyclerView.ViewHolder {

        private ChoiceLinearListItemBinding binding;

        public BottomHolder(ChoiceLinearListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
