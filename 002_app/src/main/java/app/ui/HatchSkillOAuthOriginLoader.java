package app.ui;

import com.meta.hatch.analytics.HatchSkillOAuthOrigin;

public abstract class HatchSkillOAuthOriginLoader {
    /**
     * INSTANCE is always null, so the class is used only for its static initializer.
     */
    public static final HatchSkillOAuthOriginLoader INSTANCE = null;

    // Loading this class initializes the HatchSkillOAuthOrigin enum.
    static {
        HatchSkillOAuthOrigin.values();
    }
}
