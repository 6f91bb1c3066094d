/*
 * Debug action entry returning a constant title and a subtitle equal to its KEY text. INSTANCE is
 * the shared object made through the ignored-int constructor. Callers needing the key must read
 * the public KEY field, because the class has no getKey method.
 */
package app.ui;

public final class ResetReachabilityUpsellPacingAction implements NuxDebugAction {

    public static final ResetReachabilityUpsellPacingAction INSTANCE = new ResetReachabilityUpsellPacingAction(0);
    public static final Object KEY = "reset_reachability_upsell_pacing";
    private static final String TITLE = "Reset reachability upsell pacing";
    private static final String SUBTITLE = "reset_reachability_upsell_pacing";

    public ResetReachabilityUpsellPacingAction() {
    }

    public ResetReachabilityUpsellPacingAction(int unused) {
    }

    @Override
    public String getTitle() {
        return TITLE;
    }

    @Override
    public String getSubtitle() {
        return SUBTITLE;
    }
}
