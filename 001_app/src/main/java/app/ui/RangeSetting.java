/*
 * A value object with an optional minimum, an optional maximum and an enabled flag.
 * SectionMetadata2 callers see these as min count, max count and required. Field lookup and map
 * conversion both go through FieldAccess.
 */
package app.ui;

import java.util.Map;

public final class RangeSetting extends ObjectBase implements SectionMetadata2 {
    public Integer minValue;
    public Integer maxValue;
    public Boolean enabled;

    @Override
    public final Object getFieldByHash(int hash) {
        return FieldAccess.getField(this, hash);
    }

    @Override
    public final Integer getMinCount() {
        return minValue;
    }

    @Override
    public final Integer getMaxCount() {
        return maxValue;
    }

    @Override
    public final Boolean isRequired() {
        return enabled;
    }

    @Override
    public final Map getFieldValues() {
        return FieldAccess.toMap(this);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other
                || (other instanceof RangeSetting
                    && RuntimeChecks.areEqual(minValue, ((RangeSetting) other).minValue)
                    && RuntimeChecks.areEqual(maxValue, ((RangeSetting) other).maxValue)
                    && RuntimeChecks.areEqual(enabled, ((RangeSetting) other).enabled));
    }

    @Override
    public final int hashCode() {
        // Folds the fields with multiplier 31, as (hash(min) * 31 + hash(max)) * 31 +
        // hashNullable(enabled). For example, if the helpers returned 1, 2 and 3, the result is
        // (31 + 2) * 31 + 3 = 1026.
        return HashUtils3.hashNullable(enabled)
                + ((HashUtils3.hashObject(minValue) * 31 + HashUtils3.hashObject(maxValue)) * 31);
    }

    public RangeSetting(String value) {
        super(value);
    }
}
