/*
 * Binds the fragment_post_details layout, whose root is a SwipeRefreshLayout, to final typed
 * references for fourteen child views, and exposes the root itself as refresh. Both inflate
 * overloads build the view tree from the layout and pass its root to bind, and bind can also wrap
 * a tree that already exists. bind looks each child up by its R.id in a fixed order and calls the
 * private constructor only once every lookup has found a view, so a returned binding never holds a
 * null field. The fields are set once and never reassigned, so one binding stays tied to one view
 * tree.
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

import im.delight.android.webview.AdvancedWebView;

import org.zaltelix.android.R;

public final class FragmentPostDetailsBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; bind stores this same object in refresh as
   * well.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final FrameLayout actionBar;

  @NonNull
  public final TextView appbarTitle;

  @NonNull
  public final TextView date;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final TextView mainCategory;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final ImageView notice;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView postBy;

  /**
   * Not a separate child: bind fills it by casting the root, so refresh and getRoot() are the same
   * object.
   */
  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final RecyclerView searchPostList;

  @NonNull
  public final SearchView searchView;

  @NonNull
  public final TextView subCategory;

  @NonNull
  public final TextView title;

  @NonNull
  public final AdvancedWebView webView;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument it
   * passes.
   */
  private FragmentPostDetailsBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull FrameLayout actionBar, @NonNull TextView appbarTitle, @NonNull TextView date,
      @NonNull LinearLayout linearLayout3, @NonNull TextView mainCategory,
      @NonNull ImageView menu, @NonNull ImageView notice, @NonNull ImageView photo,
      @NonNull TextView postBy, @NonNull SwipeRefreshLayout refresh,
      @NonNull RecyclerView searchPostList, @NonNull SearchView searchView,
      @NonNull TextView subCategory, @NonNull TextView title, @NonNull AdvancedWebView webView) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.appbarTitle = appbarTitle;
    this.date = date;
    this.linearLayout3 = linearLayout3;
    this.mainCategory = mainCategory;
    this.menu = menu;
    this.notice = notice;
    this.photo = photo;
    this.postBy = postBy;
    this.refresh = refresh;
    this.searchPostList = searchPostList;
    this.searchView = searchView;
    this.subCategory = subCategory;
    this.title = title;
    this.webView = webView;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and is not attached, so
    // the caller must add it to a view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, and attaching is done by hand
    // below, so parent only supplies the root's layout params. Attaching here and again through
    // addView would try to add the same view a second time.
    View root = inflater.inflate(R.layout.fragment_post_details, parent, false);
    // If this flag is true the parent must be non-null, because parent.addView is called on it
    // directly and would throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before it searches, so when a check breaks out of this block, id still
    // names the view that was not found. The label and the String local declared below share a
    // name without clashing, because Java keeps labels in their own namespace.
    missingId: {
      id = R.id.actionBar;
      // findChildViewById searches the views under rootView and returns null when no view has the
      // ID. A view with the right ID but a different class fails with ClassCastException at this
      // assignment instead.
      FrameLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.appbarTitle;
      TextView appbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (appbarTitle == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.mainCategory;
      TextView mainCategory = ViewBindings.findChildViewById(rootView, id);
      if (mainCategory == null) {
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

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.postBy;
      TextView postBy = ViewBindings.findChildViewById(rootView, id);
      if (postBy == null) {
        break missingId;
      }

      // There is no lookup here because the layout's root is the SwipeRefreshLayout, so it is cast
      // directly. A root of any other type throws ClassCastException at this point, before the
      // later lookups run.
      SwipeRefreshLayout refresh = (SwipeRefreshLayout) rootView;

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

      id = R.id.subCategory;
      TextView subCategory = ViewBindings.findChildViewById(rootView, id);
      if (subCategory == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.webView;
      AdvancedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // This line is reached only when all fourteen lookups found a view. rootView is cast again
      // to fill the private root field.
      return new FragmentPostDetailsBinding((SwipeRefreshLayout) rootView, actionBar, appbarTitle,
          date, linearLayout3, mainCategory, menu, notice, photo, postBy, refresh, searchPostList,
          searchView, subCategory, title, webView);
    }
    // Turns the numeric ID into its resource name in package:type/entry form. For example, if the
    // photo check broke out, this yields the entry name photo, so the message names the view the
    // tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported, even if later ones are missing too.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
