/*
 * Inflates or wraps the item_car_config layout, a row of three blocks each with a container, a
 * title text and a content text. The nine children become final fields. Both inflate overloads
 * delegate to bind. bind resolves the three containers first, then the six texts, then constructs
 * the object. Any absent id aborts with an exception naming the first one missing, so a returned
 * binding never has a gap. Seven of the parameters share the type AppCompatTextView and three
 * share LinearLayoutCompat. The compiler therefore cannot catch two of them swapped, and the
 * positional order in bind must match the constructor.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suncars.suncar.R;

public final class ItemCarConfigBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutCompat rootView;

    /**
     * Containers for the first, second and third blocks, found under ll_first, ll_second and
     * ll_third.
     */
    @NonNull
    public final LinearLayoutCompat llFirst;

    @NonNull
    public final LinearLayoutCompat llSecond;

    @NonNull
    public final LinearLayoutCompat llThird;

    /**
     * Each block pairs a Content text with a Tit text, found under the matching tv_*_content and
     * tv_*_tit ids.
     */
    @NonNull
    public final AppCompatTextView tvFirstContent;

    @NonNull
    public final AppCompatTextView tvFirstTit;

    @NonNull
    public final AppCompatTextView tvSecondContent;

    @NonNull
    public final AppCompatTextView tvSecondTit;

    @NonNull
    public final AppCompatTextView tvThirdContent;

    @NonNull
    public final AppCompatTextView tvThirdTit;

    /**
     * Parameters of the same type are assigned purely by position. Keep this order in step with
     * the call at the end of bind.
     */
    private ItemCarConfigBinding(@NonNull LinearLayoutCompat rootView,
                                 @NonNull LinearLayoutCompat llFirst, @NonNull LinearLayoutCompat llSecond,
            @NonNull LinearLayoutCompat llThird, @NonNull AppCompatTextView tvFirstContent,
            @NonNull AppCompatTextView tvFirstTit, @NonNull AppCompatTextView tvSecondContent,
            @NonNull AppCompatTextView tvSecondTit, @NonNull AppCompatTextView tvThirdContent,
            @NonNull AppCompatTextView tvThirdTit) {
        this.rootView = rootView;
        this.llFirst = llFirst;
        this.llSecond = llSecond;
        this.llThird = llThird;
        this.tvFirstContent = tvFirstContent;
        this.tvFirstTit = tvFirstTit;
        this.tvSecondContent = tvSecondContent;
        this.tvSecondTit = tvSecondTit;
        this.tvThirdContent = tvThirdContent;
        this.tvThirdTit = tvThirdTit;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCarConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCarConfigBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the layout's own root is returned. Attaching, if requested, is a
        // separate addView.
        View root = inflater.inflate(R.layout.item_car_config, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCarConfigBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; jumps out with the id of the first one missing.
        int id;
        // Lookups run in this fixed order and stop at the first failure. If both ll_second and
        // tv_third_tit are absent, only ll_second appears in the message.
        missingId: {
            id = R.id.ll_first;
            LinearLayoutCompat llFirst = ViewBindings.findChildViewById(rootView, id);
            if (llFirst == null) {
                break missingId;
            }

            id = R.id.ll_second;
            LinearLayoutCompat llSecond = ViewBindings.findChildViewById(rootView, id);
            if (llSecond == null) {
                break missingId;
            }

            id = R.id.ll_third;
            LinearLayoutCompat llThird = ViewBindings.findChildViewById(rootView, id);
            if (llThird == null) {
                break missingId;
            }

            id = R.id.tv_first_content;
            AppCompatTextView tvFirstContent = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstContent == null) {
                break missingId;
            }

            id = R.id.tv_first_tit;
            AppCompatTextView tvFirstTit = ViewBindings.findChildViewById(rootView, id);
            if (tvFirstTit == null) {
                break missingId;
            }

            id = R.id.tv_second_content;
            AppCompatTextView tvSecondContent = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondContent == null) {
                break missingId;
            }

            id = R.id.tv_second_tit;
            AppCompatTextView tvSecondTit = ViewBindings.findChildViewById(rootView, id);
            if (tvSecondTit == null) {
                break missingId;
            }

            id = R.id.tv_third_content;
            AppCompatTextView tvThirdContent = ViewBindings.findChildViewById(rootView, id);
            if (tvThirdContent == null) {
                break missingId;
            }

            id = R.id.tv_third_tit;
            AppCompatTextView tvThirdTit = ViewBindings.findChildViewById(rootView, id);
            if (tvThirdTit == null) {
                break missingId;
            }

            // The cast needs the layout root to be a LinearLayoutCompat. The arguments line up one
            // for one with the constructor parameters.
            return new ItemCarConfigBinding((LinearLayoutCompat) rootView, llFirst, llSecond, llThird,
                    tvFirstContent, tvFirstTit, tvSecondContent, tvSecondTit, tvThirdContent,
                    tvThirdTit);
        }
        // id still holds the value assigned just before the failed lookup, so the name always
        // identifies that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
