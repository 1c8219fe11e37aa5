/*
 * Binds a list item layout that shows one history record: four InputLRView rows, an image, a
 * divider view and four text views. bind resolves the ten children by id in declaration order. The
 * first one that is absent stops it with a NullPointerException naming that id's resource. Only
 * when all ten are found is the root cast to ConstraintLayout and the holder built. Both inflate
 * methods end in bind, so they go through the same checks.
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

import com.cyravan.cusviews.views.InputLRView;
import com.suncars.suncar.R;

public final class ItemCardApplyHistoryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    public final InputLRView inputActiveNO;
    @NonNull
    public final InputLRView inputBuyTime;
    @NonNull
    public final InputLRView inputDeliveryNO;
    @NonNull
    public final InputLRView inputVin;
    @NonNull
    public final AppCompatImageView ivImg;
    /**
     * Typed only as View, so callers get just the base View methods through this field.
     */
    @NonNull
    public final View line1;
    @NonNull
    public final AppCompatTextView tvCarModel;
    @NonNull
    public final AppCompatTextView tvRejectReason;
    @NonNull
    public final AppCompatTextView tvStatus;
    @NonNull
    public final AppCompatTextView tvTime;

    /**
     * Parameters arrive in the order bind finds the views, and each is stored unchanged in its
     * matching public field.
     */
    private ItemCardApplyHistoryBinding(@NonNull ConstraintLayout root,
            @NonNull InputLRView inputActiveNo, @NonNull InputLRView inputBuyTime,
            @NonNull InputLRView inputDeliveryNo, @NonNull InputLRView inputVin,
            @NonNull AppCompatImageView ivImg, @NonNull View line1,
            @NonNull AppCompatTextView tvCarModel, @NonNull AppCompatTextView tvRejectReason,
            @NonNull AppCompatTextView tvStatus, @NonNull AppCompatTextView tvTime) {
        this.root = root;
        this.inputActiveNO = inputActiveNo;
        this.inputBuyTime = inputBuyTime;
        this.inputDeliveryNO = inputDeliveryNo;
        this.inputVin = inputVin;
        this.ivImg = ivImg;
        this.line1 = line1;
        this.tvCarModel = tvCarModel;
        this.tvRejectReason = tvRejectReason;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ItemCardApplyHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is detached and carries no container-specific
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCardApplyHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build matching layout params; attachment
        // is left to the addView below, which requires a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_card_apply_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCardApplyHistoryBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any break jumps past the return to the throw, with id left at the failed lookup. If,
        // say, input_vin is missing, the three inputs before it have passed, and the message
        // carries input_vin's resource name.
        missingId: {
            id = R.id.input_active_NO;
            InputLRView inputActiveNo = ViewBindings.findChildViewById(rootView, id);
            if (inputActiveNo == null) {
                break missingId;
            }

            id = R.id.input_buy_time;
            InputLRView inputBuyTime = ViewBindings.findChildViewById(rootView, id);
            if (inputBuyTime == null) {
                break missingId;
            }

            id = R.id.input_delivery_NO;
            InputLRView inputDeliveryNo = ViewBindings.findChildViewById(rootView, id);
            if (inputDeliveryNo == null) {
                break missingId;
            }

            id = R.id.input_vin;
            InputLRView inputVin = ViewBindings.findChildViewById(rootView, id);
            if (inputVin == null) {
                break missingId;
            }

            id = R.id.iv_img;
            AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
            if (ivImg == null) {
                break missingId;
            }

            // This id is read from a different R class than the other lookups. The search still
            // matches whichever view in this layout carries that id value, and a failure reports
            // that resource's name.
            id = com.youth.banner.R.id.line1;
            View line1 = ViewBindings.findChildViewById(rootView, id);
            if (line1 == null) {
                break missingId;
            }

            id = R.id.tv_car_model;
            AppCompatTextView tvCarModel = ViewBindings.findChildViewById(rootView, id);
            if (tvCarModel == null) {
                break missingId;
            }

            id = R.id.tv_reject_reason;
            AppCompatTextView tvRejectReason = ViewBindings.findChildViewById(rootView, id);
            if (tvRejectReason == null) {
                break missingId;
            }

            id = R.id.tv_status;
            AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // The ConstraintLayout cast comes only after all ten lookups, so a root of the wrong
            // type fails here with ClassCastException instead of a missing-view message.
            return new ItemCardApplyHistoryBinding((ConstraintLayout) rootView, inputActiveNo,
                    inputBuyTime, inputDeliveryNo, inputVin, ivImg, line1, tvCarModel,
                    tvRejectReason, tvStatus, tvTime);
        }
        // getResourceName turns the int id into its package:type/entry form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
