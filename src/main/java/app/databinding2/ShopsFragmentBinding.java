/*
 * Gives typed references to the views of the shops fragment layout: a title bar with a back image
 * and a title, an EditTextWithDel search field, a location text, a LinearLayout, and a
 * PageRefreshLayout and a RecyclerView for the shop list. inflate builds the layout and passes its
 * root to bind, and bind can also take an existing root. bind looks up the eight children in a
 * fixed order and either fills every field or throws. Callers therefore never hold a partly bound
 * instance.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.cusviews.views.EditTextWithDel;
import com.drake.brv.PageRefreshLayout;
import com.suncars.suncar.R;

public final class ShopsFragmentBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found via R.id.csl_tit_bar; it is a child ConstraintLayout, distinct from the root.
     */
    @NonNull
    public final ConstraintLayout titleBar;

    @NonNull
    public final EditTextWithDel searchEdit;

    @NonNull
    public final ImageView ivLeft;

    @NonNull
    public final LinearLayout barLayout;

    /**
     * Found via R.id.page.
     */
    @NonNull
    public final PageRefreshLayout pageLayout;

    @NonNull
    public final RecyclerView shopsRecycler;

    @NonNull
    public final AppCompatTextView tvLocation;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so only bind, after all eight lookups succeed, can create an instance; the argument
     * order must match the call in bind.
     */
    private ShopsFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout titleBar,
                                 @NonNull EditTextWithDel searchEdit, @NonNull ImageView ivLeft,
                                 @NonNull LinearLayout barLayout, @NonNull PageRefreshLayout pageLayout,
                                 @NonNull RecyclerView shopsRecycler, @NonNull AppCompatTextView tvLocation,
                                 @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.titleBar = titleBar;
        this.searchEdit = searchEdit;
        this.ivLeft = ivLeft;
        this.barLayout = barLayout;
        this.pageLayout = pageLayout;
        this.shopsRecycler = shopsRecycler;
        this.tvLocation = tvLocation;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ShopsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent, so the root gets no layout params; the three-argument form with a
        // container and false gets layout params without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ShopsFragmentBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the returned view is the layout root that bind needs; attaching
        // here would return the parent instead.
        View root = inflater.inflate(R.layout.fragment_shops, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ShopsFragmentBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // The labeled block lets a failed lookup skip the constructor and reach the throw below
        // with id still naming the failing view.
        missingId:
        {
            id = R.id.csl_tit_bar;
            ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.et_search;
            EditTextWithDel searchEdit = ViewBindings.findChildViewById(rootView, id);
            if (searchEdit == null) {
                break missingId;
            }

            id = R.id.iv_left;
            ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
            if (ivLeft == null) {
                break missingId;
            }

            id = R.id.ll_bar;
            LinearLayout barLayout = ViewBindings.findChildViewById(rootView, id);
            if (barLayout == null) {
                break missingId;
            }

            id = R.id.page;
            // The lookup is generic, so a view with this ID that is not a PageRefreshLayout throws
            // ClassCastException here instead of being reported as missing.
            PageRefreshLayout pageLayout = ViewBindings.findChildViewById(rootView, id);
            if (pageLayout == null) {
                break missingId;
            }

            id = R.id.recycler_shops;
            RecyclerView shopsRecycler = ViewBindings.findChildViewById(rootView, id);
            if (shopsRecycler == null) {
                break missingId;
            }

            id = R.id.tv_loc;
            AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after all children were found.
            return new ShopsFragmentBinding((ConstraintLayout) rootView, titleBar, searchEdit, ivLeft,
                    barLayout, pageLayout, shopsRecycler, tvLocation, tvTitle);
        }
        // For example, if recycler_shops is absent, id holds R.id.recycler_shops and tv_loc and
        // tv_title are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
