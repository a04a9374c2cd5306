package gr.evnorix.ui.terms;

import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class for PrivacyPolicyFragment: BaseTermsFragment already attaches to Hilt, so only the injector differs.
 */
public abstract class Hilt_PrivacyPolicyFragment extends BaseTermsFragment {
  private boolean injected = false;

  public Hilt_PrivacyPolicyFragment() {
    super();
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((PrivacyPolicyFragment_GeneratedInjector) generatedComponent()).injectPrivacyPolicyFragment(UnsafeCasts.unsafeCast(this));
    }
  }
}
