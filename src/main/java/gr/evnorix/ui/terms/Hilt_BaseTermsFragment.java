/*
 * Attaches BaseTermsFragment to Hilt's fragment component. Either onAttach overload first wraps
 * the host context, once, and then injects fields through BaseTermsFragment_GeneratedInjector.
 * getContext returns that wrapper, and the layout inflater is cloned over a wrapper too, so views
 * made from either reach the fragment component. The component manager behind generatedComponent
 * is created lazily under a lock.
 */
package gr.evnorix.ui.terms;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for BaseTermsFragment that injects its fields once attached and gives its views a
 * context that reaches the fragment component.
 */
public abstract class Hilt_BaseTermsFragment extends Fragment implements GeneratedComponentManagerHolder {
  /**
   * Set only while null, so the wrapper made on first attach or first getContext is kept for the
   * fragment's life.
   */
  private ContextWrapper componentContext;

  /**
   * Read once with the wrapper; when true, getContext keeps returning the wrapper after the
   * fragment has lost its host.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile so the double-checked creation in componentManager publishes a fully built manager to
   * other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards inject, because both onAttach overloads can run for one attach and fields must be
   * filled once.
   */
  private boolean injected = false;

  public Hilt_BaseTermsFragment() {
    super();
  }

  @Override
  @CallSuper
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  @SuppressWarnings("deprecation")
  @CallSuper
  @MainThread
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Throws if the fragment is attached to another activity, since the wrapper from the first
    // attach would still point at the old activity's component.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Once detached, getContext() is null again unless the app disabled the fix.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater over a wrapper so views inflated for this fragment can find its
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final FragmentComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = createComponentManager();
        }
      }
    }
    return componentManager;
  }

  /**
   * Creates a new component manager.
   */
  public FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt view models are created by Hilt; all others fall back to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Subclasses replace this with their own injector; the flag turns the call from the second
   * onAttach overload into a no-op.
   */
  public void inject() {
    if (!injected) {
      injected = true;
      ((BaseTermsFragment_GeneratedInjector) generatedComponent()).injectBaseTermsFragment(UnsafeCasts.unsafeCast(this));
    }
  }
}
