/*
 * Returns a new PlainStateContainer on every call and keeps nothing itself.
 */
package app.ui;

public final class PlainStateContainerFactory {
    public static final PlainStateContainer create() {
        return new PlainStateContainer();
    }
}
