/*
 * Runnable that launches the store's CleanupBody as a coroutine in the store's own scope, on the
 * shared dispatcher with default start. It returns without waiting for the cleanup to finish.
 */
package app.ui;

import android.content.Context;

import com.dalnera.pendingmedia.store.PendingMediaStore;

public final class PendingMediaCleanupTask implements Runnable {
        public final PendingMediaStore store;
        public final Context context;

        public PendingMediaCleanupTask(Context context, PendingMediaStore store) {
            this.store = store;
            this.context = context;
        }

        @Override
        public void run() {
            CoroutineScopeHolder scope = store.coroutineScope;
            Context ctx = context;
            PendingMediaStore self = store;

            CleanupBody body = new CleanupBody(ctx, self, null, 41);

            // Each run launches a separate coroutine, so running the task twice starts two
            // cleanups.
            CoroutineLauncher.launch(DispatcherProvider.dispatcher, body, scope, StartMode.DEFAULT);
        }
    }
