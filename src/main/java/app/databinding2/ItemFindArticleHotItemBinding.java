/*
 * Binds item_find_article_hot_item, a LinearLayout root holding three parallel entries numbered 1
 * to 3. Each entry is made of a LinearLayout, a LinearLayoutCompat, a label image, a title text
 * and a reads text, fifteen views in all. bind looks up all fifteen entry by entry, in the same
 * five-view order within each entry, and constructs the binding only after every lookup succeeds.
 * The first view not found ends binding with a NullPointerException naming it, so a partly filled
 * binding is never returned. Both inflate overloads build the tree and pass its root to bind.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suncars.suncar.R;

/**
 * View Binding utility class for layout: item_find_article_hot_item
 */
public final class ItemFindArticleHotItemBinding implements ViewBinding {
  /**
   * Root LinearLayout returned by getRoot; the three entries are found by id below it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * View binding for layout field: ll1_first
   */
  @NonNull
  public final LinearLayout ll1First;

  /**
   * View binding for layout field: llc1
   */
  @NonNull
  public final LinearLayoutCompat llc1;

  /**
   * View binding for layout field: iv1_label
   */
  @NonNull
  public final AppCompatImageView iv1Label;

  /**
   * View binding for layout field: tv1_title
   */
  @NonNull
  public final AppCompatTextView tv1Title;

  /**
   * View binding for layout field: tv1_reads
   */
  @NonNull
  public final AppCompatTextView tv1Reads;

  /**
   * View binding for layout field: ll2_first
   */
  @NonNull
  public final LinearLayout ll2First;

  /**
   * View binding for layout field: llc2
   */
  @NonNull
  public final LinearLayoutCompat llc2;

  /**
   * View binding for layout field: iv2_label
   */
  @NonNull
  public final AppCompatImageView iv2Label;

  /**
   * View binding for layout field: tv2_title
   */
  @NonNull
  public final AppCompatTextView tv2Title;

  /**
   * View binding for layout field: tv2_reads
   */
  @NonNull
  public final AppCompatTextView tv2Reads;

  /**
   * View binding for layout field: ll3_first
   */
  @NonNull
  public final LinearLayout ll3First;

  /**
   * View binding for layout field: llc3
   */
  @NonNull
  public final LinearLayoutCompat llc3;

  /**
   * View binding for layout field: iv3_label
   */
  @NonNull
  public final AppCompatImageView iv3Label;

  /**
   * View binding for layout field: tv3_title
   */
  @NonNull
  public final AppCompatTextView tv3Title;

  /**
   * View binding for layout field: tv3_reads
   */
  @NonNull
  public final AppCompatTextView tv3Reads;

