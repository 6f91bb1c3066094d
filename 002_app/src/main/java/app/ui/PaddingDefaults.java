/*
 * Holds one constant long packed from the float pair -2.0F and 0.0F.
 */
package app.ui;

public abstract class PaddingDefaults {
    public static final long padding = ComposeChangeBits.packFloatPairToLong(-2.0F, 0.0F);
}
