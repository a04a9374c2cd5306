/*
 * Fetches map items through EurobankApi using the enum's type and version. It logs every content
 * item at debug level and returns the response untouched.
 */
package gr.evnorix.data.eurobank

import android.util.Log
import gr.evnorix.data.network.api.EurobankApi
import gr.evnorix.data.network.model.EurobankMapResponseItem
import retrofit2.Response

class EurobankMapRepositoryImpl(
	private val api: EurobankApi
): EurobankMapRepository {
	override suspend fun fetchEurobankMapItems(content: EurobankMapContent): Response<List<EurobankMapResponseItem>> {
		val response = api.getEurobankMapItems(contentType = content.type, version = content.version)

		// A null body, as on an error response, skips the logging, and the caller still gets the
		// response.
		response.body()?.forEach { mapItem ->
			mapItem.contentItems.forEach { contentItem ->
				Log.d("DEBUGFROMTHESOURCE", "The item of type ${mapItem.type} is $contentItem")
			}
		}
		return response
	}
}
