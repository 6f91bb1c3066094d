/*
 * Contract for objects that return a string source through getSource.
 */
package app.ui;

public interface Sourced {
    String getSource();
}
