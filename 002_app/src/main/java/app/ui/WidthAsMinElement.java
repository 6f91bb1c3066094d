/*
 * Describes a layout element whose state node is a SizeConstraintModifier holding a resolver, a
 * key and two floats. createState builds a fresh node from these fields. applyState copies them
 * onto an existing node and invalidates its layout only when something changed. equals, hashCode
 * and toString all use the same four fields.
 */
package app.ui;

public final class WidthAsMinElement extends BaseElement {
    /**
     * Stored as the node's minSize, while plus becomes its maxSize.
     */
    public float fallbackHorizontalInset;
    public float plus;
    public TimestampResolver timingScope;
    public String elementKey;

    @Override
    public final BaseNode createState() {
        TimestampResolver scope = this.timingScope;
        String s = this.elementKey;
        float f = this.plus;
        float f1 = this.fallbackHorizontalInset;
        // Both the resolver and the key must be non-null before a node is built.
        Checks.requireNonNull(scope);
        Checks.requireNonNullValue(s);
        SizeConstraintModifier p = new SizeConstraintModifier();
        p.lookup = scope;
        p.label = s;
        p.maxSize = f;
        p.minSize = f1;
        return p;
    }

    @Override
    public final void applyState(BaseNode node) {
        SizeConstraintModifier p = (SizeConstraintModifier) node;
        Checks.requireNonNull(p);
        TimestampResolver scope = this.timingScope;
        String s = this.elementKey;
        float f = this.plus;
        float f1 = this.fallbackHorizontalInset;
        Checks.requireNonNull(scope);
        Checks.requireNonNullValue(s);
        // The resolver is compared by identity and the key by equals. A set fillWidth forces
        // invalidation, so a node with identical values and fillWidth true is still invalidated.
        boolean changed = !(p.lookup == scope && s.equals(p.label) && FloatCompare.areEqual(p.maxSize, f)
                && FloatCompare.areEqual(p.minSize, f1)) || p.fillWidth;
        p.lookup = scope;
        p.label = s;
        p.maxSize = f;
        p.minSize = f1;
        // Invalidation runs only after the new values are stored, so the next layout pass reads
        // them.
        if (changed) {
            LayoutInvalidation.invalidate(p);
        }
    }

    @Override
    public final boolean equals(Object object) {
        if (this != object) {
            if (object instanceof WidthAsMinElement) {
                WidthAsMinElement other = (WidthAsMinElement) object;
                if (Checks.areEqual(this.timingScope, other.timingScope) &&
                        Checks.areEqual(this.elementKey, other.elementKey) &&
                        FloatCompare.areEqual(this.plus, other.plus) &&
                        FloatCompare.areEqual(this.fallbackHorizontalInset, other.fallbackHorizontalInset)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = ComposerUtils.hashCodeOf(this.timingScope);
        // The fields are mixed in the same order that equals compares them: resolver, key, plus,
        // then inset.
        return MapUtils.mixFloatBits(ChangeTracker.hashWithFloat(ChangeTracker.hashWithString(this.elementKey, i), this.plus), this.fallbackHorizontalInset);
    }

    @Override
    public final String toString() {
        TimestampResolver scope = this.timingScope;
        String s = this.elementKey;
        String s1 = FloatCompare.format(this.plus);
        StringBuilder sb = ComposerUtils.startBuilder(scope, "WidthAsMinElement(timingScope=");
        sb.append(", elementKey=");
        sb.append(s);
        sb.append(", plus=");
        sb.append(s1);
        return MapFactory.buildCallString(", fallbackHorizontalInset=", FloatCompare.format(this.fallbackHorizontalInset), sb);
    }
}
