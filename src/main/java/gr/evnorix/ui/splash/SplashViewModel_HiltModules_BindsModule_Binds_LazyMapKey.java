/*
 * Holds SplashViewModel's fully qualified name, the string form of the binds module's lazy class
 * key, so matching the key needs no loaded class.
 */
package gr.evnorix.ui.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@IdentifierNameString
@DaggerGenerated
public final class SplashViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  @KeepFieldType
  static SplashViewModel keepFieldType;

  public static String lazyClassKeyName = "gr.evnorix.ui.splash.SplashViewModel";
}
