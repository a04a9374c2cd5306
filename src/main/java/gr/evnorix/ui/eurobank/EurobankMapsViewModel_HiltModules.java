/*
 * Registers EurobankMapsViewModel with the view model injection maps. KeyModule marks the class as
 * injectable in the activity-retained component, and BindsModule maps the same class key to the
 * concrete view model in the view model component.
 */
package gr.evnorix.ui.eurobank;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

@OriginatingElement(
    topLevelClass = EurobankMapsViewModel.class
)
public final class EurobankMapsViewModel_HiltModules {
  private EurobankMapsViewModel_HiltModules() {
  }

  @dagger.Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The true value only serves as a map entry; what the key set lookup checks is its presence
     * under the class key.
     */
    @Provides
    @IntoMap
    @LazyClassKey(EurobankMapsViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      return true;
    }
  }

  @dagger.Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Exposes the concrete view model under the ViewModel type in the map, so a lookup by its
     * class key returns it.
     */
    @Binds
    @IntoMap
    @LazyClassKey(EurobankMapsViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(EurobankMapsViewModel vm);
  }
}
