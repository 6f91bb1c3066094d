/*
 * Property reference for ReversedVideoMetadata.sourceTrimDuration; get casts its argument to
 * ReversedVideoMetadata and returns that time value field directly, with no conversion.
 */
package app.ui;

public final class SourceTrimDurationAccessor extends PropertyReference {
    public static final SourceTrimDurationAccessor INSTANCE = new SourceTrimDurationAccessor();

    public SourceTrimDurationAccessor() {
        super(ReversedVideoMetadata.class, "sourceTrimDuration", "getSourceTrimDuration()Linstagram/creation/project/v1/types/TimeValue;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((ReversedVideoMetadata) obj).sourceTrimDuration;
    }
}
