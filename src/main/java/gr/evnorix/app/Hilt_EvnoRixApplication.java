/*
 * Base class for EvnoRixApplication that creates the root Dagger component and injects the
 * application's fields at startup. The component manager builds SingletonC from the supplier on
 * demand, and generatedComponent returns it. onCreate calls hiltInternalInject before the
 * subclass's own startup runs.
 */
package gr.evnorix.app;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_EvnoRixApplication extends Application implements GeneratedComponentManagerHolder {
  /**
   * The supplier passes this application into the context module, so application-context bindings
   * resolve to this instance.
   */
  private final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
      @Override
      public Object get() {
        return DaggerEvnoRixApplication_HiltComponents_SingletonC.builder()
            .applicationContextModule(new ApplicationContextModule(Hilt_EvnoRixApplication.this))
            .build();
      }
    });

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ApplicationComponentManager componentManager() {
    return componentManager;
  }

  public void hiltInternalInject() {
    // The flag makes injection happen at most once, even if hiltInternalInject is called again.
    if (!injected) {
      injected = true;
      ((EvnoRixApplication_GeneratedInjector) generatedComponent()).injectEvnoRixApplication((EvnoRixApplication) UnsafeCasts.unsafeCast(this));
    }
  }

  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    // Members are injected before the application's own onCreate logic runs.
    hiltInternalInject();
    super.onCreate();
  }
}
