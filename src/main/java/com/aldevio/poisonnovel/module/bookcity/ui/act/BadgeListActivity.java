/*
 * Shows the user's badges in a grid inside an activity that slides in from the bottom and slides
 * out on finish. setUpData applies the theme and layout, and initialize finds the views and then
 * fires one badge request. The response is copied into the bageRecs field, which BadgeAdapter
 * reads for its count and rows. Tapping a badge's wear area calls wearingBadge, which toggles that
 * badge on the server and, on success, updates the shared list so at most one badge shows as worn,
 * then refreshes the grid.
 */
package com.aldevio.poisonnovel.module.bookcity.ui.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.module.mime.dataModel.BageListRec;
import com.aldevio.poisonnovel.module.mime.dataModel.BageRec;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.MineService;
import com.aldevio.poisonnovel.util.pictrue.PicassoUtils;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class BadgeListActivity extends BaseActivity implements View.OnClickListener{

    private RelativeLayout containerRL;
    private TextView mBadgeCountTv;
    private TextView mTipTv;
    private GridView mGridView;
    private BadgeAdapter adapter;
    private List<BageRec> bageRecs;
    /**
     * Starts the activity from any context, with no extras.
     */
    public static void newInstance(Context context){
        Intent intent = new Intent(context, BadgeListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void setUpData() {
        // The theme is set before setContentView so it applies to the views inflated from the
        // layout.
        setTheme(R.style.BaseDiaLogActivity_DayTheme_Bottom);
        setContentView(R.layout.activity_badge_list);
    }

    @Override
    protected void initialize() {
        // Views must be bound before the request, because converBadgeListData writes to
        // mBadgeCountTv, mGridView and mTipTv.
        initView();
        requestBadgeList();
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the exit slides down; 0 gives the activity underneath no
        // enter animation.
        overridePendingTransition(0,R.anim.activity_bottom_out);
    }

    private void initView() {
        containerRL=(RelativeLayout) findViewById(R.id.containerRL);
        mBadgeCountTv=(TextView)findViewById(R.id.mBadgeCountTv);
        mTipTv=(TextView)findViewById(R.id.mTipTv);
        mGridView=(GridView)findViewById(R.id.mGridView);

        // Tapping the container closes the activity, which also plays the slide-out from finish.
        containerRL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pairs with finish: slides the activity in from the bottom, with no exit animation for
        // the previous screen.
        overridePendingTransition(R.anim.activity_bottom_in,0);
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Indexed by level - 1, so level 1 maps to index 0 (badge_level_six) and level 6 to index 5
     * (badge_level_one); levels must lie within 1 to 6.
     */
    private int[] badgeImgs={R.mipmap.badge_level_six,R.mipmap.badge_level_five,R.mipmap.badge_level_four,
            R.mipmap.badge_level_three,R.mipmap.badge_level_two,R.mipmap.badge_level_one};
    /**
     * 获取用户勋章列表
     */
    private void requestBadgeList() {
        MNClient.getService(MineService.class).getBadge(1, 1000).enqueue(new RequestCallBack<HttpResult<BageListRec<BageRec>>>() {
            @Override
            public void onSuccess(Call<HttpResult<BageListRec<BageRec>>> call, Response<HttpResult<BageListRec<BageRec>>> response) {
                // Reads the body, data and list directly; the null or empty check happens in
                // converBadgeListData.
                converBadgeListData(response.body().getData().getList());
            }

            @Override
            public void onFailed(Call<HttpResult<BageListRec<BageRec>>> call, Response<HttpResult<BageListRec<BageRec>>> response) {
                // Failures only delegate to RequestCallBack, so the count text and grid stay as
                // the layout set them.
                super.onFailed(call, response);
            }

            @Override
            public void onFailure(Call<HttpResult<BageListRec<BageRec>>> call, Throwable t) {
                super.onFailure(call, t);
            }
        });
    }

    /**
     * 解析（渲染）用户勋章数据
     * @param list 勋章列表
     */
    private void converBadgeListData(List<BageRec> list) {
        // A null or empty list shows the tip, hides the grid and sets the count to 0.
        if(list != null && list.size() != 0){

            //设置勋章总数
            StringBuilder sb = new StringBuilder();
            sb.append("粉丝徽章");
            // For a list of 3 badges this builds "粉丝徽章(3)".
            sb.append("(")
                    .append(list.size())
                    .append(")");
            mBadgeCountTv.setText(sb.toString());

            mGridView.setVisibility(View.VISIBLE);
            mTipTv.setVisibility(View.GONE);

            // Each response replaces bageRecs and creates a new adapter, so the grid always
            // reflects the latest list.
            bageRecs=new ArrayList<>();
            bageRecs.addAll(list);
          adapter=new BadgeAdapter(this);
            mGridView.setAdapter(adapter);
        }else{
            mBadgeCountTv.setText("粉丝徽章(0)");
            mGridView.setVisibility(View.GONE);
            mTipTv.setVisibility(View.VISIBLE);
        }

    }

    class BadgeAdapter extends BaseAdapter {
        private Context context;

        public BadgeAdapter(Context context) {
            this.context = context;
        }

        @Override
        public int getCount() {
            // Returns 0 while bageRecs is still null before any data arrives.
            if (bageRecs != null) {
                return bageRecs.size();
            }
            return 0;
        }

        @Override
        public Object getItem(int position) {
            return bageRecs.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            View view;
            final GridItemHolder holder;
            // A new row inflates the layout and caches its child views in a holder stored as the
            // view's tag; a recycled row reuses that holder.
            if (convertView == null) {
                holder = new GridItemHolder();
                view = LayoutInflater.from(context).inflate(R.layout.item_badge, parent, false);
                holder.mCoverImg = (ImageView) view.findViewById(R.id.mCoverImg);
                holder.mNameTv = (TextView) view.findViewById(R.id.mNameTv);
                holder.mAuthorTv = (TextView) view.findViewById(R.id.mAuthorTv);
                holder.mBadgeLevelImg = (ImageView) view.findViewById(R.id.mBadgeLevelImg);
                holder.mBadgeDesTv = (TextView) view.findViewById(R.id.mBadgeDesTv);
                holder.mWearingRL = (RelativeLayout) view.findViewById(R.id.mWearingRL);
                holder.mWearingTv = (TextView) view.findViewById(R.id.mWearingTv);
                view.setTag(holder);
            } else {
                view = convertView;
                holder = (GridItemHolder) view.getTag();
            }

            BageRec bageRec = bageRecs.get(position);
            if(!TextUtils.isEmpty(bageRec.getCover())){
                PicassoUtils.loadNovelCover(context,bageRec.getCover(),holder.mCoverImg);
            }
            if(!TextUtils.isEmpty(bageRec.getStoryName())){
                holder.mNameTv.setText(bageRec.getStoryName());
            }
            if(!TextUtils.isEmpty(bageRec.getAuthor())){
                holder.mAuthorTv.setText(bageRec.getAuthor()+"•著");
            }
            // wearStatus 0 shows the "佩戴" action on the _n background, and any other value shows
            // "卸下" on the _p background.
            if(bageRec.getWearStatus() == 0){
                holder.mWearingRL.setBackgroundResource(R.drawable.shape_badge_item_bottom_n);
                holder.mWearingTv.setText("佩戴");
            }else{
                holder.mWearingRL.setBackgroundResource(R.drawable.shape_badge_item_bottom_p);
                holder.mWearingTv.setText("卸下");
            }
            // Level 0 hides the level image, shows the not-set text and forces the _p background,
            // overriding the choice made above.
            if(bageRec.getLevel() == 0){
                holder.mBadgeLevelImg.setVisibility(View.GONE);
                holder.mBadgeDesTv.setText("作者尚未设置");
                holder.mWearingRL.setBackgroundResource(R.drawable.shape_badge_item_bottom_p);
                // a recycled view may still carry another item's listener
                holder.mWearingRL.setOnClickListener(null);
            }else{
                holder.mBadgeLevelImg.setVisibility(View.VISIBLE);
                holder.mBadgeLevelImg.setImageResource(badgeImgs[bageRec.getLevel()-1]);
                if(!TextUtils.isEmpty(bageRec.getBadgeDes())){
                    holder.mBadgeDesTv.setText(bageRec.getBadgeDes());
                }
                // position is final so the listener sends the index of the row it was bound to.
                holder.mWearingRL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        wearingBadge(position);
                    }
                });
            }
            return view;
        }

    }

    class GridItemHolder {
        private ImageView mCoverImg;
        private TextView mNameTv;
        private TextView mAuthorTv;
        private ImageView mBadgeLevelImg;
        private TextView mBadgeDesTv;
        private RelativeLayout mWearingRL;
        private TextView mWearingTv;
    }

    /**
     * 佩戴勋章
     * @param position 需要佩戴的勋章在列表中的索引位置
     * status：状态，1：佩戴，0：卸下
     */
    public void wearingBadge(final int position) {

        // Sends the badge id with the opposite status: current 0 sends 1, anything else sends 0,
        // matching the status rule above.
        MNClient.getService(MineService.class).wearingBadge(bageRecs.get(position).getBadgeId(),bageRecs.get(position).getWearStatus() == 0?1:0).enqueue(new RequestCallBack<HttpResult>() {
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                // On success the tapped badge flips and every other badge is set to 0; for
                // example, with badge 2 worn, tapping badge 0 sets badge 0 to 1 and badge 2 to 0.
                for(int i = 0;i < bageRecs.size();i++){
                    if(i == position){
                        bageRecs.get(position).setWearStatus(bageRecs.get(position).getWearStatus() == 0 ?1:0);
                    }else{
                        bageRecs.get(i).setWearStatus(0);
                    }
                }

                // Redraws the grid so the wear labels and backgrounds match the updated statuses.
                adapter.notifyDataSetChanged();
            }
        });
    }

}
