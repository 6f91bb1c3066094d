/*
 * Holds one local key, created once when the class is loaded.
 */
package app.ui;

public abstract class ValueHolderV {
    public static final LocalKey value = ComposeHelpers2.makeIndexState(58);
}
