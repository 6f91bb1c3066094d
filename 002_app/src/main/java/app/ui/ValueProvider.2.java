/*
 * Single-method source of an int value.
 */
package app.ui;

public interface ValueProvider {
    int getValue();
}
