/*
 * Enumerates four places a variable can live: instance field, static field, local and array entry.
 */
package app.ui;

public enum VariableKind {
    INSTANCE_FIELD,
    STATIC_FIELD,
    LOCAL,
    ARRAY_ENTRY;
}
