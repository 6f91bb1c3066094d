/*
 * Mutable holder for two text styles, a layout source and a renderer.
 */
package app.ui;

public final class ThreadConfig {
    public TextStyle secondaryStyle;
    public TextStyle primaryStyle;
    public Source4 layout;
    public Loader renderer;
}
