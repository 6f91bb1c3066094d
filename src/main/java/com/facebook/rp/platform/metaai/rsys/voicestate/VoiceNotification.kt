package com.facebook.rp.platform.metaai.rsys.voicestate

/**
 * Sealed, so an exhaustive when over notifications must handle every subtype declared here.
 */
sealed interface VoiceNotification {

  /**
   * Data object for session timeout warning.
   * @param remainingMs - The remaining time in milliseconds.
   */
  data class SessionTimeoutWarning(val remainingMs: Long) : VoiceNotification {
    // Uses the default object string instead of the generated data class one.
    override fun toString(): String = super.toString()
  }
}
