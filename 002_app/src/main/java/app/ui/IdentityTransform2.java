/*
 * A ScaleTransform from a color space to itself that returns each value unchanged.
 */
package app.ui;

public final class IdentityTransform2 extends ScaleTransform {
    public IdentityTransform2(ColorSpaceDescriptor colorSpace) {
        super(colorSpace, colorSpace);
    }

    @Override
    public final long transform(long j) {
        return j;
    }
}
