/*
 * Binds the fragment_allpages layout to typed references for its root LinearLayout and eight child
 * views, so callers reach them without repeated lookups. Either inflate overload reads the layout
 * and passes the inflated root to bind, and bind can also wrap a root that was inflated elsewhere.
 * bind looks up each child id in turn and builds an instance only when all of them are found;
 * otherwise it throws, naming the first id that failed. Every field is final and set once, so a
 * binding stays tied to the view tree it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.zaltelix.android.R;

public final class FragmentAllpagesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout actionBar;

  @NonNull
  public final RecyclerView allPagesList;

  @NonNull
  public final TextView appbarTitle;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final ImageView notice;

  @NonNull
  public final RecyclerView searchPostList;

  @NonNull
  public final SearchView searchView;

  private FragmentAllpagesBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout actionBar,
      @NonNull RecyclerView allPagesList, @NonNull TextView appbarTitle,
      @NonNull LinearLayout linearLayout3, @NonNull ImageView menu, @NonNull ImageView notice,
      @NonNull RecyclerView searchPostList, @NonNull SearchView searchView) {
    // Private, so instances come only from bind, which has already null-checked each child view it
    // passes in.
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.allPagesList = allPagesList;
    this.appbarTitle = appbarTitle;
    this.linearLayout3 = linearLayout3;
    this.menu = menu;
    this.notice = notice;
    this.searchPostList = searchPostList;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAllpagesBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes get no container to apply to until the
    // caller adds the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllpagesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here, even when attaching, makes inflate return the layout's own root rather
    // than parent, which is the view bind expects; the parent still supplies layout params for it.
    View root = inflater.inflate(R.layout.fragment_allpages, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllpagesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the id that was not
      // found, and the throw below reports that one.
      id = R.id.actionBar;
      FrameLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.allPagesList;
      RecyclerView allPagesList = ViewBindings.findChildViewById(rootView, id);
      if (allPagesList == null) {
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

      // Assumes the layout root is a LinearLayout; a root of another type passed to bind throws
      // ClassCastException at this cast.
      return new FragmentAllpagesBinding((LinearLayout) rootView, actionBar, allPagesList,
          appbarTitle, linearLayout3, menu, notice, searchPostList, searchView);
    }
    // getResourceName gives the full package:type/entry name, so a missing allPagesList produces a
    // message ending in id/allPagesList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
