/*
 * Runs a session query for a string on the default executor and waits on the result through a
 * SafeResumeHandle. That handle wraps the caller's intercepted handle, and ResumeCallback reports
 * the query result to it. fetch returns whatever safeHandle.getResult yields once the run call has
 * returned.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SessionFetcher {
    public UserSession userSession;

    public final Object fetch(String str, ResumeHandle resumeHandle) {
        AtomicReferenceFieldUpdater updater = SafeResumeHandle.RESULT_UPDATER;
        ResumeHandle intercepted = ResumeHandles.intercept(resumeHandle);
        SafeResumeHandle safeHandle = new SafeResumeHandle(intercepted);
        UserSession session = this.userSession;
        ResumeCallback callback = new ResumeCallback(safeHandle);
        SessionQueryRunner.run(session, ExecutorProvider.getDefault(), callback, str);
        return safeHandle.getResult();
    }
}
