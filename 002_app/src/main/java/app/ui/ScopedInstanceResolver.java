/*
 * Fetches a ScopeHandle kept lazily in the session context, choosing both the key class and the
 * factory used to build it. Only a UserSession whose config flag is on uses ScreenshotDetector as
 * the key with a LazyTaskInvoker. Every other context, including a UserSession with the flag off,
 * uses DefaultScopeHandle with a ScopeFactory.
 */
package app.ui;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;

public abstract class ScopedInstanceResolver
{
    public static final ScopeHandle resolve(SessionContext context)
    {
        NullChecks.checkParameterNotNull(context, 0);

        Class keyClass;
        LambdaBase factory;

        if (context instanceof UserSession)
        {
            MobileConfigUnsafeContext config = (MobileConfigUnsafeContext) MobileConfigProvider.getConfig(context, false);

            long flag = 36321941421833666L;

            boolean shouldDispatch = config.As7(flag);

            if (shouldDispatch)
            {
                keyClass = ScreenshotDetector.class;
                factory = new LazyTaskInvoker(context, 16);
            }
            else
            {
                keyClass = DefaultScopeHandle.class;
                factory = new ScopeFactory(context, 70);
            }

        }
        else
        {
            keyClass = DefaultScopeHandle.class;
            factory = new ScopeFactory(context, 70);
        }

        Class key = keyClass;
        Function0 provider = (Function0) factory;
        // Whichever key is chosen, the value is cast to ScopeHandle, so each factory's result must
        // be one.
        return (ScopeHandle) context.getScopedLazy(key, provider).getValue();
    }
}
