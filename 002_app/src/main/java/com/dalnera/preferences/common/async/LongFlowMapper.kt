/*
 * Turns upstream preference maps into Long values for key by collecting them through
 * KeyLongCollector, which is given the downstream collector and defaultValue.
 */
package com.dalnera.preferences.common.async

import X.Flow2
import X.FlowCollector4
import X.KeyLongCollector

class LongFlowMapper(val key: String, val upstream: Flow2<Map<String, Any?>>, val defaultValue: Long) : Flow2<Long> {

    override suspend fun collect(collector: FlowCollector4<Long>) {
        upstream.collect(KeyLongCollector(key, collector, 0, defaultValue))
    }
}
