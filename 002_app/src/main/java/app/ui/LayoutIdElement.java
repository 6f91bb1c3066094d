/*
 * A modifier element that carries one layout id object. create builds a LayoutIdNode holding it,
 * and update copies the id onto an existing node. Equality and hash code depend only on the id.
 */
package app.ui;

public final class LayoutIdElement extends ModifierNodeElement {
    public final Object layoutId;

    public LayoutIdElement(Object obj) {
        this.layoutId = obj;
    }

    @Override
    public final ModifierNode create() {
        Object obj = this.layoutId;
        LayoutIdNode layoutIdNode = new LayoutIdNode();
        layoutIdNode.layoutId = obj;
        return layoutIdNode;
    }

    /**
     * An existing node is reused: only its id is overwritten.
     */
    @Override
    public final void update(ModifierNode modifierNode) {
        ((LayoutIdNode) modifierNode).layoutId = this.layoutId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LayoutIdElement) || !Intrinsics.areEqual(this.layoutId, ((LayoutIdElement) obj).layoutId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the id alone, consistent with equals.
        return this.layoutId.hashCode();
    }

    @Override
    public final String toString() {
        Object obj = this.layoutId;
        // For example, an id of "title" prints as LayoutIdElement(layoutId=title).
        StringBuilder sb = new StringBuilder("LayoutIdElement(layoutId=");
        sb.append(obj);
        sb.append(")");
        return sb.toString();
    }
}
