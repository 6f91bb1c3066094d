/*
 * Mutable holder with the same two fields and types as ItemStatePair.
 */
package app.ui;

public final class ItemStatePairAlt {
    public EditorProvider header;
    public JsonSerializer2 body;
}
