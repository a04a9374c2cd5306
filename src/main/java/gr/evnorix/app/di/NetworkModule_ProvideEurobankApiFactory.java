/*
 * Turns an OkHttpClient into the API object. get() first asks the stored provider for a client,
 * then hands it to the module's INSTANCE, which builds the API. A null API is rejected before it
 * is returned.
 */
package gr.evnorix.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.evnorix.data.network.api.EurobankApi;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideEurobankApiFactory implements Factory<EurobankApi> {
    private final Provider<OkHttpClient> okHttpClientProvider;

    public NetworkModule_ProvideEurobankApiFactory(Provider<OkHttpClient> okHttpClientProvider) {
        this.okHttpClientProvider = okHttpClientProvider;
    }

    @Override
    public EurobankApi get() {
        // The provider call runs before the module method, so any work needed to build the client
        // happens first on each call.
        return provideEurobankApi(okHttpClientProvider.get());
    }

    public static NetworkModule_ProvideEurobankApiFactory create(
            Provider<OkHttpClient> okHttpClientProvider) {
        return new NetworkModule_ProvideEurobankApiFactory(okHttpClientProvider);
    }

    public static EurobankApi provideEurobankApi(OkHttpClient okHttpClient) {
        EurobankApi api = NetworkModule.INSTANCE.provideEurobankApi(okHttpClient);
        Preconditions.checkNotNullFromProvides(api);
        return api;
    }
}
