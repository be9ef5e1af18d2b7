/*
 * Binds the fragment_u_r_l layout, a LinearLayout root, to final references for seven child views,
 * among them a ProgressBar and an AdvancedWebView. inflate builds the tree and passes it to bind,
 * and bind can also wrap an existing tree. bind looks the views up by R.id in field order and
 * constructs the binding only if all seven are found; otherwise it throws with the first missing
 * ID.
 */
package org.zaltelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import im.delight.android.webview.AdvancedWebView;

import org.zaltelix.android.R;

public final class FragmentURLBinding implements ViewBinding {
  /**
   * Root returned by getRoot and reached by cast in bind, not by lookup.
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
   * Bound from the ID progress_circular; the field name differs from the ID in case and
   * underscore.
   */
  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final AdvancedWebView webView;

  /**
   * Private, so callers reach it only through bind and its null checks.
   */
  private FragmentURLBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout actionBar,
      @NonNull TextView appbarTitle, @NonNull LinearLayout linearLayout3, @NonNull ImageView menu,
      @NonNull ImageView notice, @NonNull ProgressBar progressCircular,
      @NonNull AdvancedWebView webView) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.appbarTitle = appbarTitle;
    this.linearLayout3 = linearLayout3;
    this.menu = menu;
    this.notice = notice;
    this.progressCircular = progressCircular;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentURLBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentURLBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. parent only provides layout params, and the root is added
    // explicitly below if requested.
    View root = inflater.inflate(R.layout.fragment_u_r_l, parent, false);
    // This call assumes a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentURLBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from any check skips the return, and id still holds the ID that failed.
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

      // The lookup uses progress_circular while the field is progressCircular, so renaming the
      // field does not change which ID is searched.
      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.webView;
      AdvancedWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all seven views are found, and it throws
      // ClassCastException for a root of another type.
      return new FragmentURLBinding((LinearLayout) rootView, actionBar, appbarTitle, linearLayout3,
          menu, notice, progressCircular, webView);
    }
    // For example, if only webView is absent, the first six lookups pass, id ends as R.id.webView,
    // and its resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
