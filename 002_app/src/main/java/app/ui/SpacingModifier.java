/*
 * A modifier element that carries one spacing value. createNode turns it into a SpacingNode.
 * Equality uses ComposeFloatHolder.equals on that value, and the hash uses Float.hashCode of it.
 */
package app.ui;

public final class SpacingModifier extends NodeElement {

    public final float spacing;

    public SpacingModifier(float spacing) {
        this.spacing = spacing;
    }

    @Override
    public ModifierNode createNode() {
        return new SpacingNode(spacing);
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof SpacingModifier && ComposeFloatHolder.equals(spacing, ((SpacingModifier) obj).spacing));
    }

    @Override
    public int hashCode() {
        return Float.hashCode(spacing);
    }
}
