/*
 * Model exposing a label's key, text, hint and name as strings.
 */
package app.ui;

public interface NamedLabel extends GraphQLModelInterface {
    String labelKey();

    String labelText();

    String labelHint();

    String getName();
}
