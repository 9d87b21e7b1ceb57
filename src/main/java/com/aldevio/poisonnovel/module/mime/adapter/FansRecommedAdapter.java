/*
 * Fills the horizontal recommended-user strip in FansFocusAdapter's header. Each item binds one
 * RecommendUserVM into the item_recommend_facade layout, and tapping the avatar opens that user's
 * detail screen. listData, mInflater and mContext are not declared here and come from BaseAdapter.
 */
package com.aldevio.poisonnovel.module.mime.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.View;
import android.view.ViewGroup;

import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseAdapter;
import com.aldevio.poisonnovel.common.ui.BaseViewHolder;
import com.aldevio.poisonnovel.databinding.ItemRecommendFacadeBinding;
import com.aldevio.poisonnovel.module.mime.ui.act.UserDetailAct;
import com.aldevio.poisonnovel.module.mime.viewModel.RecommendUserVM;

public class FansRecommedAdapter extends BaseAdapter<RecommendUserVM> {

    public FansRecommedAdapter(Context context) {
        super(context);
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemRecommendFacadeBinding binding = DataBindingUtil.inflate(mInflater, R.layout.item_recommend_facade, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // There is no header here, so the position indexes listData directly.
        final RecommendUserVM recommendUserVM = listData.get(position);
        ViewHolder viewHolder = (ViewHolder) holder;

        // Applied immediately so a recycled item shows the new user at once. The click listener
        // below captures this same model.
        viewHolder.getBinding().setVariable(91, recommendUserVM);
        viewHolder.getBinding().executePendingBindings();

        viewHolder.getBinding().mUserfaceImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserDetailAct.newInstance(mContext, recommendUserVM.getUserId(), "0");
            }
        });

    }

    /**
     * Keeps the generated binding so onBindViewHolder can reach the layout variable and the avatar
     * view without looking them up.
     */
    class  ViewHolder extends BaseViewHolder{

        private ItemRecommendFacadeBinding binding;

        public ViewHolder(ItemRecommendFacadeBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        public ItemRecommendFacadeBinding getBinding() {
            return binding;
        }
    }
}
