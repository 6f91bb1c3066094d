package com.brirenex.tigon.moq

/**
 * Per-stream config for the MoQ structured-streaming methods.
 *
 *  - bufferCapacityBytes: capacity of the inbound buffer; at least 512 bytes.
 *  - stallTimeoutMs: stall threshold; must be positive when set.
 *  - purpose: optional purpose of the request.
 *  - playbackSessionId: optional caller-provided playback session id.
 */
public data class MoqStreamingRequestConfig(
  val bufferCapacityBytes: Long = 16L shl 20,
  val stallTimeoutMs: Long? = null,
  val purpose: TigonMoQPurpose? = null,
  val playbackSessionId: String? = null,
) {
  /**
   * The default 16L shl 20 is 16,777,216 bytes (16 MiB), well above the 512-byte floor.
   */
  init {
    require(bufferCapacityBytes >= 512L) {
      "bufferCapacityBytes must be at least 512"
    }
    require(bufferCapacityBytes > 0L) { "bufferCapacityBytes must be positive" }
    // A null stall timeout skips the check; only a set value must exceed zero.
    stallTimeoutMs?.let { require(it > 0L) { "stallTimeoutMs must be positive, got $it" } }
  }
}
