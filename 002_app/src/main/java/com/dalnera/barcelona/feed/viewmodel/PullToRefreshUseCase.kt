/*
 * Refresh collects a RefreshFlow into a StateCollector built around the given provider and
 * suspends until that collection finishes.
 */
package com.dalnera.barcelona.feed.viewmodel

import X.FlowCollect
import X.RefreshDataSource
import X.RefreshFlow
import X.RefreshStateStore
import X.StateCollector
import X.StateFlowProvider
import com.dalnera.common.session.UserSession

class PullToRefreshUseCase(val dataSource: RefreshDataSource, val stateStore: RefreshStateStore, val userSession: UserSession) {
    suspend fun refresh(provider: StateFlowProvider) {
        FlowCollect.collect(RefreshFlow(3, null), StateCollector(provider, 9))
    }
}
