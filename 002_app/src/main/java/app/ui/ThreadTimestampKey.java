/*
 * Key made of a timestamp and an index, with value equality. hashCode adds index to
 * SharedHelpers2.longHash(timestamp), so keys with the same timestamp and indices 1 and 2 get
 * hashes one apart.
 */
package app.ui;

public final class ThreadTimestampKey {
    public int index;
    public long timestamp;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ThreadTimestampKey) {
                ThreadTimestampKey key = (ThreadTimestampKey) obj;
                if (this.timestamp == key.timestamp && this.index == key.index) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return SharedHelpers2.longHash(this.timestamp) + this.index;
    }
}
