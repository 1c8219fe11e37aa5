/*
 * Inflates or wraps the item_find_video layout and exposes a mask image, a play marker image, a
 * nested bottom-bar binding, an ExoPlayer StyledPlayerView and a title text. Both inflate
 * overloads end in bind. bind looks the children up in order, wraps the included bottom bar in its
 * own binding partway through, and constructs the object once all five are found. A missing id
 * stops the sequence and throws with that id's name, so no partly built binding is returned.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.suncars.suncar.R;

public final class ItemFindVideoBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView ivMask;

    @NonNull
    public final AppCompatImageView ivPlayMark;

    /**
     * A nested binding over the included ly_bot view rather than a plain View, so the bottom bar's
     * children are reached through it.
     */
    @NonNull
    public final IncludeFindVrBottomBinding lyBot;

    @NonNull
    public final StyledPlayerView playerView;

    @NonNull
    public final AppCompatTextView tvTitle;

    private ItemFindVideoBinding(@NonNull ConstraintLayout rootView,
                                 @NonNull AppCompatImageView ivMask, @NonNull AppCompatImageView ivPlayMark,
            @NonNull IncludeFindVrBottomBinding lyBot, @NonNull StyledPlayerView playerView,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.ivMask = ivMask;
        this.ivPlayMark = ivPlayMark;
        this.lyBot = lyBot;
        this.playerView = playerView;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFindVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFindVideoBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false, so the returned root is this layout's top view.
        View root = inflater.inflate(R.layout.item_find_video, parent, false);
        if (attachToParent) {
            // A true attachToParent requires a non-null parent, or addView fails here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFindVideoBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; jumps out with the id of the first one missing.
        int id;
        // On a failed lookup, control breaks out with id set to the id being sought, skipping
        // construction.
        missingId: {
            id = R.id.iv_mask;
            AppCompatImageView ivMask = ViewBindings.findChildViewById(rootView, id);
            if (ivMask == null) {
                break missingId;
            }

            id = R.id.iv_play_mark;
            AppCompatImageView ivPlayMark = ViewBindings.findChildViewById(rootView, id);
            if (ivPlayMark == null) {
                break missingId;
            }

            id = R.id.ly_bot;
            View lyBot = ViewBindings.findChildViewById(rootView, id);
            if (lyBot == null) {
                break missingId;
            }
            // The nested binding is built here, before player_view and tv_title are checked. If
            // either of those is missing, this object is simply dropped when the exception is
            // thrown.
            IncludeFindVrBottomBinding binding_lyBot = IncludeFindVrBottomBinding.bind(lyBot);

            id = R.id.player_view;
            StyledPlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires a ConstraintLayout root. binding_lyBot goes in as the nested
            // binding, not the raw view.
            return new ItemFindVideoBinding((ConstraintLayout) rootView, ivMask, ivPlayMark, binding_lyBot,
                    playerView, tvTitle);
        }
        // For example, if player_view is absent, the message names R.id.player_view even though
        // ly_bot was already bound.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
