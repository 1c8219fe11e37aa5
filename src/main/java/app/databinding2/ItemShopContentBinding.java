/*
 * Binds a shop card item: a rounded shop image, a check icon, a Flow for tags, a location row and
 * three text views, with a CardView as the root. bind casts the root first, then finds the other
 * children by id in order. It throws a NullPointerException that names the first absent id. Both
 * inflate methods end in bind.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.suncars.suncar.R;

public final class ItemShopContentBinding implements ViewBinding {
    @NonNull
    private final CardView root;
    /**
     * Holds the same object as root, so the card is reachable both through getRoot and through
     * this public field.
     */
    @NonNull
    public final CardView cardView;
    @NonNull
    public final Flow flowTags;
    @NonNull
    public final AppCompatImageView ivCheck;
    @NonNull
    public final RoundedImageView ivShop;
    @NonNull
    public final LinearLayout llLoc;
    @NonNull
    public final AppCompatTextView tvDistance;
    @NonNull
    public final AppCompatTextView tvLocation;
    @NonNull
    public final AppCompatTextView tvShopName;

    private ItemShopContentBinding(@NonNull CardView root, @NonNull CardView cardView,
            @NonNull Flow flowTags, @NonNull AppCompatImageView ivCheck,
            @NonNull RoundedImageView ivShop, @NonNull LinearLayout llLoc,
            @NonNull AppCompatTextView tvDistance, @NonNull AppCompatTextView tvLocation,
            @NonNull AppCompatTextView tvShopName) {
        this.root = root;
        this.cardView = cardView;
        this.flowTags = flowTags;
        this.ivCheck = ivCheck;
        this.ivShop = ivShop;
        this.llLoc = llLoc;
        this.tvDistance = tvDistance;
        this.tvLocation = tvLocation;
        this.tvShopName = tvShopName;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return root;
    }

    @NonNull
    public static ItemShopContentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the card is returned detached and without parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemShopContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater builds layout params for the given parent without adding the view; the
        // addView below does the attaching and needs a non-null parent whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.item_shop_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemShopContentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            // This cast comes before any lookup, so a root that is not a CardView fails with
            // ClassCastException before any child is checked. No id lookup is needed, because the
            // card is the root itself.
            CardView cardView = (CardView) rootView;

            // id is assigned before every break, which Java's definite-assignment rules require
            // for its use after the block.
            id = R.id.flow_tags;
            Flow flowTags = ViewBindings.findChildViewById(rootView, id);
            if (flowTags == null) {
                break missingId;
            }

            id = R.id.iv_check;
            AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
            if (ivCheck == null) {
                break missingId;
            }

            id = R.id.iv_shop;
            RoundedImageView ivShop = ViewBindings.findChildViewById(rootView, id);
            if (ivShop == null) {
                break missingId;
            }

            id = R.id.ll_loc;
            LinearLayout llLoc = ViewBindings.findChildViewById(rootView, id);
            if (llLoc == null) {
                break missingId;
            }

            id = R.id.tv_distance;
            AppCompatTextView tvDistance = ViewBindings.findChildViewById(rootView, id);
            if (tvDistance == null) {
                break missingId;
            }

            id = R.id.tv_location;
            AppCompatTextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_shop_name;
            AppCompatTextView tvShopName = ViewBindings.findChildViewById(rootView, id);
            if (tvShopName == null) {
                break missingId;
            }

            // rootView is cast again and passed twice, so root and cardView end up the same
            // object.
            return new ItemShopContentBinding((CardView) rootView, cardView, flowTags, ivCheck,
                    ivShop, llLoc, tvDistance, tvLocation, tvShopName);
        }
        // Reached only through a break; the message names the id that the last lookup failed on,
        // for example tv_location if that view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
