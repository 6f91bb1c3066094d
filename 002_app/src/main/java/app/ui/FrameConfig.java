/*
 * Mutable frame settings: size, four edge values, a source and an enabled flag.
 */
package app.ui;

/** Frame configuration. */
public final class FrameConfig {
    public int width;
    public int height;
    public int bottom;
    public int left;
    public int top;
    public int right;
    public FrameSource source;
    public boolean enabled;
}
