/*
 * Hands out one UserFlow kept in a static field. It is built on the first call, under this
 * provider's lock, from the unwrapped context, a QPLUserFlowImpl carrying the resolved flag, and
 * the logger. Later calls return the stored one.
 */
package app.ui;

import android.content.Context;

import com.facebook.onecamera.components.logging.functionalcorrectness.cppimpl.QPLUserFlowImpl;

import redex.$StoreFenceHelper;

public final class UserFlowProvider {
    public final UserFlow getUserFlow(Context context, AnalyticsLogger analyticsLogger) {
        synchronized (this) {
            // This is evaluated on every call, though it is used only when a new UserFlow is
            // built.
            boolean exposed = SharedUtils.resolveFlag(context, analyticsLogger);
            UserFlow userFlow = UserFlow.instance;
            if (userFlow == null) {
                Context unwrapContext = CoreUtils.unwrapContext(context);
                userFlow = new UserFlow();
                userFlow.flow = UserFlowFactory.create(unwrapContext, new QPLUserFlowImpl(exposed), analyticsLogger);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                UserFlow.instance = userFlow;
            }
            return userFlow;
        }
    }

    public UserFlowProvider() {
    }

    public UserFlowProvider(int i) {
    }
}
