/*
 * Binds a layout rooted in a Toolbar to typed fields for two image views, one text view and the
 * Toolbar itself. Both inflate overloads inflate the layout and then hand the root to bind. bind
 * resolves the three children in declaration order before constructing the instance. A missing
 * child ends the lookup at once and raises NullPointerException carrying that view's resource
 * name.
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

public final class LayoutToolbarMoreBranchDetailBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final AppCompatImageView backDetailImageView;

  @NonNull
  public final AppCompatImageView shareToolbarDetail;

  @NonNull
  public final AppCompatTextView titleToolbarDetailTextView;

  /**
   * Refers to the same object as rootView, because bind casts the root rather than looking up a
   * child.
   */
  @NonNull
  public final Toolbar toolbar;

  private LayoutToolbarMoreBranchDetailBinding(@NonNull Toolbar rootView,
      @NonNull AppCompatImageView backDetailImageView,
      @NonNull AppCompatImageView shareToolbarDetail,
      @NonNull AppCompatTextView titleToolbarDetailTextView, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.backDetailImageView = backDetailImageView;
    this.shareToolbarDetail = shareToolbarDetail;
    this.titleToolbarDetailTextView = titleToolbarDetailTextView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarMoreBranchDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarMoreBranchDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params but is not attached to here. When attachToParent is true,
    // the view is added explicitly and a null parent would throw.
    View root = inflater.inflate(R.layout.layout_toolbar_more_branch_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarMoreBranchDetailBinding bind(@NonNull View rootView) {
    int id;
    // If every child is found, control returns from inside this block. Falling out of it only
    // happens via break, with id set to the failing lookup.
    missingId: {
      id = R.id.backDetailImageView;
      AppCompatImageView backDetailImageView = ViewBindings.findChildViewById(rootView, id);
      if (backDetailImageView == null) {
        break missingId;
      }

      id = R.id.shareToolbarDetail;
      AppCompatImageView shareToolbarDetail = ViewBindings.findChildViewById(rootView, id);
      if (shareToolbarDetail == null) {
        break missingId;
      }

      id = R.id.titleToolbarDetailTextView;
      AppCompatTextView titleToolbarDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleToolbarDetailTextView == null) {
        break missingId;
      }

      // A root that is not a Toolbar throws ClassCastException here, after all three child lookups
      // have succeeded.
      Toolbar toolbar = (Toolbar) rootView;

      return new LayoutToolbarMoreBranchDetailBinding((Toolbar) rootView, backDetailImageView,
          shareToolbarDetail, titleToolbarDetailTextView, toolbar);
    }
    // For example, if shareToolbarDetail is absent, the first lookup succeeds, id is left at
    // R.id.shareToolbarDetail, and the message carries that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
