/*
 * Binds the popup list layout to its RecyclerView. inflate builds the tree from
 * R.layout.popup_recycler, and bind looks up the recycler id. bind throws with that id's resource
 * name if the view is absent; otherwise it wraps the root and the list.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.suncars.suncar.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PopupRecyclerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  /**
   * The single required child, found below the root by the id recycler.
   */
  @NonNull
  public final RecyclerView recycler;

  private PopupRecyclerBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView recycler) {
    this.root = root;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static PopupRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupRecyclerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the popup root rather than parent.
    View root = inflater.inflate(R.layout.popup_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupRecyclerBinding bind(@NonNull View rootView) {
    // There is only one lookup, so the check and the throw are inline instead of using a labeled
    // block.
    int id = R.id.recycler;
    RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
    if (recycler == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }

    // Fails with ClassCastException if the root is not a ConstraintLayout.
    return new PopupRecyclerBinding((ConstraintLayout) rootView, recycler);
  }
}
