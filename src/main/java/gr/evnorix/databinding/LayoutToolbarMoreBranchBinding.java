/*
 * Inflates or adopts a layout whose root is a Toolbar, and keeps typed references to two image
 * views, a text view and a nested badge binding. Both inflate overloads lead to bind. bind looks
 * up each child by id in a fixed order and only then calls the private constructor, so every field
 * of a returned instance is non-null. If a child is absent, bind stops at the first missing one
 * and throws with that id's resource name, and no partial instance is produced.
 */
package gr.evnorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.evnorix.R;

public final class LayoutToolbarMoreBranchBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatImageView backImageView;

  /**
   * Holds a binding built from the badge child by that class's bind, not the raw view, so the
   * badge's own children are reached through it.
   */
  @NonNull
  public final LayoutToolbarFiltersBadgeViewBinding badgeView;

  @NonNull
  public final AppCompatImageView searchImageView;

  @NonNull
  public final AppCompatTextView titleToolbarTextView;

  /**
   * Refers to the same object as rootView, so the root is reachable both by this field and through
   * getRoot.
   */
  @NonNull
  public final Toolbar toolbar;

  private LayoutToolbarMoreBranchBinding(@NonNull Toolbar rootView,
      @NonNull AppCompatImageView backImageView,
      @NonNull LayoutToolbarFiltersBadgeViewBinding badgeView,
      @NonNull AppCompatImageView searchImageView, @NonNull AppCompatTextView titleToolbarTextView,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backImageView = backImageView;
    this.badgeView = badgeView;
    this.searchImageView = searchImageView;
    this.titleToolbarTextView = titleToolbarTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarMoreBranchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarMoreBranchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater size the root from the parent
    // without adding it. Attaching happens on the next lines, so parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_toolbar_more_branch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarMoreBranchBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup. A break therefore leaves id naming the first
    // missing view, and later views are not checked.
    missingId: {
      id = R.id.backImageView;
      AppCompatImageView backImageView = ViewBindings.findChildViewById(rootView, id);
      if (backImageView == null) {
        break missingId;
      }

      id = R.id.badgeView;
      View badgeView = ViewBindings.findChildViewById(rootView, id);
      if (badgeView == null) {
        break missingId;
      }
      LayoutToolbarFiltersBadgeViewBinding badgeView_ =
          LayoutToolbarFiltersBadgeViewBinding.bind(badgeView);

      id = R.id.searchImageView;
      AppCompatImageView searchImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchImageView == null) {
        break missingId;
      }

      id = R.id.titleToolbarTextView;
      AppCompatTextView titleToolbarTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbarTextView == null) {
        break missingId;
      }

      // The root itself must be a Toolbar; any other view class fails here with
      // ClassCastException.
      Toolbar toolbar = (Toolbar) rootView;

      return new LayoutToolbarMoreBranchBinding((Toolbar) rootView, backImageView, badgeView_,
          searchImageView, titleToolbarTextView, toolbar);
    }
    // getResourceName turns the numeric id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
