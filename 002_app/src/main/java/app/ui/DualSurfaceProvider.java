/*
 * TreeModel that also supplies a primary and a secondary surface.
 */
package app.ui;

public interface DualSurfaceProvider extends TreeModel {
    PrimarySurface getPrimarySurface();
    SecondarySurface getSecondarySurface();
}
