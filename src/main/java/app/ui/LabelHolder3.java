/*
 * Contract for something whose label can be set, cleared or reset.
 */
package app.ui;

public interface LabelHolder3 {
    void setLabel(String label);

    void clearLabel();

    void reset();
}
