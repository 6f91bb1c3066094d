/*
 * Mutable holder that exposes one ChartTouchListener through a public field.
 */
package app.ui;

public final class TouchListenerHolder {
    public ChartTouchListener payload;
}
