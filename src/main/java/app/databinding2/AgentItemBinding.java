/*
 * Holds typed references to the views of the item_agent layout so callers avoid repeated lookups.
 * Both inflate overloads funnel into bind. bind finds each required child by id and builds the
 * binding only when all four are present; otherwise it throws, naming the first absent id. The
 * root must be a CardView and is exposed through both getRoot and the cardView field.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.suncars.suncar.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AgentItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final AppCompatImageView rightArrow;

  @NonNull
  public final AppCompatTextView nameText;

  @NonNull
  public final AppCompatTextView scoreText;

  private AgentItemBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull RoundedImageView avatarImage, @NonNull AppCompatImageView rightArrow,
      @NonNull AppCompatTextView nameText, @NonNull AppCompatTextView scoreText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.avatarImage = avatarImage;
    this.rightArrow = rightArrow;
    this.nameText = nameText;
    this.scoreText = scoreText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for its type. Attaching is done
    // by hand below, so the inflated root, not the parent, is what gets bound. If attachToParent
    // is true, parent must be non-null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // A root that is not a CardView fails here with ClassCastException before any child lookup
      // runs.
      CardView cardView = (CardView) rootView;

      id = R.id.iv_avatar;
      RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_score;
      AppCompatTextView scoreText = ViewBindings.findChildViewById(rootView, id);
      if (scoreText == null) {
        break missingId;
      }

      return new AgentItemBinding((CardView) rootView, cardView, avatarImage, rightArrow, nameText,
          scoreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
