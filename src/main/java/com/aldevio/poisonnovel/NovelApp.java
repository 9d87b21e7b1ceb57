/*
 * Sets up services for the whole process when the application starts, and keeps a few values that
 * other parts of the app share. onCreate first stores itself in a static field. It then
 * initializes ContextHolder, SharedInfo, DBManager, FileUtils, logging, AutoLayout, LeakCanary,
 * screen size, Picasso, the uncaught-exception handler, ZoomMediaLoader and UMConfigure, in that
 * order. Width and height are public statics filled from display metrics. The remaining fields are
 * plain holders accessed through getters and setters, and they stay null until set.
 */
package com.aldevio.poisonnovel;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;

import com.aldevio.poisonnovel.common.Constant;
import com.aldevio.poisonnovel.common.LifecycleApplication;
import com.aldevio.poisonnovel.db.DBManager;
import com.aldevio.poisonnovel.module.readabout.bean.BookMasterBean;
import com.aldevio.poisonnovel.module.splash.dataModel.BannerRec;
import com.aldevio.poisonnovel.module.user.dataModel.NoobRec;
import com.aldevio.poisonnovel.util.ContextHolder;
import com.aldevio.poisonnovel.util.FileUtils;
import com.aldevio.poisonnovel.util.UnCrashThread;
import com.aldevio.poisonnovel.util.autolayout.AutoLayout;
import com.aldevio.poisonnovel.util.pictrue.TestImageLoader;
import com.aldevio.poisonnovel.util.share.SharedInfo;
import com.jakewharton.picasso.OkHttp3Downloader;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.previewlibrary.ZoomMediaLoader;
import com.squareup.leakcanary.LeakCanary;
import com.squareup.leakcanary.RefWatcher;
import com.squareup.picasso.LruCache;
import com.umeng.commonsdk.UMConfigure;

import java.io.File;
import java.util.concurrent.Executors;

import okhttp3.Cache;

public class NovelApp extends LifecycleApplication {
    private NoobRec newbieRec;
    private Bitmap bitmap;
    private BannerRec activity;
    public static int height;
    public static int width;
    private RefWatcher refWatcher;
    /**
     * Stays null until onCreate runs, so getInstance returns null to anything that calls it before
     * the application is created.
     */
    private static NovelApp instance;

    private BookMasterBean shareStoryVo;

    public BookMasterBean getShareStoryVo() {
        return shareStoryVo;
    }

    public void setShareStoryVo(BookMasterBean shareStoryVo) {
        this.shareStoryVo = shareStoryVo;
    }

    public static NovelApp getInstance() {
        return instance;
    }

    public static RefWatcher getRefWatcher(Context context) {
        // Casts the context's application context to NovelApp, so this throws ClassCastException
        // under any other Application class. It returns null before onCreate has run.
        NovelApp application = (NovelApp) context.getApplicationContext();
        return application.refWatcher;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first because ContextHolder.init and initRestart both read this static field.
        // Set any later, they would receive null.
        instance = this;
        ContextHolder.init(instance);
        SharedInfo.init("comment_setting");
        DBManager.getInstance().init(instance);
        initData();
        initLogger();
        AutoLayout.init().width(375).multiple(1);
        //内存泄漏检测
        refWatcher = LeakCanary.install(this);
        initAppInfo();
        //缓存
        initPicasso();
        initRestart();
        ZoomMediaLoader.getInstance().init(new TestImageLoader());
        UMConfigure.preInit(this, null, null);
    }

    private void initPicasso() {
        com.squareup.picasso.Picasso.Builder builder = new com.squareup.picasso.Picasso.Builder(this);
        // The memory cache is capped at 5 * 1024 * 1024 = 5,242,880 bytes, and loading runs on a
        // fixed pool of 8 threads.
        builder.memoryCache(new LruCache(5 * 1024 * 1024));
        builder.executor(Executors.newFixedThreadPool(8));
        File folder = FileUtils.getFolder(Constant.PIC_CACHE_PATH);//创建自己的目录。
        long size = Runtime.getRuntime().maxMemory();
        okhttp3.OkHttpClient client = new okhttp3.OkHttpClient.Builder()
                .cache(new Cache(folder, size / 8))
                .build();
        //设置缓存的client
        builder.downloader(new OkHttp3Downloader(client));
        // Picasso lets the singleton be set only once and throws IllegalStateException if a
        // default instance already exists. This must therefore run before any code asks for
        // Picasso's default instance.
        com.squareup.picasso.Picasso.setSingletonInstance(builder.build());
    }

    private void initAppInfo() {
        DisplayMetrics dm = getResources().getDisplayMetrics();
        width = dm.widthPixels;
        // These pixel sizes are read from the display at startup, so they reflect the orientation
        // the device had at that moment.
        height = dm.heightPixels;
    }

    private void initData() {
        FileUtils.instance(this);
    }

    private void initLogger() {
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)
                .methodCount(0)
                .methodOffset(3)
                .tag("Novel")   // (Optional) Global tag for every log. Default PRETTY_LOGGER
                .build();
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy));
    }

    private void initRestart() {
        final Thread.UncaughtExceptionHandler restartHandler = new UnCrashThread(instance);
        // Becomes the handler for every thread that has no uncaught-exception handler of its own.
        Thread.setDefaultUncaughtExceptionHandler(restartHandler);
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // The trim level goes only to the superclass. This override just asks the VM for a garbage
        // collection, which the VM may ignore, and logs the event.
        System.gc();
        Logger.e("----------------》onTrimMemory《-------------------");
    }

    public NoobRec getNewbieRec() {
        return newbieRec;
    }

    public void setNewbieRec(NoobRec newbieRec) {
        this.newbieRec = newbieRec;
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Logger.e("----------------》onLowMemory《-------------------");
        System.gc();
    }

    public BannerRec getActivity() {
        return activity;
    }

    public void setActivity(BannerRec activity) {
        this.activity = activity;
    }

    public Bitmap getShareBitmap() {
        return bitmap;
    }

    public void setShareBitmap(Bitmap bitmap) {

        this.bitmap = bitmap;
    }
}
