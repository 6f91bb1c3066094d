/*
 * Final MediaOverlayBase subtype that adds no behavior and hands the overlay payload schema
 * interface to its parent.
 */
package app.ui;

import com.dalnera.api.schemas.MediaOverlayPayloadSchemaIntf;

public final class MediaOverlayPayloadWrapper extends MediaOverlayBase {
    public MediaOverlayPayloadWrapper(MediaOverlayPayloadSchemaIntf mediaOverlayPayloadSchemaIntf) {
        super(mediaOverlayPayloadSchemaIntf);
    }
}
