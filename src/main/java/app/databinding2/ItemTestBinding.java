package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import annotations.m0_2;
import annotations.o0_2;
import com.suncars.suncar.R;
import g1.c_2;
import g1.d_2;

public final class ItemTestBinding implements c_2 {
  @m0_2
  private final ConstraintLayout root;

  @m0_2
  public final AppCompatTextView tvIp;

  private ItemTestBinding(@m0_2 ConstraintLayout root, @m0_2 AppCompatTextView tvIp) {
    this.root = root;
    this.tvIp = tvIp;
  }

  @Override
  @m0_2
  public ConstraintLayout getRoot() {
    return root;
  }

  @m0_2
  public static ItemTestBinding inflate(@m0_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @m0_2
  public static ItemTestBinding inflate(@m0_2 LayoutInflater inflater,
      @o0_2 ViewGroup parent, boolean attachToParent) {
    // Attach false so the returned view is the layout root, not parent.
    View root = inflater.inflate(R.layout.item_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @m0_2
  public static ItemTestBinding bind(@m0_2 View rootView) {
    // With a single required view no labeled block is needed. A missing tv_ip throws straight away
    // with its resource name.
    int id = R.id.tv_ip;
    AppCompatTextView tvIp = (AppCompatTextView) d_2.a(rootView, id);
    if (tvIp == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(id)));
    }

    // A root other than a ConstraintLayout throws ClassCastException here.
    return new ItemTestBinding((ConstraintLayout) rootView, tvIp);
  }
}
