/*
 * Wraps one PlayableAdHost in a final field set once at construction.
 */
package app.ui;

public final class ContextHolder15 {
    public final PlayableAdHost context;

    public ContextHolder15(PlayableAdHost context) {
        this.context = context;
    }
}
