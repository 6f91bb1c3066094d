/*
 * Tree model exposing speed points, speed keyframes and a curve mode.
 */
package app.ui;

import java.util.List;

public interface SpeedCurveState extends TreeModel {
    List getSpeedPoints();

    List getSpeedKeyframes();

    SpeedCurveMode getSpeedCurveMode();
}
