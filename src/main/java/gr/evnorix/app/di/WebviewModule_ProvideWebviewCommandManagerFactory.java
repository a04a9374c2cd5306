/*
 * Supplies a WebviewCommandManager with no inputs by delegating to the module's INSTANCE and
 * refusing a null value. The class keeps no fields, so create() always returns the single instance
 * held in the nested holder class. That instance is built the first time it is requested.
 */
package gr.evnorix.app.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import gr.evnorix.data.webview.WebviewCommandManager;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class WebviewModule_ProvideWebviewCommandManagerFactory implements Factory<WebviewCommandManager> {
    @Override
    public WebviewCommandManager get() {
        return provideWebviewCommandManager();
    }

    public static WebviewModule_ProvideWebviewCommandManagerFactory create() {
        return WebviewModule_ProvideWebviewCommandManagerFactory.InstanceHolder.getInstance();
    }

    /**
     * Usable directly without a factory object. It throws NullPointerException when the module
     * yields null.
     */
    public static WebviewCommandManager provideWebviewCommandManager() {
        WebviewCommandManager manager = WebviewModule.INSTANCE.provideWebviewCommandManager();
        Preconditions.checkNotNullFromProvides(manager);
        return manager;
    }

    public static final class InstanceHolder {
        /**
         * Initialized when InstanceHolder is first loaded, which happens on the first
         * getInstance() call.
         */
        private static final WebviewModule_ProvideWebviewCommandManagerFactory INSTANCE = new WebviewModule_ProvideWebviewCommandManagerFactory();

        private InstanceHolder() {}

        public static WebviewModule_ProvideWebviewCommandManagerFactory getInstance() {
            return INSTANCE;
        }
    }
}
