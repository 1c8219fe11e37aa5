/*
 * Binds layout_empty, a ConstraintLayout root that holds an icon, a RelativeLayout and a tip text.
 * inflate builds the tree and bind finds empty_icon, empty_rl and empty_tip in that order. bind
 * throws a NullPointerException naming the first of these it cannot find, and otherwise returns a
 * binding holding all three.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suncars.suncar.R;

public final class EmptyLayoutBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    @NonNull
    public final ImageView emptyIcon;

    /**
     * Found at empty_rl and typed as RelativeLayout, so RelativeLayout-specific calls need no
     * cast; a view of another class under that ID makes bind throw ClassCastException.
     */
    @NonNull
    public final RelativeLayout emptyLayout;

    @NonNull
    public final TextView emptyTip;

    private EmptyLayoutBinding(@NonNull ConstraintLayout root,
            @NonNull ImageView emptyIcon,
            @NonNull RelativeLayout emptyLayout,
            @NonNull TextView emptyTip) {
        this.root = root;
        this.emptyIcon = emptyIcon;
        this.emptyLayout = emptyLayout;
        this.emptyTip = emptyTip;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With a null parent (the one-argument inflate) the root's layout_ attributes get no
        // params. With attachToParent true a non-null parent is required, because addView is
        // called on it.
        View root = inflater.inflate(R.layout.layout_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static EmptyLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id changes before each lookup, so it always holds the ID being searched when a break
        // happens. For example, if empty_icon and empty_rl exist but empty_tip does not, the error
        // names empty_tip.
        missingId: {
            id = R.id.empty_icon;
            ImageView emptyIcon = ViewBindings.findChildViewById(rootView, id);
            if (emptyIcon == null) {
                break missingId;
            }

            id = R.id.empty_rl;
            RelativeLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }

            id = R.id.empty_tip;
            TextView emptyTip = ViewBindings.findChildViewById(rootView, id);
            if (emptyTip == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the layout's top view is not a
            // ConstraintLayout.
            return new EmptyLayoutBinding((ConstraintLayout) rootView, emptyIcon, emptyLayout,
                    emptyTip);
        }
        // getResourceName expands the numeric id into its package:type/entry name so that the
        // message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
