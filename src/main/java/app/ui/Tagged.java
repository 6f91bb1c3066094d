/*
 * Contract for objects that return a string tag through getTag.
 */
package app.ui;

public interface Tagged {
    String getTag();
}
