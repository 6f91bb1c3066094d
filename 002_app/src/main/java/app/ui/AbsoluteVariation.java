/*
 * Holds one variation as a mutable value object with a style number, a start group value, a weight
 * and a parameter list, and returns them through the VariationBase getters. Equality and hashing
 * are both built from all four fields, so instances are usable as map keys as long as their fields
 * stay unchanged.
 */
package app.ui;

import java.util.List;

public final class AbsoluteVariation implements VariationBase {
    public int style;
    public long startGroup;
    public Weight weight;
    public List parameters;

    @Override
    public final Weight getWeight() {
        return this.weight;
    }

    @Override
    public final int getStyle() {
        return this.style;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AbsoluteVariation)) return false;
        AbsoluteVariation o = (AbsoluteVariation) other;
        // Weight is compared by reference identity, not with equals, while the parameter lists are
        // compared through NullChecks.areEqual.
        return this.startGroup == o.startGroup &&
                this.style == o.style &&
                this.weight == o.weight &&
                NullChecks.areEqual(this.parameters, o.parameters);
    }

    @Override
    public final List getParameters() {
        return this.parameters;
    }

    @Override
    public final int hashCode() {
        // Mixes startGroup and style first, then folds in weight and finally parameters, so every
        // field that equals checks also feeds the hash.
        int result = (HashCodes.ofLong(this.startGroup) + this.style) * 31;
        result = CollectionUtils4.combineHash(this.weight, result);
        return CollectionUtils4.finishHash(this.parameters, result);
    }

    @Override
    public final String toString() {
        StringBuilder builder = StringBuilders.withLong("Absolute(startGroup=", this.startGroup);
        ToStringHelpers.appendWeightAndStyle(this.weight, builder, this.style);
        return HashUtils3.finishToString(this.parameters, ", parameters=", builder);
    }
}
