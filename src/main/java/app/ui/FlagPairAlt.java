/*
 * Mutable holder of two booleans, active and selected.
 */
package app.ui;

public final class FlagPairAlt {
    public boolean isActive;
    public boolean isSelected;
}
