package gr.evnorix.ui.terms;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for TermsFragment: BaseTermsFragment already attaches to Hilt, so only the injector differs.
 */
public abstract class Hilt_TermsFragment extends BaseTermsFragment {
  private boolean injected = false;

  public Hilt_TermsFragment() {
    super();
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((TermsFragment_GeneratedInjector) generatedComponent()).injectTermsFragment(UnsafeCasts.unsafeCast(this));
    }
  }
}
