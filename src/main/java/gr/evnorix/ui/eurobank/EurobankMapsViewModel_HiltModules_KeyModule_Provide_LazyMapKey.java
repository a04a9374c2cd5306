/*
 * Holds the same class-name key string for the key module's provider, with the same typed field
 * linking it to the map view model.
 */
package gr.evnorix.ui.eurobank;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class EurobankMapsViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static EurobankMapsViewModel keepFieldType;

  public static String lazyClassKeyName = "gr.evnorix.ui.eurobank.EurobankMapsViewModel";
}
