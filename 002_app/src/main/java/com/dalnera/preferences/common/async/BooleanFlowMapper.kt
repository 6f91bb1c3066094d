/*
 * Turns each preference map from upstream into the Boolean stored under key. It emits defaultValue
 * when the entry is absent, null or not a Boolean, giving exactly one emission per upstream map.
 */
package com.dalnera.preferences.common.async

import X.Flow2
import X.FlowCollector4

class BooleanFlowMapper(val key: String, val upstream: Flow2<Map<String, Any?>>, val defaultValue: Boolean) : Flow2<Boolean> {

    override suspend fun collect(collector: FlowCollector4<Boolean>) {
        upstream.collect(object : FlowCollector4<Map<String, Any?>> {
            override suspend fun emit(value: Map<String, Any?>) {
                val v = value[key]
                val boolValue = if (v is Boolean) v else defaultValue
                collector.emit(boolValue)
            }
        })
    }
}
