package app.ui;

/**
 * Combines {@link LayoutMeasureScope} and {@link TimedSource}.
 */
public interface MediaSource13 extends LayoutMeasureScope, TimedSource {
}
