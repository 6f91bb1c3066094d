/*
 * Holds a seek bar's mode, target, ratio and optional count, and compares and hashes all four.
 */
package app.ui;

public final class SeekBarState {

    public SeekMode mode;

    public SeekTarget target;

    public float ratio;

    public Integer count;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Float.compare is used for ratio, so NaN equals NaN while 0.0f and -0.0f differ, the
            // reverse of what == gives.
            return obj instanceof SeekBarState
            && this.mode == ((SeekBarState) obj).mode
            && Preconditions.areEqual(this.target, ((SeekBarState) obj).target)
            && Float.compare(this.ratio, ((SeekBarState) obj).ratio) == 0
                && Preconditions.areEqual(this.count, ((SeekBarState) obj).count);
        }

        return true;
    }

    @Override
    public final int hashCode() {
        int modeHash = CollectionUtils4.identityHash(this.mode);
        int hashm = HashUtils3.hashNullable(this.target);
        // Mode and target are summed and multiplied by 31, ratio is mixed in, and count's hash is
        // added.
        int targetHash = (modeHash + hashm) * 31;
        int ratioHash = HashUtils3.mixFloat(targetHash, this.ratio);
        return ratioHash + HashUtils3.hashObject(this.count);
    }
}
