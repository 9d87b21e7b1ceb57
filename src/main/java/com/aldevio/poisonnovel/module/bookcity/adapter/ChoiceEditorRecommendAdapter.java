/*
 * Single-item vlayout section that shows one EditorRecommendVM through data binding. The item
 * always has view type 111, which onCreateViewHolder inflates. Each bind attaches two listeners. A
 * tap on the face image opens the user detail screen. A tap on the row opens the novel detail
 * screen and records a tracking event tagged with the page string.
 */
package com.aldevio.poisonnovel.module.bookcity.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.databinding.ChoiceEditorRecommendItemBinding;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NovelDetailsAct;
import com.aldevio.poisonnovel.module.bookcity.viewModel.EditorRecommendVM;
import com.aldevio.poisonnovel.module.mime.ui.act.UserDetailAct;
import com.aldevio.poisonnovel.util.SensorsDataUtil;

/**
 * Describe: 编辑推荐
 */

public class ChoiceEditorRecommendAdapter extends DelegateAdapter.Adapter<ChoiceEditorRecommendAdapter.ViewHolder> {
    private final LayoutInflater mInflater;
    private EditorRecommendVM data;
    private Context mContext;
    /**
     * Page label, used both in the detail screen's source text and in the tracking call.
     */
    private String page;

    public ChoiceEditorRecommendAdapter(Context context, EditorRecommendVM data, String page) {
        this.mContext = context;
        this.data = data;
        this.page = page;
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // A fresh LinearLayoutHelper is returned on each call.
        return new LinearLayoutHelper();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // getItemViewType returns only 111, so this case is the one taken.
        switch (viewType) {
            case 111:
                return new ViewHolder(
                        DataBindingUtil.<ChoiceEditorRecommendItemBinding>inflate(
                                mInflater, R.layout.choice_editor_recommend_item, parent, false
                        )
                );
        }
        return null;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The same data object is bound whatever the position, since the section holds one item.
        holder.getBinding().setVariable(91, data);
        holder.getBinding().executePendingBindings();
        holder.getBinding().ivFaceImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The user id comes from the bound data; the second argument is always "0" here.
                UserDetailAct.newInstance(mContext, data.getUserId(), "0");

            }
        });
        holder.getBinding().getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Source label is "书城-" + page + "-" + title; for page "精选" and title "X" it
                // becomes "书城-精选-X".
                NovelDetailsAct.newInstance(mContext, data.getStoryId(), "书城-" + page + "-" + data.getTitle());
                // Tracking runs after the detail screen is started, with the same page and title.
                SensorsDataUtil.trackBannerAndListPage("书城", page, data.getTitle(), data.getStoryName(), 1);

            }
        });
    }

    @Override
    public int getItemCount() {
        // Always exactly one row.
        return 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Must match the case in onCreateViewHolder, or no holder is created.
        return 111;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private ChoiceEditorRecommendItemBinding binding;

        public ViewHolder(ChoiceEditorRecommendItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ChoiceEditorRecommendItemBinding getBinding() {
            return binding;
        }
    }
}
