/*
 * Holds one public, mutable EditorProvider reference and nothing else.
 */
package app.ui;

public final class ListenerHolder6 {
    public EditorProvider listener;
}
