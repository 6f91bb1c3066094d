/*
 * Pairs a scale float, returned as the amount, with a label returned as the name. Its fields and
 * logic match ScaleValue and ScaleTag. Because equals requires a ScaleLabelValue, it never equals
 * those classes even when scale and label are the same.
 */
package app.ui;

public final class ScaleLabelValue implements AmountEffect, Scalable {
    public float scale;
    public String label;

    public ScaleLabelValue() {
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
        if (!(obj instanceof ScaleLabelValue)) {
            return false;
        }
        ScaleLabelValue scaleLabelValue = (ScaleLabelValue) obj;
        if (Float.compare(this.scale, scaleLabelValue.scale) != 0 || !Preconditions.areEqual(this.label, scaleLabelValue.label)) {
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
