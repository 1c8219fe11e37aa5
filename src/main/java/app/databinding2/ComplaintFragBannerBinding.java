/*
 * Binds item_complaint_frag_banner, a LinearLayout root wrapping a single ViewPager2. bind looks
 * up that one child and either returns the binding or throws a NullPointerException naming the
 * missing id. inflate creates the tree and then calls bind.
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
import androidx.viewpager2.widget.ViewPager2;

import com.suncars.suncar.R;

public final class ComplaintFragBannerBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ViewPager2 viewPager2;

    private ComplaintFragBannerBinding(@NonNull LinearLayout rootView,
            @NonNull ViewPager2 viewPager2) {
        this.rootView = rootView;
        this.viewPager2 = viewPager2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComplaintFragBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComplaintFragBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the returned view is the LinearLayout itself. When requested,
        // attaching happens through addView just below.
        View root = inflater.inflate(R.layout.item_complaint_frag_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComplaintFragBannerBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so the code after the block can still name the
        // lookup that failed.
        int id;
        missingId: {
            id = R.id.viewPager2;
            ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
            if (viewPager2 == null) {
                break missingId;
            }

            // Casting the root to LinearLayout fails with a ClassCastException if bind is given a
            // view whose root is another type.
            return new ComplaintFragBannerBinding((LinearLayout) rootView, viewPager2);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
