/*
 * Binds the vehicle licence dialog layout and holds typed references to its confirm button, its
 * image and its four text views. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an existing root view to bind directly. bind looks up
 * the six children by id in a fixed order and stops at the first one that is absent. Only when all
 * six are found does it cast the root to ConstraintLayout and build the holder.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.suncars.suncar.R;

public final class DialogIntroVehLicenceBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;
    /**
     * Each child reference is final and set once by the constructor, so a binding always points at
     * views found by a single bind call.
     */
    @NonNull
    public final MaterialButton btnKnow;
    @NonNull
    public final AppCompatImageView ivVehLicence;
    @NonNull
    public final AppCompatTextView tv1;
    @NonNull
    public final AppCompatTextView tv2;
    @NonNull
    public final AppCompatTextView tvCon1;
    @NonNull
    public final AppCompatTextView tvCon2;

    private DialogIntroVehLicenceBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton btnKnow,
            @NonNull AppCompatImageView ivVehLicence, @NonNull AppCompatTextView tv1,
            @NonNull AppCompatTextView tv2, @NonNull AppCompatTextView tvCon1,
            @NonNull AppCompatTextView tvCon2) {
        this.root = root;
        this.btnKnow = btnKnow;
        this.ivVehLicence = ivVehLicence;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvCon1 = tvCon1;
        this.tvCon2 = tvCon2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static DialogIntroVehLicenceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIntroVehLicenceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false lets the inflater build layout params for
        // that parent without adding the view; attaching happens separately below. When
        // attachToParent is true, parent must not be null, because addView is called on it.
        View root = inflater.inflate(R.layout.dialog_intro_veh_licence, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogIntroVehLicenceBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break leaves this labeled block without reaching the return and falls through to the
        // throw, with id still holding the failed lookup. For example, if tv_2 is absent, tv_1 and
        // the lookups before it have passed, and the message names tv_2's resource.
        missingId: {
            id = R.id.btn_know;
            MaterialButton btnKnow = ViewBindings.findChildViewById(rootView, id);
            if (btnKnow == null) {
                break missingId;
            }

            id = R.id.iv_veh_licence;
            AppCompatImageView ivVehLicence = ViewBindings.findChildViewById(rootView, id);
            if (ivVehLicence == null) {
                break missingId;
            }

            id = R.id.tv_1;
            AppCompatTextView tv1 = ViewBindings.findChildViewById(rootView, id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv_2;
            AppCompatTextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_con1;
            AppCompatTextView tvCon1 = ViewBindings.findChildViewById(rootView, id);
            if (tvCon1 == null) {
                break missingId;
            }

            id = R.id.tv_con2;
            AppCompatTextView tvCon2 = ViewBindings.findChildViewById(rootView, id);
            if (tvCon2 == null) {
                break missingId;
            }

            // The cast runs only after all six lookups succeed, so a root that is not a
            // ConstraintLayout fails here with ClassCastException rather than with a missing-view
            // error.
            return new DialogIntroVehLicenceBinding((ConstraintLayout) rootView, btnKnow,
                    ivVehLicence, tv1, tv2, tvCon1, tvCon2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
