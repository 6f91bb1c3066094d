/*
 * Wraps a node model as an Identifiable key. The id comes from the model's id, and hashing and
 * equality delegate to the model.
 */
package app.ui;

public final class NodeItemKey implements Identifiable {
    public final NodeModel node;

    public NodeItemKey(NodeModel nodeModel) {
        this.node = nodeModel;
    }

    @Override
    public final String getId() {
        NodeModel nodeModel = this.node;
        String str = nodeModel.id;
        // A null id becomes "", so getId never returns null here.
        return str == null ? "" : str;
    }

    @Override
    public final int hashCode() {
        return this.node.hashCode();
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equality follows the model, not the id, so keys with equal ids can differ.
            return (obj instanceof NodeItemKey) && this.node.equals(((NodeItemKey) obj).node);
        }
        return true;
    }
}
