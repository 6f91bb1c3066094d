/*
 * Contract that turns any object into a string.
 */
package app.ui;

public interface ObjectFormatter {
    String formatObject(Object obj);
}
