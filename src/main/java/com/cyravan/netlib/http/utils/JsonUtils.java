package com.cyravan.netlib.http.utils;

import app.json.adapter.DoubleAdapter;
import app.json.adapter.IntegerAdapter;
import app.json.adapter.LongAdapter;

import annotations.o0_2;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.u_2;

import java.lang.reflect.Type;

public class JsonUtils {
    /**
     * Each adapter is passed for both the boxed and the primitive class, since Gson treats Integer
     * and int as distinct types. One shared Gson instance can be used from any thread.
     */
    private static final Gson GSON = new GsonBuilder()
            .l(Integer.class, new IntegerAdapter())
            .l(int.class, new IntegerAdapter())
            .l(Double.class, new DoubleAdapter())
            .l(double.class, new DoubleAdapter())
            .l(Long.class, new LongAdapter())
            .l(long.class, new LongAdapter())
            .create();

    /**
     * fromJson
     *
     * @param json json
     * @param type type
     * @param <T>  <T>
     * @return <T>
     * @throws u_2 u_2
     */
    @o0_2
    public static <T> T fromJson(String json, Class<T> type) throws u_2 {
        return GSON.fromJson(json, type);
    }

    @o0_2
    public static <T> T fromJson(String json, Type type) throws u_2 {
        return GSON.fromJson(json, type);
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
