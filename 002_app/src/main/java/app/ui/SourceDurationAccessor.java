/*
 * Property reference for GenerationSource.sourceDuration; get casts its argument to
 * GenerationSource and returns the time value field directly, unchanged.
 */
package app.ui;

public final class SourceDurationAccessor extends PropertyReference {
    public static final SourceDurationAccessor INSTANCE = new SourceDurationAccessor();

    public SourceDurationAccessor() {
        super(GenerationSource.class, "sourceDuration", "getSourceDuration()Linstagram/creation/project/v1/types/TimeValue;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((GenerationSource) obj).sourceDuration;
    }
}
