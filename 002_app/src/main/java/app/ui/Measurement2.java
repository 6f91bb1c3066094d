/*
 * Value holder pairing a unit string with a nullable score, equal when both match.
 */
package app.ui;

import X.C4S;

public final class Measurement2 {
    public String unit;
    public Double score;

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof Measurement2) {
                Measurement2 other = (Measurement2) o;
                if (C4S.areEqual(this.unit, other.unit) && C4S.areEqual(this.score, other.score)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Unlike the other hashes here, the unit and score hashes are summed directly with no 31
        // multiplier between them.
        return HashUtils.hashString(this.unit) + HashUtils3.hashNullable(this.score);
    }
}
