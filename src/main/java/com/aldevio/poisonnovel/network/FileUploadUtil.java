/*
 * Builds multipart upload parts: OkHttp RequestBody maps for a Retrofit part map, made from a file
 * map or from an object's fields by reflection, and a loopj RequestParams for a single image. For
 * file parts, the filename is placed inside the map key. That key becomes the quoted part name in
 * the Content-Disposition header, so the server sees both a name and a filename. Each RequestBody
 * is tagged with the multipart/form-data media type.
 */
package com.aldevio.poisonnovel.network;

import android.text.TextUtils;

import com.aldevio.networklib.utils.SerializedUtil;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FileUploadUtil {
    /**
     * 得到RequestBody格式的文件
     */
    public static Map<String, RequestBody> getRequestMap(Map<String, File> map) {
        Map<String, RequestBody> requestMap = new HashMap<>();
        for (Map.Entry<String, File> entry : map.entrySet()) {
            // Entries with an empty key or a null file are dropped without notice, so the result
            // can be smaller than the input map.
            if (!TextUtils.isEmpty(entry.getKey()) && entry.getValue() != null) {
                if (entry.getValue() instanceof File) {
                    File upload = entry.getValue();
                    // For key avatar and file a.png the key becomes avatar"; filename="a.png,
                    // which inside the quoted name yields name="avatar"; filename="a.png".
                    requestMap.put(entry.getKey() + "\"; filename=\"" + upload.getName(), RequestBody.create(MultipartBody.FORM, upload));
                } else {
                    requestMap.put(entry.getKey(), RequestBody.create(MultipartBody.FORM, (String) (Object) entry.getValue()));
                }
            }
        }
        return requestMap;
    }

    public static RequestParams upRequestParams(File file, String json) {
        RequestParams params = new RequestParams();
        try {
            // The file goes up under the name the caller gives in json. A missing file is only
            // logged, and the params are returned without the image part.
            params.put("imageFile", file, "application/octet-stream", json);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }
        return params;
    }

    /**
     * Map keys only decide whether an entry is kept. Two files with the same file name give the
     * same key, so only one of them survives in the result.
     */
    public static Map<String, RequestBody> getCircleRequestMap(Map<String, File> map) {
        Map<String, RequestBody> requestMap = new HashMap<>();
        for (Map.Entry<String, File> entry : map.entrySet()) {
            if (!TextUtils.isEmpty(entry.getKey()) && entry.getValue() != null) {
                if (entry.getValue() instanceof File) {
                    File upload = entry.getValue();
                    // Every file goes under the part name "imageFile", with its filename in the
                    // map key so each file keeps its own part.
                    requestMap.put("imageFile\"; filename=\"" + upload.getName(), RequestBody.create(MultipartBody.FORM, upload));
                }
            }
        }
        return requestMap;
    }

    /**
     * 把对象的字段转成RequestBody格式的表单
     */
    public static Map<String, RequestBody> getRequestMap(Object data) {
        Map<String, RequestBody> requestMap = new HashMap<>();
        // getDeclaredFields returns only fields declared on the object's own class, not inherited
        // ones, and setAccessible lets private fields be read.
        Field[] contents = data.getClass().getDeclaredFields();
        AccessibleObject.setAccessible(contents, true);
        for (Field field : contents) {
            try {
                // SerializedUtil gives a key and value pair for the field, or null to skip it. An
                // exception on one field is printed and the loop goes on with the next field.
                Object[] key_value = SerializedUtil.convertToRequestContent(data, field);
                if (key_value != null) {
                    String key = key_value[0].toString();
                    Object value = key_value[1];
                    if (value instanceof File) {
                        File upload = (File) value;
                        requestMap.put(key + "\"; filename=\"" + upload.getName(), RequestBody.create(MultipartBody.FORM, upload));
                    } else {
                        // Any other value goes up as a text part holding its toString form, under
                        // the plain key.
                        requestMap.put(key, RequestBody.create(MultipartBody.FORM, value.toString()));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return requestMap;
    }
}
