/*
 * Wraps the item_carcomment_rate layout, a LinearLayout root holding a rating bar, a rate text and
 * a title. The inflate methods create the view and hand it to bind; bind can also take a view
 * already inflated. bind looks up three ids in order, throws naming the first one missing, and
 * otherwise builds the binding with final fields tied to that view tree.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suncars.suncar.R;

/**
 * View binding for the item_carcomment_rate layout.
 */
public final class CommentRateBinding implements ViewBinding {
  /**
   * Unlike the ConstraintLayout-rooted bindings here, this root is a LinearLayout, and bind's cast
   * fails with a ClassCastException for any other root type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatRatingBar rating;

  @NonNull
  public final TextView tvRate;

  /**
   * A checked text view, so it can hold a checked state as well as text.
   */
  @NonNull
  public final AppCompatCheckedTextView tvTit;

  private CommentRateBinding(@NonNull LinearLayout rootView, @NonNull AppCompatRatingBar rating,
      @NonNull TextView tvRate, @NonNull AppCompatCheckedTextView tvTit) {
    this.rootView = rootView;
    this.rating = rating;
    this.tvRate = tvRate;
    this.tvTit = tvTit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentRateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentRateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps root as the layout's top view for bind; parent is
    // used for layout params and the view is added by hand if asked.
    View root = inflater.inflate(R.layout.item_carcomment_rate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentRateBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so a missing one can be named in the error.
    int id;
    // id is updated before each search, so on a break it holds the missing view's id; with rating
    // found but tv_rate absent, the error names tv_rate.
    missingId: {
      id = R.id.rating;
      AppCompatRatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_tit;
      AppCompatCheckedTextView tvTit = ViewBindings.findChildViewById(rootView, id);
      if (tvTit == null) {
        break missingId;
      }

      // Reached only after all three views were found, so every field is set.
      return new CommentRateBinding((LinearLayout) rootView, rating, tvRate, tvTit);
    }
    // The missing id's resource name, of the form package:id/tv_rate, completes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
