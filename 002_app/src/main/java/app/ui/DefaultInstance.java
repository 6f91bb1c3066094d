/*
 * Shared stateless TagProvider, reached through the INSTANCE field.
 */
package app.ui;

public final class DefaultInstance implements TagProvider {
    public static final DefaultInstance INSTANCE = new DefaultInstance(0);

    public DefaultInstance() {}

    public DefaultInstance(int i) {}
}
