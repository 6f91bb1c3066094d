package app.ui;

/**
 * Creates an upsell check with the persistent upsell check flag enabled.
 */
public final class UpsellCheckFactory {

    public final UpsellCheck create() {
        UpsellCheck checks = new UpsellCheck();
        checks.flags.enable("enable_persistent_upsell_check");
        return checks;
    }

    public UpsellCheckFactory() {}

    /**
     * The int argument is ignored; this builds the same factory.
     */
    public UpsellCheckFactory(int i) {}
}
