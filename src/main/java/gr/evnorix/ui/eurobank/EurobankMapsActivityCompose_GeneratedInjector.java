/*
 * Entry point on the activity component through which the activity base class has the injected
 * members of EurobankMapsActivityCompose filled in.
 */
package gr.evnorix.ui.eurobank;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EurobankMapsActivityCompose.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface EurobankMapsActivityCompose_GeneratedInjector {
  /**
   * Called by inject() in the base activity, after the component is cast to this interface.
   */
  void injectEurobankMapsActivityCompose(EurobankMapsActivityCompose eurobankMapsActivityCompose);
}
