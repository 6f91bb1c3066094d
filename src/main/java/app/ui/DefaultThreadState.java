/*
 * Stateless GridItemMarker; the int constructor ignores its argument.
 */
package app.ui;

public final class DefaultThreadState extends GridItemMarker {
    public DefaultThreadState() {
    }

    public DefaultThreadState(int marker) {
    }
}
