/*
 * Serializable pair of integer counts, compared, hashed and printed by value.
 */
package app.ui;

import com.meta.foa.signalprocessing.FOANavigationUnitObservationCounts$SurfaceSession$Companion;

import kotlinx.serialization.Serializable;

@Serializable
public final class SurfaceSessionCounts {
    public static final FOANavigationUnitObservationCounts$SurfaceSession$Companion Companion = new FOANavigationUnitObservationCounts$SurfaceSession$Companion(0);
    public int adsCount;
    public int vpvCount;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SurfaceSessionCounts) {
                SurfaceSessionCounts other = (SurfaceSessionCounts) obj;
                // Both counts must match exactly.
                if (this.adsCount != other.adsCount || this.vpvCount != other.vpvCount) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For adsCount 2 and vpvCount 5 the hash is 2 × 31 + 5 = 67; large counts wrap around in
        // int arithmetic.
        return (this.adsCount * 31) + this.vpvCount;
    }

    @Override
    public final String toString() {
        // Joins the labels and both counts into one string.
        return StringUtils.concat2Ints("SurfaceSession(adsCount=", ", vpvCount=", ")", this.adsCount, this.vpvCount);
    }
}
