/*
 * Mutable holder pairing an active flag with an Integer value that starts as null.
 */
package app.ui;

public final class ValueFlagState implements MarkerSix {
    public boolean active;
    public Integer value;
}
