/*
 * Gives typed access to the views of the identify info layout: six InputLRView inputs, an image
 * view, a MaterialButton, a FrameLayout, a LinearLayout and a NestedScrollView under a
 * ConstraintLayout root. inflate creates the layout and hands its root to bind, and bind can also
 * be used on a root that already exists. bind looks up the eleven children in a fixed order and
 * either fills every field or throws. As a result, none of the public fields needs a null check.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.cusviews.views.InputLRView;
import com.google.android.material.button.MaterialButton;
import com.suncars.suncar.R;

public final class IdentifyInfoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnConfirm;

    /**
     * Found via R.id.fl_bot, so the field name is not the layout ID.
     */
    @NonNull
    public final FrameLayout flBottom;

    @NonNull
    public final InputLRView inputEngineNo;

    @NonNull
    public final InputLRView inputIssueDate;

    @NonNull
    public final InputLRView inputOwner;

    @NonNull
    public final InputLRView inputPlateNo;

    @NonNull
    public final InputLRView inputRegisterDate;

    @NonNull
    public final InputLRView inputVin;

    @NonNull
    public final AppCompatImageView ivVehLicence;

    @NonNull
    public final LinearLayout llContent;

    /**
     * Found via R.id.scroll.
     */
    @NonNull
    public final NestedScrollView scrollView;

    /**
     * Private so that only bind, after all eleven lookups succeed, can create an instance; the
     * argument order must match the call in bind.
     */
    private IdentifyInfoBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnConfirm,
                                @NonNull FrameLayout flBottom, @NonNull InputLRView inputEngineNo,
                                @NonNull InputLRView inputIssueDate, @NonNull InputLRView inputOwner,
                                @NonNull InputLRView inputPlateNo, @NonNull InputLRView inputRegisterDate,
                                @NonNull InputLRView inputVin, @NonNull AppCompatImageView ivVehLicence,
                                @NonNull LinearLayout llContent, @NonNull NestedScrollView scrollView) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.flBottom = flBottom;
        this.inputEngineNo = inputEngineNo;
        this.inputIssueDate = inputIssueDate;
        this.inputOwner = inputOwner;
        this.inputPlateNo = inputPlateNo;
        this.inputRegisterDate = inputRegisterDate;
        this.inputVin = inputVin;
        this.ivVehLicence = ivVehLicence;
        this.llContent = llContent;
        this.scrollView = scrollView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IdentifyInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent: the root gets no layout params from a container and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IdentifyInfoBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the returned view is the layout root that bind expects; attaching
        // here would return the parent instead.
        View root = inflater.inflate(R.layout.activity_identify_info, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IdentifyInfoBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // The labeled block lets a failed lookup skip the constructor and fall to the throw below
        // with id still naming the failing view; success returns from inside the block.
        missingId:
        {
            id = R.id.btn_confirm;
            // The lookup is generic, so a view with this ID but another class throws
            // ClassCastException at the assignment instead of being reported as missing.
            MaterialButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm == null) {
                break missingId;
            }

            id = R.id.fl_bot;
            FrameLayout flBottom = ViewBindings.findChildViewById(rootView, id);
            if (flBottom == null) {
                break missingId;
            }

            id = R.id.input_engine_no;
            InputLRView inputEngineNo = ViewBindings.findChildViewById(rootView, id);
            if (inputEngineNo == null) {
                break missingId;
            }

            id = R.id.input_issue_date;
            InputLRView inputIssueDate = ViewBindings.findChildViewById(rootView, id);
            if (inputIssueDate == null) {
                break missingId;
            }

            id = R.id.input_owner;
            InputLRView inputOwner = ViewBindings.findChildViewById(rootView, id);
            if (inputOwner == null) {
                break missingId;
            }

            id = R.id.input_plate_no;
            InputLRView inputPlateNo = ViewBindings.findChildViewById(rootView, id);
            if (inputPlateNo == null) {
                break missingId;
            }

            id = R.id.input_register_date;
            InputLRView inputRegisterDate = ViewBindings.findChildViewById(rootView, id);
            if (inputRegisterDate == null) {
                break missingId;
            }

            id = R.id.input_vin;
            InputLRView inputVin = ViewBindings.findChildViewById(rootView, id);
            if (inputVin == null) {
                break missingId;
            }

            id = R.id.iv_veh_licence;
            AppCompatImageView ivVehLicence = ViewBindings.findChildViewById(rootView, id);
            if (ivVehLicence == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.scroll;
            NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, so a wrong root type is detected
            // after, not before, the child lookups.
            return new IdentifyInfoBinding((ConstraintLayout) rootView, btnConfirm, flBottom,
                    inputEngineNo, inputIssueDate, inputOwner, inputPlateNo, inputRegisterDate, inputVin,
                    ivVehLicence, llContent, scrollView);
        }
        // For example, if input_plate_no is absent, the five lookups before it succeeded, id holds
        // R.id.input_plate_no here, and the IDs after it are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
