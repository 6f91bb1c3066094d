/*
 * Four long values with value equality and a hash that folds them in order from first to fourth.
 */
package app.ui;

public final class LongQuad {

    public long first;

    public long second;

    public long third;

    public long fourth;

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            // instanceof is already false for null, so a null or non-LongQuad argument falls
            // through to false.
            if (obj != null && obj instanceof LongQuad) {
                long firstValue = first;
                LongQuad other = (LongQuad) obj;
                long otherFirstValue = other.first;
                PackedLongCompanion companion = PackedLong.Companion;
                if (firstValue == otherFirstValue && second == other.second && third == other.third
                        && fourth == other.fourth) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        long firstValue = first;
        PackedLongCompanion companion = PackedLong.Companion;
        // hashLong seeds the hash from first. second and third are then combined into the running
        // result, and fourth goes last through CoreUtils.hashLong.
        int result = UiHelpers.hashLong((firstValue));
        result = (ModelHelpers.hashLongCombine(second, (result)));
        result = (ModelHelpers.hashLongCombine(third, (result)));
        return (CoreUtils.hashLong(fourth, (result)));
    }
}
