/*
 * Builds a CallbackPair from a fixed SwitchFunction and a composable lambda that wraps the given
 * payload, and keeps that payload as source; the no-argument constructor uses a new Payload.
 */
package app.ui;

public final class PdpStateStore extends CallbackPair {
    public final Payload source;

    public PdpStateStore() {
        this(new Payload());
    }

    public PdpStateStore(Payload payload) {
        super(new SwitchFunction(92), ComposableLambdaFactory.create(new ComposeLambdaWrapper(payload, 56), 1306280769));

        source = payload;
    }
}
