/*
 * Supplies the OkHttpClient that other bindings, such as the API factory, depend on. It takes no
 * inputs and delegates to the module's INSTANCE with a null check. A single factory object is
 * shared through a nested holder, while client creation is repeated on each get().
 */
package gr.evnorix.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import okhttp3.OkHttpClient;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class NetworkModule_ProvideHttpClientFactory implements Factory<OkHttpClient> {
    @Override
    public OkHttpClient get() {
        return provideHttpClient();
    }

    public static NetworkModule_ProvideHttpClientFactory create() {
        return NetworkModule_ProvideHttpClientFactory.InstanceHolder.getInstance();
    }

    public static OkHttpClient provideHttpClient() {
        OkHttpClient client = NetworkModule.INSTANCE.provideHttpClient();
        Preconditions.checkNotNullFromProvides(client);
        return client;
    }

    /**
     * The JVM initializes this nested class on the first getInstance() call, which gives lazy,
     * thread-safe creation of the shared factory without explicit locking.
     */
    public static final class InstanceHolder {
        private static final NetworkModule_ProvideHttpClientFactory INSTANCE = new NetworkModule_ProvideHttpClientFactory();

        private InstanceHolder() {}

        public static NetworkModule_ProvideHttpClientFactory getInstance() {
            return INSTANCE;
        }
    }
}
