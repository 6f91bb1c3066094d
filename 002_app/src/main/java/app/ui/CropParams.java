/*
 * Model node holding an optional crop height and crop offset. It exposes them through getters,
 * through a lookup keyed by integer and through a field map. Equality and hashing use only these
 * two values, so the id passed to the base takes no part.
 */
package app.ui;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CropParams extends BaseTreeModel implements CropParamsSource {
    public CropParams(String id) {
        super(id);
    }

    public Double cropHeight;
    public Double cropOffset;

    @Override
    public final Double getCropHeight() {
        return this.cropHeight;
    }

    @Override
    public final Double getCropOffset() {
        return this.cropOffset;
    }

    @Override
    public final Object getValue(int i) {
        // Two fixed integer keys select the two getters, and any other key throws the exception
        // built by createIllegalArgument.
        switch (i) {
            case 1912459702:
                return getCropHeight();
            case 2113709346:
                return getCropOffset();
            default:
                throw HashUtils3.createIllegalArgument(i);
        }
    }

    @Override
    public final Map getFieldValues() {
        // crop_height is added only when it is set; crop_offset goes through copyUnmodifiableMap,
        // whose result is the returned map.
        LinkedHashMap newLinkedHashMap = CollectionUtils4.newLinkedHashMap();
        GraphQLModelHelpers.putIfNotNull("crop_height", getCropHeight(), newLinkedHashMap);
        return MapFactory.copyUnmodifiableMap("crop_offset", getCropOffset(), newLinkedHashMap);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (this == obj) {
            return true;
        }
        if (obj instanceof CropParams) {
            CropParams cropParams = (CropParams) obj;
            // Only the two crop values are compared, so two instances with different ids but the
            // same values are equal.
            if (Preconditions.areEqual((Object) this.cropHeight, (Object) cropParams.cropHeight) && Preconditions.areEqual((Object) this.cropOffset, (Object) cropParams.cropOffset)) {
                z = true;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // Combines the values as 31 * hash(height) + hash(offset), using the same two fields that
        // equals compares.
        return (HashUtils3.hashOf((Object) this.cropHeight) * 31) + HashUtils3.hashOfNullable((Object) this.cropOffset);
    }
}
