/*
 * Binds the no_item_found layout: a LinearLayout root that must hold one ImageView with ID error.
 * inflate builds the tree and hands it to bind, which checks only that one child and reuses the
 * root for the layout field.
 */
package org.zaltelix.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import org.zaltelix.android.R;

public final class NoItemFoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView error;

  /**
   * The same object as the root; bind fills it by cast, not by lookup.
   */
  @NonNull
  public final LinearLayout layout;

  private NoItemFoundBinding(@NonNull LinearLayout rootView, @NonNull ImageView error,
      @NonNull LinearLayout layout) {
    this.rootView = rootView;
    this.error = error;
    this.layout = layout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoItemFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoItemFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. Attaching, when asked, is done by the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.no_item_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoItemFoundBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.error;
      ImageView error = ViewBindings.findChildViewById(rootView, id);
      if (error == null) {
        break missingId;
      }

      // There is no search for layout, because the root itself is the LinearLayout. A root of any
      // other type throws ClassCastException here.
      LinearLayout layout = (LinearLayout) rootView;

      // The root is passed twice, once as the private root and once as layout.
      return new NoItemFoundBinding((LinearLayout) rootView, error, layout);
    }
    // id is only ever set to R.id.error, so this is always that ID's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
