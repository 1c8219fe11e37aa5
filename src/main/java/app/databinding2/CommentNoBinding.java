/*
 * Binds the layout_comment_no layout. inflate builds the view tree and passes it to bind, which
 * finds the image iv_no and the text tv_go_comment under a ConstraintLayout root and throws if
 * either is absent. Callers reach the two views through the public fields and the root through
 * getRoot.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suncars.suncar.R;

public final class CommentNoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final AppCompatImageView noImage;

    @NonNull
    public final TextView goCommentText;

    private CommentNoBinding(@NonNull ConstraintLayout root,
            @NonNull AppCompatImageView noImage,
            @NonNull TextView goCommentText) {
        this.root = root;
        this.noImage = noImage;
        this.goCommentText = goCommentText;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CommentNoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommentNoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; it gets the view through addView just below
        // when attachToParent is true, and that call needs a non-null parent.
        View root = inflater.inflate(R.layout.layout_comment_no, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommentNoBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break out of this block leaves id holding the first
        // missing view. For example, if iv_no is found but tv_go_comment is not, the message names
        // tv_go_comment.
        missingId: {
            id = R.id.iv_no;
            AppCompatImageView noImage = ViewBindings.findChildViewById(rootView, id);
            if (noImage == null) {
                break missingId;
            }

            id = R.id.tv_go_comment;
            TextView goCommentText = ViewBindings.findChildViewById(rootView, id);
            if (goCommentText == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new CommentNoBinding((ConstraintLayout) rootView, noImage, goCommentText);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the error
        // text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
