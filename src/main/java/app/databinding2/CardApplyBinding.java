/*
 * Binds the activity_card_apply screen, whose root is a ScrollView holding a photo button, image
 * views and text views. bind looks up seven children by id in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. Only when all seven are present does
 * it build the binding. The scrollView field is not looked up; it is the root itself, so it and
 * getRoot() refer to the same view. inflate creates the tree and feeds it to bind.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.suncars.suncar.R;

/**
 * 卡片申请页面的视图绑定
 */
public final class CardApplyBinding implements ViewBinding {
    @NonNull
    private final ScrollView rootView;

    @NonNull
    public final MaterialButton btnTakePhoto;

    @NonNull
    public final AppCompatImageView ivCar;

    @NonNull
    public final AppCompatImageView ivQstMark;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final AppCompatTextView tvApplyHis;

    @NonNull
    public final AppCompatTextView tvConcatCusserver;

    @NonNull
    public final AppCompatImageView tvCtitle;

    @NonNull
    public final AppCompatTextView tvDes;

    private CardApplyBinding(@NonNull ScrollView rootView, @NonNull MaterialButton btnTakePhoto,
            @NonNull AppCompatImageView ivCar, @NonNull AppCompatImageView ivQstMark,
            @NonNull ScrollView scrollView, @NonNull AppCompatTextView tvApplyHis,
            @NonNull AppCompatTextView tvConcatCusserver, @NonNull AppCompatImageView tvCtitle,
            @NonNull AppCompatTextView tvDes) {
        this.rootView = rootView;
        this.btnTakePhoto = btnTakePhoto;
        this.ivCar = ivCar;
        this.ivQstMark = ivQstMark;
        this.scrollView = scrollView;
        this.tvApplyHis = tvApplyHis;
        this.tvConcatCusserver = tvConcatCusserver;
        this.tvCtitle = tvCtitle;
        this.tvDes = tvDes;
    }

    @Override
    @NonNull
    public ScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static CardApplyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CardApplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here the inflater uses parent only for layout params. With attachToRoot false it returns
        // the ScrollView root rather than parent, which bind casts.
        View root = inflater.inflate(R.layout.activity_card_apply, parent, false);
        // A caller passing attachToParent true must also pass a non-null parent, since addView is
        // called on it without a check.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CardApplyBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the exception.
        int id;
        // On any miss, the break skips the return and leaves id set to the failed lookup. When all
        // seven are found, the block returns and the throw below is never reached.
        missingId: {
            id = R.id.btn_take_photo;
            MaterialButton btnTakePhoto = ViewBindings.findChildViewById(rootView, id);
            if (btnTakePhoto == null) {
                break missingId;
            }

            id = R.id.iv_car;
            AppCompatImageView ivCar = ViewBindings.findChildViewById(rootView, id);
            if (ivCar == null) {
                break missingId;
            }

            id = R.id.iv_qst_mark;
            AppCompatImageView ivQstMark = ViewBindings.findChildViewById(rootView, id);
            if (ivQstMark == null) {
                break missingId;
            }

            // The root itself serves as scrollView. id is not updated here because a cast cannot
            // come up missing; it can only fail with a ClassCastException if the root is not a
            // ScrollView.
            ScrollView scrollView = (ScrollView) rootView;

            id = R.id.tv_apply_his;
            AppCompatTextView tvApplyHis = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyHis == null) {
                break missingId;
            }

            id = R.id.tv_concat_cusserver;
            AppCompatTextView tvConcatCusserver = ViewBindings.findChildViewById(rootView, id);
            if (tvConcatCusserver == null) {
                break missingId;
            }

            id = R.id.tv_ctitle;
            AppCompatImageView tvCtitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCtitle == null) {
                break missingId;
            }

            id = R.id.tv_des;
            AppCompatTextView tvDes = ViewBindings.findChildViewById(rootView, id);
            if (tvDes == null) {
                break missingId;
            }

            // The root is cast again here, and both casts give the same object. Arguments follow
            // the constructor's parameter order, and several share a type, so position alone ties
            // each one to its field.
            return new CardApplyBinding((ScrollView) rootView, btnTakePhoto, ivCar, ivQstMark,
                    scrollView, tvApplyHis, tvConcatCusserver, tvCtitle, tvDes);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
