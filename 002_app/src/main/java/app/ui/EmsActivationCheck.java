/*
 * Decides whether a session may activate an EMS account by checking the session's runtime type.
 * User sessions are delegated to AccountCheckRegistry, and guest sessions pass unless their
 * activation is blocked.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function1;

public final class EmsActivationCheck extends FunctionReferenceBase implements Function1 {
    public static final EmsActivationCheck INSTANCE = new EmsActivationCheck();

    public EmsActivationCheck() {
        super(1, EmsActivationChecker.class, "canActivateEmsAccount", "canActivateEmsAccount(Lcom/dalnera/common/session/Session;)Z", 1);
    }

    @Override
    public final Boolean invoke(Object obj) {
        boolean z;
        Session session = (Session) obj;
        if (session instanceof UserSession) {
            z = AccountCheckRegistry.INSTANCE.canActivateEmsAccount((UserSession) session);
        } else {
            if (session instanceof GuestSession) {
                z = !((GuestSession) session).activationBlocked;
            } else {
                // Any other session type passes, and so does a null argument, because instanceof
                // is false for null.
                z = true;
            }
        }
        return Boolean.valueOf(z);
    }
}
