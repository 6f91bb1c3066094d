package app.ui;

/**
 * Holds start and latest-update times in ms, plus a nullable latest view time.
 */
public final class TimestampPair {
    public long latestUpdateTimeMs;
    public Long latestViewTimeMs;
    public long startTimeMs;
}
