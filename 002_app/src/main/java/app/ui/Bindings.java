/*
 * Holds the four collaborators passed to the constructor in public final fields. The one Sink
 * argument is stored twice, as left and as alias, so both fields always refer to the same object.
 */
package app.ui;

public final class Bindings {
    public Bindings(Navigator navigator, ActionHolder4 actionHolder, Sink sink, Formatter2 formatter) {
        this.left = sink;
        this.center = actionHolder;
        this.right = formatter;
        this.head = navigator;
        this.alias = sink;
    }

    public final Navigator head;
    public final Formatter2 right;
    public final Sink left;
    public final Sink alias;

    public final ActionHolder4 center;
}
