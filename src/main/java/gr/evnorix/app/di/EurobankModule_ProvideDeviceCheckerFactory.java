/*
 * Supplies a PhoneMakerRepository by calling the module's shared INSTANCE and rejecting a null
 * result. The factory has no fields, so one lazily created object from the nested holder serves
 * every caller. Each get() still calls the module again, so the factory never caches the
 * repository itself.
 */
package gr.evnorix.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.evnorix.data.eurobank.PhoneMakerRepository;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class EurobankModule_ProvideDeviceCheckerFactory implements Factory<PhoneMakerRepository> {
    @Override
    public PhoneMakerRepository get() {
        return provideDeviceChecker();
    }

    public static EurobankModule_ProvideDeviceCheckerFactory create() {
        return EurobankModule_ProvideDeviceCheckerFactory.InstanceHolder.getInstance();
    }

    public static PhoneMakerRepository provideDeviceChecker() {
        PhoneMakerRepository repository = EurobankModule.INSTANCE.provideDeviceChecker();
        // If the module returns null, this throws a NullPointerException, so a null repository
        // never reaches anything that asks for it.
        Preconditions.checkNotNullFromProvides(repository);
        return repository;
    }

    public static final class InstanceHolder {
        private static final EurobankModule_ProvideDeviceCheckerFactory INSTANCE = new EurobankModule_ProvideDeviceCheckerFactory();

        private InstanceHolder() {}

        public static EurobankModule_ProvideDeviceCheckerFactory getInstance() {
            return INSTANCE;
        }
    }
}
