/*
 * Mutable float and label pair exposed through SpecialLayer. getKey always returns null, and the
 * public fields can be set directly.
 */
package app.ui;

/**
 * Float-valued label; equality and hash use only the value.
 */
public final class FloatLabelC implements SpecialLayer {
    public float value;
    public String label;

    @Override public float getValue() { return value; }
    @Override public String getKey() { return null; }
    @Override public String getLabel() { return label; }

    @Override public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FloatLabelC)) return false;
        FloatLabelC other = (FloatLabelC) obj;
        // Two instances labelled "a" and "b" with value 1.5f are equal. NaN equals NaN, and 0.0f
        // differs from -0.0f.
        return Float.compare(value, other.value) == 0;
    }

    @Override public int hashCode() {
        return Float.floatToIntBits(value);
    }
}
