/*
 * Binds activity_confirm_order, a ConstraintLayout screen that holds a pay button, a fragment
 * container, name and ID-card inputs, car details, two checkable pay options and several layout,
 * spacer and text views. inflate builds the tree and hands it to bind, which looks up 22 child IDs
 * in a fixed order and constructs the binding only when every one is found. The first missing ID
 * stops the remaining lookups and is reported by name in a NullPointerException, so a partly
 * filled binding is never returned.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.cusviews.views.EditTextWithDel;
import com.google.android.material.button.MaterialButton;
import com.suncars.suncar.R;

public final class ConfirmOrderBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot; bind stores the very view it was given, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout root;

    /**
     * Filled from btn_go_pay; the matching constructor parameter is called payButton.
     */
    @NonNull
    public final MaterialButton btnGoPay;

    /**
     * Looked up at csl_buy_way; as a FragmentContainerView it is a slot that a fragment can be
     * placed into.
     */
    @NonNull
    public final FragmentContainerView buyWayContainer;

    /**
     * Looked up at csl_pay_way, the ConstraintLayout that sits alongside the two pay options.
     */
    @NonNull
    public final ConstraintLayout payWayLayout;

    /**
     * Both idCardInput and nameInput are EditTextWithDel views, taken from et_idcard and et_name
     * respectively.
     */
    @NonNull
    public final EditTextWithDel idCardInput;

    @NonNull
    public final EditTextWithDel nameInput;

    @NonNull
    public final AppCompatImageView carImage;

    @NonNull
    public final AppCompatImageView dividerImage;

    @NonNull
    public final LinearLayoutCompat bottomLayout;

    @NonNull
    public final LinearLayoutCompat carLayout;

    @NonNull
    public final LinearLayout colorLayout;

    @NonNull
    public final LinearLayoutCompat topLayout;

    /**
     * space1 to space3 are requested only as View, so whatever view class the layout puts under
     * those IDs is accepted, and callers get only View methods without a cast.
     */
    @NonNull
    public final View space1;

    @NonNull
    public final View space2;

    @NonNull
    public final View space3;

    @NonNull
    public final AppCompatTextView carModelText;

    /**
     * The field tvCity keeps the ID-style name while its constructor parameter is cityText. The
     * same holds for tvPayAlipay, tvPayWx and tvPhone.
     */
    @NonNull
    public final AppCompatTextView tvCity;

    @NonNull
    public final AppCompatTextView colorText;

    /**
     * tvPayAlipay and tvPayWx are AppCompatCheckedTextView, so each has a checked state that
     * callers can read or set, unlike the plain text views here.
     */
    @NonNull
    public final AppCompatCheckedTextView tvPayAlipay;

    @NonNull
    public final AppCompatTextView payWayTitle;

    @NonNull
    public final AppCompatCheckedTextView tvPayWx;

    @NonNull
    public final AppCompatTextView tvPhone;

    @NonNull
    public final AppCompatTextView prepayText;

    /**
     * The argument order must match the call at the end of bind exactly. Neighbours share types
     * (AppCompatTextView, LinearLayoutCompat, View), so a swapped pair would still compile and
     * would bind the wrong view to a field.
     */
    private ConfirmOrderBinding(@NonNull ConstraintLayout root, @NonNull MaterialButton payButton,
            @NonNull FragmentContainerView buyWayContainer,
            @NonNull ConstraintLayout payWayLayout, @NonNull EditTextWithDel idCardInput,
            @NonNull EditTextWithDel nameInput, @NonNull AppCompatImageView carImage,
            @NonNull AppCompatImageView dividerImage, @NonNull LinearLayoutCompat bottomLayout,
            @NonNull LinearLayoutCompat carLayout, @NonNull LinearLayout colorLayout,
            @NonNull LinearLayoutCompat topLayout, @NonNull View space1, @NonNull View space2,
            @NonNull View space3, @NonNull AppCompatTextView carModelText,
            @NonNull AppCompatTextView cityText, @NonNull AppCompatTextView colorText,
            @NonNull AppCompatCheckedTextView payAlipayCheck,
            @NonNull AppCompatTextView payWayTitle, @NonNull AppCompatCheckedTextView payWxCheck,
            @NonNull AppCompatTextView phoneText, @NonNull AppCompatTextView prepayText) {
        this.root = root;
        this.btnGoPay = payButton;
        this.buyWayContainer = buyWayContainer;
        this.payWayLayout = payWayLayout;
        this.idCardInput = idCardInput;
        this.nameInput = nameInput;
        this.carImage = carImage;
        this.dividerImage = dividerImage;
        this.bottomLayout = bottomLayout;
        this.carLayout = carLayout;
        this.colorLayout = colorLayout;
        this.topLayout = topLayout;
        this.space1 = space1;
        this.space2 = space2;
        this.space3 = space3;
        this.carModelText = carModelText;
        this.tvCity = cityText;
        this.colorText = colorText;
        this.tvPayAlipay = payAlipayCheck;
        this.payWayTitle = payWayTitle;
        this.tvPayWx = payWxCheck;
        this.tvPhone = phoneText;
        this.prepayText = prepayText;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static ConfirmOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConfirmOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only; it gets the view through addView below when
        // attachToParent is true, and that call needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_confirm_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConfirmOrderBinding bind(@NonNull View rootView) {
        int id;
        // id is set before every lookup, so a break leaves id naming the view that was not found.
        // For example, if every view up to ll_color is found but ll_top is missing, the break
        // skips the remaining 11 lookups and id holds ll_top's ID.
        missingId: {
            id = R.id.btn_go_pay;
            // findChildViewById returns null when the ID is not found. Its generic result is cast
            // to the declared type on assignment, so a view of another class under this ID raises
            // ClassCastException instead of the missing-ID error.
            MaterialButton payButton = ViewBindings.findChildViewById(rootView, id);
            if (payButton == null) {
                break missingId;
            }

            id = R.id.csl_buy_way;
            FragmentContainerView buyWayContainer = ViewBindings.findChildViewById(rootView, id);
            if (buyWayContainer == null) {
                break missingId;
            }

            id = R.id.csl_pay_way;
            ConstraintLayout payWayLayout = ViewBindings.findChildViewById(rootView, id);
            if (payWayLayout == null) {
                break missingId;
            }

            id = R.id.et_idcard;
            EditTextWithDel idCardInput = ViewBindings.findChildViewById(rootView, id);
            if (idCardInput == null) {
                break missingId;
            }

            id = R.id.et_name;
            EditTextWithDel nameInput = ViewBindings.findChildViewById(rootView, id);
            if (nameInput == null) {
                break missingId;
            }

            id = R.id.iv_car;
            AppCompatImageView carImage = ViewBindings.findChildViewById(rootView, id);
            if (carImage == null) {
                break missingId;
            }

            id = R.id.iv_divider;
            AppCompatImageView dividerImage = ViewBindings.findChildViewById(rootView, id);
            if (dividerImage == null) {
                break missingId;
            }

            id = R.id.ll_bot;
            LinearLayoutCompat bottomLayout = ViewBindings.findChildViewById(rootView, id);
            if (bottomLayout == null) {
                break missingId;
            }

            id = R.id.ll_car;
            LinearLayoutCompat carLayout = ViewBindings.findChildViewById(rootView, id);
            if (carLayout == null) {
                break missingId;
            }

            id = R.id.ll_color;
            LinearLayout colorLayout = ViewBindings.findChildViewById(rootView, id);
            if (colorLayout == null) {
                break missingId;
            }

            id = R.id.ll_top;
            LinearLayoutCompat topLayout = ViewBindings.findChildViewById(rootView, id);
            if (topLayout == null) {
                break missingId;
            }

            id = R.id.space1;
            // Asked for as a plain View, so no class check applies to space1; only its absence
            // fails.
            View space1 = ViewBindings.findChildViewById(rootView, id);
            if (space1 == null) {
                break missingId;
            }

            id = R.id.space2;
            View space2 = ViewBindings.findChildViewById(rootView, id);
            if (space2 == null) {
                break missingId;
            }

            id = R.id.space3;
            View space3 = ViewBindings.findChildViewById(rootView, id);
            if (space3 == null) {
                break missingId;
            }

            id = R.id.tv_car_model;
            AppCompatTextView carModelText = ViewBindings.findChildViewById(rootView, id);
            if (carModelText == null) {
                break missingId;
            }

            id = R.id.tv_city;
            AppCompatTextView cityText = ViewBindings.findChildViewById(rootView, id);
            if (cityText == null) {
                break missingId;
            }

            id = R.id.tv_color;
            AppCompatTextView colorText = ViewBindings.findChildViewById(rootView, id);
            if (colorText == null) {
                break missingId;
            }

            id = R.id.tv_pay_alipay;
            AppCompatCheckedTextView payAlipayCheck = ViewBindings.findChildViewById(rootView, id);
            if (payAlipayCheck == null) {
                break missingId;
            }

            id = R.id.tv_pay_way_tit;
            AppCompatTextView payWayTitle = ViewBindings.findChildViewById(rootView, id);
            if (payWayTitle == null) {
                break missingId;
            }

            id = R.id.tv_pay_wx;
            AppCompatCheckedTextView payWxCheck = ViewBindings.findChildViewById(rootView, id);
            if (payWxCheck == null) {
                break missingId;
            }

            id = R.id.tv_phone;
            AppCompatTextView phoneText = ViewBindings.findChildViewById(rootView, id);
            if (phoneText == null) {
                break missingId;
            }

            id = R.id.tv_prepay;
            AppCompatTextView prepayText = ViewBindings.findChildViewById(rootView, id);
            if (prepayText == null) {
                break missingId;
            }

            // Reached only after all 22 lookups succeed. The cast of rootView throws
            // ClassCastException if the layout root is not a ConstraintLayout.
            return new ConfirmOrderBinding((ConstraintLayout) rootView, payButton, buyWayContainer,
                    payWayLayout, idCardInput, nameInput, carImage, dividerImage, bottomLayout,
                    carLayout, colorLayout, topLayout, space1, space2, space3, carModelText,
                    cityText, colorText, payAlipayCheck, payWayTitle, payWxCheck, phoneText,
                    prepayText);
        }
        // Converts the numeric id of the missing view into its full package:type/entry resource
        // name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
