/*
 * Contract that exposes the current surface as a StateFlow2 value.
 */
package app.ui;

public interface SurfaceProvider {
    StateFlow2 getSurface();
}
