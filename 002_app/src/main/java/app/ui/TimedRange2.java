/*
 * Base for list-backed cards that carry start and end times; both times are -1 until they are set.
 * Subclasses supply the data source.
 */
package app.ui;

public abstract class TimedRange2 extends ImmutableList2 implements CardBase {
    public long startTime = -1;
    public long endTime = -1;

    public abstract LayoutBase createDataSource();

    @Override
    public final long getEndTime() {
        return this.endTime;
    }

    @Override
    public final long getStartTime() {
        return this.startTime;
    }

    @Override
    public final boolean hasEndTime() {
        // -1 marks an unset end, so calling setEndTime(-1) makes hasEndTime false again.
        return this.endTime != -1;
    }

    @Override
    public final void setEndTime(long j) {
        this.endTime = j;
    }

    @Override
    public final void setStartTime(long j) {
        this.startTime = j;
    }
}
