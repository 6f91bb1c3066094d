/*
 * Groups a listener handle with its settings and an enabled flag.
 */
package app.ui;

public final class ListenerConfig {
    public ListenerHandle listener;
    public boolean enabled;
    public ListenerSettings config;
}
