/*
 * Keeps a periodic background upload job in step with a session's config. When the config is
 * enabled and allows upload, a unique periodic job named ig_jit_profile_upload is enqueued;
 * otherwise that job is cancelled. Nothing happens when the session store is uninitialized or the
 * session is missing or stopped.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;
import com.dalnera.jitprofiles.worker.JitProfileUploadWorker;

import java.util.concurrent.TimeUnit;

public final class JitProfileUploadScheduler extends BaseTask {
    public final String userId;
    public final Context appContext;

    public JitProfileUploadScheduler(Context context, String userId) {
        super(1951414101, 5, false);
        this.userId = userId;
        this.appContext = context;
    }

    @Override
    public void run() {
        String userId = this.userId;
        SessionStoreCompanion sessionStore = SessionStore.Companion;
        if (SessionStoreCompanion.isInitialized()) {
            UserSession session = sessionStore.getSessionById(userId);
            if (session == null || session.isStopped()) {
                return;
            }
            Context appContext = this.appContext;
            JitProfileConfig config = ((JitProfileConfigProvider) ServiceLocator.get(131085)).getConfig(session);
            boolean enabled = config.enabled && config.uploadAllowed;
            WorkInfoFetcher workInfoFetcher = WorkInfoFetcher.getInstance(appContext);
            if (enabled) {
                long longValue = CollectionUtils4.getLongConfig(MobileConfigProvider.get(), 18594627116408070L);
                // A config value of zero or below falls back to 12, so the period is always
                // positive in hours; for example, 6 gives a run every six hours.
                long j = longValue > 0 ? longValue : 12L;
                JobRequestBuilder builder = new PeriodicJobRequestBuilder(JitProfileUploadWorker.class, TimeUnit.HOURS, j);
                JobConstraintsBuilder constraints = new JobConstraintsBuilder();
                constraints.setNetworkRequirement(Constants2.NETWORK_TYPE);
                // The job runs only while the device is charging and the network requirement set
                // above is met.
                constraints.requiresCharging = true;
                builder.setConstraints(constraints.build());
                workInfoFetcher.enqueueUniquePeriodic((PeriodicJobRequest) builder.build(), Constants2.UNIQUE_WORK_POLICY, "ig_jit_profile_upload");
                return;
            }
            // Reached when upload is disabled, so a job enqueued earlier under the same name is
            // stopped.
            workInfoFetcher.cancelUnique("ig_jit_profile_upload");
        }
    }
}
