/*
 * Final subclass of DefaultMarkerBase that adds no members of its own.
 */
package app.ui;

public final class DefaultMarkerOne extends DefaultMarkerBase {
}
