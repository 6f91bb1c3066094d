/*
 * Supplies a String label through a single getLabel method.
 */
package app.ui;

public interface LabelProvider2 {
    String getLabel();
}
