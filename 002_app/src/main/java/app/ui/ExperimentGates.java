/*
 * Turns two caller flags and a session gate lookup into feature decisions. forceDisabled always
 * wins with false; otherwise checkGate decides whether the gate value for a fixed key is read. The
 * two Boolean methods return null when the gate is not consulted, while isEnabled treats that same
 * case as true.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class ExperimentGates {
    public static final Boolean resolveSessionFlag(UserSession userSession, boolean forceDisabled, boolean checkGate) {
        boolean readBoolean;
        if (forceDisabled) {
            readBoolean = false;
        } else {
            if (!checkGate) {
                // Null, not false, signals that no gate was read, so callers must handle a third
                // outcome.
                return null;
            }
            readBoolean = ComposerUtils.readBoolean(ExperimentGate3.getGate(userSession), 36330269363825110L);
        }
        return Boolean.valueOf(readBoolean);
    }

    public static final Boolean resolveSecondaryFlag(UserSession userSession, boolean forceDisabled, boolean checkGate) {
        boolean readBoolean;
        if (forceDisabled) {
            readBoolean = false;
        } else {
            if (!checkGate) {
                return null;
            }
            readBoolean = ComposerUtils.readBoolean(ExperimentGate3.getGate(userSession), 36330269363890647L);
        }
        return Boolean.valueOf(readBoolean);
    }

    public static final boolean isEnabled(UserSession userSession, boolean forceDisabled, boolean checkGate) {
        // The session goes through this check on every path, before forceDisabled is looked at.
        Preconditions.checkNotNull(userSession);
        if (forceDisabled) {
            return false;
        }
        if (checkGate) {
            return ComposerUtils.readBoolean(ExperimentGate3.getGate(userSession), 36330269363562962L);
        }
        return true;
    }
}
