/*
 * Immutable description of fractional sizing: it holds two optional StateHolder5 size sources and
 * a fraction. create builds a FractionalSizeModifierNode holding the same three values, and
 * updateNode copies them into an existing node. equals and hashCode both cover all three fields,
 * so instances with the same holders and an equal fraction compare equal and hash alike.
 */
package app.ui;

public final class FractionalSizeModifier extends BaseElement {
    public final float fraction;
    /**
     * Either holder may be null; the node then leaves that axis to the incoming constraints.
     */
    public final StateHolder5 width;
    public final StateHolder5 height;

    public FractionalSizeModifier(StateHolder5 width, StateHolder5 height, float fraction) {
        this.fraction = fraction;
        this.width = width;
        this.height = height;
    }

    @Override
    public final BaseNode create() {
        float newFraction = this.fraction;
        StateHolder5 newWidth = this.width;
        StateHolder5 newHeight = this.height;
        FractionalSizeModifierNode fractionalSizeModifierNode = new FractionalSizeModifierNode();

        // Set the properties of the FractionalSizeModifierNode
        fractionalSizeModifierNode.fraction = newFraction;
        fractionalSizeModifierNode.width = newWidth;
        fractionalSizeModifierNode.height = newHeight;

        return fractionalSizeModifierNode;
    }

    @Override
    public final void updateNode(BaseNode node) {
        // The node must be a FractionalSizeModifierNode, such as one made by create, or the cast
        // throws ClassCastException.
        FractionalSizeModifierNode modifierNode = (FractionalSizeModifierNode) node;

        // Copy the current properties to the node
        modifierNode.fraction = this.fraction;
        modifierNode.width = this.width;
        modifierNode.height = this.height;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        // Check if the other object is an instance of FractionalSizeModifier
        if (!(other instanceof FractionalSizeModifier)) {
            return false;
        }

        FractionalSizeModifier otherModifier = (FractionalSizeModifier) other;

        // Compare the properties for equality
        if (this.fraction != otherModifier.fraction) {
            return false;
        } else if (!Preconditions.areEqual(this.width, otherModifier.width)) {
            return false;
        } else if (!Preconditions.areEqual(this.height, otherModifier.height)) {
            return false;
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int result = 0;

        // Hash the width and height properties
        StateHolder5 widthState = this.width;
        // Standard 31-multiplier combination, in which a null holder contributes 0.
        result = 31 * result + ((widthState != null) ? widthState.hashCode() : 0);

        StateHolder5 heightState = this.height;
        result = 31 * result + ((heightState != null) ? heightState.hashCode() : 0);

        result = 31 * result + Float.floatToIntBits(this.fraction);

        return result;
    }
}
