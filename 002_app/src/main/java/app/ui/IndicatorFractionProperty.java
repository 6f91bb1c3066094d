/*
 * Float accessor for indicatorFraction whose getter and setter both throw NullPointerException
 * naming the property, so neither returns nor stores a value.
 */
package app.ui;

public final class IndicatorFractionProperty extends FloatAccessor {

    @Override
    public float getIndicatorFraction(Object targetObj) {
        Object obj = PropertyDefaults.DEFAULT;
        throw new NullPointerException("indicatorFraction");
    }

    @Override
    public void setIndicatorFraction(Object targetObj, float value) {
        FloatAccessor defaultProperty = PropertyDefaults.DEFAULT;
        throw new NullPointerException("indicatorFraction");
    }
}
