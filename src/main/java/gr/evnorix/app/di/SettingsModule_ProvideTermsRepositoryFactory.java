/*
 * Derives a TermsRepository from a PreferencesRepository. get() resolves preferences through the
 * stored provider, hands them to the module's INSTANCE and null-checks the result. Preferences
 * must be resolvable before a terms repository can exist. A new factory object is created on each
 * create() call because it keeps a provider field.
 */
package gr.evnorix.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.evnorix.data.preferences.PreferencesRepository;
import gr.evnorix.data.terms.TermsRepository;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class SettingsModule_ProvideTermsRepositoryFactory implements Factory<TermsRepository> {
    /**
     * Supplies the preferences input; it is read again on every get() instead of once at
     * construction.
     */
    private final Provider<PreferencesRepository> preferencesProvider;

    public SettingsModule_ProvideTermsRepositoryFactory(
            Provider<PreferencesRepository> preferencesProvider) {
        this.preferencesProvider = preferencesProvider;
    }

    @Override
    public TermsRepository get() {
        return provideTermsRepository(preferencesProvider.get());
    }

    public static SettingsModule_ProvideTermsRepositoryFactory create(
            Provider<PreferencesRepository> preferencesProvider) {
        return new SettingsModule_ProvideTermsRepositoryFactory(preferencesProvider);
    }

    public static TermsRepository provideTermsRepository(PreferencesRepository repository) {
        TermsRepository termsRepository = SettingsModule.INSTANCE.provideTermsRepository(repository);
        Preconditions.checkNotNullFromProvides(termsRepository);
        // Reached only when the module returned a non-null value, since the check above throws
        // otherwise.
        return termsRepository;
    }
}
