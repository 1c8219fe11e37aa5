/*
 * Holds a layout with no child views referenced, so the binding carries only its root, which may
 * be any View type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.suncars.suncar.R;

import java.util.Objects;

public final class LyNullBinding implements ViewBinding {
    @NonNull
    private final View rootView;

    private LyNullBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static LyNullBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LyNullBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflation follows the same order as in the other holders: the parent only supplies
        // layout params, and attaching needs a non-null parent.
        View root = inflater.inflate(R.layout.ly_null, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LyNullBinding bind(@NonNull View rootView) {
        // With no child lookups and no cast, a null root is the only failure case. It raises a
        // NullPointerException whose message is rootView.
        Objects.requireNonNull(rootView, "rootView");
        return new LyNullBinding(rootView);
    }
}
