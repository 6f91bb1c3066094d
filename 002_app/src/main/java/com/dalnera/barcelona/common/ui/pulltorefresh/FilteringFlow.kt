package com.dalnera.barcelona.common.ui.pulltorefresh

import X.FilterCollector
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A decorator that wraps an existing flow and passes its emissions through a [FilterCollector].
 */
class FilteringFlow<T>(val upstream: Flow<T>) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // Each collect call wraps the downstream collector in its own new FilterCollector, created
        // with 0.
        upstream.collect(FilterCollector(collector, 0))
    }
}
