/*
 * Holds a float with an optional Integer unit. Equality compares the float value and the unit, and
 * hashCode and toString both go through the unit's type code.
 */
package app.ui;

import com.meta.viewhierarchy.compose.ComposeValue;

public final class DimensionValue2 extends ComposeValue {
    public float value;
    public Integer unit;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // Float.compare counts NaN as equal to NaN and keeps 0.0 and -0.0 apart, which ==
            // would not do.
            return (obj instanceof DimensionValue2) && Float.compare(this.value, ((DimensionValue2) obj).value) == 0 && this.unit == ((DimensionValue2) obj).unit;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int valueHash = CoreUtils.hashFloat(this.value);
        Integer num = this.unit;
        return valueHash + MapUtils.hashWith(num, TypeCodeNames.getTypeCode(num));
    }

    @Override
    public String toString() {
        float value = this.value;
        Integer num = this.unit;
        // A null unit prints as "null" and is not passed to getTypeCode.
        return CollectionUtils4.builderToString(StringBuilders.create("Dimension(value=").append(value).append(", unit=")
                .append(num != null ? TypeCodeNames.getTypeCode(num) : "null"));
    }
}
