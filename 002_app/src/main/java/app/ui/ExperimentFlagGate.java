/*
 * Maps a flag code to an on or off result: 2 reads a boolean from the session's mobile config, 4
 * is always off, anything else is on.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class ExperimentFlagGate {

    public static final boolean isFlagEnabled(UserSession session, Integer flag) {
        boolean enabled;
        // Switching on an Integer unboxes it, so a null flag throws NullPointerException.
        switch (flag) {
            case 2: {
                MobileConfig config = MobileConfigProvider.getConfigFlags(session, false);
                enabled = CollectionUtils4.readBoolConfig(config, 36321516220529370L);
                break;
            }
            case 4: {
                enabled = false;
                break;
            }
            default: {
                enabled = true;
            }
        }

        return enabled;
    }
}
