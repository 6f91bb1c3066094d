/*
 * Debug action entry whose title and subtitle are constants, with the subtitle equal to the KEY
 * text. INSTANCE is the shared object from the ignored-int constructor. The key is exposed only
 * through the KEY field.
 */
package app.ui;

public final class ResetMuseOnboardingAction implements NuxDebugAction {

    public static final ResetMuseOnboardingAction INSTANCE = new ResetMuseOnboardingAction(0);
    public static final Object KEY = "reset_muse_onboarding";
    private static final String TITLE = "Reset Muse onboarding (inbox QP, placement, button)";
    private static final String SUBTITLE = "reset_muse_onboarding";

    public ResetMuseOnboardingAction() {
    }

    public ResetMuseOnboardingAction(int unused) {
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
