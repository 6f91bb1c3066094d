/*
 * Plain holder for a draft's title texts, key, times and duration, and two LazyValue3 actions.
 */
package app.ui;

public final class DraftState4 {
    public String title;
    public String subtitle;
    public String key;
    public Long duration;
    public long timestamp;
    public Long startTime;
    public Long endTime;
    public LazyValue3 primaryAction;
    public LazyValue3 secondaryAction;
}
