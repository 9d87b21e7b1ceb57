/*
 * Base activity that screens extend to get a full-screen translucent window, a night-mode dimming
 * overlay, title-bar lookups, slide transitions, analytics pause and resume, and
 * storage-permission handling. onCreate sets up the window and theme, registers with EventBus and
 * applies night mode before calling super, then runs the setUpData hook. Each setContentView
 * variant then looks up the title-bar views and runs the initialize hook. An EventOpenNightMode
 * event reapplies the overlay at any time. onDestroy undoes the registration, detaches the overlay
 * and cancels every Retrofit call that subclasses put in callList.
 */
package com.aldevio.poisonnovel.common.ui;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.poisonnovel.R;
import com.aldevio.poisonnovel.eventModel.EventCutId;
import com.aldevio.poisonnovel.eventModel.EventOpenNightMode;
import com.aldevio.poisonnovel.eventModel.EventOpenReadbook;
import com.aldevio.poisonnovel.interfaces.OnPermissionsListener;
import com.aldevio.poisonnovel.module.readabout.util.ReadSettingManager;
import com.aldevio.poisonnovel.module.user.dataModel.UserAccountRec;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.network.RequestCallBack;
import com.aldevio.poisonnovel.network.api.MineService;
import com.aldevio.poisonnovel.util.CheckPermissionsDialog;
import com.aldevio.poisonnovel.util.PermissionsPageUtils;
import com.aldevio.poisonnovel.util.PermissionsUtil;
import com.aldevio.poisonnovel.util.UserLogicUtil;
import com.aldevio.poisonnovel.util.share.SharedInfo;
import com.gyf.barlibrary.ImmersionBar;
import com.orhanobut.logger.Logger;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 类描述：基类
 */
public class BaseActivity extends AppCompatActivity implements OnPermissionsListener {

    /**
     * Semi-transparent overlay added to the window manager while night mode is on; created lazily
     * and kept for the activity's life so later toggles reuse the same view.
     */
    public TextView mNightView = null;
    protected Context mContext;
    protected ImageView mBackImg;
    protected ImageView mRightImg;
    protected TextView mTitleTv;
    protected TextView mRightTv;
    /**
     * Calls a subclass registers here are cancelled and the list cleared in onDestroy, so
     * responses are not delivered to a destroyed screen.
     */
    protected List<Call>  callList =new ArrayList<Call>();

