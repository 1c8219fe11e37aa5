/*
 * Inflates or wraps the fragment_find_leaderboard layout and exposes six children as final fields:
 * a paging refresh layout, a recycler, a tab strip, a tip text, an image and a plain view. Both
 * inflate overloads end in bind. bind looks the children up one by one and throws on the first
 * absent id, so a returned object always has all six set. The field names do not always match
 * their resource ids, so code that edits the layout must follow the ids used in bind.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.tabs.TabLayout;
import com.suncars.suncar.R;

public final class FragmentFindLeaderboardBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up under R.id.page, not an id named after the field.
     */
    @NonNull
    public final PageRefreshLayout pageLayout;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TabLayout tabTitles;

    @NonNull
    public final AppCompatTextView tvTip;

    /**
     * Looked up under R.id.view and passed in as view, but exposed as viewImage.
     */
    @NonNull
    public final AppCompatImageView viewImage;

    /**
     * Typed as plain View, so any widget under R.id.vv satisfies the lookup.
     */
    @NonNull
    public final View vv;

    private FragmentFindLeaderboardBinding(@NonNull ConstraintLayout rootView,
                                           @NonNull PageRefreshLayout pageLayout, @NonNull RecyclerView rv,
                                           @NonNull TabLayout tabTitles, @NonNull AppCompatTextView tvTip,
                                           @NonNull AppCompatImageView view, @NonNull View vv) {
        this.rootView = rootView;
        this.pageLayout = pageLayout;
        this.rv = rv;
        this.tabTitles = tabTitles;
        this.tvTip = tvTip;
        this.viewImage = view;
        this.vv = vv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFindLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFindLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false keeps the returned view as the layout root. The parent only
        // contributes layout params here.
        View root = inflater.inflate(R.layout.fragment_find_leaderboard, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFindLeaderboardBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; jumps out with the id of the first one missing.
        int id;
        // The lookups run in this order, and the first missing one stops the rest. For example, if
        // both tab_titles and tv_tip are absent, only tab_titles is reported.
        missingId: {
            id = R.id.page;
            PageRefreshLayout pageLayout = ViewBindings.findChildViewById(rootView, id);
            if (pageLayout == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tab_titles;
            TabLayout tabTitles = ViewBindings.findChildViewById(rootView, id);
            if (tabTitles == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.view;
            AppCompatImageView view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.vv;
            View vv = ViewBindings.findChildViewById(rootView, id);
            if (vv == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout. The arguments follow the
            // constructor's order, which maps view to viewImage.
            return new FragmentFindLeaderboardBinding((ConstraintLayout) rootView, pageLayout, rv,
                    tabTitles, tvTip, view, vv);
        }
        // Reached only by a break, so id holds the id that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
