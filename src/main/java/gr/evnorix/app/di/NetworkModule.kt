/*
 * Hilt module for the app-wide singleton graph: it builds one OkHttpClient and hands it to
 * Retrofit, which turns the API interface into a Gson-backed implementation.
 */
package gr.evnorix.app.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import gr.evnorix.data.network.api.EurobankApi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object NetworkModule {

    @Provides
    @Singleton
    fun provideHttpClient(): OkHttpClient {
        // No interceptors or timeouts are set, so OkHttp defaults apply to every call made through
        // the API.
        return OkHttpClient.Builder().build()
    }

    /**
     * baseUrl throws IllegalArgumentException when the URL path taken from the property does not
     * end in a slash.
     */
    @Provides
    @Singleton
    fun provideEurobankApi(okHttpClient: OkHttpClient): EurobankApi {
        // The base URL is a setting: the system property evnorix.api.url, by default the local stand-in server.
        return Retrofit.Builder()
            .baseUrl(System.getProperty("evnorix.api.url", "http://127.0.0.1:8089/"))
            .client(okHttpClient)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(EurobankApi::class.java)
    }
}
