/*
 * Supplies a WebviewStatusManager through the module's INSTANCE, with a null check before
 * returning. The factory follows the same stateless pattern as the command-manager factory: one
 * shared object from a nested holder, and no caching of the manager inside the factory.
 */
package gr.evnorix.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.evnorix.data.webview.WebviewStatusManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WebviewModule_ProvideWebviewStatusManagerFactory implements Factory<WebviewStatusManager> {
    @Override
    public WebviewStatusManager get() {
        // Calls the module every time, so uniqueness of the manager depends on how the caller
        // scopes this factory.
        return provideWebviewStatusManager();
    }

    public static WebviewModule_ProvideWebviewStatusManagerFactory create() {
        return WebviewModule_ProvideWebviewStatusManagerFactory.InstanceHolder.getInstance();
    }

    public static WebviewStatusManager provideWebviewStatusManager() {
        WebviewStatusManager manager = WebviewModule.INSTANCE.provideWebviewStatusManager();
        Preconditions.checkNotNullFromProvides(manager);
        return manager;
    }

    public static final class InstanceHolder {
        /**
         * Created once, on first access to the holder class; later create() calls return this same
         * object.
         */
        private static final WebviewModule_ProvideWebviewStatusManagerFactory INSTANCE = new WebviewModule_ProvideWebviewStatusManagerFactory();

        private InstanceHolder() {}

        public static WebviewModule_ProvideWebviewStatusManagerFactory getInstance() {
            return INSTANCE;
        }
    }
}
