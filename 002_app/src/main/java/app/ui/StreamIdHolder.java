/*
 * Holds a private initHybrid that returns the HybridData from RSStreamIdProvider.initHybrid;
 * neither constructor stores any state.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.realtime.common.streamid.RSStreamIdProvider;

public final class StreamIdHolder {
    public StreamIdHolder() {}

    private final HybridData initHybrid() {
        return RSStreamIdProvider.initHybrid();
    }

    public StreamIdHolder(int i) {}
}
