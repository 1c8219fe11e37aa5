/*
 * Binds the activity_comment_add layout, a LinearLayout holding a rating bar, a star text, a
 * comment edit box and a RecyclerView for added pictures. Both inflate overloads end in bind,
 * which fetches the four views in a fixed order and constructs the binding only when all of them
 * are found. The local id always holds the id being looked up, so when a view is missing, the
 * labeled block exits and the exception message names exactly that view's resource.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suncars.suncar.R;

/**
 * View Binding utility class for layout: activity_comment_add
 */
public final class ActivityCommentAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * View binding for layout field: rating
   */
  @NonNull
  public final AppCompatRatingBar rating;

  /**
   * View binding for layout field: tv_star
   */
  @NonNull
  public final AppCompatTextView tvStar;

  /**
   * View binding for layout field: et_comment
   */
  @NonNull
  public final AppCompatEditText etComment;

  /**
   * View binding for layout field: recycler_add_pic
   */
  @NonNull
  public final RecyclerView recyclerAddPic;

  private ActivityCommentAddBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRatingBar rating,
      @NonNull AppCompatTextView tvStar,
      @NonNull AppCompatEditText etComment,
      @NonNull RecyclerView recyclerAddPic) {
    this.rootView = rootView;
    this.rating = rating;
    this.tvStar = tvStar;
    this.etComment = etComment;
    this.recyclerAddPic = recyclerAddPic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommentAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the explicit addView below rather than by the inflater, so
    // bind always receives the layout's own root instead of the parent.
    View root = inflater.inflate(R.layout.activity_comment_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommentAddBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup uses ViewBindings.findChildViewById, which searches below rootView; the first
    // null result breaks out to the throw.
    missingId: {
      id = R.id.rating;
      AppCompatRatingBar rating = ViewBindings.findChildViewById(rootView, id);
      if (rating == null) {
        break missingId;
      }

      id = R.id.tv_star;
      AppCompatTextView tvStar = ViewBindings.findChildViewById(rootView, id);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.et_comment;
      AppCompatEditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      // This view is checked last, so if it and an earlier view are both absent, the message names
      // the earlier one.
      id = R.id.recycler_add_pic;
      RecyclerView recyclerAddPic = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAddPic == null) {
        break missingId;
      }

      return new ActivityCommentAddBinding((LinearLayout) rootView, rating, tvStar, etComment, recyclerAddPic);
    }
    // getResourceName turns the failing numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
