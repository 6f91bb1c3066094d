package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.sundial.store.ClipsVirtualVideoStore;

import kotlin.jvm.functions.Function0;

/**
 * Mutable holder pairing a clips virtual video store with a user session and a no-argument Kotlin
 * function field.
 */
public final class VirtualVideoHolder {
    public UserSession analyticsSessionAdapter;
    public Function0 virtualVideoStoreReadyListener;
    public ClipsVirtualVideoStore virtualVideoStore;
}
