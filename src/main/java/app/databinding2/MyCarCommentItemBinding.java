/*
 * Holds typed references to a list item with a ConstraintLayout root, two ImageViews, a MsgView
 * and two TextViews. inflate builds the item and passes its root to bind, and bind can also be
 * used on an existing root. bind fills all five fields or throws, so callers never see a partly
 * bound item.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.suncarshop.ui.customview.MsgView;
import com.suncars.suncar.R;

public final class MyCarCommentItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivStart;

    /**
     * Found via R.id.msgview.
     */
    @NonNull
    public final MsgView msgView;

    @NonNull
    public final TextView tvContent;

    /**
     * Found via R.id.tv_tit, so a layout search for tv_title will not find this view.
     */
    @NonNull
    public final TextView tvTitle;

    private MyCarCommentItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivArrow,
                                    @NonNull ImageView ivStart, @NonNull MsgView msgView, @NonNull TextView tvContent,
                                    @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivArrow = ivArrow;
        this.ivStart = ivStart;
        this.msgView = msgView;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MyCarCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the item root takes no layout params from a container and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MyCarCommentItemBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so bind gets the item root rather than the parent; parent must be
        // non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_my_carcomment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MyCarCommentItemBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // The labeled block sends any failed lookup straight to the throw below with id still set;
        // success returns from inside it.
        missingId:
        {
            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_start;
            ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
            if (ivStart == null) {
                break missingId;
            }

            id = R.id.msgview;
            MsgView msgView = ViewBindings.findChildViewById(rootView, id);
            if (msgView == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_tit;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all five children were found.
            return new MyCarCommentItemBinding((ConstraintLayout) rootView, ivArrow, ivStart, msgView,
                    tvContent, tvTitle);
        }
        // Only the first gap in lookup order is reported: if iv_start and tv_content are both
        // absent, id holds R.id.iv_start.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
