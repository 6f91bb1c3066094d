/*
 * Maps step 1 to 0, step 2 to 1 and anything else to -1.
 */
package app.ui;

public abstract class StepProgressHelper {
    public static float toProgress(final Integer step) {
        final int value = step.intValue();
        return value == 1 ? 0f : (value == 2 ? 1f : -1f);
    }
}
