/*
 * Adds nothing to LinearLayout; its one constructor takes XML attributes, as layout inflation
 * calls it.
 */
package com.cyravan.suncarshop.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Root LinearLayout of the order forms.
 */
public class CustomLinearLayout extends LinearLayout {

    public CustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
