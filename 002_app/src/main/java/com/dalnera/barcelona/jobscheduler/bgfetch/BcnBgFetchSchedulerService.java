/*
 * Android job service that hands each started job to the BgFetchManager of the current
 * UserSession. It cancels or hooks that work when the job stops or the task is removed. onStartJob
 * stores the session in userSession, onStopJob and onTaskRemoved read it, and onDestroy clears it.
 * Every failure path in onStartJob calls jobFinished without reschedule and returns false.
 */
package com.dalnera.barcelona.jobscheduler.bgfetch;

import X.AnalyticsSession;
import X.BgFetchCallback;
import X.BgFetchManager;
import X.ComposeEventTracker;
import X.JobLogger;
import X.NullChecks;
import X.SessionLocator;
import X.TaskRemovedCallback;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;
import android.content.Intent;

import com.dalnera.common.session.UserSession;
import com.dalnera.jobscheduler.bgfetch.IgBgFetchTriggerType;

public final class BcnBgFetchSchedulerService extends JobService {
    /**
     * Set only by an onStartJob that got past the session check, cleared in onDestroy; null means
     * there is no manager to reach.
     */
    public UserSession userSession;

    @Override
    public final void onDestroy() {
        // The token from beginTrace is handed back to endTrace so both calls bracket the same
        // section.
        int jobExecTraceBeginSection = ComposeEventTracker.beginTrace(62396439);
        this.userSession = null;
        super.onDestroy();
        ComposeEventTracker.endTrace(-1490042029, jobExecTraceBeginSection);
    }

    @Override
    public final boolean onStartJob(JobParameters jobParameters) {
        JobLogger.logStart(jobParameters, this);
        try {
            // Any exception from here on, scheduling included, is caught below and ends the job
            // without reschedule.
            AnalyticsSession session = SessionLocator.instance.getSession(this);
            // A session that is not a UserSession ends the job at once.
            if (!(session instanceof UserSession)) {
                jobFinished(jobParameters, false);
                return false;
            }
            UserSession userSession = (UserSession) session;
            if (userSession == null) {
                jobFinished(jobParameters, false);
                return false;
            }
            this.userSession = userSession;
            // Null parameters give no job id, which also ends the job.
            Integer num = jobParameters != null ? Integer.valueOf(jobParameters.getJobId()) : null;
            BgFetchManager bgFetchManager = BgFetchManager.getInstance(userSession);
            if (num == null || bgFetchManager == null) {
                jobFinished(jobParameters, false);
                return false;
            }
            int jobId = num.intValue();
            Context applicationContext = getApplicationContext();
            NullChecks.checkNotNull(applicationContext);
            // Returning true tells the system the work goes on after this method; the callback
            // built from this service and the parameters goes to the manager along with the job
            // id.
            bgFetchManager.scheduleJob(applicationContext, IgBgFetchTriggerType.UNKNOWN, new BgFetchCallback(40, this, jobParameters), jobId);
            return true;
        } catch (Exception e) {
            e.getMessage();
            jobFinished(jobParameters, false);
            return false;
        }
    }

    @Override
    public final boolean onStopJob(JobParameters jobParameters) {
        // Returns true on every path, which under the job service contract asks for a reschedule;
        // fetch work is cancelled only when a session was stored.
        JobLogger.logStop(jobParameters, this, true);
        if (jobParameters != null) {
            jobParameters.getJobId();
        }
        UserSession userSession = this.userSession;
        if (userSession == null) {
            return true;
        }
        BgFetchManager bgFetchManager = BgFetchManager.getInstance(userSession);
        if (bgFetchManager != null) {
            bgFetchManager.cancelAll();
        }
        return true;
    }

    @Override
    public final void onTaskRemoved(Intent intent) {
        super.onTaskRemoved(intent);
        UserSession userSession = this.userSession;
        if (userSession == null) {
            return;
        }
        BgFetchManager bgFetchManager = BgFetchManager.getInstance(userSession);
        if (bgFetchManager != null) {
            // Registers a TaskRemovedCallback bound to this service with the manager rather than
            // cancelling here.
            bgFetchManager.addOnRemove(new TaskRemovedCallback(this, 5));
        }
    }
}
