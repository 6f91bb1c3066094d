/*
 * Mutable holder of one enabled flag, declaring no methods of its own.
 */
package app.ui;

public final class ToggleState3 implements MarkerSix {
    public boolean enabled;
}
