/*
 * Composes a lambda under extra composition locals. It reads the Android context local and the
 * session local, and hands them, with the navigation host and the lambda, to a
 * ContentWithLocalsLambda that provideLocals places over the current local providers. Change bits
 * for the host and the lambda decide whether this runs or the group is skipped, and the restart
 * scope is re-attached on both paths.
 */
package app.ui;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;

public abstract class ContentWithLocals {
    public static final void provideLocalsContent(Composer composer, NavigationHost navigationHost, Function0 function0, int i) {
        // The lambda is checked before startRestartGroup, so no group is open if the check rejects
        // it.
        ParamChecks.checkNotNull(function0);
        composer.startRestartGroup(1375030669);
        int changed;
        // Slot 0 holds the navigation host and slot 1 (mask 48) holds the lambda.
        if ((i & 6) == 0) {
            changed = SlotFlags.changedInstanceSlot0(composer, navigationHost) | i;
        } else {
            changed = i;
        }
        if ((i & 48) == 0) {
            changed |= ParamFlags.changedSlot1(composer, function0);
        }
        if (Outlined.shouldExecute(composer, changed, SlotFlags.hasChangesTwo(changed))) {
            if (ComposeTracing.isTraceInProgress()) {
                ComposeTracing.traceEventStart(-1212662967);
            }
            Object context = composer.consume(AndroidCompositionLocals_androidKt.A01);
            Object session = composer.consume(SessionLocal.KEY);
            // Both locals are read in this composition and captured by the lambda. The boolean
            // result decides whether the trace end call is made.
            if (ComposeShortcuts.provideLocals(composer, LocalProviders.current(composer), new ContentWithLocalsLambda(2, context, navigationHost, session, function0), -1923286531)) {
                ComposeTracing.traceEventEnd(1749052014);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            ContentWithLocalsUpdate.attach(scope, function0, navigationHost, i, 7);
        }
    }
}
