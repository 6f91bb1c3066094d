/*
 * Holds a shared DEFAULT, a new NullRenderer, and declares nothing else.
 */
package app.ui;

public abstract interface NullRendererHolder {
    public static final NullRendererHolder DEFAULT = new NullRenderer();
}
