package app.ui;

import com.meta.hatch.analytics.HatchSkillOAuthOrigin;

/**
 * initMarker is always null. Loading this class is the only thing that matters.
 */
public abstract class HatchSkillOAuthOriginHolder {
    public static final HatchSkillOAuthOriginHolder initMarker = null;

    // Forces HatchSkillOAuthOrigin to be initialized along with this class.
    static {
        HatchSkillOAuthOrigin.values();
    }
}
