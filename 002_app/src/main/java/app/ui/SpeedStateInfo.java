/*
 * Tree model exposing a title, a double speed and a count.
 */
package app.ui;

public interface SpeedStateInfo extends TreeModel {
    String getTitle();

    double getSpeed();

    int getCount();
}
