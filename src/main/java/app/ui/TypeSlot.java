/*
 * Mutable holder pairing a Class object with an int index.
 */
package app.ui;

public final class TypeSlot {
    public Class<?> type;

    public int index;
}
