package app.ui;

import java.io.Serializable;

/**
 * A serializable pair of long start and end values; nothing here requires start to be before end.
 */
public final class TimeRange implements Serializable {
    public long end;
    public long start;
}
