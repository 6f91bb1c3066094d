/*
 * Packs into one constant long the bit pattern of 0.5F, shifted into the upper 32 bits, together
 * with that of 0.55F.
 */
package app.ui;

public abstract class FadeDefaults {
    public static final long fadeRange;

    static {
        long low = ImageUrlFactory.floatToBits(0.5F);
        fadeRange = ChangeTracker2.combineLongs(
                ImageUrlFactory.floatToBits(0.55F),
                low << 32);
    }
}
