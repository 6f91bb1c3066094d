package app.ui;

public abstract class SvgTransforms {
    /**
     * These are the SVG transform function names. Callers may rely on their index order.
     */
    public static final String[] transformNames = {"matrix", "translate", "scale", "rotate", "skewX", "skewY"};

    public static final boolean isXmlWhitespace(char c) {
        // These are the only four characters XML counts as whitespace.
        return c == ' ' || c == '\t' || c == '\r' || c == '\n';
    }

    // Matrix for a rotation by d degrees around the point (d2, d3).
    public static final double[] rotationMatrix(double d, double d2, double d3) {
        // 0.017453292519943295 is π/180, converting degrees to radians. Example: d = 90 about (1,
        // 0) gives cos 0, sin 1, e = 1, f = −1. The point (1, 0) maps to 0·1 − 1·0 + 1 = 1 and 1·1
        // + 0 − 1 = 0, so the center stays fixed.
        double d4 = d * 0.017453292519943295d;
        double cos = Math.cos(d4);
        double sin = Math.sin(d4);
        return new double[]{cos, sin, -sin, cos, (d2 - (cos * d2)) + (sin * d3), (d3 - (d2 * sin)) - (cos * d3)};
    }
}
