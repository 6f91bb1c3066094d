/*
 * Exposes a single label string through one getter method.
 */
package app.ui;

public interface LabelProvider5 {
    String getLabel();
}
