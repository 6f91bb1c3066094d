/*
 * Plain mutable holder for a list, an index, a start time and an end time.
 */
package app.ui;

import java.util.List;

public final class TimedList {
    public List items;
    public int index;
    public long startTime;
    public long endTime;
}
