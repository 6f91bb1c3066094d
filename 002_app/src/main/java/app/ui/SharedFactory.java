/*
 * Node element exposed through a static INSTANCE, with reference equality and a constant hash.
 * Each createChannel call makes a new ResourceHoldingController, and releaseChannel does nothing.
 */
package app.ui;

public final class SharedFactory extends NodeElement {
    public static final SharedFactory INSTANCE;

    @Override
    public final int hashCode() {
        return 1019320052;
    }

    static {
        SharedFactory factory = new SharedFactory(0);
        INSTANCE = factory;
    }

    public SharedFactory() {
    }

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final Node2 createChannel() {
        return new ResourceHoldingController();
    }

    @Override
    public final void releaseChannel(Node2 channel) {
    }

    public SharedFactory(int i) {
    }
}
