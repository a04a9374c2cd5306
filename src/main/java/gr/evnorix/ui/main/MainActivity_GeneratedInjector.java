/*
 * Entry point on the activity component that Hilt_MainActivity.inject() uses to fill in the
 * injected fields of MainActivity.
 */
package gr.evnorix.ui.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = MainActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainActivity_GeneratedInjector {
  /**
   * Receives the activity after an unchecked cast from the base class.
   */
  void injectMainActivity(MainActivity mainActivity);
}
