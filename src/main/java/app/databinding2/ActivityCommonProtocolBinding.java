/*
 * Inflates or wraps the activity_common_protocol layout and holds typed references to its agree
 * row, agree checkbox, apply button, content text and a nested title binding. Both inflate
 * overloads end in bind, and bind resolves every child by id before the private constructor stores
 * them. Callers get an instance only through inflate or bind, never partly filled, because bind
 * throws on the first missing id. All fields are final, so the references stay fixed to the views
 * found at bind time.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suncars.suncar.R;

public final class ActivityCommonProtocolBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout agreeLayout;

    @NonNull
    public final CheckBox agreeProtocol;

    @NonNull
    public final Button applyButton;

    @NonNull
    public final TextView content;

    /**
     * Holds a nested binding for the included title view rather than a plain View, so the title's
     * own children are reached through this object.
     */
    @NonNull
    public final BaseWhiteTitleBinding titleLayout;

    private ActivityCommonProtocolBinding(@NonNull LinearLayout rootView,
                                          @NonNull LinearLayout agreeLayout, @NonNull CheckBox agreeProtocol,
                                          @NonNull Button btnApply, @NonNull TextView content,
                                          @NonNull BaseWhiteTitleBinding titleLayout) {
        this.rootView = rootView;
        this.agreeLayout = agreeLayout;
        this.agreeProtocol = agreeProtocol;
        // The button arrives as btnApply and is looked up under R.id.btn_apply, but it is exposed
        // under the different name applyButton.
        this.applyButton = btnApply;
        this.content = content;
        this.titleLayout = titleLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommonProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attach false gives the inflated root no parent, so layout params from
        // a container are not applied to it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommonProtocolBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false here and attaches by hand below. The parent still supplies layout
        // params, and the returned root stays the layout's own top view instead of the parent.
        View root = inflater.inflate(R.layout.activity_common_protocol, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so a caller passing true must also pass a
            // non-null parent, despite the @Nullable marker.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommonProtocolBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; jumps out with the id of the first one missing.
        int id;
        // Each failed lookup breaks out of this labelled block with id still set to the id it was
        // seeking. The exception code below therefore runs only on failure.
        missingId: {
            id = R.id.agree_layout;
            LinearLayout agreeLayout = ViewBindings.findChildViewById(rootView, id);
            if (agreeLayout == null) {
                break missingId;
            }

            id = R.id.agree_protocol;
            CheckBox agreeProtocol = ViewBindings.findChildViewById(rootView, id);
            if (agreeProtocol == null) {
                break missingId;
            }

            id = R.id.btn_apply;
            Button btnApply = ViewBindings.findChildViewById(rootView, id);
            if (btnApply == null) {
                break missingId;
            }

            id = R.id.content;
            TextView content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.title_layout;
            View titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }
            // Wraps the found title view in its own binding before construction, so the outer
            // object never holds a raw include view.
            BaseWhiteTitleBinding binding_titleLayout = BaseWhiteTitleBinding.bind(titleLayout);

            // The cast requires the layout's root to be a LinearLayout; any other root type ends
            // in ClassCastException here.
            return new ActivityCommonProtocolBinding((LinearLayout) rootView, agreeLayout, agreeProtocol,
                    btnApply, content, binding_titleLayout);
        }
        // The id names the first lookup that failed. For example, if agree_protocol is absent, id
        // is R.id.agree_protocol and the message ends with that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
