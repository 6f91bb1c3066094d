/*
 * Value holder for a start and end time; equality, hash and toString all use both longs, and no
 * ordering between them is checked.
 */
package app.ui;

public final class ScreenTimeInterval {
    public long startTime;
    public long endTime;

    @Override
    public final boolean equals(Object object) {
        return this == object || object instanceof ScreenTimeInterval && this.startTime == ((ScreenTimeInterval)object).startTime && this.endTime == ((ScreenTimeInterval)object).endTime;
    }

    @Override
    public final int hashCode() {
        // The start hash seeds the combination with the end time.
        int hash = LongHashes.hash(this.startTime);
        return HashMixing.combine(this.endTime, hash);
    }

    @Override
    public final String toString() {
        return StringJoins.joinLongs("ScreenTimeInterval(startTime=", ", endTime=", ")", this.startTime, this.endTime);
    }
}
