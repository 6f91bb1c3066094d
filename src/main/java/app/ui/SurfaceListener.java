/*
 * Marker interface that adds nothing of its own to SurfaceCallback.
 */
package app.ui;

public interface SurfaceListener extends SurfaceCallback {}
