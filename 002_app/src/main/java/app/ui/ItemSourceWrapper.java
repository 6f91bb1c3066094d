/*
 * Modifier element carrying one CoroutineScopeHost. createNode wraps the host in a new SourceNode,
 * and updateNode writes it into an existing node's source value, so a reused node sees the current
 * host.
 */
package app.ui;

public final class ItemSourceWrapper extends BaseElement {
    public final CoroutineScopeHost source;

    public ItemSourceWrapper(CoroutineScopeHost coroutineScopeHost) {
        this.source = coroutineScopeHost;
    }

    @Override
    public final BaseNode createNode() {
        CoroutineScopeHost coroutineScopeHost = this.source;
        return new SourceNode(coroutineScopeHost);
    }

    @Override
    public final boolean equals(Object obj) {
        // Two wrappers are equal when their sources are equal, which matches hashCode, since that
        // uses only the source.
        return this == obj || ((obj instanceof ItemSourceWrapper) && Preconditions.areEqual(this.source, ((ItemSourceWrapper) obj).source));
    }

    @Override
    public final int hashCode() {
        return this.source.hashCode();
    }

    @Override
    public final void updateNode(BaseNode baseNode) {
        SourceNode sourceNode = (SourceNode) baseNode;
        Preconditions.requireNonNull(sourceNode);
        CoroutineScopeHost coroutineScopeHost = this.source;
        Preconditions.requireNonNull(coroutineScopeHost);
        sourceNode.source.setValue(coroutineScopeHost);
    }
}
