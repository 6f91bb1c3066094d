/*
 * Mutable holder with a single public SessionContext6 field, value, which starts null.
 */
package app.ui;

public final class MediaHolder3 {
    public SessionContext6 value;
}
