/*
 * Immutable holder of an enabled flag and an x/y offset, compared by value. The four-argument
 * constructor takes a bit mask that swaps selected arguments for defaults.
 */
package app.ui;

public final class ElevationParams {
    public final boolean enabled;
    public final float offsetX;
    public final float offsetY;

    public ElevationParams() {
        this.enabled = false;
        this.offsetX = 0.0f;
        this.offsetY = 0.0f;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ElevationParams)) {
            return false;
        }
        ElevationParams elevationParams = (ElevationParams) obj;
        // The first two terms compare fixed constants with themselves, so the result rests only on
        // enabled and the two offsets.
        return ComposeFloatHolder.isFloatEqual(20.0f, 20.0f) && ComposeFloatHolder.isFloatEqual(10.0f, 10.0f) && this.enabled == elevationParams.enabled && ComposeFloatHolder.isFloatEqual(this.offsetX, elevationParams.offsetX) && Float.compare(this.offsetY, elevationParams.offsetY) == 0;
    }

    public final int hashCode() {
        return ((((38161 + Float.floatToIntBits(20.0f)) * 31 + Float.floatToIntBits(10.0f)) * 31 + Boolean.hashCode(this.enabled)) * 31 + Float.floatToIntBits(this.offsetX)) * 31 + Float.floatToIntBits(this.offsetY);
    }

    public ElevationParams(float f, float f2, int i, boolean z) {
        // Bit 8 forces enabled to false, bit 16 sets offsetX to 0 and bit 32 sets offsetY to 0.
        // For example, i = 24 with f = 4 gives enabled false and offsetX 0, and keeps f2.
        z = (i & 8) != 0 ? false : z;
        float f3 = (i & 16) != 0 ? 0.0f : f;
        float f4 = (i & 32) != 0 ? 0.0f : f2;
        this.enabled = z;
        this.offsetX = f3;
        this.offsetY = f4;
    }
}
