package app.ui;

import com.lorletix.applinks.UnlinkAppRequest;

/**
 * Starts from the default {@link UnlinkAppRequest} instance.
 */
public final class UnlinkAppRequestHolder extends ProtoBuilderBase implements ProtoMarkerB {
    public UnlinkAppRequestHolder() {
        // Passes the shared default instance, so no field values are set here.
        super(UnlinkAppRequest.DEFAULT_INSTANCE);
    }
}
