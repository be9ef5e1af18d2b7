/*
 * Wraps the fragment_category1 layout, whose root is a FrameLayout holding a RecyclerView and a
 * SwipeRefreshLayout that are found by id. inflate reads the layout and hands its root to bind,
 * which resolves both children or throws, naming the first id it cannot find.
 */
package org.zaltelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.zaltelix.android.R;

public final class FragmentCategory1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView main1;

  @NonNull
  public final SwipeRefreshLayout refresh;

  private FragmentCategory1Binding(@NonNull FrameLayout rootView, @NonNull RecyclerView main1,
      @NonNull SwipeRefreshLayout refresh) {
    // Reached only through bind, after both lookups returned non-null.
    this.rootView = rootView;
    this.main1 = main1;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategory1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategory1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that the returned view is the layout root bind expects;
    // any attaching happens afterwards, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_category1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategory1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.main1;
      RecyclerView main1 = ViewBindings.findChildViewById(rootView, id);
      if (main1 == null) {
        break missingId;
      }

      // Reached only when main1 was found; if refresh is missing, id now names refresh for the
      // error below.
      id = R.id.refresh;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // rootView must be a FrameLayout, or this cast throws ClassCastException.
      return new FragmentCategory1Binding((FrameLayout) rootView, main1, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
