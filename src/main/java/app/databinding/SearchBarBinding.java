/*
 * Binds a search bar's input field, three images, a container and a label from search_bar_layout,
 * which inflate merges into a caller's parent before binding that parent as root. bind looks up
 * six required children in a fixed order and throws on the first one absent, so a layout change
 * that drops or renames any of them fails here rather than at first use.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.suncars.suncar.R;

public final class SearchBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final AppCompatImageView ivSearch;

  @NonNull
  public final AppCompatImageView ivClean;

  @NonNull
  public final AppCompatImageView imageThree;

  @NonNull
  public final LinearLayout llIconHint;

  @NonNull
  public final AppCompatTextView label;

  private SearchBarBinding(@NonNull View rootView, @NonNull AppCompatEditText etInput,
      @NonNull AppCompatImageView ivSearch, @NonNull AppCompatImageView ivClean,
      @NonNull AppCompatImageView imageThree, @NonNull LinearLayout llIconHint,
      @NonNull AppCompatTextView label) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivSearch = ivSearch;
    this.ivClean = ivClean;
    this.imageThree = imageThree;
    this.llIconHint = llIconHint;
    this.label = label;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is refused explicitly, because the layout has no separate root to inflate
    // into.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.search_bar_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editText;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      // Field names do not follow the IDs here: ivSearch comes from imageOne and ivClean from
      // imageTwo, so swapping these IDs in the layout would swap what the fields point to.
      id = R.id.imageOne;
      AppCompatImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.imageTwo;
      AppCompatImageView ivClean = ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.imageThree;
      AppCompatImageView imageThree = ViewBindings.findChildViewById(rootView, id);
      if (imageThree == null) {
        break missingId;
      }

      // llIconHint is taken from searchContainer, and the assignment casts the result, so the view
      // with that ID must be a LinearLayout or a ClassCastException is thrown.
      id = R.id.searchContainer;
      LinearLayout llIconHint = ViewBindings.findChildViewById(rootView, id);
      if (llIconHint == null) {
        break missingId;
      }

      id = R.id.searchLabel;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      return new SearchBarBinding(rootView, etInput, ivSearch, ivClean, imageThree, llIconHint,
          label);
    }
    // If the search stops early, id holds the ID of the view not found; for example, it holds
    // imageThree when the first three lookups succeed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
