/*
 * Screen helpers: a synthetic swipe that feeds DOWN, MOVE and UP events to a view; navigation bar
 * detection and height; real, content and resource-reported screen sizes; window dimming; and dp,
 * px and sp conversions. getContentHeight subtracts getNavigationBarHeight from
 * getRealScreenHeight. getNavigationBarHeight returns a non-zero height only when the system
 * dimension exists and both private checks pass. simulateSwipe reads SWIPE_MODE_CONSTANT to choose
 * between a slow, even swipe and a short, accelerating one.
 */
package com.cyravan.suncarshop.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.SystemClock;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ScreenUtils {


    /**
     * Events go straight to view.onTouchEvent, 20 ms apart, each step moving toward (x2, y2) and
     * snapping to it once passed. Example: a swipe from y 1000 to 0 with x fixed gives offsetY of
     * about -8.62 per step. The default mode takes up to 116 steps, about 2.3 s. Constant mode
     * takes at most 10 steps, with an extra offset of -20, then -90, -160 and so on added each
     * step.
     */
    public static void simulateSwipe(View view, int mode,
                                     float x1, float y1, float x2, float y2) {
        if (view == null) {
            return;
        }

        LogUtils.eTag("ScreenUtils", "moving：p1->" + x1 + "," + y1 + ";" + "p2->" + x2 + "," + y2);
        long downTime = SystemClock.uptimeMillis();
        long eventTime = downTime;

        //calc offset, unit is pix
        float offsetX = (x2 - x1) / 116f;
        float offsetY = (y2 - y1) / 116f;

        //whether is up to down swipe
        boolean isUpToDown = (offsetX < 0) || (offsetY < 0);
        //direction of each axis, a still axis follows the shared flag
        boolean isXDecreasing = offsetX != 0 ? offsetX < 0 : isUpToDown;
        // A still axis takes the shared direction, so the extra offset that pushes it off target
        // is caught by the bound check and snapped back.
        boolean isYDecreasing = offsetY != 0 ? offsetY < 0 : isUpToDown;
        //whether is vertical or horizontal direction
        boolean isVertical = Math.abs(offsetY) > Math.abs(offsetX);

        //calc step, change pix in each step
        int dynamicOffset = 0;
        float swipeSteps = 116f;

        //gradient scroll
        if (mode == SWIPE_MODE_CONSTANT) {
            swipeSteps = 10f;

            if (isUpToDown) {
                dynamicOffset -= 20;
            } else {
                dynamicOffset += 20;
            }
        }

        MotionEvent event = MotionEvent.obtain(downTime, eventTime, MotionEvent.ACTION_DOWN, x1, y1, 0);
        view.onTouchEvent(event);
        List<MotionEvent> moveMotionEventList = new ArrayList<>();

        boolean childOver = false;
        for (int i = 0; i < swipeSteps; i++) {
            eventTime += 20;

            //change finger move velocity
            x1 += offsetX + dynamicOffset;
            y1 += offsetY + dynamicOffset;

            //check out of bound
            //up -> down
            if ((isXDecreasing && x1 < x2) || (!isXDecreasing && x1 > x2)) {
                childOver = !isVertical;

                x1 = x2;
            }

            if ((isYDecreasing && y1 < y2) || (!isYDecreasing && y1 > y2)) {
                childOver = isVertical;

                y1 = y2;
            }

            MotionEvent moveMotionEvent = obtainMoveEvent(downTime, eventTime, x1, y1);
            moveMotionEventList.add(moveMotionEvent);

            view.onTouchEvent(moveMotionEvent);

            if (mode == SWIPE_MODE_CONSTANT) {
                //dynamic offset
                if (isUpToDown) {
                    dynamicOffset -= 70;
                } else {
                    dynamicOffset += 70;
                }
            }

            // Stops once the main axis reaches its target, and the UP event is sent at that point.
            if (childOver) {
                break;
            }

        }

        MotionEvent upEvent = MotionEvent.obtain(downTime, eventTime, MotionEvent.ACTION_UP, x1, y1, 0);
        view.onTouchEvent(upEvent);

        // Every obtained event is recycled only after the UP event has been delivered; that is why
        // the moves are kept in a list.
        event.recycle();
        for (MotionEvent moveMotionEvent : moveMotionEventList) {
            moveMotionEvent.recycle();
        }
        upEvent.recycle();
    }

    private static MotionEvent obtainMoveEvent(long downTime, long eventTime, float x, float y) {
        return MotionEvent.obtain(downTime, eventTime, MotionEvent.ACTION_MOVE, x, y, 0);
    }

    private static boolean hasNavigationBar(Activity context) {
        Display d = context.getWindowManager().getDefaultDisplay();

        DisplayMetrics realDisplayMetrics = new DisplayMetrics();
        d.getRealMetrics(realDisplayMetrics);

        int realHeight = realDisplayMetrics.heightPixels;
        int realWidth = realDisplayMetrics.widthPixels;

        DisplayMetrics displayMetrics = new DisplayMetrics();
        d.getMetrics(displayMetrics);

        int displayHeight = displayMetrics.heightPixels;
        int displayWidth = displayMetrics.widthPixels;

        // Real metrics include system decorations and getMetrics excludes them, so any difference
        // in width or height counts as a bar.
        return (realWidth - displayWidth) > 0 || (realHeight - displayHeight) > 0;
    }

    /**
     * 获取栏的高度
     */
    public static int getNavigationBarHeight(Activity activity) {
        Resources resources = activity.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android");
        int navigationBarHeight = 0;
        // The height is reported only when the resource exists and the bar is both present and
        // currently shown; otherwise the result is 0.
        if (resourceId > 0 && hasNavigationBar(activity) && isNavigationBarShown(activity)) {
            navigationBarHeight = resources.getDimensionPixelSize(resourceId);
        }
        return navigationBarHeight;
    }

    /**
     * activity 获取真实高度
     */
    public static int getRealScreenHeight(Activity activity) {
        if (activity == null) return 0;
        Display display = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        display.getRealMetrics(metrics);
        return metrics.heightPixels;
    }

    public static int getScrollOffset(RecyclerView recyclerView, LinearLayoutManager layoutManager) {
        if (layoutManager == null) {
            // Falls back to the view's own manager; a cast failure throws ClassCastException if it
            // is not a LinearLayoutManager.
            layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
        }
        int offset = 0;
        if (layoutManager != null) {
            int position = layoutManager.findFirstVisibleItemPosition();
            View firstVisibleChildView = layoutManager.findViewByPosition(position);
            if (firstVisibleChildView != null) {
                int itemHeight = firstVisibleChildView.getHeight();
                // Assumes every item is as tall as the first visible one: position 3, height 200
                // and top -50 give 650.
                offset = (position) * itemHeight - firstVisibleChildView.getTop();
            }
        }
        return offset;
    }

    /**
     * 判断是否有虚拟按键栏
     */
    private static boolean isNavigationBarShown(Activity activity) {
        Display display = activity.getWindow().getWindowManager().getDefaultDisplay();
        Point realSize = new Point();
        display.getRealSize(realSize);
        View decorView = activity.getWindow().getDecorView();
        int orientation = activity.getResources().getConfiguration().orientation;
        //横屏比较内容宽度，竖屏比较可见区域底部
        if (Configuration.ORIENTATION_LANDSCAPE == orientation) {
            View contentView = decorView.findViewById(android.R.id.content);
            return realSize.x != contentView.getWidth();
        } else {
            Rect rect = new Rect();
            decorView.getWindowVisibleDisplayFrame(rect);
            return rect.bottom != realSize.y;
        }
    }

    /**
     * 变暗背景
     *
     * @param act 上下文
     */
    public static void dimBackground(Activity act) {
        WindowManager.LayoutParams params = act.getWindow()
                .getAttributes();
        // Dims the whole window to 70% opacity. restoreBackground sets it back to 1.
        params.alpha = 0.7f;
        act.getWindow().setAttributes(params);
    }

    /**
     * 恢复正常
     *
     * @param act 上下文
     */
    public static void restoreBackground(Activity act) {
        WindowManager.LayoutParams params = act.getWindow()
                .getAttributes();
        params.alpha = 1f;
        act.getWindow().setAttributes(params);
    }

    public static float getDensity(Context context) {
        return context.getResources().getDisplayMetrics().density;
    }

    public static int getScreenHeight(Context context) {
        // Taken from resource metrics, which can leave out system bars, unlike
        // getRealScreenHeight.
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    @Deprecated
    public static int getScreenHeightLegacy(Context context) {
        return getScreenHeight(context);
    }

    @Deprecated
    public static int getScreenWidthLegacy(Context context) {
        return getScreenWidth(context);
    }

    public static float px2dp(Context context, float pxValue) {
        // A null context yields -1 rather than a size.
        if (context == null) return -1;
        final float scale = context.getResources().getDisplayMetrics().density;
        // At density 3.0, 90 px gives 30 dp.
        return (pxValue / scale);
    }


    public static float px2dpFloat(Context context, float pxValue) {
        return ScreenUtils.px2dp(context, pxValue);
    }

    public static int dp2px(Context context, float dpValue) {
        if (context == null) return -1;
        float scale = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating to round: 10 dp at density 2.625 gives 26.75, which becomes
        // 26.
        return (int) (dpValue * scale + 0.5f);
    }

    public static float dp2pxFloat(Context context, float dpValue) {
        if (context == null) return -1;
        // Unlike dp2px, the value is not rounded.
        return dpValue * getDensity(context);
    }

    public static int sp2px(Context context, float spValue) {
        // scaledDensity also reflects the user's font size setting, so sp results can differ from
        // dp.
        final float scale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scale + 0.5f);
    }

    /**
     * 获取内容高度
     */
    public static int getContentHeight(Activity activity) {
        return getRealScreenHeight(activity) - getNavigationBarHeight(activity);
    }

    /**
     * 常量
     */
    public static final int SWIPE_MODE_CONSTANT = 1;
}
