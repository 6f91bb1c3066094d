/*
 * Returns true only for a GESTURE interaction on non-SPONSORED content while isEnabled is false
 * and invokeAsBoolean yields false for action. Checks stop at the first one that fails.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class GestureEligibility {

    public static final boolean isGestureEligible(
            ContentType4 contentType,
            InteractionType3 interactionType,
            Function0 action,
            boolean isEnabled) {
        C4S.A0Q(action);
        return interactionType == InteractionType3.GESTURE
                && contentType != ContentType4.SPONSORED
                && !isEnabled
                && !HashUtils3.invokeAsBoolean(action);
    }
}
