/*
 * Declares a Retrofit call that fetches map items grouped by type.
 */
package gr.evnorix.data.network.api

import gr.evnorix.data.network.model.EurobankMapResponseItem
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface EurobankApi {

    /**
     * Returns a Response so callers can check the HTTP status before using the body.
     */
    @GET("LetsPlaceApi/Get/")
    suspend fun getEurobankMapItems(
        @Query("ContentTypes") contentType: String,
        @Query("ApiVersion") version: String
    ): Response<List<EurobankMapResponseItem>>
}
