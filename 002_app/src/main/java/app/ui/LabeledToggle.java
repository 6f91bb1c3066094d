/*
 * Value source that adds a text label and a boxed, nullable toggled state.
 */
package app.ui;

public interface LabeledToggle extends BaseValueSource {
    String getLabel();

    Boolean getToggled();
}
