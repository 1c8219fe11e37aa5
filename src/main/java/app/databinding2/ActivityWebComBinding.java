/*
 * Gives typed access to the seven views of the activity_web_com layout, whose root is a
 * LinearLayout. inflate creates the tree and passes its root to bind. bind resolves each required
 * child by ID, throws on the first one that is absent, and otherwise returns an immutable holder.
 * The root view is stored twice: once as the private root that getRoot returns and once as the
 * public webRoot field.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suncars.suncar.R;

public final class ActivityWebComBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final View statusView;

  @NonNull
  public final TextView titleCenterTv;

  @NonNull
  public final ProgressBar webProgressBar;

  /**
   * Refers to the same LinearLayout object as rootView, not to a separate child view.
   */
  @NonNull
  public final LinearLayout webRoot;

  @NonNull
  public final RelativeLayout webTitleLl;

  @NonNull
  public final WebView webView;

  private ActivityWebComBinding(@NonNull LinearLayout rootView, @NonNull ImageView backIv,
      @NonNull View statusView, @NonNull TextView titleCenterTv,
      @NonNull ProgressBar webProgressBar, @NonNull LinearLayout webRoot,
      @NonNull RelativeLayout webTitleLl, @NonNull WebView webView) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.statusView = statusView;
    this.titleCenterTv = titleCenterTv;
    this.webProgressBar = webProgressBar;
    this.webRoot = webRoot;
    this.webTitleLl = webTitleLl;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebComBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static ActivityWebComBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater create parent-specific layout
    // parameters, while adding the view stays under the caller's control.
    View root = inflater.inflate(R.layout.activity_web_com, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order back_iv, status_view, title_center_tv, web_progress_bar,
   * web_title_ll, webView. The exception names only the first absent view: if both status_view and
   * webView are missing, the message names status_view.
   */
  @NonNull
  public static ActivityWebComBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.title_center_tv;
      TextView titleCenterTv = ViewBindings.findChildViewById(rootView, id);
      if (titleCenterTv == null) {
        break missingId;
      }

      id = R.id.web_progress_bar;
      ProgressBar webProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (webProgressBar == null) {
        break missingId;
      }

      // findChildViewById searches only the root's children and their descendants, never the root
      // itself, so the root is taken by a cast instead of a lookup. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout webRoot = (LinearLayout) rootView;

      id = R.id.web_title_ll;
      RelativeLayout webTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (webTitleLl == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new ActivityWebComBinding((LinearLayout) rootView, backIv, statusView, titleCenterTv,
          webProgressBar, webRoot, webTitleLl, webView);
    }
    // id still holds the last ID that was tried, which is the missing one, and its full resource
    // name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
