/*
 * When collected, this flow sends each upstream result through a MapCollector that is built with
 * the transform and the downstream collector.
 */
package com.dalnera.common.api.result

import X.ApiResult
import X.MapCollector

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MapSuccessFlow<V, U>(private val transform: (V) -> U, private val upstream: Flow<ApiResult<V>>) : Flow<ApiResult<U>> {
    override suspend fun collect(collector: FlowCollector<ApiResult<U>>) {
        upstream.collect(MapCollector(2, transform, collector))
    }
}
