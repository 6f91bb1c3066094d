/*
 * Holds connection options and checks them at construction, so every instance has non-blank ALPN
 * values, a positive idle timeout and a non-negative optional QMux delay.
 */
package com.brirenex.tigon.moq

import X.StringUtils

public data class TigonMoQConnectConfig @JvmOverloads constructor(
  val alpns: List<String> = emptyList(),
  val forceQmux: Boolean = false,
  val forceQuic: Boolean = false,
  val idleTimeoutMs: Long = DEFAULT_IDLE_TIMEOUT_MS,
  val earlyData: Boolean = false,
  val qmuxDelayMs: Long? = null,
) {
  init {
    require(alpns.all { !StringUtils.isBlank(it) }) { "alpns must not contain blank values" }
    require(idleTimeoutMs > 0) { "idleTimeoutMs must be positive" }
    // Either flag alone is accepted, as is neither; only both true throws.
    require(!(forceQuic && forceQmux)) { "forceQuic and forceQmux are mutually exclusive" }
    qmuxDelayMs?.let { require(it >= 0) { "qmuxDelayMs must not be negative" } }
  }

  public companion object {
    public const val DEFAULT_IDLE_TIMEOUT_MS: Long = 6_000L
  }
}
