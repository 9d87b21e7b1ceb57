/*
 * Lists editor-recommended stories with the data-bound editor recommendation item layout, using
 * the list, inflater and context inherited from BaseAdapter. Each bind formats the fire value into
 * its text view and sets the item's view model on the binding. It then wires two taps: the user's
 * avatar opens that user's detail screen, and the rest of the row opens the story's novel details
 * screen.
 */
package com.aldevio.poisonnovel.module.bookcity.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseAdapter;
import com.aldevio.poisonnovel.common.ui.BaseViewHolder;
import com.aldevio.poisonnovel.databinding.EditorRecommendListItemBinding;
import com.aldevio.poisonnovel.module.bookcity.ui.act.NovelDetailsAct;
import com.aldevio.poisonnovel.module.bookcity.viewModel.EditorRecommendVM;
import com.aldevio.poisonnovel.module.mime.ui.act.UserDetailAct;
import com.aldevio.poisonnovel.util.AndroidUtils;

public class EditorRecommendAdpter extends BaseAdapter<EditorRecommendVM>{

    public EditorRecommendAdpter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder((EditorRecommendListItemBinding) DataBindingUtil.inflate(mInflater, R.layout.editor_recommend_list_item, parent, false));
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        final EditorRecommendVM data = listData.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;
        // The numeric fire value is joined with an empty string so it reaches
        // AndroidUtils.getValue as text.
        viewHolder.binding.tvFireValue.setText(AndroidUtils.getValue(data.getFireValue() + "", 0 ,false));
        viewHolder.binding.setVariable(91, data);
        viewHolder.binding.executePendingBindings();

        viewHolder.binding.ivUserFace.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This listener sits on a child view, so a tap on the avatar opens the user's page
                // and does not reach the root listener below.
                UserDetailAct.newInstance(mContext, data.getUserId(), "0");
            }
        });

        viewHolder.binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The story id is sent with a fixed source label for the editor recommendation
                // list.
                NovelDetailsAct.newInstance(mContext, data.getStoryId(), "小编推荐");
            }
        });
    }

    class ViewHolder extends BaseViewHolder {

        private EditorRecommendListItemBinding binding;

        public ViewHolder(EditorRecommendListItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
