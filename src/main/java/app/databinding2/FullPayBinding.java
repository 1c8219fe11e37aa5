/*
 * Binds fragment_full_pay, a ConstraintLayout root that holds five AppCompatTextView children: two
 * label views at id_guide_price and id_sale, and three value views at tv_guide_price, tv_sale and
 * tv_sale_price. inflate builds the tree and bind looks the views up in that order. bind
 * constructs the binding only when all five exist, and otherwise throws naming the first missing
 * ID.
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

public final class FullPayBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout root;

    /**
     * Filled from id_guide_price, while guidePriceText comes from tv_guide_price. The two IDs
     * differ only in prefix and share a type, so mixing them up would bind the wrong text view
     * with no error.
     */
    @NonNull
    public final AppCompatTextView guidePriceLabel;

    @NonNull
    public final AppCompatTextView saleLabel;

    @NonNull
    public final AppCompatTextView guidePriceText;

    @NonNull
    public final AppCompatTextView saleText;

    @NonNull
    public final AppCompatTextView salePriceText;

    /**
     * All five parameters share one type, so the call at the end of bind must keep exactly this
     * order; a swap would compile and put views in the wrong fields.
     */
    private FullPayBinding(@NonNull ConstraintLayout root,
            @NonNull AppCompatTextView guidePriceLabel,
            @NonNull AppCompatTextView saleLabel,
            @NonNull AppCompatTextView guidePriceText,
            @NonNull AppCompatTextView saleText,
            @NonNull AppCompatTextView salePriceText) {
        this.root = root;
        this.guidePriceLabel = guidePriceLabel;
        this.saleLabel = saleLabel;
        this.guidePriceText = guidePriceText;
        this.saleText = saleText;
        this.salePriceText = salePriceText;
    }

    @Override
    public @NonNull ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static FullPayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FullPayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lends layout params here; it receives the view below when attachToParent
        // is true, and that call needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_full_pay, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FullPayBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each search, so a break leaves it on the first view not found. For
        // example, if id_guide_price and id_sale are found but tv_guide_price is not, the last two
        // lookups are skipped and the message names tv_guide_price.
        missingId: {
            id = R.id.id_guide_price;
            AppCompatTextView guidePriceLabel = ViewBindings.findChildViewById(rootView, id);
            if (guidePriceLabel == null) {
                break missingId;
            }

            id = R.id.id_sale;
            AppCompatTextView saleLabel = ViewBindings.findChildViewById(rootView, id);
            if (saleLabel == null) {
                break missingId;
            }

            id = R.id.tv_guide_price;
            AppCompatTextView guidePriceText = ViewBindings.findChildViewById(rootView, id);
            if (guidePriceText == null) {
                break missingId;
            }

            id = R.id.tv_sale;
            AppCompatTextView saleText = ViewBindings.findChildViewById(rootView, id);
            if (saleText == null) {
                break missingId;
            }

            id = R.id.tv_sale_price;
            AppCompatTextView salePriceText = ViewBindings.findChildViewById(rootView, id);
            if (salePriceText == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the fragment layout's root is not a
            // ConstraintLayout.
            return new FullPayBinding((ConstraintLayout) rootView, guidePriceLabel, saleLabel,
                    guidePriceText, saleText, salePriceText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
