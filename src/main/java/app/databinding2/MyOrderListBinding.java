/*
 * Binds the activity_my_order_list layout: a LinearLayout root holding a TabLayout, an included
 * title layout and a ViewPager2. bind looks them up in that order and converts the included title
 * view into a BaseWhiteTitleBinding. It returns the binding only when all three are found, and
 * otherwise throws a NullPointerException naming the first absent id.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.tabs.TabLayout;
import com.suncars.suncar.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MyOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by the id mTabLayout, which keeps the field's spelling rather than the underscore style
   * of the other ids.
   */
  @NonNull
  public final TabLayout mTabLayout;

  /**
   * Stores the included layout's own binding, not the View with id title_layout.
   */
  @NonNull
  public final BaseWhiteTitleBinding titleLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private MyOrderListBinding(@NonNull LinearLayout rootView, @NonNull TabLayout mTabLayout,
      @NonNull BaseWhiteTitleBinding titleLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.mTabLayout = mTabLayout;
    this.titleLayout = titleLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; with attachToParent true it must be non-null, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.activity_my_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrderListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mTabLayout;
      TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.title_layout;
      View titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }
      // Built before view_pager is checked, so when view_pager is missing this binding is created
      // and then discarded as bind throws.
      BaseWhiteTitleBinding binding_titleLayout = BaseWhiteTitleBinding.bind(titleLayout);

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new MyOrderListBinding((LinearLayout) rootView, mTabLayout, binding_titleLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
