/*
 * Binds the fragment_menu2 layout, a LinearLayout root with ten child views, six of them
 * TextViews. The two inflate overloads read the layout and delegate to bind. bind resolves each
 * child by id in a fixed order and returns an instance only if none is missing; otherwise it
 * throws, naming the first absent id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.zaltelix.android.R;

public final class FragmentMenu2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout actionBar;

  @NonNull
  public final TextView appbarTitle;

  @NonNull
  public final LinearLayout linearLayout3;

  /**
   * The Java name is camel case, but bind looks it up under the layout id link_fb.
   */
  @NonNull
  public final TextView linkFb;

  /**
   * Looked up under the layout id link_rate_app.
   */
  @NonNull
  public final TextView linkRateApp;

  @NonNull
  public final TextView linkWeb;

  @NonNull
  public final ImageView menu;

  @NonNull
  public final ImageView notice;

  /**
   * Looked up under the layout id some_id.
   */
  @NonNull
  public final TextView someId;

  @NonNull
  public final TextView version;

  private FragmentMenu2Binding(@NonNull LinearLayout rootView, @NonNull FrameLayout actionBar,
      @NonNull TextView appbarTitle, @NonNull LinearLayout linearLayout3, @NonNull TextView linkFb,
      @NonNull TextView linkRateApp, @NonNull TextView linkWeb, @NonNull ImageView menu,
      @NonNull ImageView notice, @NonNull TextView someId, @NonNull TextView version) {
    // Called only from bind, once all ten lookups have returned non-null views.
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.appbarTitle = appbarTitle;
    this.linearLayout3 = linearLayout3;
    this.linkFb = linkFb;
    this.linkRateApp = linkRateApp;
    this.linkWeb = linkWeb;
    this.menu = menu;
    this.notice = notice;
    this.someId = someId;
    this.version = version;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenu2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to resolve
    // against yet.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenu2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that the returned view is the layout's own root, which bind requires; the
    // parent only lends layout params here.
    View root = inflater.inflate(R.layout.fragment_menu2, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, because addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenu2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each assignment to id comes before its lookup, so a break carries the failing id out of
      // the block to the throw.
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

      // The R.id names keep the layout's underscores, so renaming an id in the layout means
      // changing this reference to match.
      id = R.id.link_fb;
      TextView linkFb = ViewBindings.findChildViewById(rootView, id);
      if (linkFb == null) {
        break missingId;
      }

      id = R.id.link_rate_app;
      TextView linkRateApp = ViewBindings.findChildViewById(rootView, id);
      if (linkRateApp == null) {
        break missingId;
      }

      id = R.id.link_web;
      TextView linkWeb = ViewBindings.findChildViewById(rootView, id);
      if (linkWeb == null) {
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

      id = R.id.some_id;
      TextView someId = ViewBindings.findChildViewById(rootView, id);
      if (someId == null) {
        break missingId;
      }

      id = R.id.version;
      TextView version = ViewBindings.findChildViewById(rootView, id);
      if (version == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a LinearLayout, or the cast throws
      // ClassCastException.
      return new FragmentMenu2Binding((LinearLayout) rootView, actionBar, appbarTitle, linearLayout3,
          linkFb, linkRateApp, linkWeb, menu, notice, someId, version);
    }
    // The resource name has package:type/entry form; for example, a missing link_web yields a
    // message ending in id/link_web.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
