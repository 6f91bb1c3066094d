/*
 * Routes app background and foreground events to one of two behaviours chosen by type. With type
 * 0, source is a ForegroundState and context is a LifecycleDelegate: events are forwarded, but a
 * background event is dropped while the state is suppressed. Any other type treats source as a
 * PendingMediaStore and context as an Android Context. Going to background persists the store and
 * may queue tasks; going to foreground may queue one. Each queued task goes to the ClockProvider2
 * executor and is gated by its own config flag.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;
import com.dalnera.pendingmedia.store.PendingMediaStore;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class AppLifecycleListener2 implements AppLifecycleCallback {
    // 0 forwards to a lifecycle delegate; any other value maintains a pending media store
    public final int type;
    public final Object source;
    public final Object context;

    /**
     * The second argument is stored as context and the third as source, so callers pass the
     * delegate or Context before the state or store.
     */
    public AppLifecycleListener2(int type, Object obj, Object obj2) {
        this.type = type;
        this.source = obj2;
        this.context = obj;
    }

    @Override
    public final void onAppBackgrounded() {
        if (this.type != 0) {
            PendingMediaStore store = (PendingMediaStore) this.source;
            UserSession userSession = store.session;
            // The binder task is queued before the store is persisted, and only while this flag is
            // on.
            if (CollectionUtils4.isEnabled(MobileConfigProvider.getConfig(userSession), 36324179099797959L)) {
                ProviderBinderWithCount task = new ProviderBinderWithCount(store, 7);
                ClockProvider2.getInstance().submit(new ProviderBinderTask(task));
            }
            Object obj = this.context;
            Context context = (Context) obj;
            // The persist call is made on the calling thread, unlike the tasks handed to the
            // executor.
            PendingMediaStore.persist(context, store);
            // The test is negated: the batch of pending items is sent only when this flag is off.
            if (!CollectionUtils4.isEnabled(CollectionUtils4.getSessionConfig(userSession), 36327885665361514L)) {
                ArrayList copyOf = ObjectHelpers.newArrayList(store.pendingItems.values());
                PendingMediaBatch pendingMediaBatch = new PendingMediaBatch();
                PendingMediaBatch pendingMediaBatch2 = pendingMediaBatch;
                pendingMediaBatch2.context = context;
                pendingMediaBatch2.items = copyOf;
                pendingMediaBatch2.clock = ClockProvider.getInstance();
                // Publishes the batch fields before the task runs on another thread
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ClockProvider2.getInstance().submit(new PendingMediaBatchTask(pendingMediaBatch));
            }
        } else if (!((ForegroundState) this.source).suppressed) {
            ((LifecycleDelegate) this.context).onAppBackgrounded();
        }
    }

    @Override
    public final void onAppForegrounded() {
        // Type 0 clears suppressed before forwarding, so the next background event reaches the
        // delegate again.
        if (this.type != 0) {
            PendingMediaStore pendingMediaStore = (PendingMediaStore) this.source;
            if (CollectionUtils4.isEnabled(MobileConfigProvider.getConfig(pendingMediaStore.session), 36324179099863496L)) {
                ProviderBinderWithCount task = new ProviderBinderWithCount(pendingMediaStore, 8);
                ClockProvider2.getInstance().submit(new ProviderBinderTask(task));
            }
            return;
        }
        ((ForegroundState) this.source).suppressed = false;
        ((LifecycleDelegate) this.context).onAppForegrounded();
    }
}
