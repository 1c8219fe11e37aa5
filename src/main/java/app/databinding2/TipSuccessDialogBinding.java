/*
 * Binds dialog_tip_success, a ConstraintLayout with a single text view held in tvMsg. bind finds
 * that view by id and returns the binding, or throws a NullPointerException naming the id when the
 * view is absent. inflate creates the tree first and hands its root to bind.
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

/**
 * 提交成功提示弹窗的视图绑定
 */
public final class TipSuccessDialogBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView tvMsg;

    private TipSuccessDialogBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView tvMsg) {
        this.rootView = rootView;
        this.tvMsg = tvMsg;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TipSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TipSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's root, not parent, so getRoot()
        // gives the dialog content itself.
        View root = inflater.inflate(R.layout.dialog_tip_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static TipSuccessDialogBinding bind(@NonNull View rootView) {
        // id is held outside the labeled block so the failure path after it can look up the name
        // of the id that was not found.
        int id;
        missingId: {
            id = R.id.tv_msg;
            AppCompatTextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            return new TipSuccessDialogBinding((ConstraintLayout) rootView, tvMsg);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
