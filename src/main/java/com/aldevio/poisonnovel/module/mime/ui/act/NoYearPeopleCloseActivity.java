/*
 * Turns teen mode off: the user types the teen-mode password, closeTeenModel posts it with the
 * user id through MNClient, and a success answer shows a toast and closes the screen. The layout
 * is set with plain setContentView and views are found by id; the title and back views come from
 * BaseActivity and are used only when present.
 */
package com.aldevio.poisonnovel.module.mime.ui.act;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.common.ui.BaseActivity;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.util.ToastUtil;
import com.aldevio.poisonnovel.util.UserLogicUtil;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * 关闭未成年人模式. The server decides: the teen-mode password is sent, and only its answer turns
 * the mode off. Leaving without it keeps the mode, and MainActivity asks again on its next resume.
 */
public class NoYearPeopleCloseActivity extends BaseActivity {

    /**
     * The close request; the server checks the password against the user's teen-mode password.
     */
    public interface TeenModelService {
        @FormUrlEncoded
        @POST("m1/user/closeTeenModel")
        Call<HttpResult> closeTeenModel(@Field("userId") String userId, @Field("password") String password);
    }

    /**
     * Read on each tap of the close button, so the text at that moment is what gets sent.
     */
    private EditText mPwdEd;

    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, NoYearPeopleCloseActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.no_year_people_close_act);
        // BaseActivity's title and back views may be null for this layout, so each is set up only
        // if it exists.
        if (mTitleTv != null) {
            mTitleTv.setText("未成年人模式");
        }
        if (mBackImg != null) {
            mBackImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
        mPwdEd = (EditText) findViewById(R.id.mPwdEd);
        findViewById(R.id.mCloseBtn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                closeTeenModel();
            }
        });
    }

    private void closeTeenModel() {
        // Trimmed first, so input of only spaces counts as empty and is refused without a request,
        // while " 1234 " is sent as "1234".
        String password = mPwdEd.getText().toString().trim();
        if (TextUtils.isEmpty(password)) {
            ToastUtil.toast("请输入密码");
            return;
        }
        Call<HttpResult> call = MNClient.getService(TeenModelService.class).closeTeenModel(UserLogicUtil.getUserId(), password);
        // Added to the inherited callList along with this screen's other requests.
        callList.add(call);
        call.enqueue(new RequestCallBack<HttpResult>() {
            // Only onSuccess is overridden, so no code in this class closes the screen on any
            // other outcome, and the password can be tried again.
            @Override
            public void onSuccess(Call<HttpResult> call, Response<HttpResult> response) {
                ToastUtil.toast("未成年人模式已关闭");
                finish();
            }
        });
    }
}
