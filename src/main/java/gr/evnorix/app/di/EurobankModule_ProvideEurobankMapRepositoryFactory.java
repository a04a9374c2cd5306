/*
 * Builds a map repository from an API object. get() pulls the API from the stored provider, passes
 * it to the module's INSTANCE and null-checks the result. The scope metadata is empty, so the
 * binding is unscoped. Because the factory holds a provider, create() makes a new factory object
 * each time instead of sharing a holder instance.
 */
package gr.evnorix.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.evnorix.data.eurobank.EurobankMapRepository;
import gr.evnorix.data.network.api.EurobankApi;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class EurobankModule_ProvideEurobankMapRepositoryFactory implements Factory<EurobankMapRepository> {
    /**
     * Asked again on every get(), so whether repositories share one API object depends on how this
     * provider behaves.
     */
    private final Provider<EurobankApi> apiProvider;

    public EurobankModule_ProvideEurobankMapRepositoryFactory(Provider<EurobankApi> apiProvider) {
        this.apiProvider = apiProvider;
    }

    @Override
    public EurobankMapRepository get() {
        return provideEurobankMapRepository(apiProvider.get());
    }

    public static EurobankModule_ProvideEurobankMapRepositoryFactory create(
            Provider<EurobankApi> apiProvider) {
        return new EurobankModule_ProvideEurobankMapRepositoryFactory(apiProvider);
    }

    public static EurobankMapRepository provideEurobankMapRepository(EurobankApi api) {
        EurobankMapRepository repository = EurobankModule.INSTANCE.provideEurobankMapRepository(api);
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }
}
