/*
 * Holds two shared release animation specs that both use 0.9 and 439. INITIAL_SPEC also gets an
 * OffsetValue built from the bit patterns of 1.0f and 0.01f, with 0.01f's bits shifted high.
 */
package app.ui;

public abstract class SpringConfigs {
    public static final ReleaseAnimationSpec DEFAULT_SPEC;
    public static final ReleaseAnimationSpec INITIAL_SPEC;

    static {
        DEFAULT_SPEC = ImageUrlFactory.createSpec(null, 0.9f, 439.0f);
        long smallBits = ImageUrlFactory.floatBits(0.01f);
        long defaultOffset = ComposerHelpers.combineBits(ImageUrlFactory.floatBits(1.0f), smallBits << 32);
        INITIAL_SPEC = ImageUrlFactory.createSpec(new OffsetValue(defaultOffset), 0.9f, 439.0f);
    }
}
