/*
 * Eases an animation fraction in three steps. It spreads the fraction over 1500 to 20000, bends it
 * exponentially upward from 0.5, then rescales it against CircularProgressDrawer.settleFraction
 * and passes it through coerceToUnitFloat.
 */
package app.ui;

public final class CurveEasing implements ContextKey
{
    public static final CurveEasing INSTANCE = new CurveEasing();

    @Override
    public final float ease(float fraction) {
        float pressureHpa = 1500.0f + fraction * 18500.0f;
        // Fraction 0 gives t = 0.5, which the next line maps to 0. Fraction 0.5 gives pressureHpa
        // 10750, an exponent of 4.625 and t of about 0.98.
        float t = pressureHpa <= 1500.0f ? pressureHpa * 0.5f / 1500.0f : 1.0f - (float)Math.pow(2.0, -((pressureHpa - 1500.0f) / 2000.0f)) * 0.5f;

        float remapped = (t - 0.5f) / (CircularProgressDrawer.settleFraction - 0.5f);
        return CoerceKt.coerceToUnitFloat(remapped);
    }
}
