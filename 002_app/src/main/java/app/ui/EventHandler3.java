/*
 * Deprecated contract that handles a DrawScope2.
 */
package app.ui;

@kotlin.Deprecated(message = "")
public interface EventHandler3 {
    void handle(DrawScope2 drawScope);
}
