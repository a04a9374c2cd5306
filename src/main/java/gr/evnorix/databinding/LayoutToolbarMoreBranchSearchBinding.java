/*
 * Wraps a RelativeLayout-rooted layout holding an edit text flanked by two image views, and
 * exposes each as a typed non-null field. The inflate overloads build the view and pass it to
 * bind, which finds the three children and then constructs the binding. The root doubles as the
 * searchRelativeLayout field, so no lookup is made for it. bind throws on the first child it
 * cannot find and never returns a partly filled binding.
 */
package gr.evnorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.evnorix.R;

public final class LayoutToolbarMoreBranchSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView clearSearchImageView;

  @NonNull
  public final AppCompatEditText searchEditText;

  @NonNull
  public final AppCompatImageView searchImageView;

  /**
   * The same instance as rootView, obtained by casting the root rather than searching for a child.
   */
  @NonNull
  public final RelativeLayout searchRelativeLayout;

  private LayoutToolbarMoreBranchSearchBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView clearSearchImageView,
      @NonNull AppCompatEditText searchEditText, @NonNull AppCompatImageView searchImageView,
      @NonNull RelativeLayout searchRelativeLayout) {
    this.rootView = rootView;
    this.clearSearchImageView = clearSearchImageView;
    this.searchEditText = searchEditText;
    this.searchImageView = searchImageView;
    this.searchRelativeLayout = searchRelativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToolbarMoreBranchSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToolbarMoreBranchSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps control of attachment here. The explicit addView
    // below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_toolbar_more_branch_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToolbarMoreBranchSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order clear, edit text, search. The first null breaks out with id still
    // holding that view's id.
    missingId: {
      id = R.id.clearSearchImageView;
      AppCompatImageView clearSearchImageView = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchImageView == null) {
        break missingId;
      }

      id = R.id.searchEditText;
      AppCompatEditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      id = R.id.searchImageView;
      AppCompatImageView searchImageView = ViewBindings.findChildViewById(rootView, id);
      if (searchImageView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException before the
      // constructor runs.
      RelativeLayout searchRelativeLayout = (RelativeLayout) rootView;

      return new LayoutToolbarMoreBranchSearchBinding((RelativeLayout) rootView,
          clearSearchImageView, searchEditText, searchImageView, searchRelativeLayout);
    }
    // The resolved name replaces the bare integer id in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
