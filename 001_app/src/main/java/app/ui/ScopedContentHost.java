/*
 * Composes a lambda under extra composition locals. It reads the Android context local and the
 * session local, and passes both with the lambda to a ScopedContentLambda that provideLocals
 * places over the current local providers. Unlike the navigation variant, the lambda is the only
 * argument, so one change slot decides whether this runs or the group is skipped.
 */
package app.ui;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;

public abstract class ScopedContentHost {
    public static final void provideContent(Composer composer, Function0 function0, int i) {
        // The lambda is checked before startRestartGroup, so no group is open if it is rejected.
        ParamChecks.checkParameter(function0, 0);
        composer.startRestartGroup(1381582460);
        int changed;
        if ((i & 6) == 0) {
            changed = SlotFlags.changedInstanceSlot0(composer, function0) | i;
        } else {
            changed = i;
        }
        if (Outlined.shouldExecute(composer, changed, ComposeShortcuts.hasChangesOne(changed))) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-745325940);
            }
            Object context = composer.consume(AndroidCompositionLocals_androidKt.A01);
            Object session = composer.consume(SessionLocal.KEY);
            // The lambda captures the context and session read in this composition. The boolean
            // result decides whether the trace end call is made.
            if (ComposeShortcuts.provideLocals(composer, LocalProviders.current(composer), new ScopedContentLambda(1, context, session, function0), 2047333100)) {
                ComposeTracing.traceEventEnd(-1772237694);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // ScopedContentUpdate rebinds the same lambda and flags for a later restart.
            ScopedContentUpdate.attach(scope, function0, i, 31);
        }
    }
}
