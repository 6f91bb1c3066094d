/*
 * Holds a private helper that creates native HybridData for noise support from a
 * TigonMNSServiceHolder; both constructors do nothing.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.tigon.tigonmns.TigonMNSServiceHolder;
import com.facebook.tigon.tigonmns.noise.TigonMNSNoiseSupport;

public final class TigonNoiseInitializer {
    public TigonNoiseInitializer() {
    }

    private final HybridData initHybrid(final TigonMNSServiceHolder tigonMNSServiceHolder) {
        return TigonMNSNoiseSupport.initHybrid(tigonMNSServiceHolder);
    }

    public TigonNoiseInitializer(final int unused) {
    }
}
