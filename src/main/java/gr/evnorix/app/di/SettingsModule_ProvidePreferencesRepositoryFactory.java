/*
 * Builds the PreferencesRepository from an Android Context. The qualifier metadata marks that
 * Context as the application-context binding, not an arbitrary one. get() reads the context from
 * the stored provider and passes it to the module's INSTANCE, then rejects a null result. The
 * terms and home-URL factories take this repository as their input, so it sits earlier in their
 * dependency chain.
 */
package gr.evnorix.app.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.evnorix.data.preferences.PreferencesRepository;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
public final class SettingsModule_ProvidePreferencesRepositoryFactory implements Factory<PreferencesRepository> {
    private final Provider<Context> appContextProvider;

    public SettingsModule_ProvidePreferencesRepositoryFactory(Provider<Context> appContextProvider) {
        this.appContextProvider = appContextProvider;
    }

    @Override
    public PreferencesRepository get() {
        // The context is fetched fresh from the provider on each call, and only then is the module
        // invoked.
        return providePreferencesRepository(appContextProvider.get());
    }

    public static SettingsModule_ProvidePreferencesRepositoryFactory create(
            Provider<Context> appContextProvider) {
        return new SettingsModule_ProvidePreferencesRepositoryFactory(appContextProvider);
    }

    public static PreferencesRepository providePreferencesRepository(Context appContext) {
        PreferencesRepository repository = SettingsModule.INSTANCE.providePreferencesRepository(appContext);
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }
}
