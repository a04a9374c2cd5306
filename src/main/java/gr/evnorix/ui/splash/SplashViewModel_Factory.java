/*
 * Builds SplashViewModel instances for Dagger. create wraps a TermsRepository provider in a new
 * factory, and get() takes a repository from that provider and passes it to newInstance, which
 * runs the constructor.
 */
package gr.evnorix.ui.splash;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.evnorix.data.terms.TermsRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<TermsRepository> termsRepoProvider;

  public SplashViewModel_Factory(Provider<TermsRepository> termsRepoProvider) {
    this.termsRepoProvider = termsRepoProvider;
  }

  @Override
  public SplashViewModel get() {
    // Asks the provider on every call, so whether view models share one repository depends on that
    // binding's scope.
    return newInstance(termsRepoProvider.get());
  }

  public static SplashViewModel_Factory create(Provider<TermsRepository> termsRepoProvider) {
    return new SplashViewModel_Factory(termsRepoProvider);
  }

  public static SplashViewModel newInstance(TermsRepository termsRepo) {
    return new SplashViewModel(termsRepo);
  }
}
