/*
 * Interface for a source of one int value, read through getValue.
 */
package app.ui;

public interface ValueProvider3 {
    int getValue();
}
