/*
 * Returns true only when a binding is present, the session's experiment gate passes for a fixed
 * key, and the binding's flag reads true.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class FeatureGate2 {
    public static final boolean isFeatureEnabled(ThreadsBindingHolder binding, UserSession session) {
        Preconditions.checkIndex(session, 1);
        if (binding != null && CollectionUtils4.gateEnabled(ExperimentGate3.getGate(session, false), 2342171302892232764L)) {
            return CommonUtils.equalsBoolean(binding.binding, 1113090325, true);
        }
        return false;
    }
}
