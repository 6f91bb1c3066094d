/*
 * Emits, for each upstream preference map, the String stored under key, or defaultValue when the
 * entry is absent, null or not a String. Nothing is remembered between maps, so an unchanged value
 * is emitted again.
 */
package com.dalnera.preferences.common.async

import X.Flow2
import X.FlowCollector4

class StringFlowMapper(val key: String, val defaultValue: String, val upstream: Flow2<Map<String, Any?>>) : Flow2<String> {

    override suspend fun collect(collector: FlowCollector4<String>) {
        upstream.collect(object : FlowCollector4<Map<String, Any?>> {
            override suspend fun emit(value: Map<String, Any?>) {
                val newValue = value[key]
                val stringVal = if (newValue is String) newValue else defaultValue
                collector.emit(stringVal)
            }
        })
    }
}
