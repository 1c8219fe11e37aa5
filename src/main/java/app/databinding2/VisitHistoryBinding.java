/*
 * Binds activity_visit_history, a ConstraintLayout root holding a PageRefreshLayout at page and a
 * RecyclerView at recycler_visit. inflate builds the tree and bind finds the two views in that
 * order. bind throws a NullPointerException with the name of the first one missing.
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

public final class VisitHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * Found at page, the same ID ComplaintDetailBinding uses for its refresh layout. Each lookup
     * is limited to the root it is given, so the shared ID does not mix the two screens.
     */
    @NonNull
    public final PageRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView visitRecycler;

    private VisitHistoryBinding(@NonNull ConstraintLayout root,
            @NonNull PageRefreshLayout refreshLayout,
            @NonNull RecyclerView visitRecycler) {
        this.root = root;
        this.refreshLayout = refreshLayout;
        this.visitRecycler = visitRecycler;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static VisitHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VisitHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params; it gets the view below when attachToParent is
        // true, and that call requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_visit_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VisitHistoryBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so a break leaves id naming the missing view. For example,
        // if page is found but recycler_visit is absent, the message names recycler_visit.
        missingId: {
            id = R.id.page;
            PageRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.recycler_visit;
            RecyclerView visitRecycler = ViewBindings.findChildViewById(rootView, id);
            if (visitRecycler == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout.
            return new VisitHistoryBinding((ConstraintLayout) rootView, refreshLayout,
                    visitRecycler);
        }
        // getResourceName turns the missing numeric id into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
