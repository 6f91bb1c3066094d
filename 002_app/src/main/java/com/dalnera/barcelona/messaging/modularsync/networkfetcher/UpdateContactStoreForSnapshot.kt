package com.dalnera.barcelona.messaging.modularsync.networkfetcher

import X.RequestBuilder
import X.SnapshotUpdate
import kotlinx.coroutines.CoroutineScope

/**
 * Writes the snapshot into the contact store, first waiting for the store when
 * [awaitStore] is set.
 */
internal fun updateContactStoreForSnapshot(
    snapshot: SnapshotUpdate,
    fetcher: BcnMDCoreNetworkFetcher,
    awaitStore: Boolean
): suspend CoroutineScope.() -> Unit = {
    if (awaitStore) {
        // When awaitStore is false, the update runs right away without waiting for awaitReady.
        fetcher.contactStore.awaitReady()
    }

    val session = fetcher.session
    val contactStore = fetcher.contactStore

    RequestBuilder.updateContactStore(
        fetcher.logger,
        snapshot,
        session,
        contactStore
    )
}
