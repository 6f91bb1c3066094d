/*
 * When run, calls refreshPromotion on the QuickPromotionHost it was built with.
 */
package app.ui;

public final class DeferredFragmentTask implements Runnable {
    public final QuickPromotionHost host;

    public DeferredFragmentTask(QuickPromotionHost quickPromotionHost) {
        this.host = quickPromotionHost;
    }

    @Override
    public final void run() {
        this.host.refreshPromotion();
    }
}
