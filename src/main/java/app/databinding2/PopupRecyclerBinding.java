package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import annotations.m0_2;
import annotations.o0_2;
import com.suncars.suncar.R;
import g1.c_2;
import g1.d_2;

public final class PopupRecyclerBinding implements c_2 {
  @m0_2
  private final ConstraintLayout root;

  @m0_2
  public final RecyclerView recycler;

  private PopupRecyclerBinding(@m0_2 ConstraintLayout root, @m0_2 RecyclerView recycler) {
    this.root = root;
    this.recycler = recycler;
  }

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return root;
  }

  @m0_2
  public static PopupRecyclerBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static PopupRecyclerBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the result the layout root. If attachToParent is true and parent is null,
    // addView fails.
    View root = inflater.inflate(R.layout.popup_recycler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static PopupRecyclerBinding bind(@m0_2 View rootView) {
    // There is only one view to check, so the throw sits inline. A missing recycler puts
    // package:id/recycler in the message.
    int id = R.id.recycler;
    RecyclerView recycler = (RecyclerView) d_2.a(rootView, id);
    if (recycler == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }

    // The root must be a ConstraintLayout or the cast throws.
    return new PopupRecyclerBinding((ConstraintLayout) rootView, recycler);
  }
}
