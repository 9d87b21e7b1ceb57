/*
 * Hands out Retrofit service proxies for the API host in URL, all sharing one lazily built OkHttp
 * client with 60 second timeouts. Every request passes an interceptor that adds the user agent,
 * the C device header and the session headers. The session headers are read from SharedInfo per
 * request, so updated values apply to the next call. Proxies are created on the first getService
 * call for an interface and cached by simple class name. Bodies go through MNConverterFactory, and
 * the RxJava 2 adapter lets service methods return RxJava types as well as Call.
 */
package com.aldevio.poisonnovel.network;

import com.aldevio.poisonnovel.common.AppConfig;
import android.os.Build;

import com.aldevio.networklib.converter.MNConverterFactory;
import com.aldevio.poisonnovel.util.ContextHolder;
import com.aldevio.poisonnovel.util.DeviceInfoUtils;
import com.aldevio.poisonnovel.util.share.SharedInfo;
import com.orhanobut.logger.Logger;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.TreeMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

public class MNClient {
    private static final String URL = AppConfig.server("https://api.novel-reader.example/");
    private Retrofit retrofit;
    private static final int DEFAULT_TIMEOUT = 60;
    /**
     * Cache of proxies keyed by simple class name; interfaces sharing a simple name would collide
     * here.
     */
    private static TreeMap<String, Object> serviceMap;

    /**
     * Holder idiom: the client is constructed only when getInstance first touches this class, and
     * the JVM runs that once.
     */
    private static class MNClientInstance {
        static MNClient instance = new MNClient();
    }

    private MNClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.readTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.writeTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.connectTimeout(DEFAULT_TIMEOUT, TimeUnit.SECONDS);
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // Header values are looked up on every request, and an absent session value
                // becomes an empty string.
                Request.Builder builder = request.newBuilder()
                        .addHeader("User-Agent", getUserAgent())
                        .addHeader("C", getHeaderC())
                        .addHeader("X-I", (String) SharedInfo.getInstance().getValue("X-I", ""))
                        .addHeader("X-S", (String) SharedInfo.getInstance().getValue("X-S", ""))
                        .addHeader("X-SSID", (String) SharedInfo.getInstance().getValue("X-SSID", ""))
                        .addHeader("Set-Cookie", (String) SharedInfo.getInstance().getValue("Set-Cookie", ""));
                request = builder.build();
                return chain.proceed(request);
            }
        });
        // Connection failures are retried by OkHttp before the call fails.
        builder.retryOnConnectionFailure(true);
        retrofit = new Retrofit.Builder()
                .baseUrl(URL)
                .client(builder.build())
                .addConverterFactory(MNConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    public static String getUserAgent() {
        String userAgent = String.format("%s/%s (Linux; Android %s; %s Build/%s)", "火星小说",
                DeviceInfoUtils.getVersionName(ContextHolder.getContext()), Build.VERSION.RELEASE, Build.MANUFACTURER, Build.ID);
        try {
            // URL-encoding keeps the header ASCII, which OkHttp requires; spaces become + and
            // slashes become %2F.
            userAgent = URLEncoder.encode(userAgent, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return userAgent;
    }

    /**
     * @return 读取C头信息
     */
    public static String getHeaderC() {
        // Example with model M, release 9, API 28:
        // android/model:M,SDK:Android9(API28)-huoxing/<version>/<channel>/<IMEI>.
        String header = "android/";//终端类型
        header += "model:" + Build.MODEL + ",";//硬件型号
        header += "SDK:Android" + Build.VERSION.RELEASE + "(API" + Build.VERSION.SDK_INT + ")-";//系统版本
        header += "huoxing" + "/";//项目名称
        header += DeviceInfoUtils.getVersionName(ContextHolder.getContext()) + "/";//版本名
        header += DeviceInfoUtils.getAppMetaData(ContextHolder.getContext(), "UMENG_CHANNEL") + "/";//渠道号
        header += DeviceInfoUtils.getIMEI(ContextHolder.getContext());
        return header;
    }

    /**
     * The first call for an interface builds the proxy on the singleton's Retrofit and logs it;
     * later calls return the cached object.
     */
    public static <T> T getService(Class<T> classz) {
        if (getServiceMap().containsKey(classz.getSimpleName())) {
            return (T) getServiceMap().get(classz.getSimpleName());
        }

        Logger.w("MNClient", "need to create a new " + classz.getSimpleName());
        Object object = getInstance().retrofit.create(classz);
        getServiceMap().put(classz.getSimpleName(), object);
        return (T) object;
    }

    private static TreeMap<String, Object> getServiceMap() {
        if (serviceMap == null) {
            serviceMap = new TreeMap<>();
        }
        return serviceMap;
    }

    private static MNClient getInstance() {
        return MNClientInstance.instance;
    }

}
