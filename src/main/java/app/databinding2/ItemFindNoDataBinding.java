/*
 * Wraps the item_find_no_data layout, whose root is itself a single text view. There are no
 * children to look up, so bind only checks for null and casts. Unlike the other bindings, it
 * cannot fail with a missing-id exception.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.suncars.suncar.R;

public final class ItemFindNoDataBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    /**
     * Refers to the very same object as rootView, because the layout's root is the text.
     */
    @NonNull
    public final AppCompatTextView text;

    private ItemFindNoDataBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView text) {
        this.rootView = rootView;
        this.text = text;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFindNoDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFindNoDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the root text view itself is returned.
        View root = inflater.inflate(R.layout.item_find_no_data, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFindNoDataBinding bind(@NonNull View rootView) {
        // An explicit null check, separate from the @NonNull marker, so a null argument fails with
        // the message "rootView".
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Passes the same view twice, as root and as text. The cast throws ClassCastException if
        // the root is not an AppCompatTextView.
        return new ItemFindNoDataBinding((AppCompatTextView) rootView, (AppCompatTextView) rootView);
    }
}
