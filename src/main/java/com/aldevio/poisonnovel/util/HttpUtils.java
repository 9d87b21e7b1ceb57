/*
 * Keeps one shared AsyncHttpClient that is set up once when the class loads, and passes GET and
 * POST calls to it so every request shares its cookies, timeouts and default headers. The static
 * initializer reads NovelApp's application context and stored values from SharedInfo, so both must
 * be ready before this class is first touched. setHeader records each header in a map and also
 * adds it to the client, while removeXiAndXs removes two headers from the client only.
 */
package com.aldevio.poisonnovel.util;

import android.content.Context;

import com.aldevio.poisonnovel.NovelApp;
import com.aldevio.poisonnovel.network.MNClient;
import com.aldevio.poisonnovel.util.share.SharedInfo;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.BinaryHttpResponseHandler;
import com.loopj.android.http.JsonHttpResponseHandler;
import com.loopj.android.http.PersistentCookieStore;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.ResponseHandlerInterface;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.HttpEntity;

public class HttpUtils {

	/**
	 * Port 80 is used for plain HTTP and port 443 for HTTPS.
	 */
	private static AsyncHttpClient client = new AsyncHttpClient(false, 80, 443);
	private static HashMap<String,String> headers;

	static {
		// Cookies are stored through the application context, so they outlast a single activity.
		PersistentCookieStore myCookieStore = new PersistentCookieStore(NovelApp.getInstance().getApplicationContext());

		client.setTimeout(10 * 1000);
        // 开启URLEncoding自动编码
        client.setURLEncodingEnabled(true);
        client.setMaxConnections(80);
        client.setConnectTimeout(10 * 1000);
        client.setCookieStore(myCookieStore);

        client.addHeader("Connection", "Keep-Alive");
		client.addHeader("Accept-Encoding", "gzip");
        // 数据交互的头
        client.addHeader("User-Agent", MNClient.getUserAgent());
		client.addHeader("C", MNClient.getHeaderC());
		// Each stored value falls back to an empty string, and the cast needs the stored value to
		// be a String.
		client.addHeader("X-I", (String) SharedInfo.getInstance().getValue("X-I", ""));
		client.addHeader("X-S", (String) SharedInfo.getInstance().getValue("X-S", ""));
		client.addHeader("X-SSID", (String) SharedInfo.getInstance().getValue("X-SSID", ""));
		client.addHeader("Set-Cookie", (String) SharedInfo.getInstance().getValue("Set-Cookie", ""));
		// Going through setHeader also puts "C" into the headers map, so getHeader returns a
		// non-null map once the class has loaded.
		HttpUtils.setHeader("C", MNClient.getHeaderC());
	}

	public static synchronized AsyncHttpClient getHttpClient() {
		return client;
	}
	
	public static void get(String url, AsyncHttpResponseHandler handler) {
		
		client.get(url, handler);
	}

	public static void get(String url, RequestParams params, AsyncHttpResponseHandler handler) {

		client.get(url, params, handler);
	}
	
	public static void get(String url, JsonHttpResponseHandler handler) {

		client.get(url, handler);
	}
	
	public static void get(String url, RequestParams params, JsonHttpResponseHandler handler) {

		client.get(url, params, handler);
	}

	/**
	 * Unlike the void get overloads, this returns the RequestHandle so the caller can track or
	 * cancel the request.
	 */
	public static RequestHandle getJson(String url, RequestParams params, JsonHttpResponseHandler handler) {
		return client.get(url, params, handler);
	}
	
	public static void get(String url, BinaryHttpResponseHandler responseHandler) {
		
		client.get(url, responseHandler);
	}

	public static RequestHandle post(Context context, String url, HttpEntity entity,
			ResponseHandlerInterface responseHandler) {
		// The content type is fixed to application/json, and postHTML lets the caller choose it
		// instead.
		return client.post(context, url, entity,"application/json", responseHandler);
	}

	public static RequestHandle postHTML(Context context, String url, HttpEntity entity, String contentType,
								 ResponseHandlerInterface responseHandler) {
		return client.post(context, url, entity, contentType, responseHandler);
	}
	
	public static RequestHandle post(String url, RequestParams params, ResponseHandlerInterface responseHandler) {
		return client.post(url, params, responseHandler);
	}
	
	public static RequestHandle updateImage(String url, RequestParams params, ResponseHandlerInterface handler) {
		
        return client.post(url, params, handler);
	}
	
	public static AsyncHttpClient getClient() {
		return client;
	}

	public static HashMap<String,String> getHeader(){
		return headers;
	}

	public static void setHeader(String key,String value){
		// The map is created on the first call, which is the call from the static initializer.
		if(headers == null){
			headers = new HashMap<>();
		}
		headers.put(key, value);
		client.addHeader(key,value);
	}

	public static void setHeaders(Map<String, String> params){
		// A null map is ignored and adds no headers.
		if(params == null){
			return;
		}
		for(Map.Entry<String, String> entry : params.entrySet()) {
			setHeader(entry.getKey(),entry.getValue());
		};
	}
	
	/**
	 * Only the client loses these headers, so any "X-I" or "X-S" entries added through setHeader
	 * stay in the map.
	 */
	public static void removeXiAndXs(){
		client.removeHeader("X-I");
		client.removeHeader("X-S");
	}
}
