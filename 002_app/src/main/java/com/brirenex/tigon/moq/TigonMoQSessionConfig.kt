/*
 * Holds one MoQ session's settings as an immutable value. Every argument has a default, and
 * @JvmOverloads gives Java callers overloads that omit trailing arguments.
 */
package com.brirenex.tigon.moq

import X.DefaultConnectSettings

data class TigonMoQSessionConfig @JvmOverloads constructor(
  val connect: TigonMoQConnectConfig = TigonMoQConnectConfig(DefaultConnectSettings, false, false, 6000L, false, null),
  val recovery: TigonMoQRecoveryConfig = TigonMoQRecoveryConfig(null, false, false, false, false, false, null, null),
  val transactionTimeoutMs: Long = DEFAULT_TRANSACTION_TIMEOUT_MS,
  val cancelPendingRequests: Boolean = false,
  val purpose: TigonMoQPurpose = TigonMoQPurpose.PLAYBACK,
  val playbackSessionId: String? = null,
) {
  init {
    // A zero or negative timeout throws IllegalArgumentException at construction.
    require(transactionTimeoutMs > 0L) { "transactionTimeoutMs must be positive" }
  }

  companion object {
    /**
     * Used when no transactionTimeoutMs is passed.
     */
    const val DEFAULT_TRANSACTION_TIMEOUT_MS: Long = 10000L
  }
}
