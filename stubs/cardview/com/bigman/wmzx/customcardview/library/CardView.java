// Stand-in for bigman's customcardview com.bigman.wmzx.customcardview.library.CardView (library
// not served here). Written from the app's callers (view bindings and layouts): a card container;
// it is androidx's CardView, so the card attributes of androidx's CardView apply.
package com.bigman.wmzx.customcardview.library;

import android.content.Context;
import android.util.AttributeSet;

public class CardView extends androidx.cardview.widget.CardView {
    public CardView(Context context) {
        super(context);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
