/*
 * Holds typed references into a LinearLayout-rooted row: three image views, three text views and a
 * RelativeLayout container. inflate creates the row and delegates to bind. bind must find all
 * seven children before it builds an instance, so callers can use every field without null checks.
 * A missing child stops bind at the first absent id and throws NullPointerException naming it.
 */
package gr.evnorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gr.evnorix.R;

public final class RowMoreBranchListSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView arrowImageView;

  @NonNull
  public final AppCompatImageView branchImageView;

  /**
   * Declared and looked up as RelativeLayout, so the view found at this id must be a
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout branchInfoLinearLayout;

  @NonNull
  public final AppCompatTextView distanceTextView;

  @NonNull
  public final AppCompatImageView separatorImageView;

  @NonNull
  public final AppCompatTextView subTitleTextView;

  @NonNull
  public final AppCompatTextView titleTextView;

  private RowMoreBranchListSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView arrowImageView, @NonNull AppCompatImageView branchImageView,
      @NonNull RelativeLayout branchInfoLinearLayout, @NonNull AppCompatTextView distanceTextView,
      @NonNull AppCompatImageView separatorImageView, @NonNull AppCompatTextView subTitleTextView,
      @NonNull AppCompatTextView titleTextView) {
    this.rootView = rootView;
    this.arrowImageView = arrowImageView;
    this.branchImageView = branchImageView;
    this.branchInfoLinearLayout = branchInfoLinearLayout;
    this.distanceTextView = distanceTextView;
    this.separatorImageView = separatorImageView;
    this.subTitleTextView = subTitleTextView;
    this.titleTextView = titleTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowMoreBranchListSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowMoreBranchListSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the row layout params from the parent while
    // leaving it detached. attachToParent adds it explicitly, and then parent must not be null.
    View root = inflater.inflate(R.layout.row_more_branch_list_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowMoreBranchListSearchBinding bind(@NonNull View rootView) {
    int id;
    // Lookups follow the declaration order of the fields. For example, if only subTitleTextView is
    // absent, the first five lookups succeed, id is left at R.id.subTitleTextView, and
    // titleTextView is never searched for.
    missingId: {
      id = R.id.arrowImageView;
      AppCompatImageView arrowImageView = ViewBindings.findChildViewById(rootView, id);
      if (arrowImageView == null) {
        break missingId;
      }

      id = R.id.branchImageView;
      AppCompatImageView branchImageView = ViewBindings.findChildViewById(rootView, id);
      if (branchImageView == null) {
        break missingId;
      }

      id = R.id.branchInfoLinearLayout;
      // The generic lookup is checked against RelativeLayout at this assignment. A view of another
      // class at this id throws ClassCastException instead of reaching the null check.
      RelativeLayout branchInfoLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (branchInfoLinearLayout == null) {
        break missingId;
      }

      id = R.id.distanceTextView;
      AppCompatTextView distanceTextView = ViewBindings.findChildViewById(rootView, id);
      if (distanceTextView == null) {
        break missingId;
      }

      id = R.id.separatorImageView;
      AppCompatImageView separatorImageView = ViewBindings.findChildViewById(rootView, id);
      if (separatorImageView == null) {
        break missingId;
      }

      id = R.id.subTitleTextView;
      AppCompatTextView subTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleTextView == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatTextView titleTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleTextView == null) {
        break missingId;
      }

      // The root is cast here rather than found by id, so a root that is not a LinearLayout throws
      // ClassCastException only after all seven lookups pass.
      return new RowMoreBranchListSearchBinding((LinearLayout) rootView, arrowImageView,
          branchImageView, branchInfoLinearLayout, distanceTextView, separatorImageView,
          subTitleTextView, titleTextView);
    }
    // Reached only through a break, so id is always the first missing child, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
