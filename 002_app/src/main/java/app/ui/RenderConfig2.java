/*
 * Mutable holder for a scale factor, a renderer and a metrics source.
 */
package app.ui;

public final class RenderConfig2 {
    public float scaleFactor;

    public CarouselState renderer;

    public ReadState metricsSource;
}
