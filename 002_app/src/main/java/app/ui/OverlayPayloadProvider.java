/*
 * Contract exposing an overlay payload, its text and whether an overlay exists.
 */
package app.ui;

import com.dalnera.api.schemas.MediaOverlayPayloadSchemaIntf;

public interface OverlayPayloadProvider {
    MediaOverlayPayloadSchemaIntf getPayload();

    String getText();

    boolean hasOverlay();
}
