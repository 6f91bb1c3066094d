/*
 * Describes a dispatch context by the thread cache key built from its direct thread key; the
 * context must be a non-null MetadataSpec.
 */
package app.ui;

public final class ThreadCacheDescriber implements Describer {
    public ThreadCacheDescriber() {
    }

    public ThreadCacheDescriber(int v) {
        this();
    }

    @Override
    public final String describe(DispatchContext context) {
        MetadataSpec spec = (MetadataSpec) context;
        Preconditions.requireNonNull(spec);
        return ThreadCacheKeys.threadCacheKey(spec.directThreadKey);
    }
}
