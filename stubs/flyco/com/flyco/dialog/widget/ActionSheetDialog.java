// Stand-in for FlycoDialog's com.flyco.dialog.widget.ActionSheetDialog (library not served here).
// Written from the app's callers: a bottom sheet with an optional title, a list of items and a
// cancel button; an item tap goes to the OnOperItemClickL, the cancel button dismisses.
package com.flyco.dialog.widget;

import android.app.Dialog;
import android.os.Bundle;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.flyco.dialog.listener.OnOperItemClickL;

/**
 * The sheet appears without the slide-in from the bottom that FlycoDialog's action sheet plays
 * when it is shown. The view behind it is not animated either. The sheet is built once in onCreate
 * and placed at the bottom of the window.
 */
public class ActionSheetDialog extends Dialog {
    private final String[] items;
    private boolean titleShow = true;
    private String title = "提示";
    private int itemTextColor = Color.parseColor("#44A2FF");
    private int cancelTextColor = Color.parseColor("#44A2FF");
    private int lvBgColor = Color.parseColor("#ddffffff");
    private OnOperItemClickL onOperItemClickL;

    /** animateView, the view behind the sheet, is not animated here (may be null). */
    public ActionSheetDialog(Context context, String[] items, View animateView) {
        super(context);
        this.items = items;
    }

    public ActionSheetDialog isTitleShow(boolean isTitleShow) {
        this.titleShow = isTitleShow;
        return this;
    }

    public ActionSheetDialog itemTextColor(int itemTextColor) {
        this.itemTextColor = itemTextColor;
        return this;
    }

    public ActionSheetDialog cancelTextColor(int cancelTextColor) {
        this.cancelTextColor = cancelTextColor;
        return this;
    }

    public ActionSheetDialog lvBgColor(int lvBgColor) {
        this.lvBgColor = lvBgColor;
        return this;
    }

    public void setOnOperItemClickL(OnOperItemClickL onOperItemClickL) {
        this.onOperItemClickL = onOperItemClickL;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context context = getContext();
        float density = context.getResources().getDisplayMetrics().density;
        int pad = (int) (10 * density);
        int itemHeight = (int) (48 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, pad);

        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        // This is a flat colour fill, so the sheet and the cancel button have square corners here,
        // while FlycoDialog draws them rounded.
        body.setBackgroundColor(lvBgColor);
        if (titleShow) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setGravity(Gravity.CENTER);
            titleView.setTextColor(Color.parseColor("#8F8F8F"));
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            titleView.setMinHeight(itemHeight);
            body.addView(titleView);
        }
        ListView listView = new ListView(context);
        listView.setAdapter(new ArrayAdapter<String>(context, android.R.layout.simple_list_item_1, items) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView tv = (TextView) super.getView(position, convertView, parent);
                tv.setGravity(Gravity.CENTER);
                tv.setTextColor(itemTextColor);
                tv.setMinHeight(itemHeight);
                return tv;
            }
        });
        listView.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            if (onOperItemClickL != null) {
                onOperItemClickL.onOperItemClick(parent, view, position, id);
            }
        });
        body.addView(listView);
        root.addView(body);

        TextView cancel = new TextView(context);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setTextColor(cancelTextColor);
        cancel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        cancel.setBackgroundColor(lvBgColor);
        cancel.setMinHeight(itemHeight);
        cancel.setOnClickListener(v -> dismiss());
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        cancelParams.topMargin = pad;
        root.addView(cancel, cancelParams);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }
}
