/*
 * Mutable metrics record. A new one has a duration of -1 and an empty entry list, and its other
 * fields are unset.
 */
package app.ui;

import java.util.List;

public final class MetricsRecord {
    public long duration;
    public List entries;
    public boolean enabled;
    public String label;
    public Float score;
    public Long timestamp;
    public String text;

    public MetricsRecord() {
        this.duration = -1L;
        this.entries = EmptyList2.EMPTY;
    }
}
