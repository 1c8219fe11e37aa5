/*
 * Binds the activity_carcomment_detail screen: a ConstraintLayout root holding a
 * PageRefreshLayout, a RecyclerView and an included bottom comment block. inflate builds the tree
 * and hands its root to bind. bind finds each child by id in a fixed order and throws on the first
 * one missing; otherwise it passes them to the private constructor. The included block is exposed
 * through its own LyCommentBotBinding rather than as a bare view.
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

/**
 * 车评详情页面的视图绑定
 */
public final class CarCommentDetailBinding2 implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Holds the binding for the included comment layout, created in bind from the view with id
     * ly_comment. Callers reach that layout's inner views through this object.
     */
    @NonNull
    public final LyCommentBotBinding lyComment;

    @NonNull
    public final PageRefreshLayout page;

    @NonNull
    public final RecyclerView recycler;

    private CarCommentDetailBinding2(@NonNull ConstraintLayout rootView,
            @NonNull LyCommentBotBinding lyComment, @NonNull PageRefreshLayout page,
            @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.lyComment = lyComment;
        this.page = page;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CarCommentDetailBinding2 inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CarCommentDetailBinding2 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's root rather than parent, which
        // is what bind and getRoot expect. Attaching happens afterwards through addView.
        View root = inflater.inflate(R.layout.activity_carcomment_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CarCommentDetailBinding2 bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.ly_comment;
            View lyComment = ViewBindings.findChildViewById(rootView, id);
            if (lyComment == null) {
                break missingId;
            }
            // The included view is wrapped right after its null check, before page and recycler
            // are looked up.
            LyCommentBotBinding binding_lyComment = LyCommentBotBinding.bind(lyComment);

            id = R.id.page;
            PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
            if (page == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            return new CarCommentDetailBinding2((ConstraintLayout) rootView, binding_lyComment, page,
                    recycler);
        }
        // This line is reached only through a break, so id still names the lookup that failed. For
        // example, if ly_comment is found but page is not, the message names page.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
