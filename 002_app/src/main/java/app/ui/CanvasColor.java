/*
 * Mutable RGBA colour with double channels and value semantics; equals uses Double.compare per
 * channel, so NaN matches NaN and 0.0 differs from -0.0.
 */
package app.ui;

public final class CanvasColor {
    public double alpha;
    public double blue;
    public double green;
    public double red;

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CanvasColor)) {
            return false;
        }
        CanvasColor canvasColor = (CanvasColor) o;
        if (Double.compare(this.red, canvasColor.red) != 0 || Double.compare(this.green, canvasColor.green) != 0 || Double.compare(this.blue, canvasColor.blue) != 0 || Double.compare(this.alpha, canvasColor.alpha) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashes the raw bit patterns from Double.doubleToLongBits, which treats NaN and signed
        // zero the same way Double.compare does, keeping hashCode in line with equals.
        int hash = RuntimeHelpers.longHash(Double.doubleToLongBits(this.red)) * 31;
        int withGreen = DoubleHashes.addDoubleHash(this.green, hash);
        return DoubleHashes.addDoubleHash(this.blue, withGreen) + RuntimeHelpers.longHash(Double.doubleToLongBits(this.alpha));
    }

    @Override
    public final String toString() {
        return RuntimeHelpers.finishToString(StringBuilders.newBuilder("CanvasColor(red=").append(this.red).append(", green=").append(this.green)
                .append(", blue=").append(this.blue).append(", alpha=").append(this.alpha));
    }
}
