/*
 * Holds typed references into the fragment_home layout, whose root is a SwipeRefreshLayout.
 * inflate reads the layout and passes its root to bind, which looks up twelve child ids one by one
 * and stops at the first missing one, reporting its resource name in a NullPointerException. The
 * homeFragment field is not looked up: it is the root itself, so homeFragment and getRoot return
 * the same object.
 */
package org.zaltelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.zaltelix.android.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout actionBar;

  @NonNull
  public final TextView appbarTitle;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final TextView exclusiveNotice;

  /**
   * Same instance as rootView; bind takes it from the root instead of from a child lookup.
   */
  @NonNull
  public final SwipeRefreshLayout homeFragment;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final RecyclerView main1;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final TextView moreMain1;

  @NonNull
  public final ImageView notice;

  @NonNull
  public final RecyclerView searchPostList;

  @NonNull
  public final SearchView searchView;

  private FragmentHomeBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout actionBar, @NonNull TextView appbarTitle, @NonNull ImageView banner,
      @NonNull TextView exclusiveNotice, @NonNull SwipeRefreshLayout homeFragment,
      @NonNull LinearLayout linearLayout, @NonNull LinearLayout linearLayout3,
      @NonNull RecyclerView main1, @NonNull ImageView menu, @NonNull TextView moreMain1,
      @NonNull ImageView notice, @NonNull RecyclerView searchPostList,
      @NonNull SearchView searchView) {
    // rootView and homeFragment arrive as the same view, so changes made through either one affect
    // a single widget.
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.appbarTitle = appbarTitle;
    this.banner = banner;
    this.exclusiveNotice = exclusiveNotice;
    this.homeFragment = homeFragment;
    this.linearLayout = linearLayout;
    this.linearLayout3 = linearLayout3;
    this.main1 = main1;
    this.menu = menu;
    this.moreMain1 = moreMain1;
    this.notice = notice;
    this.searchPostList = searchPostList;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied until the caller places
    // it in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns the layout root rather than parent; bind needs that
    // root, and the parent only supplies layout params here.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before every lookup, so a break leaves it holding the id that failed, which the
      // throw after the block reports.
      id = R.id.actionBar;
      FrameLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.appbarTitle;
      TextView appbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (appbarTitle == null) {
        break missingId;
      }

      id = R.id.banner;
      ImageView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.exclusiveNotice;
      TextView exclusiveNotice = ViewBindings.findChildViewById(rootView, id);
      if (exclusiveNotice == null) {
        break missingId;
      }

      // findChildViewById searches only beneath rootView, so the root is taken directly and cast;
      // a root that is not a SwipeRefreshLayout throws ClassCastException here, before the
      // remaining lookups run.
      SwipeRefreshLayout homeFragment = (SwipeRefreshLayout) rootView;

      // Lookups continue in the same order; only the first missing id is ever reported, even if
      // several are absent.
      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.main1;
      RecyclerView main1 = ViewBindings.findChildViewById(rootView, id);
      if (main1 == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.moreMain1;
      TextView moreMain1 = ViewBindings.findChildViewById(rootView, id);
      if (moreMain1 == null) {
        break missingId;
      }

      id = R.id.notice;
      ImageView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.searchPostList;
      RecyclerView searchPostList = ViewBindings.findChildViewById(rootView, id);
      if (searchPostList == null) {
        break missingId;
      }

      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      return new FragmentHomeBinding((SwipeRefreshLayout) rootView, actionBar, appbarTitle, banner,
          exclusiveNotice, homeFragment, linearLayout, linearLayout3, main1, menu, moreMain1,
          notice, searchPostList, searchView);
    }
    // Builds a package:type/entry name from the failing id; for example, a missing moreMain1 gives
    // a message ending in id/moreMain1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
