/*
 * The behaviour depends on caseIndex. Index 0 reports a missing user id and returns a placeholder
 * contact; any other index passes the value to ObjectHandler.handle and returns Unit.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContactUserFallback extends LambdaBase implements Function1 {
    public final int caseIndex;

    public ContactUserFallback(int i) {
        super(1);
        this.caseIndex = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.caseIndex) {
            case 0:
                String str = (String) obj;
                Preconditions.checkIndex(str, 0);
                ErrorReporter7.reportWithCode("BcnMessagingUser ContactService", StringUtils.concat("No user found for id ", str), null, 817899461);
                // The placeholder uses the id for its first two fields plus the literal "Thread
                // User", so callers still get a ContactUser for an unknown id.
                return new ContactUser(str, str, "Thread User", null, null, 134217716, false);
            default:
                Preconditions.requireNonNull(obj);
                ObjectHandler.handle(obj);
                return Unit.INSTANCE;
        }
    }
}
