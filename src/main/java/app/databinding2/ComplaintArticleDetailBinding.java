/*
 * Keeps typed references to every view of the complaint article detail layout, which has a
 * LinearLayout root and includes a NoScrollGridView for pictures and a NoScrollListView for
 * progress. inflate builds the layout and forwards its root to bind, and bind can also be called
 * on a root built elsewhere. bind looks up the fifteen children in a fixed order and either
 * returns an instance with all of them set or throws. Because of that, no field needs a null check
 * after construction.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyravan.suncarshop.ui.customview.NoScrollGridView;
import com.cyravan.suncarshop.ui.customview.NoScrollListView;
import com.suncars.suncar.R;

public final class ComplaintArticleDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView contentTv;

    /**
     * Found through R.id.info_ll; the field name and the layout ID differ, so search the layout by
     * the ID, not by this name.
     */
    @NonNull
    public final LinearLayout infoLayout;

    @NonNull
    public final AppCompatImageView ivAvatar;

    /**
     * Found through R.id.picture_gv.
     */
    @NonNull
    public final NoScrollGridView pictureGrid;

    /**
     * Found through R.id.progress_lv.
     */
    @NonNull
    public final NoScrollListView progressList;

    /**
     * Found through R.id.state_iv, which does not follow the iv_ prefix of the other image IDs.
     */
    @NonNull
    public final AppCompatImageView ivState;

    @NonNull
    public final AppCompatTextView tvBrand;

    @NonNull
    public final AppCompatTextView tvComplaintTime;

    @NonNull
    public final AppCompatTextView tvNum;

    @NonNull
    public final AppCompatTextView tvProblem;

    @NonNull
    public final AppCompatTextView tvReads;

    @NonNull
    public final AppCompatTextView tvSource;

    @NonNull
    public final AppCompatTextView tvTime;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvWriterName;

    /**
     * Private so only bind can create an instance, after all fifteen lookups pass; the argument
     * order must match the call in bind.
     */
    private ComplaintArticleDetailBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView contentTv,
                                          @NonNull LinearLayout infoLayout, @NonNull AppCompatImageView ivAvatar,
                                          @NonNull NoScrollGridView pictureGrid, @NonNull NoScrollListView progressList,
                                          @NonNull AppCompatImageView ivState, @NonNull AppCompatTextView tvBrand,
                                          @NonNull AppCompatTextView tvComplaintTime, @NonNull AppCompatTextView tvNum,
                                          @NonNull AppCompatTextView tvProblem, @NonNull AppCompatTextView tvReads,
                                          @NonNull AppCompatTextView tvSource, @NonNull AppCompatTextView tvTime,
                                          @NonNull AppCompatTextView tvTitle, @NonNull AppCompatTextView tvWriterName) {
        this.rootView = rootView;
        this.contentTv = contentTv;
        this.infoLayout = infoLayout;
        this.ivAvatar = ivAvatar;
        this.pictureGrid = pictureGrid;
        this.progressList = progressList;
        this.ivState = ivState;
        this.tvBrand = tvBrand;
        this.tvComplaintTime = tvComplaintTime;
        this.tvNum = tvNum;
        this.tvProblem = tvProblem;
        this.tvReads = tvReads;
        this.tvSource = tvSource;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvWriterName = tvWriterName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ComplaintArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the root takes no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ComplaintArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates unattached so the returned view is the layout's own root, which bind needs; if
        // attachment were done here, the parent would be returned instead.
        View root = inflater.inflate(R.layout.complaint_article_detail, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ComplaintArticleDetailBinding bind(@NonNull View rootView) {
        // Looks up each required child; the first missing one is reported by its resource name.
        int id;
        // The labeled block lets any failed lookup jump past the constructor call to the throw
        // below with id still set to the failing ID; on success the method returns from inside the
        // block.
        missingId:
        {
            id = R.id.content_tv;
            // The lookup result is generic, so a view with this ID but of another class throws
            // ClassCastException here instead of being reported as missing.
            AppCompatTextView contentTv = ViewBindings.findChildViewById(rootView, id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.info_ll;
            LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
            if (infoLayout == null) {
                break missingId;
            }

            id = R.id.iv_avatar;
            AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.picture_gv;
            NoScrollGridView pictureGrid = ViewBindings.findChildViewById(rootView, id);
            if (pictureGrid == null) {
                break missingId;
            }

            id = R.id.progress_lv;
            NoScrollListView progressList = ViewBindings.findChildViewById(rootView, id);
            if (progressList == null) {
                break missingId;
            }

            id = R.id.state_iv;
            AppCompatImageView ivState = ViewBindings.findChildViewById(rootView, id);
            if (ivState == null) {
                break missingId;
            }

            id = R.id.tv_brand;
            AppCompatTextView tvBrand = ViewBindings.findChildViewById(rootView, id);
            if (tvBrand == null) {
                break missingId;
            }

            id = R.id.tv_complaint_time;
            AppCompatTextView tvComplaintTime = ViewBindings.findChildViewById(rootView, id);
            if (tvComplaintTime == null) {
                break missingId;
            }

            id = R.id.tv_num;
            AppCompatTextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_problem;
            AppCompatTextView tvProblem = ViewBindings.findChildViewById(rootView, id);
            if (tvProblem == null) {
                break missingId;
            }

            id = R.id.tv_reads;
            AppCompatTextView tvReads = ViewBindings.findChildViewById(rootView, id);
            if (tvReads == null) {
                break missingId;
            }

            id = R.id.tv_source;
            AppCompatTextView tvSource = ViewBindings.findChildViewById(rootView, id);
            if (tvSource == null) {
                break missingId;
            }

            id = R.id.tv_time;
            AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_writer_name;
            AppCompatTextView tvWriterName = ViewBindings.findChildViewById(rootView, id);
            if (tvWriterName == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only here, after every child was found, so a wrong
            // root type surfaces only once all lookups succeed.
            return new ComplaintArticleDetailBinding((LinearLayout) rootView, contentTv, infoLayout,
                    ivAvatar, pictureGrid, progressList, ivState, tvBrand, tvComplaintTime, tvNum,
                    tvProblem, tvReads, tvSource, tvTime, tvTitle, tvWriterName);
        }
        // Only the first gap is reported: if both tv_num and tv_title are absent, tv_num comes
        // first in the order, so id holds R.id.tv_num and tv_title is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
