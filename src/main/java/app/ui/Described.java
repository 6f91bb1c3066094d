/*
 * Contract for objects that return a string description through getDescription.
 */
package app.ui;

public interface Described {
    String getDescription();
}
