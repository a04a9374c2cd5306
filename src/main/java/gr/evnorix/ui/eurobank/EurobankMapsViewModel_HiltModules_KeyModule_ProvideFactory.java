/*
 * Exposes KeyModule.provide() as a Factory<Boolean> carrying the key-set qualifier. create() hands
 * out one shared instance, and get() boxes the constant true.
 */
package gr.evnorix.ui.eurobank;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class EurobankMapsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * The factory holds no state, so every caller gets the same holder instance.
   */
  public static EurobankMapsViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.getInstance();
  }

  public static boolean provide() {
    return EurobankMapsViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class creates INSTANCE only when getInstance() is first called. JVM class
   * initialization makes that creation happen once, even under concurrent calls.
   */
  public static final class InstanceHolder {
    private static final EurobankMapsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EurobankMapsViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }

    public static EurobankMapsViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
      return INSTANCE;
    }
  }
}
