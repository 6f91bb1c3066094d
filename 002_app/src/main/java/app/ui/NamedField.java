/*
 * Contract for a value exposing a display string and an Identifier.
 */
package app.ui;

public interface NamedField extends BaseValueSource {
    String getDisplayString();

    Identifier getIdentifier();
}
