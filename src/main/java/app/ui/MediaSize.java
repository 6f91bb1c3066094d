package app.ui;

/**
 * Reports media width, height and rotation as integers.
 */
public interface MediaSize {
    int getHeight();
    int getRotation();
    int getWidth();
}
