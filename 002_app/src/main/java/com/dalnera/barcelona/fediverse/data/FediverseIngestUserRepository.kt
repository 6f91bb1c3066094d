/*
 * Sends the mutation that ingests or retrieves a fediverse user for the given identifier, and
 * returns one string field from the response, or null. The request is built from a single
 * parameter and run with the user session. The result is then read two levels down: from the root
 * to the user node, and from there to its fields node. Each level is looked up in the data's field
 * cache before the tree is parsed. An ErrorResult, or a missing level anywhere along this path,
 * makes the method return null.
 */
package com.dalnera.barcelona.fediverse.data

import X.ErrorResult
import X.GraphQLNode
import X.IngestMapper
import X.IngestUserFieldsModel
import X.IngestUserModel
import X.NullSentinel
import X.ParamsBuilder
import X.SuccessResult2
import X.AppIdProvider
import X.GraphQLRequestBuilder
import X._014P
import X.executeRequest
import com.dalnera.common.session.UserSession

class FediverseIngestUserRepository(private val userSession: UserSession) {

    suspend fun ingestUser(userIdentifier: String): String? {
        val params = ParamsBuilder()
            .put(_014P.A00(19, 8, 97), userIdentifier)
            .build()
        // No ci parameters are needed, so an empty set is passed.
        val ciParams = ParamsBuilder().build()

        val request = GraphQLRequestBuilder.build(
            queryId = AppIdProvider.get("itas-android"),
            requestName = "FediverseIngestUserMutation",
            defaultOperationName = "xfb_text_app_ingest_or_retrieve_fediverse_user",
            connectionConfigs = ArrayList(),
            params = params,
            ciParams = ciParams,
            mapper = IngestMapper,
        )

        return when (val result = executeRequest(request, userSession)) {
            is SuccessResult2 -> {
                val root = result.value.data ?: return null
                val rootData = root.innerData
                val rootClass = root.javaClass
                // Tree fields are cached on the data; a cached null is stored as the sentinel
                var user: Any? = rootData.getCachedField(1786113430, rootClass)
                // A cache hit is either a parsed model or the sentinel; turning the sentinel back
                // into null means a field known to be absent is not parsed again.
                if (user != null) {
                    if (user === NullSentinel.INSTANCE) {
                        user = null
                    }
                } else {
                    // On a miss, the tree field is wrapped in IngestUserModel only when present,
                    // and the outcome, null included, is cached under the same key used for the
                    // lookup.
                    user = rootData.getTreeField(1786113430)?.let { IngestUserModel(it) }
                    rootData.cacheField(rootClass, user, 1786113430)
                }
                // With no user in the response, there is nothing to read further and the method
                // gives null.
                val userNode = user as GraphQLNode? ?: return null

                val userData = userNode.innerData
                val userClass = userNode.javaClass
                // The fields node is resolved with the same cache-first steps, keyed on the user
                // node's own data and class.
                var fields: Any? = userData.getCachedField(1906872742, userClass)
                if (fields != null) {
                    if (fields === NullSentinel.INSTANCE) {
                        fields = null
                    }
                } else {
                    fields = userData.getTreeField(1906872742)?.let { IngestUserFieldsModel(it) }
                    userData.cacheField(userClass, fields, 1906872742)
                }
                val fieldsNode = fields as GraphQLNode? ?: return null
                // This string is the method's result; it is null when the field is absent.
                fieldsNode.innerData.getStringField(3355)
            }
            is ErrorResult -> null
        }
    }
}
