/*
 * RequestListener whose start, completion and failure callbacks all have empty bodies, so every
 * request event passed to it is discarded.
 */
package app.ui;

public final class NoOpListener13 implements RequestListener {
    @Override
    public final void onRequestCompleted(CtaAction2 ctaAction2) {
    }

    @Override
    public final void onRequestFailed(CtaAction2 ctaAction2) {
    }

    @Override
    public final void onRequestStarted(CtaAction2 ctaAction2) {
    }
}
