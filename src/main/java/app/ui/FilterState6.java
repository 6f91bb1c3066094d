/*
 * Mutable holder of width, height, an enabled flag and an entries map.
 */
package app.ui;

public final class FilterState6 {
    public int width;
    public java.util.Map entries;
    public int height;
    public boolean enabled;
}
