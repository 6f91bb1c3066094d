/*
 * A value holder for one list. equals compares the lists through Checks.areEqual, and hashCode
 * uses the list's own hash. toString joins a fixed prefix with the list through
 * ChangeTracker.concat.
 */
package app.ui;

import java.util.List;

public final class SparkleMetadata {
    public List pointPositionsAndAlphasList;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof SparkleMetadata) && Checks.areEqual(this.pointPositionsAndAlphasList, ((SparkleMetadata) obj).pointPositionsAndAlphasList);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the list directly, so the list must be non-null here.
        return this.pointPositionsAndAlphasList.hashCode();
    }

    @Override
    public final String toString() {
        return ChangeTracker.concat("SparkleMetadata(pointPositionsAndAlphasList=", this.pointPositionsAndAlphasList);
    }
}
