/*
 * Supplies a RenderFunction instance through a single getter method.
 */
package app.ui;

public interface RendererProvider {
    RenderFunction getRenderer();
}
