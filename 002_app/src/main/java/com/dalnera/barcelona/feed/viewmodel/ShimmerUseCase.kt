/*
 * Suspends feed loading phases until a combined set of flows yields a first value, choosing which
 * flows by mobile config flags. awaitShimmerEnd and awaitFreshDelivery wrap awaitCombined in an
 * optional timeout and return "timeout" when the timed run gives null; awaitShimmerEnd then clears
 * the last field of the shared shimmer state. awaitLogoSpinnerClear pairs the filtered feed with a
 * LogoSpinnerFilterFlow told whether loading was in progress at the call.
 */
package com.dalnera.barcelona.feed.viewmodel

import X.BooleanBox
import X.CombinedFlows
import X.CoroutineRunner
import X.Flow2
import X.FlowCollect
import X.FreshDeliveryBlock
import X.LoadState2
import X.MobileConfigProvider
import X.RefreshDataSource
import X.RefreshStateStore
import X.ShimmerFlow
import X.ShimmerSource
import X.ShimmerState
import X.ShimmerValueFlow
import X.StateCollector
import X.StateFlowProvider
import X.TimeoutBlock
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.dalnera.common.session.UserSession

class ShimmerUseCase(val dataSource: RefreshDataSource, val stateHolder: RefreshStateStore, val userSession: UserSession) {
    suspend fun awaitCombined(filteredFeed: Flow2, nuxStore: StateFlowProvider): Any? {
        val flowArr: Array<Flow2>
        // With the flag on, nuxStore's value is read once here and that snapshot feeds both
        // ShimmerValueFlow layers; with it off, nuxStore is collected live through a
        // StateCollector.
        if ((MobileConfigProvider.get(userSession, false) as MobileConfigUnsafeContext).isEnabled(36329805507094289L)) {
            val currentState = nuxStore.value
            flowArr = arrayOf(
                ShimmerFlow(ShimmerSource(this, StateCollector(filteredFeed, 9), 1), 3),
                ShimmerValueFlow(2, currentState, ShimmerValueFlow(1, currentState, nuxStore))
            )
        } else {
            flowArr = arrayOf(
                ShimmerFlow(ShimmerSource(this, StateCollector(filteredFeed, 9), 0), 1),
                ShimmerFlow(ShimmerFlow(StateCollector(nuxStore, 9), 0), 2)
            )
        }
        return FlowCollect.collectFirst(CombinedFlows.of(flowArr))
    }

    suspend fun awaitLogoSpinnerClear(loadState: LoadState2, filteredFeed: Flow2, logoSpinner: Flow2): Any? {
        // The box records the load state at call time, so a call made while LoadState2.Loading
        // starts the filter with true.
        val wasLoading = BooleanBox(0)
        wasLoading.value = loadState == LoadState2.Loading
        val flowArr: Array<Flow2> = arrayOf(
            ShimmerFlow(ShimmerSource(this, StateCollector(filteredFeed, 9), 2), 4),
            ShimmerFlow(LogoSpinnerFilterFlow(this, wasLoading, StateCollector(logoSpinner, 9)), 5)
        )
        return FlowCollect.collectFirst(CombinedFlows.of(flowArr))
    }

    suspend fun awaitShimmerEnd(timeoutMillis: Long?, filteredFeed: Flow2, nuxStore: StateFlowProvider): Any? {
        // A null timeout waits on the combined flows with no limit.
        val result: Any? = if (timeoutMillis == null) {
            awaitCombined(filteredFeed, nuxStore)
        } else {
            CoroutineRunner.runWithTimeout(timeoutMillis, TimeoutBlock(filteredFeed, this, nuxStore, null, 2)) ?: "timeout"
        }
        // This reset runs after both branches, so it also happens when the wait timed out.
        val stateFlow = stateHolder.shimmerState
        // Clear the last flag, retrying until the swap succeeds.
        do {
            val value = stateFlow.value
            // The other three fields are copied from the value just read; if another writer
            // changes them first, compareAndSet fails and the copy is rebuilt, so only the last
            // field is overwritten.
            val state = value as ShimmerState
        } while (!stateFlow.compareAndSet(value, ShimmerState(state.isFirstLoad, state.isLoading, state.isRefreshing, false)))
        return result
    }

    suspend fun awaitFreshDelivery(timeoutMillis: Long?, filteredFeed: Flow2, nuxStore: StateFlowProvider): Any? {
        // With the flag off, no timeout applies: the call waits for the FreshDeliveryBlock
        // collection to finish and always returns "fresh_delivery".
        if (!(MobileConfigProvider.get(userSession, false) as MobileConfigUnsafeContext).isEnabled(36329805506963215L)) {
            FlowCollect.collect(FreshDeliveryBlock(this, null), StateCollector(filteredFeed, 9))
            return "fresh_delivery"
        }
        if (timeoutMillis == null) {
            // With the flag on, this matches awaitShimmerEnd but leaves the shimmer state
            // unchanged.
            return awaitCombined(filteredFeed, nuxStore)
        }
        return CoroutineRunner.runWithTimeout(timeoutMillis, TimeoutBlock(filteredFeed, this, nuxStore, null, 3)) ?: "timeout"
    }
}
