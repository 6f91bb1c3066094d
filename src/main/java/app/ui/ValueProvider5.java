/*
 * Supplies one untyped value on demand.
 */
package app.ui;

public interface ValueProvider5 {
    Object getValue();
}
