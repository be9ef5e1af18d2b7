/*
 * Binds the fragment_sub layout, rooted at a LinearLayout, to final typed references for ten child
 * views, three of them RecyclerViews and one a SwipeRefreshLayout. Both inflate overloads build
 * the tree and end in bind, and bind can also wrap a tree built elsewhere. bind finds each view by
 * its R.id in field order and builds the binding only when none is null; otherwise it throws with
 * the first absent ID. Unlike in the post details binding, refresh here is a child that is found
 * by ID, not the root.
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

public final class FragmentSubBinding implements ViewBinding {
  /**
   * The root of the tree, returned by getRoot. It is not one of the lookups; bind takes it by
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout actionBar;

  @NonNull
  public final TextView appbarTitle;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final ImageView notice;

  /**
   * Found under the root through R.id.refresh, so it is a different object from getRoot().
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView searchPostList;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final RecyclerView subCategoryList;

  @NonNull
  public final RecyclerView subPostList;

  /**
   * Private, so instances come only from bind after every argument has been checked.
   */
  private FragmentSubBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout actionBar,
      @NonNull TextView appbarTitle, @NonNull LinearLayout linearLayout3, @NonNull ImageView menu,
      @NonNull ImageView notice, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView searchPostList, @NonNull SearchView searchView,
      @NonNull RecyclerView subCategoryList, @NonNull RecyclerView subPostList) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.appbarTitle = appbarTitle;
    this.linearLayout3 = linearLayout3;
    this.menu = menu;
    this.notice = notice;
    this.refresh = refresh;
    this.searchPostList = searchPostList;
    this.searchView = searchView;
    this.subCategoryList = subCategoryList;
    this.subPostList = subPostList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSubBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned root has no container yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. parent only supplies layout params, and the addView
    // below is the one place where the root joins parent.
    View root = inflater.inflate(R.layout.fragment_sub, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSubBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On any null lookup, control jumps past the return to the throw, and id still holds the ID
    // that was just searched.
    missingId: {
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

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.menu;
      ImageView menu = ViewBindings.findChildViewById(rootView, id);
      if (menu == null) {
        break missingId;
      }

      id = R.id.notice;
      ImageView notice = ViewBindings.findChildViewById(rootView, id);
      if (notice == null) {
        break missingId;
      }

      id = R.id.refresh;
      // The refresh layout is looked up like any other child, so if the layout drops R.id.refresh,
      // this check reports refresh as missing.
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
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

      id = R.id.subCategoryList;
      RecyclerView subCategoryList = ViewBindings.findChildViewById(rootView, id);
      if (subCategoryList == null) {
        break missingId;
      }

      id = R.id.subPostList;
      RecyclerView subPostList = ViewBindings.findChildViewById(rootView, id);
      if (subPostList == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root type throws ClassCastException
      // here, even after every child was found.
      return new FragmentSubBinding((LinearLayout) rootView, actionBar, appbarTitle, linearLayout3,
          menu, notice, refresh, searchPostList, searchView, subCategoryList, subPostList);
    }
    // For example, if subCategoryList is absent, the eight earlier lookups pass, id ends as
    // R.id.subCategoryList, and that ID's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    // It throws instead of returning a partial binding, so callers never receive null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
