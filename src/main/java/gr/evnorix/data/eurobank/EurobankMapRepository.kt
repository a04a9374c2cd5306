/*
 * Contract for fetching map items of one content kind, returning the raw Retrofit response.
 */
package gr.evnorix.data.eurobank

import gr.evnorix.data.network.model.EurobankMapResponseItem
import retrofit2.Response

interface EurobankMapRepository {
	suspend fun fetchEurobankMapItems(content: EurobankMapContent): Response<List<EurobankMapResponseItem>>
}
