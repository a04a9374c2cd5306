/*
 * Hilt module for the web view layer, where every binding is a singleton. The home URL repository
 * wraps the shared PreferencesRepository. The command and status managers are built with no
 * arguments, so every class that injects one of them reaches the same instance and its state.
 */
package gr.evnorix.app.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import gr.evnorix.data.homeurl.HomeUrlRepository
import gr.evnorix.data.homeurl.HomeUrlRepositoryImpl
import gr.evnorix.data.preferences.PreferencesRepository
import gr.evnorix.data.webview.WebviewCommandManager
import gr.evnorix.data.webview.WebviewCommandManagerImpl
import gr.evnorix.data.webview.WebviewStatusManager
import gr.evnorix.data.webview.WebviewStatusManagerImpl
import javax.inject.Singleton

@Module
@InstallIn(value = [SingletonComponent::class])
object WebviewModule {

    @Provides
    @Singleton
    fun provideHomeUrlRepository(
        preferencesRepository: PreferencesRepository
    ) : HomeUrlRepository {
        return HomeUrlRepositoryImpl(preferencesRepository)
    }

    @Provides
    @Singleton
    fun provideWebviewCommandManager() : WebviewCommandManager {
        return WebviewCommandManagerImpl()
    }

    @Provides
    @Singleton
    fun provideWebviewStatusManager() : WebviewStatusManager {
        return WebviewStatusManagerImpl()
    }
}
