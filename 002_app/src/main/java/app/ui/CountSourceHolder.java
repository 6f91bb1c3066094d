/*
 * Mutable holder implementing CallbackInterface with a count and a UnifiedFollowTab source.
 */
package app.ui;

public final class CountSourceHolder implements CallbackInterface {
    public int count;
    public UnifiedFollowTab source;
}
