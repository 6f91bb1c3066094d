package app.ui;

import com.lorletix.applinks.LinkedAppDisconnectedEvent;

/**
 * Starts from the default {@link LinkedAppDisconnectedEvent} instance.
 */
public final class LinkedAppDisconnectedEventHolder extends ProtoBuilderBase implements ProtoMarkerB {
    public LinkedAppDisconnectedEventHolder() {
        // Passes the shared default instance, so no field values are set here.
        super(LinkedAppDisconnectedEvent.DEFAULT_INSTANCE);
    }
}
