/*
 * Exposes a nullable Integer code together with a text label.
 */
package app.ui;

public interface CodeDescriptor {
    Integer getCode();

    String getLabel();
}
