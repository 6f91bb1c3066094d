/*
 * Holds one shared seen-marker description, built from two marker types, an empty string and the
 * protobuf message's default instance.
 */
package app.ui;

import com.dalnera.direct.model.protobufmodel.IgThreadSeenMarkerMessage;

public abstract class SeenMarkerHolder {
    public static final SeenMarkerInfo threadSeenMarker = new SeenMarkerInfo(
            SeenMarkerType.MARKER_PRIMARY,
            SeenMarkerType.MARKER_SECONDARY,
            "",
            IgThreadSeenMarkerMessage.DEFAULT_INSTANCE
    );
}
