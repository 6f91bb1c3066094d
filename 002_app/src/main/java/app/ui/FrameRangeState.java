/*
 * Tree model exposing a timestamp with start and end frame numbers.
 */
package app.ui;

public interface FrameRangeState extends TreeModel {
    long getTimestamp();

    int getStartFrame();

    int getEndFrame();
}
