/*
 * Entry point that SingletonC implements, so the application base class can cast the root
 * component and inject EvnoRixApplication through it.
 */
package gr.evnorix.app;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = EvnoRixApplication.class
)
@GeneratedEntryPoint
@InstallIn(SingletonComponent.class)
public interface EvnoRixApplication_GeneratedInjector {
  void injectEvnoRixApplication(EvnoRixApplication application);
}
