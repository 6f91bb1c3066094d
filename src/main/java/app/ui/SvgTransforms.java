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

    // Matrix for a rotation by the given degrees around the point (centerX, centerY).
    public static final double[] rotationMatrix(double degrees, double centerX, double centerY) {
        // 0.017453292519943295 is π/180, converting degrees to radians. Example: 90 degrees about
        // (1, 0) gives cos 0, sin 1, e = 1, f = −1. The point (1, 0) maps to 0·1 − 1·0 + 1 = 1 and
        // 1·1 + 0 − 1 = 0, so the center stays fixed.
        double radians = degrees * 0.017453292519943295d;
        double cos = Math.cos(radians);
        double sin = Math.sin(radians);
        return new double[]{cos, sin, -sin, cos, (centerX - (cos * centerX)) + (sin * centerY), (centerY - (centerX * sin)) - (cos * centerY)};
    }
}
