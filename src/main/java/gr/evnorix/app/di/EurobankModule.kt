/*
 * Hilt module in the application-wide component that supplies the device-maker check and the map
 * repository. The map repository wraps the injected EurobankApi, whose binding lives elsewhere in
 * the graph.
 */
package gr.evnorix.app.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import gr.evnorix.data.eurobank.EurobankMapRepository
import gr.evnorix.data.eurobank.EurobankMapRepositoryImpl
import gr.evnorix.data.eurobank.PhoneMakerRepository
import gr.evnorix.data.eurobank.PhoneMakerRepositoryImpl
import gr.evnorix.data.network.api.EurobankApi
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object EurobankModule {


    @Provides
    @Singleton
    fun provideDeviceChecker(): PhoneMakerRepository {
        return PhoneMakerRepositoryImpl()
    }

    /**
     * Unscoped, so each injection gets a fresh EurobankMapRepositoryImpl around the api it is
     * given.
     */
    @Provides
    fun provideEurobankMapRepository(
        api: EurobankApi
    ): EurobankMapRepository {
        return EurobankMapRepositoryImpl(api)
    }
}
