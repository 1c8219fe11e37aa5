// Stand-in for donkingliang's ConsecutiveScroller,
// com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout (library not served here).
// Written from the app's callers: a vertical layout whose children, stacked top to bottom, scroll
// as one; it reports vertical scrolls and scrolls a child to the top on request. Children are
// kept in an inner vertical LinearLayout of a NestedScrollView, so nested scrolling children
// (RecyclerView, WebView) take part in the scroll. As in the library, a list child is no taller
// than the layout and scrolls its own rows: the page scrolls first until the list is at the top,
// so a scroll of the list to a position brings that row to the top of the page.
package com.donkingliang.consecutivescroller;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

public class ConsecutiveScrollerLayout extends NestedScrollView {
    public static final int SCROLL_STATE_TOUCH_SCROLL = 1;
    public static final int SCROLL_STATE_FLING = 2;

    public interface OnScrollChangeListener {
        void onScrollChange(View v, int scrollY, int oldScrollY, int scrollState);
    }

    private final LinearLayout content;
    private boolean touching;
    private int viewportHeight;

    public ConsecutiveScrollerLayout(Context context) {
        this(context, null);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ConsecutiveScrollerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        content = new LinearLayout(context) {
            @Override
            protected void measureChildWithMargins(View child, int widthSpec, int widthUsed,
                                                   int heightSpec, int heightUsed) {
                if (child instanceof RecyclerView && viewportHeight > 0) {
                    heightSpec = MeasureSpec.makeMeasureSpec(viewportHeight, MeasureSpec.AT_MOST);
                    heightUsed = 0;
                }
                super.measureChildWithMargins(child, widthSpec, widthUsed, heightSpec, heightUsed);
            }
        };
        content.setOrientation(LinearLayout.VERTICAL);
        super.addView(content, -1, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void addView(View child) {
        addView(child, -1);
    }

    @Override
    public void addView(View child, int index) {
        ViewGroup.LayoutParams params = child.getLayoutParams();
        addView(child, index, params != null ? params
                : new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        addView(child, -1, params);
    }

    /** The layout's own children go into the inner column. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (child == content) {
            super.addView(child, index, params);
            return;
        }
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(params.width, params.height);
        if (params instanceof MarginLayoutParams) {
            MarginLayoutParams mp = (MarginLayoutParams) params;
            lp.setMargins(mp.leftMargin, mp.topMargin, mp.rightMargin, mp.bottomMargin);
        }
        content.addView(child, index, lp);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        viewportHeight = MeasureSpec.getSize(heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** The page scrolls down before a list child does. */
    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed, int type) {
        super.onNestedPreScroll(target, dx, dy, consumed, type);
        int rest = dy - consumed[1];
        int room = content.getHeight() - getHeight() - getScrollY();
        if (rest > 0 && room > 0) {
            int step = Math.min(rest, room);
            scrollBy(0, step);
            consumed[1] += step;
        }
    }

    @Override
    public boolean canScrollVertically(int direction) {
        if (super.canScrollVertically(direction)) return true;
        for (int i = 0; i < content.getChildCount(); i++) {
            View child = content.getChildAt(i);
            if (child instanceof RecyclerView && child.canScrollVertically(direction)) return true;
        }
        return false;
    }

    public void setOnVerticalScrollChangeListener(OnScrollChangeListener listener) {
        if (listener == null) {
            setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) null);
            return;
        }
        setOnScrollChangeListener((NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) ->
                listener.onScrollChange(v, scrollY, oldScrollY,
                        touching ? SCROLL_STATE_TOUCH_SCROLL : SCROLL_STATE_FLING));
    }

    /** Scrolls smoothly until the top of child (a descendant of this layout) is at the top. */
    public void scrollToChild(View child) {
        int top = 0;
        View view = child;
        while (view != null && view != content) {
            top += view.getTop();
            ViewParent parent = view.getParent();
            view = parent instanceof View ? (View) parent : null;
        }
        if (view == content) {
            smoothScrollTo(0, top);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        touching = action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
        return super.onTouchEvent(ev);
    }
}
