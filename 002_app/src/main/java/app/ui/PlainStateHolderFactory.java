/*
 * Returns a new PlainStateHolder on every call and keeps nothing itself.
 */
package app.ui;

public final class PlainStateHolderFactory {
    public static final PlainStateHolder create() {
        return new PlainStateHolder();
    }
}
