/*
 * Holds a shared instance and a static ActionCallback default created once at class load.
 */
package app.ui;

public final class CommandHolder {
    public static final CommandHolder instance = new CommandHolder(0);
    public static final ActionCallback handler = new EmptyMarker7();

    public CommandHolder() {}

    public CommandHolder(int i) {}
}
