/*
 * Wraps the item_img layout, which consists of a single RoundedImageView. inflate creates that
 * view and bind returns it as both the root and the image field, with no child lookup.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.suncars.suncar.R;

public final class ItemImgBinding implements ViewBinding {
    @NonNull
    private final RoundedImageView root;

    /**
     * Refers to the root view itself, because the layout has no children to search.
     */
    @NonNull
    public final RoundedImageView image;

    private ItemImgBinding(@NonNull RoundedImageView root,
            @NonNull RoundedImageView image) {
        this.root = root;
        this.image = image;
    }

    @Override
    public @NonNull RoundedImageView getRoot() {
        return root;
    }

    @NonNull
    public static ItemImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemImgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attach false, a non-null parent only provides layout params; the view is added
        // below when requested, which fails if parent is null.
        View root = inflater.inflate(R.layout.item_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemImgBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A layout whose root is not a RoundedImageView makes this cast throw ClassCastException.
        RoundedImageView image = (RoundedImageView) rootView;

        return new ItemImgBinding((RoundedImageView) rootView, image);
    }
}
