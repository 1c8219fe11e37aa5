/*
 * Holds typed references to the views of the activity_find_video_detail layout, so callers do not
 * have to look each view up by id again. Both inflate overloads create the view tree and pass its
 * root to bind. bind finds each required child by id and wraps the included layout under
 * ly_comment in its own binding. It then builds a binding whose fields never change, or throws an
 * exception that names the first id it could not find.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.material.tabs.TabLayout;

import com.suncars.suncar.R;

public final class ActivityFindVideoDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  /**
   * This field holds a nested binding, not a plain view. Reach the children of the included layout
   * through it.
   */
  @NonNull
  public final LyCommentBotBinding lyComment;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The parameters tab and vp are stored as tabLayout and viewPager. Only bind calls this, and
   * only after every lookup has succeeded.
   */
  private ActivityFindVideoDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull LyCommentBotBinding lyComment,
      @NonNull PlayerView playerView, @NonNull TabLayout tab, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.lyComment = lyComment;
    this.playerView = playerView;
    this.tabLayout = tab;
    this.viewPager = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container until something
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params fit it. Attaching is left to the
    // addView below, so bind always receives the inflated root, never the parent. A null parent
    // with attachToParent set to true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_find_video_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindVideoDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ly_comment;
      // The included layout is fetched as a plain View and then handed to
      // LyCommentBotBinding.bind. Anything thrown there propagates out of this method before the
      // later lookups run.
      View lyComment = ViewBindings.findChildViewById(rootView, id);
      if (lyComment == null) {
        break missingId;
      }
      LyCommentBotBinding binding_lyComment = LyCommentBotBinding.bind(lyComment);

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityFindVideoDetailBinding((ConstraintLayout) rootView, ivBack,
          binding_lyComment, playerView, tab, vp);
    }
    // Example: if tab is absent, id still holds R.id.tab, so the message ends with that id's full
    // resource name, in the form package:id/tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
