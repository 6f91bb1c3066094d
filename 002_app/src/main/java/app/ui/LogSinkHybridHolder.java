/*
 * Private initHybrid passes its int to HybridLogSink.initHybrid and returns the HybridData; both
 * public constructors have empty bodies.
 */
package app.ui;

import com.facebook.hybridlogsink.HybridLogSink;
import com.facebook.jni.HybridData;

public final class LogSinkHybridHolder {

    public LogSinkHybridHolder() {
    }

    private final HybridData initHybrid(int i) {
        return HybridLogSink.initHybrid(i);
    }

    public LogSinkHybridHolder(int i) {
    }
}
