/*
 * A stateless ScreenMarker with one shared INSTANCE; the int constructor ignores its argument.
 */
package app.ui;

public final class DefaultInstanceHolder implements ScreenMarker
{
    public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder(0);

    public DefaultInstanceHolder() {}

    public DefaultInstanceHolder(int flags) {}
}
