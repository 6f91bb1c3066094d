/*
 * Initialising this class loads the FareCondition enum; it holds no state.
 */
package app.ui;

import com.meta.hatch.model.FareCondition;

public abstract class FareConditionHolder {
    public static final FareConditionHolder initClassMarker = null;

    static {
        FareCondition.values();
    }
}
