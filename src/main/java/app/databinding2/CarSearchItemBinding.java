/*
 * Holds direct references to the views of one car search list item whose root is a card, so
 * callers can fill them without repeated lookups. Callers get an instance from inflate, which
 * builds the item layout and hands its root to bind, or by calling bind on a root they already
 * have. bind resolves every child up front and either returns a fully populated object or throws,
 * so every public field is non-null once an instance exists.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suncars.suncar.R;

public final class CarSearchItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * This is the same object as rootView: bind casts the root itself to CardView and passes it
     * twice, so styling the card styles the root.
     */
    @NonNull
    public final CardView card;

    @NonNull
    public final AppCompatImageView ivCar;

    @NonNull
    public final AppCompatImageView ivPriceTag;

    @NonNull
    public final AppCompatTextView tvCarModel;

    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final AppCompatTextView tvPriceGuide;

    @NonNull
    public final AppCompatTextView tvPriceMonth;

    @NonNull
    public final AppCompatTextView tvTag;

    /**
     * Private so that instances come only from bind, which has already found each argument in the
     * layout; the argument order must match the call in bind.
     */
    private CarSearchItemBinding(@NonNull CardView rootView, @NonNull CardView card,
                                 @NonNull AppCompatImageView ivCar, @NonNull AppCompatImageView ivPriceTag,
                                 @NonNull AppCompatTextView tvCarModel, @NonNull AppCompatTextView tvPrice,
                                 @NonNull AppCompatTextView tvPriceGuide,
                                 @NonNull AppCompatTextView tvPriceMonth, @NonNull AppCompatTextView tvTag) {
        this.rootView = rootView;
        this.card = card;
        this.ivCar = ivCar;
        this.ivPriceTag = ivPriceTag;
        this.tvCarModel = tvCarModel;
        this.tvPrice = tvPrice;
        this.tvPriceGuide = tvPriceGuide;
        this.tvPriceMonth = tvPriceMonth;
        this.tvTag = tvTag;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static CarSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root gets no layout params from a container and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CarSearchItemBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached even when attachToParent is true, because inflating with attachment
        // would return the parent instead of the item root that bind must receive; the root is
        // added by hand below.
        View root = inflater.inflate(R.layout.item_car_search, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CarSearchItemBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        CardView card = (CardView) rootView;

        // Holds the ID of the lookup in progress, so after a break it still names the view that
        // was absent.
        int id;
        missingId:
        {
            id = R.id.iv_car;
            // The lookup is generic, so a view with this ID but of another class throws
            // ClassCastException at this assignment instead of being reported as missing.
            AppCompatImageView ivCar = ViewBindings.findChildViewById(rootView, id);
            if (ivCar == null) {
                break missingId;
            }

            id = R.id.iv_price_tag;
            AppCompatImageView ivPriceTag = ViewBindings.findChildViewById(rootView, id);
            if (ivPriceTag == null) {
                break missingId;
            }

            id = R.id.tv_car_model;
            AppCompatTextView tvCarModel = ViewBindings.findChildViewById(rootView, id);
            if (tvCarModel == null) {
                break missingId;
            }

            id = R.id.tv_price;
            AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_guide;
            AppCompatTextView tvPriceGuide = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceGuide == null) {
                break missingId;
            }

            id = R.id.tv_price_month;
            AppCompatTextView tvPriceMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceMonth == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            return new CarSearchItemBinding((CardView) rootView, card, ivCar, ivPriceTag, tvCarModel,
                    tvPrice, tvPriceGuide, tvPriceMonth, tvTag);
        }
        // Reached only through a break; for example, if tv_price is the first absent ID in the
        // order above, id still holds R.id.tv_price here and its full resource name goes into the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
