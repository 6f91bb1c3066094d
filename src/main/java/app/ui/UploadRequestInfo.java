/*
 * Describes an upload request: app-specific map, keepalive parameters, routing region.
 */
package app.ui;

import java.util.Map;

public interface UploadRequestInfo {
    Map getAppSpecificInfo();

    KeepaliveParams getKeepaliveParams();

    String getRequestRoutingRegion();
}
