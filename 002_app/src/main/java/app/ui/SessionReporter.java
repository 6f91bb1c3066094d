/*
 * Adapts one of two logger methods to a two-argument suspend-function interface. Kinds 0 and 1
 * bind `SignalLogger.logCountedJournalError`, whose result is returned. Every other kind binds
 * `EventLogger9.reportSessionPayloadCount` and returns `Unit`.
 */
package app.ui;

import kotlin.Unit;

public final class SessionReporter extends FunctionReferenceBase implements SuspendFunction2 {
    public final int kind;

    public SessionReporter(Object obj, int i) {
        // The target class, name and signature passed up all follow the same rule on `i`, matching
        // the branch that `invoke` takes.
        super(2, obj, i != 0 && i != 1 ? EventLogger9.class : SignalLogger.class,
                i != 0 && i != 1 ? "reportSessionPayloadCount" : "logCountedJournalError",
                i != 0 && i != 1 ? "reportSessionPayloadCount(Ljava/lang/String;J)V" : "logCountedJournalError(Ljava/lang/String;J)Z", 0);
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a `String`, or the cast throws `ClassCastException`; the
        // second becomes a long through `CollectionUtils4.toLong`.
        int i = kind;
        if (i != 0) {
            if (i != 1) {
                String p0 = (String) obj;
                long j = CollectionUtils4.toLong(obj2);
                ((EventLogger9) this.receiver).reportSessionPayloadCount(p0, j);
                return Unit.INSTANCE;
            }
            String p0 = (String) obj;
            long j = CollectionUtils4.toLong(obj2);
            return ((SignalLogger) this.receiver).logCountedJournalError(p0, j);
        }
        String p0 = (String) obj;
        long j = CollectionUtils4.toLong(obj2);
        return ((SignalLogger) this.receiver).logCountedJournalError(p0, j);
    }
}
