/*
 * Serializable holder of a map marker, a place and a label, with value equality over all three.
 * Its hash is (label hash + place hash) × 31 + marker hash. The label and place therefore carry
 * the same weight, and swapping their hashes gives the same result.
 */
package app.ui;

import com.meta.hatch.maps.model.HatchMapElementSerializer$Surrogate$Companion;
import com.meta.hatch.maps.model.HatchMapMarker;
import com.meta.hatch.maps.model.HatchMapPlace;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchMapElementSurrogate {
    public static final HatchMapElementSerializer$Surrogate$Companion Companion = new HatchMapElementSerializer$Surrogate$Companion(0);
    public HatchMapMarker marker;
    public HatchMapPlace place;
    public String label;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof HatchMapElementSurrogate) {
                HatchMapElementSurrogate hatchMapElementSurrogate = (HatchMapElementSurrogate) obj;
                return Checks.areEqual(this.label, hatchMapElementSurrogate.label) && Checks.areEqual(this.place, hatchMapElementSurrogate.place) && Checks.areEqual(this.marker, hatchMapElementSurrogate.marker);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return (CommonUtils.hashOrZero(this.label) + MiscUtils.nullableHash(this.place)) * 31 + MiscUtils.objectHash(this.marker);
    }
}
