/*
 * Keeps one static EmptyHolder28 reference shared across the process.
 */
package app.ui;

public abstract class EmptyHolderRef {
    public static EmptyHolder28 value;
}