  /**
   * Parameters follow the same entry-major order as the fields and as bind's lookups. The argument
   * list in bind must keep that order for each view to land in its own field, since many
   * parameters share a type and a swap would still compile.
   */
  private ItemFindArticleHotItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout ll1First,
      @NonNull LinearLayoutCompat llc1,
      @NonNull AppCompatImageView iv1Label,
      @NonNull AppCompatTextView tv1Title,
      @NonNull AppCompatTextView tv1Reads,
      @NonNull LinearLayout ll2First,
      @NonNull LinearLayoutCompat llc2,
      @NonNull AppCompatImageView iv2Label,
      @NonNull AppCompatTextView tv2Title,
      @NonNull AppCompatTextView tv2Reads,
      @NonNull LinearLayout ll3First,
      @NonNull LinearLayoutCompat llc3,
      @NonNull AppCompatImageView iv3Label,
      @NonNull AppCompatTextView tv3Title,
      @NonNull AppCompatTextView tv3Reads) {
    this.rootView = rootView;
    this.ll1First = ll1First;
    this.llc1 = llc1;
    this.iv1Label = iv1Label;
    this.tv1Title = tv1Title;
    this.tv1Reads = tv1Reads;
    this.ll2First = ll2First;
    this.llc2 = llc2;
    this.iv2Label = iv2Label;
    this.tv2Title = tv2Title;
    this.tv2Reads = tv2Reads;
    this.ll3First = ll3First;
    this.llc3 = llc3;
    this.iv3Label = iv3Label;
    this.tv3Title = tv3Title;
    this.tv3Reads = tv3Reads;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindArticleHotItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindArticleHotItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so that bind receives its own LinearLayout root; addView
    // attaches it afterwards when asked.
    View root = inflater.inflate(R.layout.item_find_article_hot_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindArticleHotItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported. For example, if iv2_label and tv3_title are
      // both absent, the seven lookups before iv2_label succeed and the eighth fails. The message
      // then names iv2_label, and tv3_title is never searched.
      id = R.id.ll1_first;
      LinearLayout ll1First = ViewBindings.findChildViewById(rootView, id);
      if (ll1First == null) {
        break missingId;
      }

      id = R.id.llc1;
      // The llc views are looked up as LinearLayoutCompat, while the ll*_first views are plain
      // LinearLayout, so each entry mixes both container classes.
      LinearLayoutCompat llc1 = ViewBindings.findChildViewById(rootView, id);
      if (llc1 == null) {
        break missingId;
      }

      id = R.id.iv1_label;
      AppCompatImageView iv1Label = ViewBindings.findChildViewById(rootView, id);
      if (iv1Label == null) {
        break missingId;
      }

      id = R.id.tv1_title;
      AppCompatTextView tv1Title = ViewBindings.findChildViewById(rootView, id);
      if (tv1Title == null) {
        break missingId;
      }

      id = R.id.tv1_reads;
      AppCompatTextView tv1Reads = ViewBindings.findChildViewById(rootView, id);
      if (tv1Reads == null) {
        break missingId;
      }

      // Entry 2 lookups begin only after all five views of entry 1 are found, and they repeat
      // entry 1's sequence with the digit 2.
      id = R.id.ll2_first;
      LinearLayout ll2First = ViewBindings.findChildViewById(rootView, id);
      if (ll2First == null) {
        break missingId;
      }

      id = R.id.llc2;
      LinearLayoutCompat llc2 = ViewBindings.findChildViewById(rootView, id);
      if (llc2 == null) {
        break missingId;
      }

      id = R.id.iv2_label;
      AppCompatImageView iv2Label = ViewBindings.findChildViewById(rootView, id);
      if (iv2Label == null) {
        break missingId;
      }

      id = R.id.tv2_title;
      AppCompatTextView tv2Title = ViewBindings.findChildViewById(rootView, id);
      if (tv2Title == null) {
        break missingId;
      }

      id = R.id.tv2_reads;
      AppCompatTextView tv2Reads = ViewBindings.findChildViewById(rootView, id);
      if (tv2Reads == null) {
        break missingId;
      }

      // Entry 3 lookups, the last five of the fifteen.
      id = R.id.ll3_first;
      LinearLayout ll3First = ViewBindings.findChildViewById(rootView, id);
      if (ll3First == null) {
        break missingId;
      }

      id = R.id.llc3;
      LinearLayoutCompat llc3 = ViewBindings.findChildViewById(rootView, id);
      if (llc3 == null) {
        break missingId;
      }

      id = R.id.iv3_label;
      AppCompatImageView iv3Label = ViewBindings.findChildViewById(rootView, id);
      if (iv3Label == null) {
        break missingId;
      }

      id = R.id.tv3_title;
      AppCompatTextView tv3Title = ViewBindings.findChildViewById(rootView, id);
      if (tv3Title == null) {
        break missingId;
      }

      id = R.id.tv3_reads;
      AppCompatTextView tv3Reads = ViewBindings.findChildViewById(rootView, id);
      if (tv3Reads == null) {
        break missingId;
      }

      // All fifteen references are non-null here and are passed in the constructor's order.
      return new ItemFindArticleHotItemBinding((LinearLayout) rootView, ll1First, llc1, iv1Label, tv1Title, tv1Reads, ll2First, llc2, iv2Label, tv2Title, tv2Reads, ll3First, llc3, iv3Label, tv3Title, tv3Reads);
    }
    // getResourceName gives the full name of whichever id was set last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
