/*
 * A count-and-flag value with final fields, held in PlaybackState9's count holder and compared
 * field by field. The no-argument constructor gives (false, 0), which is the same start state.
 */
package app.ui;

public final class CountFlagState {
    public final boolean flag;
    public final int count;
    public CountFlagState(boolean flag, int count) {
        this.flag = flag;
        this.count = count;
    }
    public CountFlagState() {
        this(false, 0);
    }
    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof CountFlagState) {
                CountFlagState that = (CountFlagState) other;
                if (this.flag == that.flag && this.count == that.count) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
    @Override
    public final int hashCode() {
        // Example: flag true and count 3 give 1231 * 31 + 3 = 38164.
        return Boolean.hashCode(this.flag) * 31 + this.count;
    }
}
