/*
 * Holds a mutable triple of roll, pitch and yaw angles as doubles, with value equality and a
 * shared all-zero instance.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class Attitude {
    /**
     * Built once in the static block with all three fields at 0.0. Its fields are public and
     * mutable.
     */
    public static final Attitude ZERO;
    public double pitch;
    public double roll;
    public double yaw;

    static {
        Attitude attitude = new Attitude();
        attitude.roll = 0.0d;
        attitude.pitch = 0.0d;
        attitude.yaw = 0.0d;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ZERO = attitude;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof Attitude)) {
                return false;
            }
            Attitude pVar = (Attitude) obj;
            // Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0, so
            // attitudes with -0.0 and 0.0 are unequal.
            if (Double.compare(this.roll, pVar.roll) != 0 || Double.compare(this.pitch, pVar.pitch) != 0 || Double.compare(this.yaw, pVar.yaw) != 0) {
                return false;
            }
        }
        return true;
    }

    public final int hashCode() {
        // Roll's bit hash is multiplied by 31 and folded together with pitch, and yaw's bit hash
        // is added last.
        int hash = ComposerUtils.hashLong(Double.doubleToLongBits(this.roll)) * 31;
        return HashCombiner.mixDouble(this.pitch, hash) + ComposerUtils.hashLong(Double.doubleToLongBits(this.yaw));
    }

    public final String toString() {
        return ComposerUtils.toStringResult(SerialDescriptorFactory.startDescription("Attitude(roll=", this.roll, this.pitch).append(this.yaw));
    }
}
