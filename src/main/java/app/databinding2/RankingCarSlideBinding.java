/*
 * Binds the activity_ranking_car_slide screen, a ConstraintLayout root with a toolbar, image
 * views, two nested ConstraintLayouts, a tab layout, a paged RecyclerView, text views and an
 * included comment footer. inflate creates the tree and passes it to bind. bind resolves fifteen
 * ids one after another and stops at the first missing one, throwing a NullPointerException with
 * its resource name. The footer is wrapped in a CarCommentFooterBinding during that sequence, and
 * the constructor runs only once every lookup has succeeded.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drake.brv.PageRefreshLayout;
import com.google.android.material.tabs.TabLayout;
import com.suncars.suncar.R;

/**
 * 车型排行滑动页面的视图绑定
 */
public final class RankingCarSlideBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Toolbar carToolbar;

    /**
     * Found by the id constraintLayout in bind. rootView, by contrast, is the view passed in, and
     * it is what getRoot() returns.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final AppCompatImageView ivBack;

    @NonNull
    public final AppCompatImageView ivCar;

    @NonNull
    public final ConstraintLayout llCollapsing;

    /**
     * Binding for the included footer, created from the view with id ly_comment. Callers reach the
     * footer's inner views through it.
     */
    @NonNull
    public final CarCommentFooterBinding lyComment;

    @NonNull
    public final PageRefreshLayout page;

    @NonNull
    public final RecyclerView rvCar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final AppCompatTextView tvCarName;

    @NonNull
    public final AppCompatTextView tvCarPrice;

    @NonNull
    public final AppCompatTextView tvCarType;

    @NonNull
    public final AppCompatTextView tvTag;

    @NonNull
    public final AppCompatTextView tvTag2;

    @NonNull
    public final AppCompatTextView tvTitle;

    private RankingCarSlideBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar carToolbar,
            @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView ivBack,
            @NonNull AppCompatImageView ivCar, @NonNull ConstraintLayout llCollapsing,
            @NonNull CarCommentFooterBinding lyComment, @NonNull PageRefreshLayout page,
            @NonNull RecyclerView rvCar, @NonNull TabLayout tabLayout,
            @NonNull AppCompatTextView tvCarName, @NonNull AppCompatTextView tvCarPrice,
            @NonNull AppCompatTextView tvCarType, @NonNull AppCompatTextView tvTag,
            @NonNull AppCompatTextView tvTag2, @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.carToolbar = carToolbar;
        this.constraintLayout = constraintLayout;
        this.ivBack = ivBack;
        this.ivCar = ivCar;
        this.llCollapsing = llCollapsing;
        this.lyComment = lyComment;
        this.page = page;
        this.rvCar = rvCar;
        this.tabLayout = tabLayout;
        this.tvCarName = tvCarName;
        this.tvCarPrice = tvCarPrice;
        this.tvCarType = tvCarType;
        this.tvTag = tvTag;
        this.tvTag2 = tvTag2;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RankingCarSlideBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the inflater has no container to derive the root's layout params from,
        // and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RankingCarSlideBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes the call return this layout's root, not parent, so bind always
        // sees the expected ConstraintLayout.
        View root = inflater.inflate(R.layout.activity_ranking_car_slide, parent, false);
        // addView is called directly on parent, so attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RankingCarSlideBinding bind(@NonNull View rootView) {
        // id holds the view being looked up so a missing one can be named in the exception.
        int id;
        // The fifteen lookups run in field order. A layout lacking both iv_back and tv_title
        // reports only iv_back, because the first break ends the block.
        missingId: {
            id = R.id.car_toolbar;
            Toolbar carToolbar = ViewBindings.findChildViewById(rootView, id);
            if (carToolbar == null) {
                break missingId;
            }

            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.iv_back;
            AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_car;
            AppCompatImageView ivCar = ViewBindings.findChildViewById(rootView, id);
            if (ivCar == null) {
                break missingId;
            }

            id = R.id.ll_collapsing;
            ConstraintLayout llCollapsing = ViewBindings.findChildViewById(rootView, id);
            if (llCollapsing == null) {
                break missingId;
            }

            id = R.id.ly_comment;
            View lyComment = ViewBindings.findChildViewById(rootView, id);
            if (lyComment == null) {
                break missingId;
            }
            // The footer is wrapped as soon as its view is found, before page and the remaining
            // views are checked.
            CarCommentFooterBinding binding_lyComment = CarCommentFooterBinding.bind(lyComment);

            id = R.id.page;
            PageRefreshLayout page = ViewBindings.findChildViewById(rootView, id);
            if (page == null) {
                break missingId;
            }

            id = R.id.rv_car;
            RecyclerView rvCar = ViewBindings.findChildViewById(rootView, id);
            if (rvCar == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_car_name;
            AppCompatTextView tvCarName = ViewBindings.findChildViewById(rootView, id);
            if (tvCarName == null) {
                break missingId;
            }

            id = R.id.tv_car_price;
            AppCompatTextView tvCarPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvCarPrice == null) {
                break missingId;
            }

            id = R.id.tv_car_type;
            AppCompatTextView tvCarType = ViewBindings.findChildViewById(rootView, id);
            if (tvCarType == null) {
                break missingId;
            }

            id = R.id.tv_tag;
            AppCompatTextView tvTag = ViewBindings.findChildViewById(rootView, id);
            if (tvTag == null) {
                break missingId;
            }

            id = R.id.tv_tag2;
            AppCompatTextView tvTag2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTag2 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Arguments must stay in constructor parameter order. Seven are AppCompatTextView, so
            // swapping, say, tvTag and tvTag2 would still compile but bind each field to the wrong
            // view.
            return new RankingCarSlideBinding((ConstraintLayout) rootView, carToolbar,
                    constraintLayout, ivBack, ivCar, llCollapsing, binding_lyComment, page, rvCar,
                    tabLayout, tvCarName, tvCarPrice, tvCarType, tvTag, tvTag2, tvTitle);
        }
        // getResourceName gives the id's package:type/name form. For example, if tv_tag2 is
        // absent, the message ends in id/tv_tag2.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
