/*
 * Gives the scale and duration of a press animation for an integer state.
 */
package app.ui;

public abstract class PressAnimationSpec {

    /**
     * States 0 to 3 scale from 0.97 up to 1.0. Any other state throws, including 4 and 5, which do
     * have durations.
     */
    public static final float scaleForState(Integer state) {
        int intValue = state.intValue();
        if (intValue == 0) {
            return 0.97f;
        }
        if (intValue == 1) {
            return 0.98f;
        }
        if (intValue == 2) {
            return 0.99f;
        }
        if (intValue == 3) {
            return 1.0f;
        }
        throw CollectionUtils4.newUnknownStateException();
    }

    /**
     * States 0 to 2 step from 100 to 200, 3 and 4 share 350, and 5 gets 1000. Anything outside 0
     * to 5 throws.
     */
    public static final long durationForState(Integer state) {
        int intValue = state.intValue();
        if (intValue == 0) {
            return 100L;
        }
        if (intValue == 1) {
            return 150L;
        }
        if (intValue == 2) {
            return 200L;
        }
        if (intValue == 3 || intValue == 4) {
            return 350L;
        }
        if (intValue == 5) {
            return 1000L;
        }
        throw CollectionUtils4.newUnknownStateException();
    }
}
