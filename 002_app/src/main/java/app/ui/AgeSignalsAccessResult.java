/*
 * Result value holding a nullable Integer status; equality, hash and string form all derive from
 * that status alone.
 */
package app.ui;

public final class AgeSignalsAccessResult extends AgeSignalsResultBase {
    public Integer ageSignalsStatus;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AgeSignalsResultBase) {
            Integer num = this.ageSignalsStatus;
            Integer num2 = ((AgeSignalsAccessResult) ((AgeSignalsResultBase) obj)).ageSignalsStatus;
            // Null-aware comparison: two null statuses are equal, but a null and a non-null status
            // are not, e.g. null against 3 skips both returns and ends in false.
            if (num != null) {
                return num.equals(num2);
            }
            if (num2 == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return HashUtils3.hashOf(this.ageSignalsStatus) ^ 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder sb = BuilderUtils.newBuilder("AgeSignalsAccessResult{ageSignalsStatus=");
        return BinaryCodecUtils.appendObjectEnd(this.ageSignalsStatus, sb);
    }
}
