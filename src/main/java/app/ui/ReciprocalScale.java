/*
 * Computes the absolute reciprocal of a value scaled by 10 to the power of minus decimals,
 * returned as a boxed Float or as null.
 */
package app.ui;

public final class ReciprocalScale {
    public static final ReciprocalScale INSTANCE = new ReciprocalScale(0);
    public static final Float hundredth = INSTANCE.scaledReciprocal(100.0f, 0);

    public ReciprocalScale() {
    }

    public final Float scaledReciprocal(float value, int decimals) {
        float mainReciprocal = 1.0f;
        for (int i = 0; i < decimals; i++) {
            mainReciprocal /= 10.0f;
        }
        float mainReciprocal2 = Math.abs(mainReciprocal / value);
        // Zero or overflow gives infinity, and NaN or underflow to 0 fails the > 0 test, so all of
        // these return null; hundredth is 1/100, which is 0.01.
        if (Math.abs(mainReciprocal2) > Float.MAX_VALUE || !(mainReciprocal2 > 0.0f)) {
            return null;
        }
        return Float.valueOf(mainReciprocal2);
    }

    public ReciprocalScale(int i) {
    }
}
