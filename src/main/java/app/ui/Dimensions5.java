package app.ui;

/**
 * Reports width, height and rotation as integers.
 */
public interface Dimensions5 {
    int getHeight();
    int getRotation();
    int getWidth();
}
