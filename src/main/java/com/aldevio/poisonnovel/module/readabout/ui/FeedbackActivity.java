/*
 * Report screen for a story chapter. newInstance passes the story and chapter ids as extras,
 * setUpData reads them, and initView builds a single-choice grid of report reasons plus a
 * free-text box. The grid index in selectPosition is shared by the adapter's check marks, the
 * submit button's background and the request code. The fifth and sixth reasons need a non-empty
 * description, and the item click and the text watcher both recheck this rule to switch the
 * button's background. Tapping submit runs feedback, which sends the report through
 * NovelDetailService and toasts the outcome.
 */
package com.aldevio.poisonnovel.module.readabout.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.NovelDetailService;
import com.aldevio.poisonnovel.util.ToastUtil;

import retrofit2.Call;
import retrofit2.Response;

public class FeedbackActivity extends BaseActivity implements View.OnClickListener{
    private GridView mGridView;
    private EditText mDescnEt;
    private TextView mSubmitTv;

    private long storyId;
    private long chapterId;
    private MyAdapter myAdapter;
    /**
     * Defaults to 0, so the first reason is selected when the screen opens.
     */
    private int selectPosition;
    private String descn;
    /** 举报类型 */
    public String[] feedbackType={"低俗色情","政治敏感","欺诈广告","血腥暴力","抄袭侵权","其他"};

    public static void newInstance(Context context, long storyId, long chapterId){
        Intent intent = new Intent(context, FeedbackActivity.class);
        intent.putExtra("storyId", storyId);
        intent.putExtra("chapterId", chapterId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
    }

    @Override
    protected void setUpData() {
        // Missing extras or a missing intent leave both ids at 0.
        storyId = getIntent() == null ? 0 : getIntent().getLongExtra("storyId", 0);
        chapterId = getIntent() == null ? 0 : getIntent().getLongExtra("chapterId", 0);
    }

    @Override
    public void initTitleBar() {
        super.initTitleBar();
        mTitleTv.setText("举报");
        mBackImg.setOnClickListener(this);
    }

    @Override
    protected void initialize() {
        initView();
    }

    private void initView(){
        mGridView = (GridView) findViewById(R.id.mGridView);
        mDescnEt = (EditText) findViewById(R.id.mDescnEt);
        mSubmitTv = (TextView) findViewById(R.id.mSubmitTv);
        mSubmitTv.setOnClickListener(this);

        myAdapter = new MyAdapter(this);
        mGridView.setAdapter(myAdapter);
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectPosition = position;
                // Redraws the grid so the check mark moves to the tapped reason.
                myAdapter.notifyDataSetChanged();
                descn = mDescnEt.getText().toString().trim();
                // Uses the _n background when the chosen reason needs text and the trimmed box is
                // empty, so spaces alone count as empty; this matches the check in feedback.
                if((selectPosition == 4 || selectPosition == 5) && TextUtils.isEmpty(descn)){
                    mSubmitTv.setBackgroundResource(R.drawable.shape_feedback_submit_n);
                }else{
                    mSubmitTv.setBackgroundResource(R.drawable.shape_feedback_submit_p);
                }
            }
        });

        mDescnEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Reads the EditText rather than the callback argument, then applies the same rule
                // for the submit background.
                descn = mDescnEt.getText().toString().trim();
                if((selectPosition == 4 || selectPosition == 5) && TextUtils.isEmpty(descn)){
                    mSubmitTv.setBackgroundResource(R.drawable.shape_feedback_submit_n);
                }else{
                    mSubmitTv.setBackgroundResource(R.drawable.shape_feedback_submit_p);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**提交举报*/
    private void feedback(){
        descn = mDescnEt.getText().toString().trim();
        // Blocks submission with a prompt instead of sending a report with no reason text for the
        // fifth and sixth types.
        if((selectPosition == 4 || selectPosition == 5) && TextUtils.isEmpty(descn)){
            ToastUtil.toast("请输入举报理由");
        }else {
            // Type code example: index 0 sends 10, index 5 sends 60; the call is added to the
            // inherited callList.
            Call<HttpResult> call = MNClient.getService(NovelDetailService.class).feedback(descn, storyId, chapterId, (selectPosition+1)*10);
            callList.add(call);
            call.enqueue(new RequestCallBack<HttpResult>() {
                @Override
                public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                    ToastUtil.toast("举报成功");
                }

                @Override
                public void onFailed(Call<HttpResult> call, Response<HttpResult> response) {
                    super.onFailed(call, response);
                    // Runs after the base failure handling and shows the message from the response
                    // body.
                    ToastUtil.toast(response.body().getMsg());
                }
            });

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id._back:
                // Closes the screen without sending anything.
                finish();
                break;
            case R.id.mSubmitTv:
                feedback();
                break;
        }
    }


    /**
     * Inner class so it can read the outer feedbackType labels and selectPosition when drawing
     * rows.
     */
    public class MyAdapter extends BaseAdapter{
        private Context context;
        public MyAdapter(Context context){
            this.context = context;
        }

        @Override
        public int getCount() {
            return feedbackType.length;
        }

        @Override
        public String getItem(int i) {
            return feedbackType[i];
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ViewHolder viewHolder;
            if(view == null){
                viewHolder = new ViewHolder();
                // Inflated without a parent, and reused through the ViewHolder tag on later calls.
                view = LayoutInflater.from(context).inflate(R.layout.item_feedback,null);
                viewHolder.mSelectImg = (ImageView)view.findViewById(R.id.mSelectImg);
                viewHolder.mNameTv = (TextView)view.findViewById(R.id.mNameTv);
                view.setTag(viewHolder);
            }else{
                viewHolder = (ViewHolder)view.getTag();
            }
            // Exactly one row, the one at selectPosition, shows the selected image.
            if(selectPosition == i){
                viewHolder.mSelectImg.setImageResource(R.drawable.feedback_p);
            }else{
                viewHolder.mSelectImg.setImageResource(R.drawable.feedback_n);
            }
            viewHolder.mNameTv.setText(feedbackType[i]);
            return view;
        }

        class ViewHolder{
            ImageView mSelectImg;
            TextView mNameTv;
        }
    }

}
