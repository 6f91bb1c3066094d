/*
 * Acts as a callable reference to the TimeSpentTracker constructor, shared through INSTANCE.
 * invoke casts nine untyped arguments, runs a check on every one of them, and builds the tracker.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public final class TimeSpentFactory extends FunctionReferenceBase implements TimeSpentInvoker {
    public static final TimeSpentFactory INSTANCE = new TimeSpentFactory();
    public TimeSpentFactory() {
        super(9, TimeSpentTracker.class, "<init>", "<init>(Lcom/dalnera/common/session/UserSession;Lcom/dalnera/wellbeing/timespent/time/timeprovider/TimeProvider;Lcom/dalnera/wellbeing/timespent/time/TimeSpentInfra;Lkotlin/jvm/functions/Function2;Lkotlin/jvm/functions/Function0;Lkotlin/jvm/functions/Function0;Lkotlin/jvm/functions/Function0;Lkotlin/jvm/functions/Function0;Lkotlin/jvm/functions/Function0;)V", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7, Object obj8, Object obj9) {
        UserSession p0 = (UserSession) obj;
        TimeProvider p1 = (TimeProvider) obj2;
        ReminderJobHolder p2 = (ReminderJobHolder) obj3;
        SuspendFunction2 p3 = (SuspendFunction2) obj4;
        Function0 p4 = (Function0) obj5;
        Function0 p5 = (Function0) obj6;
        Function0 p6 = (Function0) obj7;
        Function0 p7 = (Function0) obj8;
        Function0 p8 = (Function0) obj9;
        HashUtils3.requireArgs(p0, p1, p2, p3);
        ComposeHelpers2.checkNonNullTriple(p4, p5, p6);
        Preconditions.checkNotNullArg(p7);
        Preconditions.checkNotNullAlt(p8);
        // The constructor takes the arguments in a different order: the ReminderJobHolder p2 comes
        // before the TimeProvider p1, the five Function0 values follow in order, and the
        // SuspendFunction2 p3 goes last.
        return new TimeSpentTracker(p0, p2, p1, p4, p5, p6, p7, p8, p3);
    }
}
