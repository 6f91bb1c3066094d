package app.ui;

import redex.$StoreFenceHelper;

public final class VariantNameConfig extends IgluConfigBase {
    public static final VariantNameConfig INSTANCE;
    static {
        INSTANCE = new VariantNameConfig();
    }

    /**
     * Sets inherited fields in place; id 1 is paired with VARIANT_NAME.
     */
    public VariantNameConfig() {
        super.id = 1;
        name = "VARIANT_NAME";
        // store fence so the fields above are safely published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
