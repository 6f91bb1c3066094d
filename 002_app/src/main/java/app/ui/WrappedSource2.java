/*
 * Immutable holder that stores the one SuspendFunction2 given to its constructor.
 */
package app.ui;

public final class WrappedSource2 implements DependencyProvider {
    public final SuspendFunction2 source;

    public WrappedSource2(SuspendFunction2 suspendFunction2) {
        this.source = suspendFunction2;
    }
}
