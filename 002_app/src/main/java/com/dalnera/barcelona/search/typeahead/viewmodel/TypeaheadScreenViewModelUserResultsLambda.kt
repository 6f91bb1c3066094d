/*
 * Suspend block that turns a fetched payload into user items and extra entries for the query, then
 * passes them to onSearchCompleted with no completion callback.
 */
package com.dalnera.barcelona.search.typeahead.viewmodel

import X.UserResultsPayload
import kotlinx.coroutines.CoroutineScope

class TypeaheadScreenViewModelUserResultsLambda(
    val model: TypeaheadScreenViewModel,
    val fetched: UserResultsPayload,
    val query: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val searchUseCase = model.searchUseCase
        val buildUserItems = searchUseCase.buildUserItems(fetched.users, false)
        val aiPayload = fetched.aiPayload
        val extraItems = searchUseCase.buildMetaAiEntries(aiPayload, query)
        model.onSearchCompleted(fetched.banner, query, fetched.rankToken, buildUserItems, extraItems, null)
    }
}
