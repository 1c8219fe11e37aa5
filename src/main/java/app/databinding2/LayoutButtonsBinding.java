/*
 * Inflates or wraps the layout_buttons layout and exposes its cancel and confirm Material buttons.
 * Both inflate overloads call bind. bind looks the two buttons up by id and either returns a
 * complete binding or throws naming the first missing one.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.suncars.suncar.R;

public final class LayoutButtonsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final MaterialButton btnCancel;

    @NonNull
    public final MaterialButton btnConfirm;

    /**
     * The parameters are named cancelButton and confirmButton, while the fields are btnCancel and
     * btnConfirm. Both pairs match the ids btn_cancel and btn_confirm.
     */
    private LayoutButtonsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton cancelButton,
            @NonNull MaterialButton confirmButton) {
        this.rootView = rootView;
        this.btnCancel = cancelButton;
        this.btnConfirm = confirmButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutButtonsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the returned root is the layout's own LinearLayout.
        View root = inflater.inflate(R.layout.layout_buttons, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutButtonsBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; jumps out with the id of the first one missing.
        int id;
        // A lookup failure breaks from this block with id set, and construction is skipped.
        missingId: {
            id = R.id.btn_cancel;
            MaterialButton cancelButton = ViewBindings.findChildViewById(rootView, id);
            if (cancelButton == null) {
                break missingId;
            }

            id = R.id.btn_confirm;
            MaterialButton confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (confirmButton == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new LayoutButtonsBinding((LinearLayout) rootView, cancelButton, confirmButton);
        }
        // If btn_cancel is present but btn_confirm is not, the message names R.id.btn_confirm.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
