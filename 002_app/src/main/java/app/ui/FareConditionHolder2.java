/*
 * Loading this class runs FareCondition.values(), which initializes that enum.
 */
package app.ui;

import com.meta.hatch.model.FareCondition;

public abstract class FareConditionHolder2 {
    public static final FareConditionHolder2 INIT_MARKER = null;

    static {
        FareCondition.values();
    }
}
