/*
 * Binds the fragment_notice2 layout, a LinearLayout root with eight child views, including two
 * RecyclerViews and a SearchView. Either inflate overload reads the layout and gives its root to
 * bind, which finds each child by id in a fixed order. An instance is built only when every lookup
 * succeeds; otherwise a NullPointerException names the first id that was not found.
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

public final class FragmentNotice2Binding implements ViewBinding {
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

  @NonNull
  public final RecyclerView noticeList;

  @NonNull
  public final RecyclerView searchPostList;

  @NonNull
  public final SearchView searchView;

  private FragmentNotice2Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout actionBar,
      @NonNull TextView appbarTitle, @NonNull LinearLayout linearLayout3, @NonNull ImageView menu,
      @NonNull ImageView notice, @NonNull RecyclerView noticeList,
      @NonNull RecyclerView searchPostList, @NonNull SearchView searchView) {
    // Private, and reached only from bind after each lookup has returned a non-null view.
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.appbarTitle = appbarTitle;
    this.linearLayout3 = linearLayout3;
    this.menu = menu;
    this.notice = notice;
    this.noticeList = noticeList;
    this.searchPostList = searchPostList;
    this.searchView = searchView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotice2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not applied until the caller adds it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotice2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that inflate returns the layout root itself rather than parent; bind
    // needs that root, and parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_notice2, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotice2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is updated before every lookup, so when a break leaves the block it holds the id that
      // failed.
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

      // If noticeList is missing, the earlier views were all found and this is the id the error
      // reports.
      id = R.id.noticeList;
      RecyclerView noticeList = ViewBindings.findChildViewById(rootView, id);
      if (noticeList == null) {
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

      // The root must be a LinearLayout; any other type makes this cast throw ClassCastException.
      return new FragmentNotice2Binding((LinearLayout) rootView, actionBar, appbarTitle,
          linearLayout3, menu, notice, noticeList, searchPostList, searchView);
    }
    // getResourceName expands the id into package:type/entry form, so a missing searchView gives a
    // message ending in id/searchView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
