/*
 * Tree model exposing enabled, visible and locked flags as booleans.
 */
package app.ui;

public interface FlagsState4 extends TreeModel {
    boolean isEnabled();

    boolean isVisible();

    boolean isLocked();
}
