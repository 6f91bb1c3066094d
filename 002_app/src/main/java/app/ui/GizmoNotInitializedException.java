/*
 * Exception with a fixed message telling callers to initialize the SDK first.
 */
package app.ui;

public final class GizmoNotInitializedException extends GizmoException {
    public GizmoNotInitializedException() {
        super("GizmoPlayerSDK not initialized. Call GizmoPlayerSDK.initialize() first.", null);
    }
}
