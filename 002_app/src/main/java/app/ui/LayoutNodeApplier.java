/*
 * Node applier rooted at a LayoutNode that forwards child inserts, moves and range removals to the
 * root node. Each structural edit, including add, sets changed to true.
 */
package app.ui;

import androidx.compose.ui.node.LayoutNode;

public final class LayoutNodeApplier extends AbstractNodeApplier {
    public boolean changed;

    public LayoutNodeApplier(Object root) {
        super(root);
    }

    /**
     * Removal by single node does nothing here; removals reach the root only through removeNodes.
     */
    @Override
    public final void removeNode(int index, Object instance) {}

    @Override
    public final void add(Object instance, ApplyBlock block) {
        this.changed = true;
        super.add(instance, block);
    }

    @Override
    public final void insertChild(int index, Object instance) {
        LayoutNode node = (LayoutNode) instance;
        this.changed = true;
        ((LayoutNode) super.root).A0X(node, index);
    }

    @Override
    public final void moveNodes(int from, int to, int count) {
        this.changed = true;
        Object root = super.root;
        ((LayoutNode) root).A0W(from, to, count);
    }

    @Override
    public final void onEndChanges() {
        // When the current node has an owner, the end of changes is handed to that owner.
        LayoutNode root = (LayoutNode) super.current;
        NodeOwner owner = root.A0D;
        if (owner != null) {
            owner.onEndChanges();
        } else if (this.changed) {
            do {
                root = root.A0B;
            } while (root != null);
        }
    }

    @Override
    public final void removeNodes(int from, int count) {
        this.changed = true;
        ((LayoutNode) this.root).A0V(from, count);
    }
}
