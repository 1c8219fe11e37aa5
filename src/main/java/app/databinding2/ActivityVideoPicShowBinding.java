/*
 * Inflates or wraps the activity_video_pic_show layout and exposes its close icon and its
 * ViewPager2 as final fields. Both inflate overloads delegate to bind. bind finds the two children
 * by id in a fixed order and constructs the object only when both exist. Otherwise it throws,
 * naming the missing id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.suncars.suncar.R;

public final class ActivityVideoPicShowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final ViewPager2 viewPager;

    private ActivityVideoPicShowBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull AppCompatImageView ivClose, @NonNull ViewPager2 vp) {
        this.rootView = rootView;
        this.ivClose = ivClose;
        // The pager is found under R.id.vp and passed in as vp, but it is exposed as viewPager.
        this.viewPager = vp;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoPicShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoPicShowBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the return value is this layout's root. Attaching, when
        // asked, happens by hand on the next lines.
        View root = inflater.inflate(R.layout.activity_video_pic_show, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or addView fails on null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoPicShowBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; jumps out with the id of the first one missing.
        int id;
        // A break from inside this block skips construction and falls through to the exception,
        // with id left at the failed lookup.
        missingId: {
            id = R.id.iv_close;
            AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            // The cast requires the root view to be a ConstraintLayout.
            return new ActivityVideoPicShowBinding((ConstraintLayout) rootView, ivClose, vp);
        }
        // If iv_close exists but vp does not, id is R.id.vp at this point, and only that name
        // appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
