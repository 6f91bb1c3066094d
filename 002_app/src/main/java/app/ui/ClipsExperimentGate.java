/*
 * Decides from mobile config flags, read per user session, whether the clips and feed experiences
 * are on. isClipsEnabled needs two flags both set, while isFeedEnabled accepts any one of three
 * flags, the third chosen by its boolean argument.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public final class ClipsExperimentGate {
    public static final ClipsExperimentGate INSTANCE = new ClipsExperimentGate(0);

    public ClipsExperimentGate() {
    }

    /**
     * Returns true only when both flags are enabled, and the first disabled flag short-circuits to
     * false.
     */
    public final boolean isClipsEnabled(UserSession userSession) {
        if (!CollectionUtils4.isConfigEnabled(MobileConfigProvider.getConfigSourceWithFlag(userSession, false), 36316259180681803L) || !CollectionUtils4.isConfigEnabled(MobileConfigProvider.getConfigSourceWithFlag(userSession, false), 36316259181009485L)) {
            return false;
        }
        return true;
    }

    public final boolean isFeedEnabled(UserSession userSession, boolean z) {
        // z picks which variant flag is checked third, and evaluation stops at the first enabled
        // flag.
        if (CollectionUtils4.isConfigEnabled(MobileConfigProvider.getConfigSourceWithFlag(userSession, false), 36316259180747340L) || CollectionUtils4.isConfigEnabled(MobileConfigProvider.getConfigSourceWithFlag(userSession, false), 36316259180681803L) || CollectionUtils4.isConfigEnabled(MobileConfigProvider.getConfigSourceWithFlag(userSession, false), z ? 36323887042087000L : 36323887042152537L)) {
            return true;
        }
        return false;
    }

    public ClipsExperimentGate(int i) {
    }
}
