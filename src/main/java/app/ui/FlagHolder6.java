/*
 * Holds a single mutable enabled flag, false until set.
 */
package app.ui;

public final class FlagHolder6 {

    public boolean enabled;
}
