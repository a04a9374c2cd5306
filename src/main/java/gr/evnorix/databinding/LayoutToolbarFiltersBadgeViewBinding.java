/*
 * Binding with no child lookups: bind wraps whatever view it is given, so it never throws, and
 * getRoot returns that same view.
 */
package gr.evnorix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the included layout_toolbar_filters_badge_view; only its root is bound.
 */
public final class LayoutToolbarFiltersBadgeViewBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private LayoutToolbarFiltersBadgeViewBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarFiltersBadgeViewBinding bind(@NonNull View rootView) {
    return new LayoutToolbarFiltersBadgeViewBinding(rootView);
  }
}
