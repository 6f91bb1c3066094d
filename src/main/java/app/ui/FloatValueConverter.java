package app.ui;

/**
 * Converts values to floats and back, with a reverse variant that takes an extra flag.
 */
public interface FloatValueConverter {
    float toFloat(Object obj);

    Object toValue(float f);

    Object toValueWithFlag(float f, boolean z);
}
