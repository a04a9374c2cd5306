/*
 * Key module counterpart: the same MainViewModel class-name string, kept beside a field of that
 * type.
 */
package gr.evnorix.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class MainViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @KeepFieldType
  static MainViewModel keepFieldType;

  public static String lazyClassKeyName = "gr.evnorix.ui.main.MainViewModel";
}
