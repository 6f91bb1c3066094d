/*
 * Mutable holder pairing an EditorProvider header with a JsonSerializer2 body.
 */
package app.ui;

public final class ItemStatePair {
    public EditorProvider header;
    public JsonSerializer2 body;
}
