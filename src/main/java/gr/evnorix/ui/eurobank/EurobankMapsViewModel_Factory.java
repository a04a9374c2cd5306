/*
 * Builds EurobankMapsViewModel instances for dependency injection. The two providers are stored at
 * construction. Each get() pulls one value from both of them and passes the values to newInstance,
 * which calls the view model constructor.
 */
package gr.evnorix.ui.eurobank;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.evnorix.data.eurobank.EurobankMapRepository;
import gr.evnorix.data.preferences.PreferencesRepository;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EurobankMapsViewModel_Factory implements Factory<EurobankMapsViewModel> {
  /**
   * Asked once per get() call, so the provider's own binding decides whether the map repository
   * instance is shared between view models.
   */
  private final Provider<EurobankMapRepository> eurobankMapRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public EurobankMapsViewModel_Factory(
      Provider<EurobankMapRepository> eurobankMapRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.eurobankMapRepositoryProvider = eurobankMapRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public EurobankMapsViewModel get() {
    // Arguments are fetched in constructor order: the map repository first, then the preferences
    // repository.
    return newInstance(eurobankMapRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  /**
   * Static way to build the factory from the two providers; it only wraps them in a new instance.
   */
  public static EurobankMapsViewModel_Factory create(
      Provider<EurobankMapRepository> eurobankMapRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new EurobankMapsViewModel_Factory(eurobankMapRepositoryProvider, preferencesRepositoryProvider);
  }

  /**
   * Constructs the view model directly from ready values, with no providers involved.
   */
  public static EurobankMapsViewModel newInstance(EurobankMapRepository eurobankMapRepository,
      PreferencesRepository preferencesRepository) {
    return new EurobankMapsViewModel(eurobankMapRepository, preferencesRepository);
  }
}
