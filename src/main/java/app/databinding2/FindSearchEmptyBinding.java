/*
 * Wraps the empty-state layout of a search screen: a ConstraintLayout root holding one required
 * image. inflate builds the layout and passes its root to bind, which either returns the binding
 * or throws if the image is absent.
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

public final class FindSearchEmptyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found via R.id.appCompatImageView; the field name does not match the layout ID.
     */
    @NonNull
    public final AppCompatImageView emptyImage;

    private FindSearchEmptyBinding(@NonNull ConstraintLayout rootView,
                                   @NonNull AppCompatImageView emptyImage) {
        this.rootView = rootView;
        this.emptyImage = emptyImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FindSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FindSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so bind receives the layout root, not the parent; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_find_search_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FindSearchEmptyBinding bind(@NonNull View rootView) {
        // Looks up the required child; if missing, it is reported by its resource name.
        int id;
        missingId:
        {
            id = R.id.appCompatImageView;
            AppCompatImageView emptyImage = ViewBindings.findChildViewById(rootView, id);
            if (emptyImage == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after the image was found, so a
            // different root type throws ClassCastException at this point.
            return new FindSearchEmptyBinding((ConstraintLayout) rootView, emptyImage);
        }
        // With a single lookup, id here is always R.id.appCompatImageView.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
