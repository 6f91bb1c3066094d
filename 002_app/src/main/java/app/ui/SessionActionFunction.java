/*
 * Binds a user session, a ModuleInfo owner and two strings at construction, so a later
 * one-argument call can hand them to ThreadsInstallHelper.launch with the owner as destination.
 * The call returns ChangeTracker2.resultFor(1066), not anything from launch.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function1;

/** Runs the session action with the stored module and strings; the argument is only null-checked. */
public final class SessionActionFunction extends LambdaBase implements Function1 {
    public final UserSession userSession;
    public final ModuleInfo owner;
    public final String key;
    public final String value;

    public SessionActionFunction(ModuleInfo owner, UserSession userSession, String key, String value) {
        super(1);
        this.userSession = userSession;
        this.owner = owner;
        this.key = key;
        this.value = value;
    }

    @Override
    public final Object invoke(Object arg) {
        NullChecks.requireNonNull(arg);
        UserSession userSession = this.userSession;
        ModuleInfo destination = this.owner;
        ThreadsInstallHelper.launch(destination, userSession, this.key, this.value);
        return ChangeTracker2.resultFor(1066);
    }
}
