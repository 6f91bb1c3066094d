/*
 * Holds a volatile string state that starts as "fresh" on each instance.
 */
package app.ui;

public final class StateHolder21 {
    public volatile String state = "fresh";
}
