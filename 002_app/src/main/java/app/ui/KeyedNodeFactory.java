/*
 * Creates and updates ObservedNode instances bound to a NullableFloatHolder container. When the
 * container changes, updateNode moves the node's entry from the old container's observers map to
 * the new one.
 */
package app.ui;

public final class KeyedNodeFactory extends NodeElement {
    public final NullableFloatHolder container;

    public KeyedNodeFactory(NullableFloatHolder container) {
        this.container = container;
    }

    @Override
    public final Node2 createNode() {
        NullableFloatHolder container = this.container;
        Preconditions.requireNonNull(container);
        ObservedNode node = new ObservedNode();
        node.container = container;
        return node;
    }

    @Override
    public final void updateNode(Node2 node) {
        ObservedNode observedNode = (ObservedNode) node;
        Preconditions.requireNonNull(observedNode);
        NullableFloatHolder newContainer = this.container;
        Preconditions.requireNonNull(newContainer);
        NullableFloatHolder oldContainer = observedNode.container;

        // The check is by identity, so an equal but distinct container still triggers the move. A
        // node whose tracker is still null is only removed from the old map and is not
        // re-registered anywhere.
        if (oldContainer != newContainer) {
            oldContainer.observers.remove(observedNode);
            observedNode.container = newContainer;

            BoundsRect tracker = observedNode.tracker;
            if (tracker != null) {
                // This uses the same rule as the kind-0 bounds callback: empty or invalid bounds
                // are never kept as an observer entry.
                if (tracker.isEmpty() || !tracker.isValid()) {
                    newContainer.observers.remove(observedNode);
                } else {
                    newContainer.observers.put(observedNode, tracker);
                }
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        // Equality is by container identity, so framework diffing treats two factories as
        // interchangeable only when they share the same holder.
        return (other instanceof KeyedNodeFactory) && this.container == ((KeyedNodeFactory) other).container;
    }

    @Override
    public final int hashCode() {
        return this.container.hashCode();
    }
}
