/*
 * Mutable float and label pair exposed through FloatLabel. getKey always returns null, and the
 * public fields can be set directly.
 */
package app.ui;

/**
 * Float-valued label; equality and hash use only the value.
 */
public final class FloatLabelB implements FloatLabel {
    public float value;
    public String label;

    @Override public float getValue() { return value; }
    @Override public String getKey() { return null; }
    @Override public String getLabel() { return label; }

    @Override public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FloatLabelB)) return false;
        FloatLabelB other = (FloatLabelB) obj;
        return Float.compare(value, other.value) == 0;
    }

    @Override public int hashCode() {
        // floatToIntBits gives 0 for 0.0f and a different value for -0.0f, consistent with equals.
        // Changing value after insertion into a hashed collection breaks lookups.
        return Float.floatToIntBits(value);
    }
}
