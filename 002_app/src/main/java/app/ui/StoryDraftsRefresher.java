/*
 * Runs one story-drafts background job at a time. refresh cancels any running job, sets the file
 * manager's stop flag, then launches a new coroutine on an application scope and stores its
 * handle. Session end cancels the stored job and drops it. The per-session stores are resolved
 * once in the constructor.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.coroutines.dispatchers.IgApplicationScope;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.storydrafts.model.StoryDraftsStore;
import com.dalnera.fileregistry.CreationFileManager;
import com.dalnera.pendingmedia.store.PendingMediaStore;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Restarts the story-drafts background job on refresh and cancels it when the
 * session ends.
 */
public final class StoryDraftsRefresher implements AppLifecycleListener3 {

    public final UserSession userSession;

    public final Context context;

    public final CreationFileManager fileManager;

    public final PendingMediaStore pendingMediaStore;

    public final StoryDraftsStore storyDraftsStore;

    public Cancellable7 refreshJob;

    public final AtomicBoolean isRefreshing;

    public StoryDraftsRefresher(UserSession userSession) {
        super();
        Preconditions.requireNonNull(userSession);
        this.userSession = userSession;
        this.context = SessionContext6.getContext(userSession);
        this.fileManager = CreationFileManager.getInstance(userSession);
        this.pendingMediaStore = PendingMediaStore.getInstance(userSession);
        this.storyDraftsStore = StoryDraftsStore.Companion.getInstance(userSession);
        this.isRefreshing = ObjectHelpers.newAtomicBoolean(true);
    }

    public final void refresh() {
        Cancellable7 existingJob = this.refreshJob;
        if (existingJob != null) {
            existingJob.cancel();
        }
        // Set after the first cancel and before the launch, so the stop request is already in
        // place when the new job is created.
        this.fileManager.stopRequested.set(true);
        Cancellable7 job = this.refreshJob;
        if (job != null) {
            job.cancel(null);
        }
        // The lambda receives this refresher, so the job can reach the stores held in its fields.
        this.refreshJob = ObjectHelpers.launchCoroutine(new SuspendTaskLambda7(this, null, 23), IgApplicationScope.getScope(273));
    }

    @Override
    public final void onSessionWillEnd() {
        Cancellable7 job = this.refreshJob;
        if (job != null) {
            job.cancel(null);
        }
        // Clearing the handle makes a later refresh skip both cancel calls.
        this.refreshJob = null;
    }
}
