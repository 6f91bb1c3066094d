/*
 * Property reference for ReversedVideoMetadata.original; get casts its argument to
 * ReversedVideoMetadata and returns the original source field directly, unchanged.
 */
package app.ui;

public final class ReversedOriginalAccessor extends PropertyReference {
    public static final ReversedOriginalAccessor INSTANCE = new ReversedOriginalAccessor();

    public ReversedOriginalAccessor() {
        super(ReversedVideoMetadata.class, "original", "getOriginal()Linstagram/creation/project/v1/clips/ReversedVideoSource;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((ReversedVideoMetadata) obj).original;
    }
}
