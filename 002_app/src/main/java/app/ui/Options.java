/*
 * Mutable holder for a PrimaryOption and an EventDispatcher4, both null until set.
 */
package app.ui;

public final class Options {
    public PrimaryOption primary;
    public EventDispatcher4 secondary;

    public Options() {}

    public Options(int i) {}
}
