/*
 * Two-step contract over MapPinItem: canHandle tests an item, and handle processes it.
 */
package app.ui;

public interface ItemHandler {
    boolean canHandle(MapPinItem item);

    void handle(MapPinItem item);
}
