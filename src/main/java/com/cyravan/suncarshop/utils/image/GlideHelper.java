package com.cyravan.suncarshop.utils.image;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import annotations.g1_2;
import annotations.m0_2;
import annotations.o0_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;

import java.io.File;

/**
 * Static pass-through to Glide; the private constructor prevents instances.
 */
public final class GlideHelper {

    private GlideHelper() {
    }

    @SuppressLint("VisibleForTests")
    @g1_2
    public static void tearDown() {
        Glide.d();
    }

    @m0_2
    public static Glide getGlide(@m0_2 Context context) {
        return Glide.e(context);
    }

    @o0_2
    public static File getPhotoCacheDir(@m0_2 Context context) {
        return Glide.l(context);
    }

    @o0_2
    public static File getPhotoCacheDir(@m0_2 Context context, @m0_2 String cacheName) {
        return Glide.getPhotoCacheDir(context, cacheName);
    }

    @SuppressLint("VisibleForTests")
    @g1_2
    public static void init(@m0_2 Context context, @m0_2 GlideBuilder builder) {
        Glide.init(context, builder);
    }

    @Deprecated
    @SuppressLint("VisibleForTests")
    @g1_2
    public static void init(Glide glide) {
        Glide.init(glide);
    }

    /** Visible for testing. */
    @SuppressLint("VisibleForTests")
    @g1_2
    public static void resetGlide() {
        Glide.y();
    }


    /**
     * Each with() overload casts Glide's result to GlideRequests, so a request manager of any
     * other type throws ClassCastException. Requests follow the lifecycle of the given activity,
     * fragment or view.
     */
    @m0_2
    public static GlideRequests with(@m0_2 android.app.Activity activity) {
        return (GlideRequests) Glide.with(activity);
    }

    @Deprecated
    @m0_2
    public static GlideRequests with(@m0_2 android.app.Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    @m0_2
    public static GlideRequests with(@m0_2 Context context) {
        return (GlideRequests) Glide.E(context);
    }

    @m0_2
    public static GlideRequests with(@m0_2 View view) {
        return (GlideRequests) Glide.with(view);
    }

    @m0_2
    public static GlideRequests with(@m0_2 androidx.fragment.app.Fragment fragment) {
        return (GlideRequests) Glide.with(fragment);
    }

    @m0_2
    public static GlideRequests with(@m0_2 FragmentActivity activity) {
        return (GlideRequests) Glide.with(activity);
    }
}
