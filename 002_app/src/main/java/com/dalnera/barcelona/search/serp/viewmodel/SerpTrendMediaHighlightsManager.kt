/*
 * Loads trend media highlights for a search query and times the fetch. loadHighlights stores the
 * response's entities and returns the highlights with their latency. state starts as null, and
 * highlights gives a read-only view of it. loadHighlights returns its result rather than writing
 * state.
 */
package com.dalnera.barcelona.search.serp.viewmodel

import X.MutableStateHolder
import X.ReadOnlyStateFlowView
import X.SerpEnvironment
import X.StateFlowFactory
import X.StateFlowProvider
import X.TimedHighlights

import android.os.SystemClock

import com.dalnera.barcelona.search.serp.data.SerpTrendMediaHighlightsRepository
import com.dalnera.common.session.UserSession

class SerpTrendMediaHighlightsManager(
    environment: SerpEnvironment,
    userSession: UserSession,
    query: String?,
) {
    @JvmField
    val userSession: UserSession = userSession
    @JvmField
    val environment: SerpEnvironment = environment
    @JvmField
    val query: String? = query
    @JvmField
    val repository: SerpTrendMediaHighlightsRepository = SerpTrendMediaHighlightsRepository(userSession)
    @JvmField
    var entities: List<Any?> = emptyList()
    @JvmField
    val state: MutableStateHolder<Any?> = StateFlowFactory.create(null)
    @JvmField
    val highlights: StateFlowProvider<Any?> = ReadOnlyStateFlowView(null, state)

    // Returns the fetched highlights with the fetch latency, or null when there is nothing to show.
    suspend fun loadHighlights(): TimedHighlights? {
        val currentQuery = query ?: return null
        // elapsedRealtime is monotonic, so wall-clock changes cannot distort the measured latency.
        val start = SystemClock.elapsedRealtime()
        val response = repository.fetchHighlights(currentQuery)
        val elapsed = SystemClock.elapsedRealtime() - start
        // entities is replaced on every fetch, even when the highlights list is empty and null is
        // returned.
        entities = response.entities
        val items = response.highlights
        if (!items.isEmpty()) {
            return TimedHighlights(elapsed, currentQuery, items)
        }
        return null
    }
}
