/*
 * Mutable holder of a label, a tag and three boxed Integer values.
 */
package app.ui;

public final class MediaConfig {
    public String label;
    public String tag;
    public Integer width;
    public Integer height;
    public Integer duration;
}
