/*
 * Forwards each value from upstream through a LogoSpinnerCollector built from the shimmer use
 * case, shared target box and downstream collector, starting only when collected.
 */
package com.dalnera.barcelona.feed.viewmodel

import X.BooleanBox
import X.Flow2
import X.FlowCollector4
import X.LogoSpinnerCollector

class LogoSpinnerFilterFlow(
    val shimmerUseCase: ShimmerUseCase,
    val target: BooleanBox,
    val upstream: Flow2) : Flow2 {
    override suspend fun collect(collector: FlowCollector4) {
        upstream.collect(LogoSpinnerCollector(3, shimmerUseCase, collector, target))
    }
}
