/*
 * Function reference to UserSessionReportSink.report that forwards each session and string to the
 * sink's current reporter, or parks one pair while no reporter is set.
 */
package app.ui;

import java.lang.ref.WeakReference;

import kotlin.Unit;

/* reference to func */
public final class UserSessionReporter extends FunctionReferenceBase implements SuspendFunction2 {
    public UserSessionReporter(Object obj) {
        super(2, obj, UserSessionReportSink.class, "report", "report(Lcom/dalnera/common/session/UserSession;Ljava/lang/String;)V", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        SuspendFunction2 function2;
        Preconditions.requireNonNull(obj);
        Preconditions.requireNonNullValue(obj2);
        // The reporter is read and pending set under the receiver's lock, but the reporter runs
        // outside it. Later calls are dropped while pending is set, and the session is held weakly
        // so it can still be collected.
        synchronized (this.receiver) {
            function2 = UserSessionReportSink.reporter;
            if (function2 == null && UserSessionReportSink.pending == null) {
                UserSessionReportSink.pending = new Pair2(new WeakReference(obj), obj2);
            }
        }
        if (function2 != null) {
            function2.invoke(obj, obj2);
        }
        return Unit.INSTANCE;
    }
}
