package app.ui;

import redex.$StoreFenceHelper;

public final class IgluEffectIdConfig extends IgluConfigBase {
    public static final IgluEffectIdConfig INSTANCE;
    static {
        INSTANCE = new IgluEffectIdConfig();
    }

    /**
     * Writes the inherited id and name fields directly instead of through a super constructor.
     */
    public IgluEffectIdConfig() {
        super.id = 0;
        name = "UNKNOWN_IGLU_EFFECT_ID_CONFIG";
        // store fence so the fields above are safely published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
