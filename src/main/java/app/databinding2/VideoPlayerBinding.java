/*
 * Binds fragment_video_player, a FrameLayout root containing an ExoPlayer PlayerView and a
 * ProgressBar. Both inflate overloads create the tree and pass it to bind. bind finds
 * exo_player_view and then progressBar, and builds the object only if both exist. The class only
 * holds view references; it does not create or attach a player.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.google.android.exoplayer2.ui.PlayerView;
import com.suncars.suncar.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View Binding utility class for layout: fragment_video_player
 */
public final class VideoPlayerBinding implements ViewBinding {
  /**
   * The view hierarchy root corresponding to the entire layout
   */
  @NonNull
  private final FrameLayout root;

  /**
   * View binding for layout field: exo_player_view
   */
  @NonNull
  public final PlayerView exoPlayerView;

  /**
   * View binding for layout field: progressBar
   */
  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private; instances come only from bind after both views were found.
   */
  private VideoPlayerBinding(@NonNull FrameLayout root, @NonNull PlayerView exoPlayerView,
      @NonNull ProgressBar progressBar) {
    this.root = root;
    this.exoPlayerView = exoPlayerView;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching is done by addView, so a null parent
    // with attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPlayerBinding bind(@NonNull View rootView) {
    // Set before each lookup: if exo_player_view is found but progressBar is not, id is left at
    // R.id.progressBar and the message names progressBar.
    int id;
    missingId: {
      id = R.id.exo_player_view;
      PlayerView exoPlayerView = ViewBindings.findChildViewById(rootView, id);
      if (exoPlayerView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the bound root to be a FrameLayout.
      return new VideoPlayerBinding((FrameLayout) rootView, exoPlayerView, progressBar);
    }
    // Reached only through a break; the resource name replaces the raw int ID in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
