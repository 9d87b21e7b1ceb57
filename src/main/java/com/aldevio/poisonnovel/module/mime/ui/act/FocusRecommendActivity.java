/*
 * Shows a grid of up to nine recommended users carried by a BatchFocusListEntity in the launch
 * intent. The reader ticks or unticks each user, then either follows every ticked user in one
 * request or asks the server not to show the list again today. onCreate reads the entity in
 * setUpData before initView builds the views and the adapter. The adapter and requestbatchFocus
 * share the same StoryUserListEntity objects, and their selected flag is the only selection state.
 * Both network paths close the activity on success, on server failure and on transport failure.
 */
package com.aldevio.poisonnovel.module.mime.ui.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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
import com.aldevio.poisonnovel.module.mime.dataModel.BatchFocusListEntity;
import com.aldevio.poisonnovel.module.mime.dataModel.StoryUserListEntity;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.MineService;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.aldevio.poisonnovel.util.pictrue.PicassoUtils;
import com.orhanobut.logger.Logger;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class FocusRecommendActivity extends AppCompatActivity implements View.OnClickListener{
    private BatchFocusListEntity entity;
    private GridView mGridView;
    private List<StoryUserListEntity> mStoryUserList;
    private TextView mBookNameTv;//顶部标题
    private ImageView mFocusImg;//一键关注
    private TextView mCloseTv;//关闭

    /**
     * The extra key must match the one read in setUpData. The entity must be Serializable, because
     * it is read back with getSerializableExtra.
     */
    public static void newInstance(Context context,BatchFocusListEntity mBatchFocusListEntity){
        Intent intent = new Intent(context, FocusRecommendActivity.class);
        intent.putExtra("batchFocusListEntity",mBatchFocusListEntity);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_focus_recommend);
        // setUpData must run first, because initView reads entity and the adapter reads
        // mStoryUserList. The launching intent must carry the extra; if it is missing, entity is
        // null and setUpData throws on getStoryUserList.
        setUpData();
        initialize();
    }

    protected void setUpData() {
       entity =  (BatchFocusListEntity) getIntent().getSerializableExtra("batchFocusListEntity");
       mStoryUserList = entity.getStoryUserList();
    }

    protected void initialize() {
        initView();
    }

    private void initView(){
        mBookNameTv = (TextView) findViewById(R.id.mBookNameTv);
        mFocusImg = (ImageView) findViewById(R.id.mFocusImg);
        mCloseTv = (TextView) findViewById(R.id.mCloseTv);
        mFocusImg.setOnClickListener(this);
        mCloseTv.setOnClickListener(this);
        // The title changes only when showType is 2 and the top text is non-empty. Otherwise the
        // layout's own title text stays.
        if (entity.getShowType() == 2 && !TextUtils.isEmpty(entity.getTopText())){
            mBookNameTv.setText(entity.getTopText());
        }
        mGridView = (GridView) findViewById(R.id.mGridView);
        // The adapter reads mStoryUserList and mGridView from the enclosing activity, so it gets
        // no list of its own.
        RecommendAdapter recommendAdapter = new RecommendAdapter(FocusRecommendActivity.this);
        mGridView.setAdapter(recommendAdapter);

    }

    @Override
    public void onClick(View v) {
        // Follow sends the selected users. Close asks the server to stop showing the list for
        // today.
        switch (v.getId()){
            case R.id.mFocusImg:
                requestbatchFocus();
                break;
            case R.id.mCloseTv:
                cancelTodayShowBatchFocusList();
                break;
        }
    }

    class RecommendAdapter extends BaseAdapter {
        private Context context;

        public RecommendAdapter(Context context){
            this.context = context;
        }

        @Override
        public int getCount() {
            if (mStoryUserList != null){
                // Caps the grid at nine cells: 12 users give 9 cells, 5 users give 5, and a null
                // list gives an empty grid. requestbatchFocus still walks the whole list, so users
                // past the ninth are sent if their flag is already set.
                return (mStoryUserList.size() <=9) ? mStoryUserList.size() : 9;//最多显示9个item
            }
            return 0;
        }

        @Override
        public Object getItem(int position) {
            // No bounds check here; positions come from getCount, which never exceeds the list
            // size.
            return mStoryUserList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            GridItemHolder holder = null;
            // A new row is inflated only when there is no recycled view. Its child views are
            // cached in a GridItemHolder in the tag, so a reused row skips findViewById.
            if (convertView == null){
                holder = new GridItemHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.item_focus_recommend,parent,false);
                holder.mFacePicImg = (ImageView)convertView.findViewById(R.id.mFacePicImg);
                holder.mPickImg = (ImageView)convertView.findViewById(R.id.mPickImg);
                holder.mNameTv = (TextView)convertView.findViewById(R.id.mNameTv);
                convertView.setTag(holder);
            }else {
                holder = (GridItemHolder) convertView.getTag();
            }
            StoryUserListEntity temp = mStoryUserList.get(position);
            holder.mNameTv.setText(temp.getName());
            // Makes the face image square at the grid's column width. For example, a 240 px column
            // gives a 240 × 240 image, whatever the screen width.
            int mGridViewColumnWidth = mGridView.getColumnWidth();
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(mGridViewColumnWidth,mGridViewColumnWidth);
            holder.mFacePicImg.setLayoutParams(layoutParams);
            if (!TextUtils.isEmpty(temp.getFaceAddress())){
                PicassoUtils.loadRoundFacepic(context, temp.getFaceAddress(), holder.mFacePicImg);
            }
            // The tick image reflects the entity's current selected flag, so a redraw always shows
            // the latest state.
            if (temp.isSelected()){
                holder.mPickImg.setImageResource(R.mipmap.focus_p);
            }else{
                holder.mPickImg.setImageResource(R.mipmap.focus_n);
            }
            // The row's entity is stored on the tick view. The click handler then toggles the
            // entity of the row as last bound, even after the view has been recycled for another
            // position.
            holder.mPickImg.setTag(temp);
            holder.mPickImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    StoryUserListEntity storyUserListEntity = (StoryUserListEntity)v.getTag();
                    // Flips the shared flag, then redraws the grid so the tick image follows the
                    // change.
                    storyUserListEntity.setSelected(!storyUserListEntity.isSelected());
                    notifyDataSetChanged();
                }
            });
            return convertView;
        }
    }

    /**
     * Holds one grid cell's face image, tick image and name.
     */
    class GridItemHolder{
        private ImageView mFacePicImg;//头像
        private ImageView mPickImg;//选中状态
        private TextView mNameTv;//名字
    }

    public void requestbatchFocus(){
        // Builds a comma-separated id string with a leading comma. Selected ids 7 and 12 give
        // ",7,12", and substring(1) below sends "7,12". With nothing selected the string stays
        // empty, so a toast is shown and no request is made.
        String userIds = "";
        for (int i = 0; i < mStoryUserList.size(); i++) {
            if (mStoryUserList.get(i).isSelected()){
                userIds += ","+mStoryUserList.get(i).getUserId();
            }
        }
        if (TextUtils.isEmpty(userIds)){
            ToastUtil.toast("请选择需要关注的书友");
            return;
        }
        MNClient.getService(MineService.class).batchFocus(userIds.substring(1,userIds.length()))
                .enqueue(new RequestCallBack<HttpResult>() {
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        Logger.i("批量关注",response.toString());
                        ToastUtil.toast("关注成功");
                        finish();
                    }

                    @Override
                    public void onFailed(Call<HttpResult> call, Response<HttpResult> response) {
                        super.onFailed(call, response);
                        finish();
                    }

                    @Override
                    public void onFailure(Call<HttpResult> call, Throwable t) {
                        super.onFailure(call, t);
                        finish();
                    }
                });
    }

    /**
     * Takes no arguments; the server works out which list to hide. The screen closes whatever the
     * outcome.
     */
    public void cancelTodayShowBatchFocusList(){
        MNClient.getService(MineService.class).cancelTodayShowBatchFocusList()
                .enqueue(new RequestCallBack<HttpResult>() {
                    @Override
                    public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                        finish();
                    }

                    @Override
                    public void onFailed(Call<HttpResult> call, Response<HttpResult> response) {
                        super.onFailed(call, response);
                        finish();
                    }

                    @Override
                    public void onFailure(Call<HttpResult> call, Throwable t) {
                        super.onFailure(call, t);
                        finish();
                    }
                });
    }
}
