package com.dalnera.barcelona.highlighter.model

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Holds the set of reactions tracked for celebration.
 */
class SuperReactionCelebrations {
    val state = MutableStateFlow(emptySet<Any>())

    /**
     * Collects the tracked set, restarting the collector on every change.
     */
    suspend fun runCelebrations() {
        state.collectLatest {
        }
    }

    /**
     * Adds [reaction] to the tracked set.
     */
    fun addReaction(reaction: Any) {
        // Retries until compareAndSet wins, so concurrent adds are never lost; adding a reaction
        // already present leaves an equal set.
        while (true) {
            val value = state.value
            if (state.compareAndSet(value, value + reaction)) {
                break
            }
        }
    }
}
