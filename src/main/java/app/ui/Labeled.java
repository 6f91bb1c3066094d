/*
 * Contract for objects that return a string label through getLabel.
 */
package app.ui;

public interface Labeled {
    String getLabel();
}
