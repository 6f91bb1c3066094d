/*
 * Exposes a single mobile config experiment check for a session through a shared stateless
 * instance.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class FeatureGate9 {
    public static final FeatureGate9 INSTANCE;
    
    public FeatureGate9() {
    }
    
    public FeatureGate9(int i) {
    }
    
    public final boolean isEnabled(UserSession userSession) {
        ConfigReader config = CollectionUtils4.getSessionConfig(userSession);
        // The result is exactly the experiment's value in the session's config.
        return CollectionUtils4.isExperimentEnabled(config, 36325111107702356L);
    }
    
    static {
        FeatureGate9 gate = new FeatureGate9(0);
        INSTANCE = gate;
    }
}
