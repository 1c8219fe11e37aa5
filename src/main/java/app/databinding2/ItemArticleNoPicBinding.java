/*
 * Binds a list item layout that holds a title text view and an included bottom section. The
 * included section's holder is built by IncludeFindVrBottomBinding.bind from the view found at
 * ly_bot. Inflating and binding follow one path: find each child by id, throw a
 * NullPointerException naming the first absent id, then cast the root to ConstraintLayout.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suncars.suncar.R;

public final class ItemArticleNoPicBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final IncludeFindVrBottomBinding lyBot;
    @NonNull
    public final AppCompatTextView tvTitle;

    private ItemArticleNoPicBinding(@NonNull ConstraintLayout root, @NonNull IncludeFindVrBottomBinding lyBot,
            @NonNull AppCompatTextView tvTitle) {
        this.root = root;
        this.lyBot = lyBot;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemArticleNoPicBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the inflated root is left detached and gets no parent-specific layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemArticleNoPicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_article_no_pic, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemArticleNoPicBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            id = R.id.ly_bot;
            View lyBot = ViewBindings.findChildViewById(rootView, id);
            if (lyBot == null) {
                break missingId;
            }
            // The nested binding is built before tv_title is looked up, so anything this call
            // raises surfaces before the title check runs.
            IncludeFindVrBottomBinding binding_lyBot = IncludeFindVrBottomBinding.bind(lyBot);

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only once both children are resolved; a root of another type fails
            // here with ClassCastException.
            return new ItemArticleNoPicBinding((ConstraintLayout) rootView, binding_lyBot,
                    tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
