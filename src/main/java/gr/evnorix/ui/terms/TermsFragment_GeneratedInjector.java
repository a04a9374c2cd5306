/*
 * Hilt entry point in the fragment component; Hilt_TermsFragment.inject casts the component to it
 * to fill a TermsFragment's fields.
 */
package gr.evnorix.ui.terms;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = TermsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface TermsFragment_GeneratedInjector {
  void injectTermsFragment(TermsFragment termsFragment);
}
