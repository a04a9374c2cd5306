/*
 * Hilt module that gives the whole application one NotificationsManager, built with no
 * dependencies, so every injection site reaches the same instance and its state.
 */
package gr.evnorix.app.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import gr.evnorix.data.notifications.NotificationsManager
import gr.evnorix.data.notifications.NotificationsManagerImpl
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object NotificationsModule {
    @Provides
    @Singleton
    fun provideNotificationsManager(): NotificationsManager {
        return NotificationsManagerImpl()
    }
}
