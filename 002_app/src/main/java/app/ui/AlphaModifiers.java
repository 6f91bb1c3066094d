/*
 * Applies alpha to a modifier. An alpha of exactly 1.0 returns the same modifier unwrapped, any
 * other value goes through Ticker2.graphicsLayer, and withDefaultAlpha uses 0.3.
 */
package app.ui;

public abstract class AlphaModifiers {
    public static final Modifier3 withDefaultAlpha(Modifier3 modifier3) {
        return withAlpha(modifier3, 0.3f);
    }

    public static final Modifier3 withAlpha(Modifier3 modifier3, float f) {
        if (Float.compare(f, 1.0f) == 0) {
            return modifier3;
        }
        return Ticker2.graphicsLayer(modifier3, null, 0.0f, 0.0f, f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 1044475, 0L, true);
    }
}
