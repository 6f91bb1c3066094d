/*
 * Five-argument function reference whose target depends on type. A type of 0 forwards to the
 * receiver's Session2.open, and 1 goes through an IrisSyncManager receiver and may build a
 * ThreadSnapshotRequest itself. Any other value reports a module resume without click. ownerFor,
 * nameFor and signatureFor feed the superclass, so the recorded target matches the branch invoke
 * takes; the receiver must match that branch's cast.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class IrisSnapshotDispatcher extends FunctionReferenceBase implements ColorPalette3 {
    /**
     * Fixed at construction and read on every invoke, so one instance always follows the same
     * branch.
     */
    public final int type;

    public IrisSnapshotDispatcher(Object receiver, int type) {
        super(5, receiver, ownerFor(type), nameFor(type), signatureFor(type), 0);
        this.type = type;
    }

    /**
     * Types 0 and 1 map to Session2 and IrisSyncManager; any other value, e.g. 2, maps to
     * ModuleResumeReporter.
     */
    private static Class ownerFor(int id) {
        if (id != 0) {
            if (id != 1) {
                return ModuleResumeReporter.class;
            }
            return IrisSyncManager.class;
        }
        return Session2.class;
    }

    /**
     * 0 and 1 share requestThreadSnapshot; every other value names the resume report.
     */
    private static String nameFor(int id) {
        if (id != 0) {
            if (id != 1) {
                return "reportModuleResumedWithoutClick";
            }
            return "requestThreadSnapshot";
        }
        return "requestThreadSnapshot";
    }

    private static String signatureFor(int id) {
        if (id != 0) {
            if (id != 1) {
                return "reportModuleResumedWithoutClick(ZLcom/dalnera/common/session/UserSession;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V";
            }
            return "requestThreadSnapshot(Ljava/lang/String;ZLcom/dalnera/direct/perf/constants/ThreadFetchReason;Lcom/dalnera/direct/realtime/iris/request/IrisSnapshotRequestListener;Ljava/lang/Long;)Lcom/dalnera/direct/realtime/iris/request/IrisThreadSnapshotRequest;";
        }
        return "requestThreadSnapshot(Ljava/lang/String;ZLcom/dalnera/direct/perf/constants/ThreadFetchReason;Lcom/dalnera/direct/realtime/iris/request/IrisSnapshotRequestListener;Ljava/lang/Long;)Lcom/dalnera/direct/realtime/iris/request/IrisThreadSnapshotRequest;";
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4, Object p5) {
        int type = this.type;
        if (type != 0) {
            if (type != 1) {
                // Report branch: here the boolean leads, whereas in both snapshot branches the
                // thread id is first.
                boolean booleanValue = ComposerUtils.toBoolean(p1);
                UserSession userSession = (UserSession) p2;
                String str = (String) p3;
                String str2 = (String) p4;
                String str3 = (String) p5;
                Preconditions.requireNonNullValue(userSession);
                Preconditions.requireNonEmpty(str3);
                ThreadSessionState threadSessionState = ThreadSessionState.forSession(userSession);
                String sessionId = threadSessionState.getSessionId();
                // The session id is read before pendingToken is cleared, and the clear runs
                // whether or not an id exists.
                threadSessionState.pendingToken = null;
                BinderTarget binderTarget = new BinderTarget();
                // p5 is stored under the first key; the session id goes under the second only when
                // non-null, so a missing id leaves that key out.
                binderTarget.put(ArgKeyTable.lookupString(687), str3);
                String lookupString = ArgKeyTable.lookupString(787);
                if (sessionId != null) {
                    binderTarget.put(lookupString, sessionId);
                }
                ModuleResumeReporter.report(binderTarget, userSession, str, str2, booleanValue);
                return Unit.INSTANCE;
            }
            String str4 = (String) p1;
            boolean booleanValue2 = ComposerUtils.toBoolean(p2);
            FetchReason fetchReason = (FetchReason) p3;
            SnapshotListener snapshotListener = (SnapshotListener) p4;
            Long l = (Long) p5;
            Preconditions.requireNonNull(str4);
            Preconditions.requireNonNullParam(fetchReason);
            IrisSyncManager irisSyncManager = (IrisSyncManager) this.receiver;
            // When the feature check passes, the session's open is tried and a non-null result is
            // returned; a null result or a failed check falls through to a locally built request.
            if (ComposerUtils.isFeatureEnabled(ComposerUtils.unwrap(irisSyncManager.mobileConfig), 36318088840881985L)) {
                ThreadSnapshotRequest open = irisSyncManager.session.open(fetchReason, snapshotListener, l, str4, booleanValue2);
                if (open != null) {
                    return open;
                }
            }
            String str5 = ", isFirstPage ";
            String str6 = ", fetchReason ";
            String str7 = ", seqId ";
            // Logs thread id, fetch reason, first-page flag and seq id before building the
            // fallback.
            IrisSyncManager.log(irisSyncManager, ChangeTracker.buildLog(l, str7, ComposerUtils.startMessage("IrisSyncManager requestThreadSnapshot threadId ", str4).append(str6).append(fetchReason).append(str5).append(booleanValue2)));
            ThreadStateSource value = (ThreadStateSource) irisSyncManager.threadState.getValue();
            Preconditions.requireNonNull(value);
            EmptyItemList list = EmptyItemList.INSTANCE;
            ThreadSnapshotRequest request = new ThreadSnapshotRequest();
            request.delegate = value;
            request.listener = snapshotListener;
            request.result = FailureResult3.create();
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            request.fetchReason = fetchReason;
            request.threadId = str4;
            request.seqId = l;
            request.isFirstPage = booleanValue2;
            request.pendingItems = list;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ValueHolder2 valueHolder2 = request.delegate;
            // Registration comes after every field is set, so the request is complete when handed
            // to the delegate.
            valueHolder2.setListener(request);
            return request;
        }
        // Type 0: forwards to the receiver's open with arguments reordered as fetch reason,
        // listener, seq id, thread id, first-page flag, returning its result as is.
        String str8 = (String) p1;
        boolean booleanValue3 = ComposerUtils.toBoolean(p2);
        FetchReason fetchReason2 = (FetchReason) p3;
        SnapshotListener snapshotListener2 = (SnapshotListener) p4;
        Long l2 = (Long) p5;
        Preconditions.requireNonNull(str8);
        Preconditions.requireNonNullParam(fetchReason2);
        ThreadSnapshotRequest open2 = ((Session2) this.receiver).open(fetchReason2, snapshotListener2, l2, str8, booleanValue3);
        return open2;
    }
}
