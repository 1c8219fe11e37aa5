package com.cyravan.netlib.http.utils;

import app.json.adapter.DoubleAdapter;
import app.json.adapter.IntegerAdapter;
import app.json.adapter.LongAdapter;

import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;

import java.lang.reflect.Type;

public class JsonUtils {
    /**
     * Each adapter is passed for both the boxed and the primitive class, since Gson treats Integer
     * and int as distinct types. One shared Gson instance can be used from any thread.
     */
    private static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(Integer.class, new IntegerAdapter())
            .registerTypeAdapter(int.class, new IntegerAdapter())
            .registerTypeAdapter(Double.class, new DoubleAdapter())
            .registerTypeAdapter(double.class, new DoubleAdapter())
            .registerTypeAdapter(Long.class, new LongAdapter())
            .registerTypeAdapter(long.class, new LongAdapter())
            .create();

    /**
     * fromJson
     *
     * @param json json
     * @param type type
     * @param <T>  <T>
     * @return <T>
     * @throws JsonSyntaxException JsonSyntaxException
     */
    @Nullable
    public static <T> T fromJson(String json, Class<T> type) throws JsonSyntaxException {
        return GSON.fromJson(json, type);
    }

    @Nullable
    public static <T> T fromJson(String json, Type type) throws JsonSyntaxException {
        return GSON.fromJson(json, type);
    }

    /** The shared Gson, also the converter of the Retrofit client. */
    public static Gson getGson() {
        return GSON;
    }

    /**
     * toJson
     *
     * @param src src
     * @return String
     */
    public static String toJson(Object src) {
        return GSON.toJson(src);
    }
}
