/*
 * Tree model exposing start, end, speed and position, all as strings.
 */
package app.ui;

public interface PlaybackState6 extends TreeModel {
    String getStart();

    String getEnd();

    String getSpeed();

    String getPosition();
}
