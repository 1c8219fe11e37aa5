/*
 * Binds reason_list_item, a RelativeLayout row with a text view and an image view. bind takes the
 * root itself as container, then finds reason_tv and select_iv by id. It throws a
 * NullPointerException with the resource name of the first one absent. inflate builds the row and
 * calls bind.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suncars.suncar.R;

/**
 * 原因列表条目的视图绑定
 */
public final class ReasonListItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Same object as rootView: bind casts the root instead of looking up an id, so changing
     * container's properties changes the root.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final TextView reasonTv;

    @NonNull
    public final ImageView selectIv;

    private ReasonListItemBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout container, @NonNull TextView reasonTv,
            @NonNull ImageView selectIv) {
        this.rootView = rootView;
        this.container = container;
        this.reasonTv = reasonTv;
        this.selectIv = selectIv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReasonListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReasonListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the inflater return the row root, which bind casts. When asked,
        // attaching is done by the addView call next.
        View root = inflater.inflate(R.layout.reason_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReasonListItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the exception.
        int id;
        missingId: {
            // This cast comes before id is first set, so a root that is not a RelativeLayout fails
            // here with a ClassCastException rather than the missing-view exception.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.reason_tv;
            TextView reasonTv = ViewBindings.findChildViewById(rootView, id);
            if (reasonTv == null) {
                break missingId;
            }

            id = R.id.select_iv;
            ImageView selectIv = ViewBindings.findChildViewById(rootView, id);
            if (selectIv == null) {
                break missingId;
            }

            return new ReasonListItemBinding((RelativeLayout) rootView, container, reasonTv,
                    selectIv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
