/*
 * Detects whether pending media matching ONLY_REEL_SHARES grew while the owner was resumed.
 * onResume records the count and arms a flag. onPause, if armed, compares the counts and publishes
 * a synced PendingSyncState when the count has grown.
 */
package app.ui;

import com.dalnera.common.session.UserSession;
import com.dalnera.pendingmedia.store.PendingMediaStore;

import redex.$StoreFenceHelper;

public final class PendingMediaSyncCallback implements LifecycleCallbacks4
{
    public final ActionDispatcher37 counter;
    public final UserSession session;
    public final FlagHolder20 flag;
    public final ValueHolder30 holder;

    public PendingMediaSyncCallback(UserSession session, FlagHolder20 flag, ActionDispatcher37 counter, ValueHolder30 holder) {
        this.counter = counter;
        this.session = session;
        this.flag = flag;
        this.holder = holder;
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        counter.count = PendingMediaStore.A00(session).A07(PendingMediaFilter.ONLY_REEL_SHARES).size();
        flag.enabled = true;
    }

    @Override
    public final void onPause(LifecycleOwner owner) {
        FlagHolder20 flagHolder = flag;
        if (flagHolder.enabled) {
            // Only growth counts: 2 at resume and 3 at pause publishes a state, while 2 or 1 at
            // pause publishes nothing.
            if (PendingMediaStore.A00(session).A07(PendingMediaFilter.ONLY_REEL_SHARES).size() > counter.count) {
                ValueHolder30 valueHolder = holder;
                PendingSyncState state = new PendingSyncState();
                state.synced = true;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                valueHolder.value = state;
            }
            // Disarmed whether or not a state was published, so only the first pause after each
            // resume compares.
            flagHolder.enabled = false;
        }
    }

    @Override
    public final void onStop() {
    }

    // no-op inherited members:
    @Override public final void onCreate(LifecycleOwner owner) {}
    @Override public final void onDestroy(LifecycleOwner owner) {}
    @Override public final void onStart() {}
}
