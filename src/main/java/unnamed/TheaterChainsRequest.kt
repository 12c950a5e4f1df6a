/*
 * Defines the theater chains request. It builds a call to the chain-mapping URL with the content
 * service's configuration and parses the answer inline into code and name pairs.
 */
package unnamed

import org.json.JSONObject

/**
 * The theater chains that the theaters list can be filtered by, from the content service's
 * chain-code-to-display-name mapping: {"chains": [{"code": "...", "name": "..."}]}. Each chain is
 * given as (code, display name), in the order of the mapping; entries without a code are skipped,
 * and one without a name shows its code.
 */
class TheaterChainsRequest(private val tarsService: TarsService, analyticsTracker: AnalyticsTracker) :
    EndpointRequest<List<Pair<String, String>>>(List::class.java, analyticsTracker, {
        EndpointCall.Builder(tarsService.urls.getTheaterChainMappingsUrl())
            .responseParser { response ->
                try {
                    // A body without a chains array yields an empty list. Text that is not a JSON
                    // object throws and becomes a Failure.
                    val chains = JSONObject(response.body?.string().orEmpty().trim()).optJSONArray("chains")
                    val list = mutableListOf<Pair<String, String>>()
                    for (i in 0 until (chains?.length() ?: 0)) {
                        // Entries that are not objects are skipped. The loop never runs when
                        // chains is null, so the !! only ever sees an array.
                        val chain = chains!!.optJSONObject(i) ?: continue
                        val code = chain.optString("code")
                        // For example, an entry with code A and no name gives (A, A), while an
                        // entry with a name but no code is dropped.
                        if (code.isNotEmpty()) list.add(code to chain.optString("name").ifEmpty { code })
                    }
                    NetworkResult.Success(list)
                } catch (e: Exception) {
                    NetworkResult.Failure(e.message, e)
                }
            }
            .configuration(tarsService.configuration)
            .build()
    })
