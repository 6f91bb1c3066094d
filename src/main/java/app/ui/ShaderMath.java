/*
 * Provides a quaternion-to-4x4-matrix conversion, two field-of-view constants computed once at
 * class load, and a sine-based 2D hash.
 */
package app.ui;

public abstract class ShaderMath {
    public static final float scaledTanHalfFov;
    public static final float invScaledTanHalfFov;

    /**
     * q is read as w, x, y, z from indices 0 to 3. out needs at least 16 slots, and its fourth
     * column and fourth row are filled as in an identity matrix.
     */
    public static final void quaternionToMatrix(float[] q, float[] out) {
        float w = q[0];
        float x = q[1];
        float y = q[2];
        float z = q[3];
        float xx = x * x;
        float yy = y * y;
        out[0] = 1.0f - ((xx + yy) * 2.0f);
        out[1] = (w * x + z * y) * 2.0f;
        out[2] = (w * y - z * x) * 2.0f;
        out[3] = 0.0f;
        out[4] = (w * x - z * y) * 2.0f;
        float zz = w * w;
        out[5] = 1.0f - ((yy + zz) * 2.0f);
        out[6] = (x * y + z * w) * 2.0f;
        out[7] = 0.0f;
        out[8] = (w * y + z * x) * 2.0f;
        out[9] = (x * y - z * w) * 2.0f;
        out[10] = 1.0f - ((zz + xx) * 2.0f);
        out[11] = 0.0f;
        out[12] = 0.0f;
        out[13] = 0.0f;
        out[14] = 0.0f;
        out[15] = 1.0f;
    }

    static {
        // Both constants are computed once. invScaledTanHalfFov is 1 / (2 × scaledTanHalfFov).
        float f = (float) Math.tan(Math.toRadians(36.595001220703125d)) * 2.9962f;
        scaledTanHalfFov = f;
        invScaledTanHalfFov = 1.0f / (f * 2.0f);
    }

    public static final double hashNoise(int x, int y) {
        double sinVal = Math.sin((x * 12.9898d) + (y * 78.233d)) * 43758.5453d;
        // Subtracting the floor keeps only the fractional part, so the result lies in [0, 1) for
        // finite input.
        return sinVal - Math.floor(sinVal);
    }
}
