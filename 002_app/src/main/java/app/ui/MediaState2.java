/*
 * Reports frame count, orientation node, playing state, duration in milliseconds and items.
 */
package app.ui;

public interface MediaState2 {
    int getFrameCount();

    DraggableNode getOrientation();

    boolean isPlaying();

    long getDurationMs();

    ItemList2 getItems();
}
