/*
 * Wraps the views of one inflated fragment_all_pages_details layout so callers reach them as
 * fields instead of by id. The inflate methods build the view tree and pass its root to bind,
 * which looks up the five required children and fails if any is absent; getRoot then hands back
 * that same root.
 */
package org.zaltelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Binds fragment_all_pages_details: a LinearLayout root with the title, the notice and menu icons
 * and the search box with its result list.
 */
public final class FragmentAllPagesDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView appbarTitle;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final ImageView notice;

  @NonNull
  public final RecyclerView searchPostList;

  @NonNull
  public final SearchView searchView;

  private FragmentAllPagesDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView appbarTitle, @NonNull ImageView menu, @NonNull ImageView notice,
      @NonNull RecyclerView searchPostList, @NonNull SearchView searchView) {
    this.rootView = rootView;
    this.appbarTitle = appbarTitle;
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
  public static FragmentAllPagesDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAllPagesDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only uses the parent for layout params; attaching happens
    // below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_all_pages_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAllPagesDetailsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the first missing view,
    // checked in field order.
    missingId: {
      id = R.id.appbarTitle;
      TextView appbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (appbarTitle == null) {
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

      // The cast requires the layout's root to be a LinearLayout.
      return new FragmentAllPagesDetailsBinding((LinearLayout) rootView, appbarTitle, menu, notice,
          searchPostList, searchView);
    }
    // Turns the id into its resource name, e.g. one ending in id/appbarTitle, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
