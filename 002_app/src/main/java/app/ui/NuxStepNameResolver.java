/*
 * Maps a NUX step number to a step name and returns mixStringHash of that name combined with the
 * number.
 */
package app.ui;

public abstract class NuxStepNameResolver {
    public static int resolveNuxStep(Integer nuxStep) {
        String stepName;
        int stepValue = nuxStep.intValue();
        // Steps 1 to 4 have their own names; every other value, 0 and negatives included, falls
        // back to NUX_V1. A null argument throws when it is unboxed.
        if (stepValue == 1) {
            stepName = "NUX_V2_CREATE_CHAT";
        } else if (stepValue == 2) {
            stepName = "NUX_V2_SHARE_SHEET_FOR_NEW_USER";
        } else if (stepValue == 3) {
            stepName = "NUX_V2_SHARE_SHEET_FOR_EXISTING_USER";
        } else if (stepValue == 4) {
            stepName = "NUX_SHARE_SHEET_AND_CREATION_EU";
        } else {
            stepName = "NUX_V1";
        }

        return UiHelpers.mixStringHash(stepName, stepValue);
    }
}
