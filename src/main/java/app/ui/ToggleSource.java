/*
 * Model exposing a toggled flag plus toggle text and a kind string.
 */
package app.ui;

public interface ToggleSource extends GraphQLModelInterface {
    boolean isToggled();

    String toggleText();

    String toggleKind();
}
