/*
 * Tracks reveal requests. enqueue stores the send parameters as both the latest and the pending
 * request and counts them, awaitPendingReveal waits for a signal while a request is pending, and
 * clearAfterDelay resets everything. After the first awaited reveal, further enqueue calls are
 * ignored, because nothing in this class resets that flag.
 */
package com.dalnera.barcelona.feed.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableIntState
import androidx.compose.runtime.ParcelableSnapshotMutableState

import X.DelayHelper
import X.EmptyList3
import X.EqualityPolicy
import X.SendParams
import X.StarCounter

class StaggeredRevealRequest {
    /**
     * Counts requests enqueued since the last clear; clearAfterDelay returns at once while it is
     * zero.
     */
    val _0Counter: StarCounter = ParcelableSnapshotMutableIntState(0)
    val _1Request: MutableState<Any?>
    val _2Request: MutableState<Any?>
    var _3Finished: Boolean = false

    init {
        // _1Request starts as an empty list and returns to it on clear; _2Request starts as null,
        // and null means no reveal is pending.
        this._1Request = ParcelableSnapshotMutableState<Any?>(EqualityPolicy.INSTANCE, EmptyList3.INSTANCE)
        this._2Request = ParcelableSnapshotMutableState<Any?>(EqualityPolicy.INSTANCE, null)
    }

    /** Two seconds after any request, clears the request state and the counter. */
    suspend fun clearAfterDelay() {
        if (this._0Counter.intValue <= 0) {
            return
        }
        // Requests enqueued during this wait are wiped as well, since the reset that follows is
        // unconditional.
        DelayHelper.delay(2000L)
        this._1Request.value = EmptyList3.INSTANCE
        this._2Request.value = null
        this._0Counter.setIntValue(0)
    }

    suspend fun awaitPendingReveal() {
        if (this._2Request.value != null) {
            DelayHelper.awaitSignal()
            // Clearing the pending request keeps a later call from waiting for the signal again.
            this._2Request.value = null
            this._3Finished = true
        }
    }

    fun enqueue(sendParams: SendParams) {
        if (!this._3Finished) {
            this._1Request.value = sendParams
            this._2Request.value = sendParams
            this._0Counter.setIntValue(this._0Counter.intValue + 1)
        }
    }
}
