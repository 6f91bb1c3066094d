package com.dalnera.criticalpath

import X.Flow
import X.FlowCollector
import X.FlowEmitAdapter

/**
 * Each collect restarts upstream, and values reach the collector only through the adapter.
 */
public class FilteredFlow(public val upstream: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // The adapter filters upstream values before handing them to the collector
        upstream.collect(FlowEmitAdapter(collector, 21))
    }
}
