/*
 * Zero-argument callback that, when invoked, sends the stored count as a string to a Tracker4,
 * together with the event name and null as the third argument, and then returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CounterLoggingAction extends LambdaBase implements Function0 {
    public final Tracker4 logger;
    public final int count;
    public final String eventName;

    public CounterLoggingAction(Tracker4 tracker4, String str, int i) {
        super(0);
        this.logger = tracker4;
        this.count = i;
        this.eventName = str;
    }

    @Override
    public final Object invoke() {
        Object obj = this.logger;
        // A null logger makes the call do nothing, but the action still returns Unit. For example,
        // a count of 3 is tracked as "3".
        if (obj != null) {
            ((Tracker4) obj).track(String.valueOf(this.count), this.eventName, null);
        }
        return Unit.INSTANCE;
    }
}
