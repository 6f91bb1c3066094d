/*
 * Exposes a nullable Integer code number together with a text label.
 */
package app.ui;

public interface CodeLabelSource {
    Integer getCodeNumber();

    String getLabel();
}
