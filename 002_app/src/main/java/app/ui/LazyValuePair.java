/*
 * Mutable holder for two LazyValue3 references, both starting null.
 */
package app.ui;

public final class LazyValuePair {
    public LazyValue3 first;
    public LazyValue3 second;
}
