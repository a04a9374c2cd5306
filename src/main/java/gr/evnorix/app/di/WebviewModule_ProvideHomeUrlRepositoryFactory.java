/*
 * Produces a HomeUrlRepository on top of the PreferencesRepository. Each get() pulls preferences
 * from the stored provider, calls the module's INSTANCE with them and checks that the result is
 * not null. The factory holds no state apart from the provider, and its singleton scope appears
 * only as metadata, so any reuse of one repository is left to the holder of this factory.
 */
package gr.evnorix.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.evnorix.data.homeurl.HomeUrlRepository;
import gr.evnorix.data.preferences.PreferencesRepository;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WebviewModule_ProvideHomeUrlRepositoryFactory implements Factory<HomeUrlRepository> {
    private final Provider<PreferencesRepository> preferencesRepositoryProvider;

    public WebviewModule_ProvideHomeUrlRepositoryFactory(
            Provider<PreferencesRepository> preferencesRepositoryProvider) {
        this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    }

    @Override
    public HomeUrlRepository get() {
        // The provider is asked for preferences before the module method runs. A failure there
        // therefore surfaces before any home-URL repository is built.
        return provideHomeUrlRepository(preferencesRepositoryProvider.get());
    }

    public static WebviewModule_ProvideHomeUrlRepositoryFactory create(
            Provider<PreferencesRepository> preferencesRepositoryProvider) {
        return new WebviewModule_ProvideHomeUrlRepositoryFactory(preferencesRepositoryProvider);
    }

    public static HomeUrlRepository provideHomeUrlRepository(PreferencesRepository repository) {
        HomeUrlRepository homeUrlRepository = WebviewModule.INSTANCE.provideHomeUrlRepository(repository);
        Preconditions.checkNotNullFromProvides(homeUrlRepository);
        return homeUrlRepository;
    }
}
