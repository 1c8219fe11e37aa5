/*
 * Upper-cases displayed text using the locale read once when the method object is created, so
 * later locale changes do not affect it.
 */
package app.ui.text;

import android.content.Context;
import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.annotation.RestrictTo;

import java.util.Locale;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class AllCapsTransformationMethod implements TransformationMethod {
    private Locale locale;

    public AllCapsTransformationMethod(Context context) {
        locale = context.getResources().getConfiguration().locale;
    }

    @Override
    public CharSequence getTransformation(CharSequence source, View view) {
        // A null source maps to null, and any styled spans are lost because the text passes
        // through toString.
        return source != null ? source.toString().toUpperCase(locale) : null;
    }

    /**
     * Focus changes need no handling because the result depends only on the source text.
     */
    @Override
    public void onFocusChanged(View view, CharSequence sourceText, boolean focused, int direction, Rect previouslyFocusedRect) {
    }

}
