package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.suncars.suncar.R;

import annotations.m0_2;
import annotations.o0_2;
import g1.c_2;
import g1.d_2;

/**
 * Typed references for R.layout.item_agent. cardView and getRoot both return the layout root
 * itself. This CardView is the androidx one, not the class of the same simple name used in
 * OrderDetailBinding.
 */
public final class AgentItemBinding implements c_2 {
  @m0_2
  private final CardView rootView;

  @m0_2
  public final CardView cardView;

  @m0_2
  public final RoundedImageView avatarImage;

  @m0_2
  public final AppCompatImageView rightArrow;

  @m0_2
  public final AppCompatTextView nameText;

  @m0_2
  public final AppCompatTextView scoreText;

  private AgentItemBinding(@m0_2 CardView rootView, @m0_2 CardView cardView,
      @m0_2 RoundedImageView avatarImage, @m0_2 AppCompatImageView rightArrow,
      @m0_2 AppCompatTextView nameText, @m0_2 AppCompatTextView scoreText) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.avatarImage = avatarImage;
    this.rightArrow = rightArrow;
    this.nameText = nameText;
    this.scoreText = scoreText;
  }

  @Override
  @m0_2
  public CardView getRoot() {
    return rootView;
  }

  @m0_2
  public static AgentItemBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static AgentItemBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static AgentItemBinding bind(@m0_2 View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // No lookup here: the root itself is taken as the card. A root that is not a CardView throws
      // ClassCastException before any id is checked, so the missing-view message never appears for
      // that case.
      CardView cardView = (CardView) rootView;

      // Only these four children are looked up. When several are absent, the first in this order
      // is the one named in the exception.
      id = R.id.iv_avatar;
      RoundedImageView avatarImage = d_2.a(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.iv_right;
      AppCompatImageView rightArrow = d_2.a(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView nameText = d_2.a(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.tv_score;
      AppCompatTextView scoreText = d_2.a(rootView, id);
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
