/*
 * Property reference for ReversedVideoMetadata.sourceTrimStart; get casts its argument to
 * ReversedVideoMetadata and returns that time value field directly, unchanged.
 */
package app.ui;

public final class SourceTrimStartAccessor extends PropertyReference {
    public static final SourceTrimStartAccessor INSTANCE = new SourceTrimStartAccessor();

    public SourceTrimStartAccessor() {
        super(ReversedVideoMetadata.class, "sourceTrimStart", "getSourceTrimStart()Linstagram/creation/project/v1/types/TimeValue;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((ReversedVideoMetadata) obj).sourceTrimStart;
    }
}
