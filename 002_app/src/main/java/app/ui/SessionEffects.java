/*
 * Runs an effect tied to a session item inside a restartable composer group. It records which of
 * session and handler changed and reads the current UserSession from SessionLocal. It remembers a
 * state built from session and UserSession, and an effect built from that state and handler,
 * rebuilding each only when its inputs change. The group then registers a ComposeDispatcher1
 * holding the original arguments as its restart block.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function1;

public abstract class SessionEffects {
    public static final void runSessionEffect(UiComposer composer, ListItem9 session, ShareEventHandler handler, int changed) {
        Preconditions.checkIndex(session, 0);
        Preconditions.checkIndex(handler, 1);
        composer.startRestartGroup(-2120505107);
        int exitMode = 4;
        int dirty;
        // changed carries one slot per argument, 0xe for session and 0x70 for handler. An empty
        // slot is filled by asking the composer, giving 4 or 2 for session and 32 or 16 for
        // handler, for changed or unchanged.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(session) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 0x40 makes the handler comparison use changedInstance instead of changed.
        if ((changed & 0x30) == 0) {
            dirty |= ((changed & 0x40) == 0 ? composer.changed(handler) : composer.changedInstance(handler)) ? 32 : 16;
        }
        boolean defaultChanged = false;
        ScopeUpdate endRestartGroup;
        restart: {
            // 18 is session-unchanged 2 plus handler-unchanged 16 with bit 1 clear; only that
            // combination tells shouldExecute that the body may be skipped.
            if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.startTracing(408855274);
                }
                UserSession userSession = (UserSession) CompositionLocalReader.read(SessionLocal.key, UiComposerImpl.getImpl((UiComposerImpl) composer));
                boolean sessionChanged = (dirty & 0xe) == 4 | composer.changed(userSession);
                Object state = composer.rememberedValue();
                // The state is rebuilt when session is marked changed, when the UserSession
                // changed, or when nothing is remembered yet.
                if (sessionChanged || state == EmptyMarker19.EMPTY) {
                    state = SessionStateFactory.create(session, userSession);
                    composer.updateRememberedValue(state);
                }
                // With no state the effect is not run, but the group still ends and a restart
                // block is registered with exitMode 4.
                if (state == null) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.endTracing(1693118256);
                    }
                    endRestartGroup = composer.endRestartGroup();
                    if (endRestartGroup != null) {
                        break restart;
                    }
                    return;
                }
                boolean handlerChanged = (dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changedInstance(handler) ? true : defaultChanged;
                boolean effectChanged = composer.changedInstance(state) | handlerChanged;
                Object effect = composer.rememberedValue();
                if (effectChanged || effect == EmptyMarker19.EMPTY) {
                    effect = new DispatchingLambda3(35, state, handler);
                    composer.updateRememberedValue(effect);
                }
                ComposerEffect.runEffect(composer, state, (Function1) effect);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTracing(-627131272);
                }
            } else {
                composer.skipToGroupEnd();
            }
            endRestartGroup = composer.endRestartGroup();
            if (endRestartGroup == null) {
                return;
            }
            exitMode = 3;
        }
        // exitMode is 3 after a normal pass and stays 4 on the null-state exit.
        endRestartGroup.block = new ComposeDispatcher1(changed, exitMode, handler, session);
    }
}
