/*
 * View binding for activity_main: inflate builds the layout and hands it to bind, which looks up
 * the required CustomWebview by id and keeps it together with the root.
 */
package gr.evnorix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import gr.evnorix.R;
import gr.evnorix.ui.webview.CustomWebview;

/**
 * Holds the views of activity_main: the webview, which may be the root itself.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomWebview webview;

  private ActivityMainBinding(@NonNull View rootView, @NonNull CustomWebview webview) {
    this.rootView = rootView;
    this.webview = webview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens by hand below;
    // attachToParent true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block breaks out with id still holding the failed lookup, and that id's
    // resource name goes into the NullPointerException below.
    missingId: {
      id = R.id.webview;
      // findViewById checks rootView itself before its children, so a root that is the webview is
      // found.
      CustomWebview webview = rootView.findViewById(id);
      if (webview == null) {
        break missingId;
      }

      return new ActivityMainBinding(rootView, webview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
