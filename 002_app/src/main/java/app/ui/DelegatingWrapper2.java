/*
 * Implements SuspendableSource by exposing the Suspended object passed at construction.
 */
package app.ui;

public final class DelegatingWrapper2 implements SuspendableSource {
    public final Suspended source;

    public DelegatingWrapper2(Suspended source) {
        this.source = source;
    }
}
