/*
 * Holds a scale float and a label as an amount-and-name value. equals requires a ScaleValue
 * instance, so it never matches a ScaleTag or ScaleLabelValue holding the same scale and label,
 * even though the hashes are computed the same way.
 */
package app.ui;

public final class ScaleValue implements AmountEffect, Scalable {
    public float scale;
    public String label;

    public ScaleValue() {
    }

    @Override
    public float getAmount() {
        return this.scale;
    }

    @Override
    public String getName() {
        return this.label;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ScaleValue)) {
            return false;
        }
        ScaleValue scaleValue = (ScaleValue) obj;
        if (Float.compare(this.scale, scaleValue.scale) != 0 || !Preconditions.areEqual(this.label, scaleValue.label)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = FloatHashes.hashFloat(this.scale);
        return ComposerUtils.hashStringNullable(this.label, hashCode);
    }
}
