package app.ui

import android.os.SystemClock
import kotlinx.serialization.Serializable

// Expiry is measured on the elapsed-realtime clock.
@Serializable
abstract class ExpiringConfig(
    val durationMs: Long = 7_200_000,
    val expiresAtMs: Long = SystemClock.elapsedRealtime() + durationMs
)
