/*
 * Parses API host responses with Gson, and turns any HttpResult envelope whose code is not 200
 * into an ApiException thrown from inside the converter. Because ApiException extends IOException,
 * Retrofit reports it the way it reports a network failure, not as a normal response. Request
 * bodies are serialized to JSON with the same Gson instance.
 */
package com.aldevio.networklib.converter;

import com.aldevio.networklib.entity.HttpResult;
import com.aldevio.networklib.exception.ApiException;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson converter for the API host: an envelope whose code is not 200 fails the call with an
 * ApiException, so the callback's failure path handles it.
 */
public class MNConverterFactory extends Converter.Factory {
    /**
     * The content type sent with every JSON request body.
     */
    private static final MediaType JSON = MediaType.parse("application/json; charset=UTF-8");
    private final Gson gson;

    private MNConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static MNConverterFactory create() {
        return new MNConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                try {
                    Object result = adapter.fromJson(value.charStream());
                    // Only envelope types are checked. For example, {"code": 401, "msg": "x"}
                    // parsed as an HttpResult throws an ApiException with the message "401: x",
                    // while code 200 returns the envelope. A plain model type is returned as
                    // parsed.
                    if (result instanceof HttpResult && !((HttpResult) result).isSuccess()) {
                        throw new ApiException((HttpResult) result);
                    }
                    return result;
                } finally {
                    // This runs on both the return path and the throw path, so the body is always
                    // closed.
                    value.close();
                }
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        // A converter is returned for every type, with no check of annotations, so every request
        // body Retrofit asks this factory for is sent as JSON.
        return new Converter<Object, RequestBody>() {
            @Override
            public RequestBody convert(Object value) {
                return RequestBody.create(JSON, gson.toJson(value));
            }
        };
    }
}
