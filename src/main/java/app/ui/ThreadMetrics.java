/*
 * Holds integer height, width and padding values with no checks on them.
 */
package app.ui;

public final class ThreadMetrics {
    public int height;
    public int padding;
    public int width;
}
