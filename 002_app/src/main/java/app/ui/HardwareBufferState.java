/*
 * Mutable holder for an Android HardwareBuffer with its size, format and timestamp, plus pool
 * config and stats.
 */
package app.ui;

import android.hardware.HardwareBuffer;

import kotlin.jvm.functions.Function0;

/** Hardware buffer state. */
public final class HardwareBufferState {
    public int width;
    public int height;
    public int format;
    public long timestamp;
    public HardwareBuffer buffer;
    public BitmapPoolConfig pool;
    public LoaderStats stats;
    /**
     * Both hooks are Kotlin Function0, so they take no arguments and run when a caller calls
     * invoke().
     */
    public Function0 onRecycle;
    public Function0 onRelease;
}
