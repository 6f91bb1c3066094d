/*
 * Converts between latitude and longitude, a normalized world plane, and screen pixels. In the
 * world plane, x runs from 0 to 1 across -180 to 180 degrees and y is Mercator. Screen mapping
 * uses the current source's center, half-extents, scale, matrices and offsets. The bounds and
 * scratch fields are reused buffers that each projection call overwrites.
 */
package app.ui;

import com.facebook.android.maps.model.LatLng;

public final class MapProjection {
    public float[] scratch;
    public MapViewState mapState;
    public WorldBounds bounds;

    // latitude in degrees to normalized Mercator y
    public static double latToY(double d) {
        // Latitude 0 gives sin 0 and log 1 = 0, so y is 0.5. Northern latitudes give smaller y,
        // and 12.566370614359172 is 4 pi.
        double sin = Math.sin((d * 3.141592653589793d) / 180.0d);
        return 0.5d - (Math.log((1.0d + sin) / (1.0d - sin)) / 12.566370614359172d);
    }

    public static double lngToX(double d) {
        // -180 maps to 0, 0 maps to 0.5, and 180 maps to 1.
        return (d + 180.0d) / 360.0d;
    }

    public static double xToLng(double d) {
        return (d * 360.0d) - 180.0d;
    }

    // normalized Mercator y to latitude in degrees
    public static double yToLat(double d) {
        // Inverse of latToY: y 0.5 gives atan(exp(0)) * 2 - pi/2 = 0 degrees.
        return ((Math.atan(Math.exp((1.0d - (d * 2.0d)) * 3.141592653589793d)) * 2.0d) - 1.5707963267948966d) * 57.29577951308232d;
    }

    /**
     * Divides by scale times density, so 200 pixels at scale 100 and density 2 is 1 world unit.
     */
    public final double pixelsToUnits(float f) {
        Source source = this.mapState.source;
        return f / (source.scale * source.density);
    }

    /**
     * Reads the result from the shared scratch array, where index 0 holds x and index 1 holds y.
     */
    public final LatLng toLatLng(float f, float f2) {
        float[] fArr = this.scratch;
        unprojectPoint(fArr, f, f2);
        float f3 = fArr[1];
        float f4 = fArr[0];
        double lat = yToLat(f3);
        return new LatLng(lat, xToLng(f4));
    }

    /**
     * Writes the visible world rectangle as the center plus and minus the half-extents. For
     * centerX 0.1 and halfWidth 0.3, the range -0.2 to 0.4 is shifted by ceil(0.2) = 1 to become
     * 0.8 to 1.4. y is never shifted.
     */
    public final void computeBounds(WorldBounds out) {
        Source source = this.mapState.source;
        double d = source.centerY;
        double d2 = source.halfHeight;
        out.minY = d - d2;
        out.maxY = d + d2;
        double d3 = source.centerX;
        double d4 = source.halfWidth;
        double d5 = d3 - d4;
        out.minX = d5;
        double d6 = d3 + d4;
        out.maxX = d6;
        // shift the horizontal range so that it starts at or after 0
        if (d5 < 0.0d) {
            double ceil = (int) Math.ceil(-d5);
            out.minX = d5 + ceil;
            out.maxX = d6 + ceil;
        }
    }

    /**
     * Projects a world point after moving x by whole world widths into the bounds. With bounds 0.8
     * to 1.4, x 0.1 becomes 1.1. If the shifted x lands past maxX, the copy one width to the left
     * is used when it lies nearer the range.
     */
    public final void projectWrapped(float[] fArr, double d, double d2) {
        WorldBounds worldBounds = this.bounds;
        computeBounds(worldBounds);
        double d3 = worldBounds.minX;
        // wrap x into the visible world copy, picking the closer one
        if (d < d3 || d > worldBounds.maxX) {
            d = d + ((int) Math.ceil(d3 - d));
            double d4 = worldBounds.maxX;
            if (d > d4) {
                if (d3 - (d - 1.0d) < d - d4) {
                    d = d - 1.0d;
                }
            }
        }
        projectPoint(fArr, d, d2);
    }

    /**
     * Measures x from a center moved into the same shifted bounds, so a center of 0.1 with bounds
     * 0.8 to 1.4 counts as 1.1. The offsets are scaled, mapped through forwardMatrix, and then
     * moved by the screen offset.
     */
    public final void projectPoint(float[] fArr, double d, double d2) {
        Source source = this.mapState.source;
        double d3 = source.centerX;
        WorldBounds worldBounds = this.bounds;
        computeBounds(worldBounds);
        double d4 = worldBounds.minX;
        boolean inRange = false;
        if (d4 <= d3 && d3 <= worldBounds.maxX) {
            inRange = true;
        }
        if (!inRange) {
            d3 += ((int) Math.ceil(d4 - d3));
        }
        float f = (float) (d - d3);
        float f2 = (float) (d2 - source.centerY);
        float f3 = source.scale;
        fArr[0] = f * f3;
        fArr[1] = f2 * f3;
        source.forwardMatrix.mapVectors(fArr);
        fArr[0] = fArr[0] + source.offsetX;
        fArr[1] = fArr[1] + source.offsetY;
    }

    /**
     * Reverses projectPoint: removes the screen offset, applies inverseMatrix, divides by scale
     * and adds the center. An x outside 0 to 1 is moved back by a single width only, so 1.3
     * becomes 0.3. y is left as computed.
     */
    public final void unprojectPoint(float[] fArr, float f, float f2) {
        Source source = this.mapState.source;
        fArr[0] = f - source.offsetX;
        fArr[1] = f2 - source.offsetY;
        source.inverseMatrix.mapVectors(fArr);
        double d = source.centerX + (((double) fArr[0]) / ((double) source.scale));
        double d2 = source.centerY + (((double) fArr[1]) / ((double) source.scale));
        if (d > 1.0d) {
            d -= 1.0d;
        } else if (d < 0.0d) {
            d += 1.0d;
        }
        fArr[0] = (float) d;
        fArr[1] = (float) d2;
    }
}
