/*
 * Mutable set of optional layout values, text labels plus offset, scale, rotation and size, every
 * one starting as null in both constructors.
 */
package app.ui;

public final class LayoutOverrides {
    public String title = null;
    public Float offsetX = null;
    public Float offsetY = null;
    public Float scaleX = null;
    public Float scaleY = null;
    public Float rotation = null;
    public String subtitle = null;
    public Float width = null;
    public String ctaLabel = null;
    public Float height = null;
    public String footer = null;

    public LayoutOverrides() {
    }

    public LayoutOverrides(int i) {
    }
}
