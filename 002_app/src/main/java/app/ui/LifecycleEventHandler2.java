/*
 * Relays lifecycle events to the target's controller, treating the target as a FeedViewModel3.
 * Ordinal 2 calls start with a scope from ScopeProvider2, ordinal 4 calls stop, and every other
 * ordinal does nothing.
 */
package app.ui;

public final class LifecycleEventHandler2 implements _00F {
    public final ShareEventHandler target;

    public LifecycleEventHandler2(ShareEventHandler target) {
        this.target = target;
    }

    @Override
    public final void EE4(_0lo event, _00V owner) {
        C4S.A0c(event, 1);
        int eventCode = event.ordinal();
        if (eventCode == 2) {
            FeedViewModel3 viewModel = (FeedViewModel3)this.target;
            viewModel.controller.start(ScopeProvider2.scope(viewModel));
        } else if (eventCode == 4) {
            ((FeedViewModel3)this.target).controller.stop();
        }
    }
}
