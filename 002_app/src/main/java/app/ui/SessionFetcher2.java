/*
 * Renders a content lambda built from slot, the user session, str and z, under a key derived from
 * the user session. It skips the work when no argument changed and stores a restart block that
 * replays the call.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class SessionFetcher2 {
    public static final void renderSessionFetch(Composer composer, UserSession userSession, String str, ContentSlot slot, int i, boolean z) {
        Preconditions.requireNonNull(str);
        Preconditions.requireNonNullValue(userSession);
        composer.startRestartGroup(940645324);
        int flags;
        // Slots: 6 for str, 48 for userSession, 384 for z and 3072 for slot. This method has no
        // default-argument mask.
        if ((i & 6) == 0) {
            flags = ChangeTracker.objectChangeFlag4(composer, str) | i;
        } else {
            flags = i;
        }
        if ((i & 48) == 0) {
            flags |= ComposerHelpers.changedBitForObjectA(composer, userSession);
        }
        if ((i & 384) == 0) {
            flags |= ComposerFlags.boolChangeFlag128(composer, z);
        }
        if ((i & 3072) == 0) {
            flags |= ComposerHelpers.changedBitForObjectB(composer, slot);
        }
        if (ComposerUtils.shouldExecute(composer, flags, ComposerHelpers.isChangedBitsDifferentE(flags))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1504732212);
            }
            // The key comes from UserSessionKey.INSTANCE.forSession. The trace end is emitted only
            // when changedWithInvalidation returns true.
            if (BooleanHelper.changedWithInvalidation(composer, UserSessionKey.INSTANCE.forSession(userSession), new ComposableContentLambda(slot, userSession, str, 5, z), 238444684)) {
                ComposerTracing.traceEnd(1906388456);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new SessionFetchRestarter(userSession, slot, str, i, 18, z);
        }
    }
}
