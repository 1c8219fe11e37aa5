/*
 * Wraps the item_car_detail_img layout, whose root is itself a ShapeableImageView, so there is
 * nothing to search for. inflate builds that single view and bind exposes it twice, as the root
 * and as the image field.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.suncars.suncar.R;

public final class CarDetailImgBinding implements ViewBinding {
    @NonNull
    private final ShapeableImageView root;

    /**
     * This is the same object as root, because bind casts the root view rather than looking up a
     * child by ID.
     */
    @NonNull
    public final ShapeableImageView image;

    private CarDetailImgBinding(@NonNull ShapeableImageView root,
            @NonNull ShapeableImageView image) {
        this.root = root;
        this.image = image;
    }

    @Override
    public @NonNull ShapeableImageView getRoot() {
        return root;
    }

    @NonNull
    public static CarDetailImgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CarDetailImgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent is passed with attach false so that the parent can supply layout
        // params; the view is then added by hand only when asked. A null parent with
        // attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.item_car_detail_img, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CarDetailImgBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException if the inflated root is not a ShapeableImageView.
        ShapeableImageView image = (ShapeableImageView) rootView;

        return new CarDetailImgBinding((ShapeableImageView) rootView, image);
    }
}
