/*
 * Gives callers one accessor for getting a camera effect renderer.
 */
package app.ui;

public interface CameraEffectRendererProvider {
    CameraEffectRenderer getCameraEffectRenderer();
}
