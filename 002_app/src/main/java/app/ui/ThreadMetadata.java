/*
 * Mutable holder whose public fields are written directly and read back through MetadataSource2
 * getters. Each getter reads a differently named field: getSubtitle returns label, getUrl returns
 * subtitle, getRatio returns score, getLength returns count and isEnabled returns pinned. getTitle
 * always returns null.
 */
package app.ui;

public final class ThreadMetadata implements MetadataSource2 {
    public String subtitle;
    public Long count;
    public long timestamp;
    public PayloadResult owner;
    public Float score;
    public String label;
    public boolean pinned;

    @Override
    public final String getTitle() {
        return null;
    }

    @Override
    public final String getSubtitle() {
        return this.label;
    }

    @Override
    public final String getUrl() {
        return this.subtitle;
    }

    @Override
    public final Float getRatio() {
        return this.score;
    }

    @Override
    public final Long getLength() {
        return this.count;
    }

    @Override
    public final long getCreatedAt() {
        return this.timestamp;
    }

    @Override
    public final boolean isEnabled() {
        return this.pinned;
    }
}