    /**
     * Delivered on the main thread because isOpenNightMode touches views and the window manager.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMainEventBus(EventOpenNightMode event) {
        isOpenNightMode();
    }

    /**
     * Starts activity class c with no extras; when context is a BaseActivity, the overridden
     * startActivity adds the slide-in animation.
     */
    public static void newInstance(Context context, Class c) {
        context.startActivity(new Intent(context, c));
    }
    public void setFullScreenWindowLayout() {
        // A window feature must be requested before any content is set, which is why onCreate
        // calls this method first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        Window window = getWindow();
        window.setFlags(WindowManager.LayoutParams.FLAG_BLUR_BEHIND, WindowManager.LayoutParams.FLAG_BLUR_BEHIND);
        // 16 is the API level that introduced SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN.
        if (Build.VERSION.SDK_INT >= 16) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                            | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
        }
        // 刘海屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Short-edges mode lets content draw into the cutout area on a notched display.
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }
        // 状态栏透明
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.setStatusBarColor(
                    Color.TRANSPARENT);
        }
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        setFullScreenWindowLayout();
        EventBus.getDefault().register(this);
        // Applied before super.onCreate so the overlay and bar colours are in place before any
        // subclass content.
        isOpenNightMode();
        // The theme must be set before super.onCreate for it to apply to the views inflated
        // afterwards.
        setTheme(R.style.AppTheme);

        super.onCreate(savedInstanceState);
        mContext=this;

        // Subclass hook that runs after mContext is set; the title-bar fields are filled only once
        // setContentView runs.
        setUpData();

        Log.e("classname",this.getClass().getSimpleName() );

        // In night mode the bars use the dark primary colour at alpha 0.8; otherwise status alpha
        // is 0.3 and navigation alpha 0.4. isOpenNightMode repeats these same two setups.
        if(ReadSettingManager.getInstance().isNightMode()){
            ImmersionBar.with(this).transparentBar().statusBarColor(R.color.colorPrimaryDark).statusBarAlpha(0.8f).navigationBarAlpha(0.8f).fullScreen(false).
                    init();
        }else {
            ImmersionBar.with(this).transparentBar().statusBarAlpha(0.3f).navigationBarAlpha(0.4f).fullScreen(false).
                    init();
        }


    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Runs after the layout is attached so findViewById can see the title-bar ids; initialize
        // then lets subclasses bind their own views.
        initTitleBar();
        initialize();


    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        initTitleBar();
        initialize();
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        initTitleBar();
        initialize();
    }
    public void initTitleBar(){
        // Any id absent from the layout leaves its field null, so screens without this title bar
        // get null fields here.
        mBackImg=(ImageView)findViewById(R.id._back);
        mRightTv=(TextView)findViewById(R.id._right);
        mTitleTv=(TextView) findViewById(R.id._title);
        mRightImg=(ImageView)findViewById(R.id._rightImg);

    }

    /**
     * Subclass hook called once per setContentView call, after the title-bar fields are looked up.
     */
    protected void initialize() {

    }

    /**
     * 设置初始化数据
     */
    protected void setUpData() {

    }

    public void onSignInDialogOkClick(int code, final String key) {



    }

    /**
     * Fetches the account record for the signed-in user; with no stored user id it returns without
     * making a request.
     */
    public void getUserAccount(){
        final String userId= UserLogicUtil.getUserId();
        if(TextUtils.isEmpty(userId)){
            return;
        }
         MNClient.getService(MineService.class).getUserAccountData(userId).enqueue(new RequestCallBack<HttpResult<UserAccountRec>>() {
            @Override
            public void onSuccess(Call<HttpResult<UserAccountRec>> call, Response<HttpResult<UserAccountRec>> response) {
                // Stores the returned account and posts EventCutId so listeners reload it; only
                // the success callback is overridden here.
                SharedInfo.getInstance().saveEntity(response.body().getData());
                EventBus.getDefault().post(new EventCutId());

            }
        });
    }

    /**
     * 友盟数据统计
     */


    @Override
    protected void onResume() {
        super.onResume();

        // Paired with the onPause call so the analytics agent can measure time spent on each
        // screen.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();

        MobclickAgent.onPause(this);
    }

    @Override
    public void startActivity(Intent intent) {

        super.startActivity(intent);
        // The new screen slides in from the right while the current one stays still.
        overridePendingTransition(defInAnim(), R.anim.slide_no_anim);
    }

    @Override
    public void finish() {
        super.finish();
        int outAni = defOutAnim();//要退出的页面动画
        // A value of -1 skips the override and leaves the system's default transition.
        if (outAni == -1) //默认动画
            return;
        // The closing screen slides out to the right while the one beneath stays still.
        overridePendingTransition(R.anim.slide_no_anim, outAni);
    }

    /**
     * 带进入动画的跳转**
     */
    public void startActivity(Intent intent, int enterAnim) {

        // Calls super directly, bypassing the overridden one-argument startActivity so its default
        // animation is not applied as well.
        super.startActivity(intent);
        overridePendingTransition(enterAnim, R.anim.slide_no_anim);
    }

    /**
     * 带有退出动画的finish
     */
    public void finish(int outAnim) {
        super.finish();
        int out = outAnim;//要退出的页面动画
        if (out == -1) //默认动画
            return;
        overridePendingTransition(R.anim.slide_no_anim, out);
    }
    /**
     * 跳转进入动画
     */
    private int defInAnim() {
        return R.anim.slide_right_in;
    }

    /**
     * 跳转退出动画
     */
    private int defOutAnim() {
        return R.anim.slide_right_out;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Removed only while attached, since removeViewImmediate on a view that has no parent
        // throws.
        if (mNightView != null && mNightView.getParent() != null) {
            ((WindowManager) getSystemService(WINDOW_SERVICE)).removeViewImmediate(mNightView);
        }
        if (callList.size()>0) {
            for (Call call:callList) {
                call.cancel();
            }
            callList.clear();
            Logger.e(getClass().getSimpleName() + "---------------onDestroy");
        }
        ImmersionBar.with(this).destroy();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Reapplies the bar settings after a rotation or other configuration change.
        ImmersionBar.with(this).init();

    }


    /**
     * Shows or hides the dimming overlay from the current read setting and updates the bars to
     * match.
     */
    private void isOpenNightMode(){
        boolean isNightMode = ReadSettingManager.getInstance().isNightMode();
        if (mNightView == null) {
            mNightView = new TextView(this);
            // 0xaa000000 is black with alpha 0xaa (170 of 255), dimming the screen by about two
            // thirds.
            mNightView.setBackgroundColor(0xaa000000);
        }
        //全屏、不可获取焦点、不可触摸
        WindowManager.LayoutParams params = new WindowManager.LayoutParams(
                WindowManager.LayoutParams.FILL_PARENT,
                WindowManager.LayoutParams.FILL_PARENT,
                WindowManager.LayoutParams.TYPE_APPLICATION,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                        | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE,
                PixelFormat.TRANSLUCENT
        );
        // The not-touchable and not-focusable flags let taps and keys pass through to the
        // activity, so the overlay only dims.
        params.gravity = Gravity.BOTTOM;
        params.y = 10;//防止挡住底部全屏
        WindowManager wManager = (WindowManager) getSystemService(WINDOW_SERVICE);
        // Adding a view that is already attached, or removing one that is not, throws; the empty
        // catch then absorbs it, and the bar update after that call is skipped.
        try {
            if (isNightMode) {
                wManager.addView(mNightView, params);
                ImmersionBar.with(this).transparentBar().statusBarColor(R.color.colorPrimaryDark).statusBarAlpha(0.8f).navigationBarAlpha(0.8f).fullScreen(false).
                        init();
            } else {
                wManager.removeView(mNightView);
                ImmersionBar.with(this).transparentBar().statusBarAlpha(0.3f).navigationBarAlpha(0.4f).fullScreen(false).
                        init();
            }
        } catch (Exception e) {
        }

    }

    @Override
    public void jumpPermissionPage(String permission) {
        // Without the permission, PermissionsPageUtils opens the permission page; with it,
        // EventOpenReadbook is posted so the reader opens.
        if (!PermissionsUtil.checkSelfPermission(this, permission)) {

            new PermissionsPageUtils(this).jumpPermissionPage();

        } else {
            EventBus.getDefault().post(new EventOpenReadbook());
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        // 3：存储权限请求
        if (requestCode == 3) {
            // grantResults can be empty when the request is interrupted; the resulting index error
            // is caught below.
            try {
                // 0 and -1 are the values of PackageManager.PERMISSION_GRANTED and
                // PERMISSION_DENIED.
                if (grantResults[0] == 0 && PermissionsUtil.checkSelfPermission(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        3)) {
                    //存储权限授权成功后打开阅读页面
                    EventBus.getDefault().post(new EventOpenReadbook());
                } else if (grantResults[0] == -1) {
                    // On denial, a dialog explains that storage access is required; this activity
                    // is passed in as its OnPermissionsListener.
                    new CheckPermissionsDialog(this, this, Manifest.permission.WRITE_EXTERNAL_STORAGE, "需要以下权限才能正常使用，\n否则无法正常使用", true).showDialg();

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Empty, so cancelling the permission dialog does nothing at this level.
     */
    @Override
    public void cancle() {

    }
}
