/*
 * Exposes the views of fragment_web_common through typed fields: a back ImageView, a plain status
 * View, a SwipeRefreshLayout, a title TextView, a ProgressBar, a RelativeLayout and a WebView.
 * inflate builds the layout and passes its root to bind. bind resolves the seven ids in order and
 * throws at the first absent one, so callers get either a complete binding or an exception.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suncars.suncar.R;

public final class FragmentWebCommonBinding implements ViewBinding {
  /**
   * The top element is a LinearLayout, unlike the ConstraintLayout roots of several other bindings
   * here, so getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as plain View, so any view class with id status_view satisfies the lookup.
   */
  @NonNull
  public final View statusView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView titleCenterTv;

  @NonNull
  public final ProgressBar webProgressBar;

  @NonNull
  public final RelativeLayout webTitleLayout;

  @NonNull
  public final WebView webView;

  private FragmentWebCommonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull View statusView, @NonNull SwipeRefreshLayout swipeRefresh,
      @NonNull TextView titleCenterTv, @NonNull ProgressBar webProgressBar,
      @NonNull RelativeLayout webTitleLayout, @NonNull WebView webView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.statusView = statusView;
    this.swipeRefresh = swipeRefresh;
    this.titleCenterTv = titleCenterTv;
    this.webProgressBar = webProgressBar;
    this.webTitleLayout = webTitleLayout;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_web_common, parent, false);
    // Attaching only after inflation keeps root as the layout's top LinearLayout, which bind needs
    // for its cast.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebCommonBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Several fields are named apart from their ids: ivBack comes from back_iv, swipeRefresh
      // from swipeRefreshLayout and webTitleLayout from web_title_ll, so renaming an id means
      // changing its line here.
      id = R.id.back_iv;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.status_view;
      View statusView = ViewBindings.findChildViewById(rootView, id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout swipeRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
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

      id = R.id.web_title_ll;
      RelativeLayout webTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (webTitleLayout == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached once all seven lookups succeed; a root that is not a LinearLayout fails here with
      // ClassCastException rather than with the missing-view message.
      return new FragmentWebCommonBinding((LinearLayout) rootView, ivBack, statusView, swipeRefresh,
          titleCenterTv, webProgressBar, webTitleLayout, webView);
    }
    // For example, a layout without webView reaches this line with id set to R.id.webView, the
    // last id tried, after the six earlier lookups have succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
