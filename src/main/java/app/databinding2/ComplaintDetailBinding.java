/*
 * Binds activity_complaint_detail, a ConstraintLayout root that holds the included comment bar
 * ly_comment, the PageRefreshLayout page and the RecyclerView recycler_complaint. bind looks the
 * three up in that order and wraps the comment bar in its own LyCommentBotBinding. It throws a
 * NullPointerException naming the first ID it cannot find.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.suncars.suncar.R;

public final class ComplaintDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * Nested binding built by LyCommentBotBinding.bind from the view found at ly_comment, rather
     * than a plain view reference.
     */
    @NonNull
    public final LyCommentBotBinding commentLayout;

    @NonNull
    public final PageRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView recyclerComplaint;

    private ComplaintDetailBinding(@NonNull ConstraintLayout root,
            @NonNull LyCommentBotBinding commentLayout,
            @NonNull PageRefreshLayout refreshLayout,
            @NonNull RecyclerView complaintRecycler) {
        this.root = root;
        this.commentLayout = commentLayout;
        this.refreshLayout = refreshLayout;
        // The constructor parameter complaintRecycler is stored under the field name
        // recyclerComplaint.
        this.recyclerComplaint = complaintRecycler;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ComplaintDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComplaintDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; it gets the view in the next step when
        // attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_complaint_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComplaintDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ly_comment;
            View lyComment = ViewBindings.findChildViewById(rootView, id);
            if (lyComment == null) {
                break missingId;
            }
            // The comment bar is bound only after its root view is found. Anything
            // LyCommentBotBinding.bind throws is not caught here, so it propagates out instead of
            // taking the missing-ID path below.
            LyCommentBotBinding commentLayout = LyCommentBotBinding.bind(lyComment);

            id = R.id.page;
            PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.recycler_complaint;
            RecyclerView complaintRecycler = ViewBindings.findChildViewById(rootView, id);
            if (complaintRecycler == null) {
                break missingId;
            }

            return new ComplaintDetailBinding((ConstraintLayout) rootView, commentLayout,
                    refreshLayout, complaintRecycler);
        }
        // id still holds the last ID tried, which is the one that came back null. getResourceName
        // gives its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
