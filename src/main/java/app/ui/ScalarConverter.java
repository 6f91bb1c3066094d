/*
 * Converts between objects and floats within a minimum and maximum, with a plain conversion and a
 * clamped conversion from float, a validity check and a size.
 */
package app.ui;

public interface ScalarConverter {
    public int getSize();

    public float toFloat(Object pooledObj);

    public Object fromFloatClamped(float value, boolean nullVal);

    public boolean isValid(Object pooledObj);

    public float getMinValue();

    public float getMaxValue();

    public Object fromFloat(float value);
}
