/*
 * Holds a shared 16:9 Rational constant, created once when the class loads.
 */
package app.ui;

import android.util.Rational;

public abstract class AspectRatios {
    public static final Rational ASPECT_RATIO_16_9;

    static {
        ASPECT_RATIO_16_9 = new Rational(16, 9);
    }
}
