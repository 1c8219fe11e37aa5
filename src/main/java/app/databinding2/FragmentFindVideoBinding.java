/*
 * Inflates or wraps the fragment_find_video layout and exposes its paging refresh layout and its
 * recycler. Both inflate overloads funnel into bind. bind looks up the two children by id and
 * builds the object only if both are found; otherwise it throws naming the missing one.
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

public final class FragmentFindVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under R.id.page rather than an id matching the field name.
     */
    @NonNull
    public final PageRefreshLayout pageLayout;

    @NonNull
    public final RecyclerView recycler;

    private FragmentFindVideoBinding(@NonNull ConstraintLayout rootView,
                                     @NonNull PageRefreshLayout pageLayout, @NonNull RecyclerView recycler) {
        this.rootView = rootView;
        this.pageLayout = pageLayout;
        this.recycler = recycler;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentFindVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentFindVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the returned root is this layout's view. When attaching is requested, it
        // is done separately with addView.
        View root = inflater.inflate(R.layout.fragment_find_video, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentFindVideoBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; jumps out with the id of the first one missing.
        int id;
        // Failure inside this labelled block breaks out with id set. Success returns from inside
        // it, so the code after the block runs only for a missing view.
        missingId: {
            id = R.id.page;
            PageRefreshLayout pageLayout = ViewBindings.findChildViewById(rootView, id);
            if (pageLayout == null) {
                break missingId;
            }

            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout for this cast to succeed.
            return new FragmentFindVideoBinding((ConstraintLayout) rootView, pageLayout, recycler);
        }
        // For example, if recycler is absent, id equals R.id.recycler and the message ends with
        // that id's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
