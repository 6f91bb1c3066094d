package app.ui;

import com.lorletix.applinks.LinkedAppEvent;

/**
 * Starts from the default {@link LinkedAppEvent} instance.
 */
public final class LinkedAppEventHolder extends ProtoBuilderBase implements ProtoMarkerB {
    public LinkedAppEventHolder() {
        // Passes the shared default instance, so no field values are set here.
        super(LinkedAppEvent.DEFAULT_INSTANCE);
    }
}
