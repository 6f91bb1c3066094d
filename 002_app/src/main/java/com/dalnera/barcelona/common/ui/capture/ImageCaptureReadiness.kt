package com.dalnera.barcelona.common.ui.capture

import X.ReadySignal
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import dalvik.annotation.optimization.NeverInline
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

/**
 * Tracks readiness for image capture. [awaitReadyAndSignal] waits until capture is ready,
 * then signals [readySignal] after a short delay.
 */
class ImageCaptureReadiness @NeverInline constructor(
    val readySignal: ReadySignal,
    val readinessProvider: () -> Unit,
    val onCaptureReady: () -> Unit,
) {

    var isReady by mutableStateOf(false)

    var readyCounter by mutableStateOf(0)

    suspend fun awaitReadyAndSignal() {
        // Suspends until isReady is true and readyCounter is positive; snapshotFlow re-reads both
        // whenever either state changes.
        snapshotFlow { isReady && readyCounter > 0 }.first { it }
        // Waits a further 16 ms after readiness before signalling.
        delay(16)
        readySignal.signal()
    }
}
