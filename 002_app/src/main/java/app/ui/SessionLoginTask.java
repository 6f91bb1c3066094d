/*
 * No-argument task that runs the pre-action, makes sure auth data exists, and obtains an
 * AccountSession from a task call built over that data. It then creates a clips player for the
 * session and passes it to another task call, may post a notification runnable to the default
 * executor, and returns the result callback's value for the session manager.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.msys.mci.AccountSession;
import com.facebook.msys.mci.AuthData;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SessionLoginTask extends LambdaBase implements Function0 {
    public final Function0 preAction;
    public final Function1 resultCallback;
    public final UserSession session;
    public final AuthData authData;

    @NeverInline
    public SessionLoginTask(AuthData authData, UserSession session, Function0 preAction, Function1 resultCallback) {
        super(0);
        this.preAction = preAction;
        this.resultCallback = resultCallback;
        this.session = session;
        this.authData = authData;
    }

    @Override
    public final Object invoke() {
        // The pre-action runs first, before any auth data is fetched or checked.
        this.preAction.invoke();

        Function1 callback = this.resultCallback;
        UserSession userSession = session;
        AuthData data = this.authData;

        // Auth data given at construction is used as it is; only a null value leads to a fetch for
        // the user session.
        if (data == null) {
            data = AuthDataProvider.fetchAuthData(userSession);
        }

        ArgChecks.checkIndex(data, 1);
        new ChainedCall(1482).invoke();

        // This one manager instance goes to the dispatching lambda, the notification runnable and
        // the result callback.
        AccountSession manager = (AccountSession) new TaskCall(data, 10).invoke();

        new DispatchingLambda(29, manager, userSession).invoke();

        ClipsPlayer player = ClipsPlayerFactory.create(userSession, userSession);
        new TaskCall(player, 9).invoke();

        MobileConfigUnsafeContext config = (MobileConfigUnsafeContext) MobileConfigProvider.getConfig(userSession, false);
        // The notification is only submitted when the session's config gate passes, and invoke
        // does not wait for it to run.
        if (config.As7(36320970759616676L)) {
            TaskExecutor executor = TaskExecutors.getDefault();
            executor.submit(new TaskWrapper(new SessionNotificationRunnable(manager), 1893452006, 3, false));
        }

        return callback.invoke(manager);
    }
}
