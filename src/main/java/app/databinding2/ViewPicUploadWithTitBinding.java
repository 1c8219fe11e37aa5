/*
 * Inflates the view_picuploadview_with_tit layout straight into a caller's group and exposes its
 * title text and PicUploadView. Unlike the other bindings, the only inflate path always attaches
 * and then binds against the parent itself, so getRoot returns that parent. bind searches the
 * given view for both ids and throws on the first missing one.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.cusviews.views.PicUploadView;
import com.suncars.suncar.R;

public final class ViewPicUploadWithTitBinding implements ViewBinding {
    /**
     * Typed as plain View because, on the inflate path, this is the caller's parent group rather
     * than a layout root.
     */
    @NonNull
    private final View rootView;

    @NonNull
    public final AppCompatTextView title;

    @NonNull
    public final PicUploadView uploadView;

    private ViewPicUploadWithTitBinding(@NonNull View rootView, @NonNull AppCompatTextView title,
            @NonNull PicUploadView uploadView) {
        this.rootView = rootView;
        this.title = title;
        this.uploadView = uploadView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewPicUploadWithTitBinding inflateIntoGroup(@NonNull LayoutInflater inflater,
            @NonNull ViewGroup parent) {
        // An explicit null check, separate from the @NonNull marker, so a null parent fails with
        // the message "parent".
        if (parent == null) {
            throw new NullPointerException("parent");
        }

        // The two-argument inflate with a non-null parent attaches the inflated content to it
        // directly.
        inflater.inflate(R.layout.view_picuploadview_with_tit, parent);
        // Binds against the parent, so the lookups below search the whole parent rather than just
        // the views just added.
        return bind(parent);
    }

    @NonNull
    public static ViewPicUploadWithTitBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; jumps out with the id of the first one missing.
        int id;
        missingId: {
            // The title id comes from com.youth.banner.R rather than the app's own R class.
            id = com.youth.banner.R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            id = R.id.upload_view;
            PicUploadView uploadView = ViewBindings.findChildViewById(rootView, id);
            if (uploadView == null) {
                break missingId;
            }

            // No cast is needed because the root is kept as a plain View.
            return new ViewPicUploadWithTitBinding(rootView, title, uploadView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
