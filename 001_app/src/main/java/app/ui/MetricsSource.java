/*
 * Exposes a count, a score and per-index timestamps, items and entries, plus resolving an index
 * for a provider source.
 */
package app.ui;

public interface MetricsSource {
    int getCount();
    long getTimestampFor(Integer index);
    int resolveIndex(ProviderSource2 source, boolean createIfMissing);
    float getScore();
    DimensionValue getItemAt(Integer index);
    Bounds8 getEntryAt(Integer index);
}
