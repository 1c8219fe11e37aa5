/*
 * Binds the item_banner_video layout, a ConstraintLayout root with two image views, to typed
 * fields. Callers either call inflate, which builds the view tree and passes it to bind, or call
 * bind on a view they already inflated. Both paths end in the private constructor, so a binding
 * exists only when both child views were found.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suncars.suncar.R;

public final class BannerVideoItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView imageview;

    @NonNull
    public final AppCompatImageView ivVideoPlay;

    private BannerVideoItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView imageview, @NonNull AppCompatImageView ivVideoPlay) {
        this.rootView = rootView;
        this.imageview = imageview;
        this.ivVideoPlay = ivVideoPlay;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BannerVideoItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BannerVideoItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater take layout params from parent
        // without attaching, and returns the layout's own root, which bind needs. When asked,
        // attaching is done by the addView call below.
        View root = inflater.inflate(R.layout.item_banner_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BannerVideoItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the exception.
        int id;
        // Each lookup sets id, then breaks out of this block on null. Code after the block
        // therefore runs only on a miss, and it reports the first id in lookup order that was not
        // found.
        missingId: {
            id = R.id.imageview;
            AppCompatImageView imageview = ViewBindings.findChildViewById(rootView, id);
            if (imageview == null) {
                break missingId;
            }

            id = R.id.iv_video_play;
            AppCompatImageView ivVideoPlay = ViewBindings.findChildViewById(rootView, id);
            if (ivVideoPlay == null) {
                break missingId;
            }

            return new BannerVideoItemBinding((ConstraintLayout) rootView, imageview, ivVideoPlay);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
