/*
 * A session passes the gate only when one of the first two AsE checks is true, a third AsE check
 * is true, and the As7 check is true. Every check runs against the session's config with the
 * DEFAULT experiment group.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

public abstract class MobileConfigGate {
    public static final boolean isEnabledInConfig(UserSession userSession) {
        ExperimentGroup experimentGroup = ExperimentGroup.DEFAULT;
        MobileConfigUnsafeContext mobileConfigUnsafeContext = (MobileConfigUnsafeContext) MobileConfigProvider.getConfig(userSession, false);
        // The second parameter is checked only when the first is false, because || short-circuits.
        boolean gateEnabled = mobileConfigUnsafeContext.AsE(experimentGroup, 36329457615136305L) || mobileConfigUnsafeContext.AsE(experimentGroup, 36329457614612016L);
        // Read unconditionally, before the final check
        boolean featureEnabled = mobileConfigUnsafeContext.AsE(experimentGroup, 36324664431102898L);
        // As7 is called only when both earlier results are true.
        return gateEnabled && featureEnabled && mobileConfigUnsafeContext.As7(36324664431430580L);
    }
}
