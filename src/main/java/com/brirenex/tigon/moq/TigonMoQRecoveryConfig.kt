package com.brirenex.tigon.moq

/**
 * Per-session recovery controls for the MoQ engine.
 *
 * All fields are nullable or false-default. Each timeout is optional and must be
 * positive when set.
 */
data class TigonMoQRecoveryConfig @JvmOverloads constructor(
    /** Outage timeout, in ms. */
    val outageTimeoutMs: Long? = null,
    /** Withdraw stopped requests on recovery. */
    val withdrawStoppedRequests: Boolean = false,
    /**
     * Reconnect the session when a stall resubscribe goes unanswered.
     */
    val reconnectOnUnansweredStallResubscribe: Boolean = false,
    /**
     * Treat the startup phase of the session as an outage window.
     */
    val startupOutageWindow: Boolean = false,
    /**
     * Reconnect the MoQ session when the network becomes available.
     */
    val reconnectOnNetworkAvailable: Boolean = false,
    /**
     * Hand the session over when a GOAWAY is received.
     */
    val handOverOnGoaway: Boolean = false,
    /**
     * Flat-gap window during an outage, in ms.
     */
    val outageFlatGapWindowMs: Long? = null,
    /**
     * Fast outage attempt timeout, in ms.
     */
    val outageFastAttemptTimeoutMs: Long? = null,
) {
    /**
     * A null timeout skips its check; a set value of zero or less throws IllegalArgumentException,
     * so every instance holds only positive or absent timeouts. The boolean flags are not checked,
     * and any combination of them is accepted.
     */
    init {
        outageTimeoutMs?.let {
            require(it > 0) { "outageTimeoutMs must be positive" }
        }
        outageFlatGapWindowMs?.let {
            require(it > 0) { "outageFlatGapWindowMs must be positive" }
        }
        outageFastAttemptTimeoutMs?.let {
            require(it > 0) { "outageFastAttemptTimeoutMs must be positive" }
        }
    }
}
