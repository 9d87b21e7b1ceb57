/*
 * Turns image host response bodies into whatever type the call declares, using a plain Gson
 * adapter. There is no envelope check, so any body that parses counts as success. No request
 * converter is supplied, so Retrofit asks other factories for request bodies.
 */
package com.aldevio.networklib.converter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson converter for the image host, whose upload answers are not wrapped in the API envelope.
 */
public class ImageConverterFactory extends Converter.Factory {
    private final Gson gson = new Gson();

    public static ImageConverterFactory create() {
        return new ImageConverterFactory();
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The adapter is looked up once, when Retrofit asks for this call type's converter, and is
        // then reused for every response of that type.
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                try {
                    return adapter.fromJson(value.charStream());
                } finally {
                    // Closing in finally releases the body even when parsing throws.
                    value.close();
                }
            }
        };
    }
}
