/*
 * Enumerates three timestamp modes: one zero-based and two real-time-based variants.
 */
package app.ui;

public enum TimestampMode {
    ZERO_BASED_BUFFER_COUNTED,
    REAL_TIME_BASED_BUFFER_COUNTED,
    REAL_TIME_BASED_AUDIO_RECORD_TIMESTAMP,
}
