/*
 * Inflates or wraps the item_car_config_title layout and exposes a divider view and a parameter
 * label. Both inflate overloads route through bind. bind checks each id in turn and either returns
 * a complete binding or throws naming the first missing view.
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

public final class ItemCarConfigTitleBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Plain View type, so any widget under R.id.line satisfies the lookup.
     */
    @NonNull
    public final View line;

    /**
     * Found under R.id.tv_param but exposed as param.
     */
    @NonNull
    public final AppCompatTextView param;

    private ItemCarConfigTitleBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
                                      @NonNull AppCompatTextView param) {
        this.rootView = rootView;
        this.line = line;
        this.param = param;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCarConfigTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCarConfigTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached so the layout's own root comes back. Attaching is done by hand if
        // requested.
        View root = inflater.inflate(R.layout.item_car_config_title, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true fails at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCarConfigTitleBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; jumps out with the id of the first one missing.
        int id;
        // A failed lookup breaks from this block, leaving id set, and control reaches the
        // exception below.
        missingId: {
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_param;
            AppCompatTextView param = ViewBindings.findChildViewById(rootView, id);
            if (param == null) {
                break missingId;
            }

            // Requires the layout root to be a ConstraintLayout for the cast.
            return new ItemCarConfigTitleBinding((ConstraintLayout) rootView, line, param);
        }
        // If line is present but tv_param is not, the name reported is that of R.id.tv_param.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
