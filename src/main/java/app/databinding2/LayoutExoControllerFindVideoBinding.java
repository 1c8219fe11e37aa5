/*
 * Binds the layout_exo_controller_find_video layout, which is inflated straight into a parent the
 * caller supplies and uses that parent as its root. inflate adds the inflated views to the parent
 * and then binds against the parent itself, so getRoot returns the ViewGroup the caller passed in.
 * bind requires seven child views and fails on the first one missing. They are play, pause and
 * fullscreen buttons, position and duration text, and two plain placeholder views.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suncars.suncar.R;

public final class LayoutExoControllerFindVideoBinding implements ViewBinding {
  /**
   * Typed as View rather than a specific layout class, because bind accepts whatever view it is
   * given as the root, with no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View controlsBackground;

  @NonNull
  public final TextView duration;

  @NonNull
  public final ImageButton fullscreen;

  @NonNull
  public final ImageButton pause;

  @NonNull
  public final ImageButton play;

  @NonNull
  public final TextView position;

  @NonNull
  public final View progressPlaceholder;

  private LayoutExoControllerFindVideoBinding(@NonNull View rootView,
      @NonNull View controlsBackground, @NonNull TextView duration,
      @NonNull ImageButton fullscreen, @NonNull ImageButton pause, @NonNull ImageButton play,
      @NonNull TextView position, @NonNull View progressPlaceholder) {
    this.rootView = rootView;
    this.controlsBackground = controlsBackground;
    this.duration = duration;
    this.fullscreen = fullscreen;
    this.pause = pause;
    this.play = play;
    this.position = position;
    this.progressPlaceholder = progressPlaceholder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * There is no one-argument inflate: this layout can only be inflated into a parent.
   */
  @NonNull
  public static LayoutExoControllerFindVideoBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null argument, so this check fails early, with the
    // message parent, before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. Its return value is ignored
    // because bind works from parent.
    inflater.inflate(R.layout.layout_exo_controller_find_video, parent);
    // Lookups therefore cover every child of parent, not only the views this layout added.
    return bind(parent);
  }

  @NonNull
  public static LayoutExoControllerFindVideoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.exo_controls_background;
      View controlsBackground = ViewBindings.findChildViewById(rootView, id);
      if (controlsBackground == null) {
        break missingId;
      }

      id = R.id.exo_duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.exo_fullscreen;
      ImageButton fullscreen = ViewBindings.findChildViewById(rootView, id);
      if (fullscreen == null) {
        break missingId;
      }

      id = R.id.exo_pause;
      ImageButton pause = ViewBindings.findChildViewById(rootView, id);
      if (pause == null) {
        break missingId;
      }

      id = R.id.exo_play;
      ImageButton play = ViewBindings.findChildViewById(rootView, id);
      if (play == null) {
        break missingId;
      }

      id = R.id.exo_position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.exo_progress_placeholder;
      View progressPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (progressPlaceholder == null) {
        break missingId;
      }

      // rootView is passed without a cast, so any view type is accepted as the root.
      return new LayoutExoControllerFindVideoBinding(rootView, controlsBackground, duration,
          fullscreen, pause, play, position, progressPlaceholder);
    }
    // Example: if the layout lacks exo_fullscreen, the duration lookup still succeeds, id becomes
    // R.id.exo_fullscreen, and the exception names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
