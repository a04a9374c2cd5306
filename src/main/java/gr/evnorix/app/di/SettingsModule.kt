/*
 * Hilt module for settings storage. It builds one PreferencesRepository on the application
 * Context, then passes that same instance into the single TermsRepository, so terms data reads and
 * writes go through the shared preferences.
 */
package gr.evnorix.app.di

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import gr.evnorix.data.preferences.PreferencesRepository
import gr.evnorix.data.preferences.PreferencesRepositoryImpl
import gr.evnorix.data.terms.TermsRepository
import gr.evnorix.data.terms.TermsRepositoryImpl
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object SettingsModule {
    @Provides
    @Singleton
    fun providePreferencesRepository(
        @ApplicationContext appContext: Context
    ) : PreferencesRepository {
        return PreferencesRepositoryImpl(appContext)
    }

    @Provides
    @Singleton
    fun provideTermsRepository(
        preferences: PreferencesRepository
    ) : TermsRepository {
        return TermsRepositoryImpl(preferences)
    }
}
