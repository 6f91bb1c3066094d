/*
 * Derives a timeline window from the base time, step and total count. With base 1000, step 10 and
 * total 7, direction 1 gives start 1070 and end 1000, while any other direction gives start 1040
 * and end 970.
 */
package app.ui;

public final class TimelineOffsetCalculator {
    public final AudioSource config;

    public TimelineOffsetCalculator(AudioSource config) {
        this.config = config;
    }

    public final long getStartTime() {
        AudioSource source = this.config;

        int totalDays = source.counter.getTotal();
        TrackInfo q = source.trackInfo;
        int direction = q.spec.direction.intValue();

        long base = q.spec.baseTime.getValue();
        long step = source.trackInfo.getStep();

        int count =
                (direction == 1)
                        ? totalDays
                        : (totalDays - totalDays / 2);

        return base + step * count;
    }

    public final long getEndTime() {
        AudioSource source = this.config;

        TrackInfo q = source.trackInfo;
        int direction = q.spec.direction.intValue();

        if (direction != 1) {
            long base = q.spec.baseTime.getValue();

            int totalDays = source.counter.getTotal() / 2;
            long step = source.trackInfo.getStep();

            return base - step * totalDays;
        }

        return q.spec.baseTime.getValue();
    }
}
