/*
 * Carries network measurements and details of the latest connection as an immutable value.
 */
package com.brirenex.tigon.networkinfo

/**
 * Numeric fields default to -1, except connectionEstablishedCount, which starts at 0. Both strings
 * default to empty.
 */
data class NetworkInfo(
  val rttAvgMs: Double = -1.0,
  val rttStdDevMs: Double = -1.0,
  val downloadBwAvgBitsPerSec: Double = -1.0,
  val downloadBwStdDevBitsPerSec: Double = -1.0,
  val uploadBwAvgBitsPerSec: Double = -1.0,
  val uploadBwStdDevBitsPerSec: Double = -1.0,
  val lastConnectionDurationMs: Long = -1L,
  val lastConnectionTlsHandshakeDurationMs: Long = -1L,
  val lastConnectionEpochMs: Long = -1L,
  val lastConnectionTargetHost: String = "",
  val lastConnectionProtocol: String = "",
  val connectionEstablishedCount: Long = 0L,
)
