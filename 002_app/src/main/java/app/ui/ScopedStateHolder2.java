/*
 * Creates a state store through CacheBuilder and exposes it as stateFlow by wrapping it in an
 * EmptyPageSource. cachedState starts as null.
 */
package app.ui;

public final class ScopedStateHolder2 extends ViewModelBase {
    public final SourceEmitter stateStore;
    public final Flow stateFlow;
    public StateKey cachedState;

    public ScopedStateHolder2() {
        SourceEmitter emitter = CacheBuilder.create(IntConstants.DEFAULT, 0, 0);
        this.stateStore = emitter;
        this.stateFlow = new EmptyPageSource(emitter, 9);
    }
}
