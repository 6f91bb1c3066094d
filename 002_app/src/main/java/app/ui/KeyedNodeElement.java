/*
 * Describes a modifier node by a key, a provider, an enabled flag and an optional sort order.
 * createNode builds a ModifierNode from those values, and updateNode pushes changed values into an
 * existing node. The key is compared by reference while provider and sortOrder use areEqual, and
 * updateNode and equals apply the same rule.
 */
package app.ui;

public final class KeyedNodeElement extends NodeElement {

    public final MediaDestination key;
    public final AdModel2 provider;
    public final boolean isEnabled;
    public final Integer sortOrder;

    public KeyedNodeElement(MediaDestination key, AdModel2 provider, Integer sortOrder, boolean isEnabled) {
        this.key = key;
        this.provider = provider;
        this.isEnabled = isEnabled;
        this.sortOrder = sortOrder;
    }

    @Override
    public Node2 createNode() {
        MediaDestination key = this.key;
        AdModel2 provider = this.provider;
        boolean isEnabled = this.isEnabled;
        Integer sortOrder = this.sortOrder;
        Preconditions.requireNonNull(key);
        Preconditions.requireNonNullValue(provider);
        ModifierNode modifierNode = new ModifierNode();
        modifierNode.key = key;
        modifierNode.provider = provider;
        modifierNode.isEnabled = isEnabled;
        modifierNode.sortOrder = sortOrder;
        return modifierNode;
    }

    @Override
    public void updateNode(Node2 node) {
        ModifierNode modifierNode = (ModifierNode) node;
        Preconditions.requireNonNull(modifierNode);
        // If any field differs, all four are copied. When the node is attached, its current
        // handler is released through releaseLayout and dropped, and invalidateText is called so
        // the node rebuilds from the new values. A detached node only receives the new fields.
        boolean keyChanged = modifierNode.key != this.key;
        if (keyChanged || !Preconditions.areEqual(modifierNode.provider, this.provider) || modifierNode.isEnabled != this.isEnabled || !Preconditions.areEqual(modifierNode.sortOrder, this.sortOrder)) {
            Preconditions.requireNonNull(this.key);
            modifierNode.key = this.key;
            Preconditions.requireNonNull(this.provider);
            modifierNode.provider = this.provider;
            modifierNode.isEnabled = this.isEnabled;
            modifierNode.sortOrder = this.sortOrder;
            if (modifierNode.attached) {
                if (modifierNode.handler != null) {
                    modifierNode.releaseLayout(modifierNode.handler);
                }
                modifierNode.handler = null;
                ModifierNode.invalidateText(modifierNode);
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof KeyedNodeElement)) return false;
        KeyedNodeElement that = (KeyedNodeElement) other;
        return this.key == that.key
                && Preconditions.areEqual(this.provider, that.provider)
                && this.isEnabled == that.isEnabled
                && Preconditions.areEqual(this.sortOrder, that.sortOrder);
    }

    @Override
    public int hashCode() {
        // Combines the same four fields that equals compares, so equal elements hash alike.
        int result = CollectionUtils4.hashEnum(this.key);
        result = CollectionUtils4.hashWithSeed(this.provider, result);
        return HashUtils3.mixBoolean(this.isEnabled, result) + HashUtils3.hashObject(this.sortOrder);
    }
}
