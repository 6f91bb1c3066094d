/*
 * Builds an AttachmentOptionLogger for a composable, reading a default local, the user session and
 * an analytics logger from the composition locals. The callback it holds is remembered and rebuilt
 * only when the action target or the default local changes, or nothing is remembered yet.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class RememberedStateFactory {
    /**
     * Default local read on every call; a change in it also rebuilds the remembered callback.
     */
    public static final LocalKey defaultKey = new StateSpec(new LambdaTask(241));

    public static final AttachmentOptionLogger rememberSearchState(ComposeHost composer, ToolbarSlot toolbarSlot, ActionSource actionSource, ActionTarget actionTarget, Integer num, Function0 function0, int i) {
        Preconditions.checkIndex(toolbarSlot, 0);
        Preconditions.checkIndex(function0, 4);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-2117173355);
        }
        ComposeHostImpl composerImpl = (ComposeHostImpl) composer;
        Object objConsume = LocalReader.read(defaultKey, ComposeHostImpl.localsOf(composerImpl));
        UserSession userSession = (UserSession) LocalReader.read(UserSessionKey.key, ComposeHostImpl.localsOf(composerImpl));
        AnalyticsLogger analyticsLogger = (AnalyticsLogger) LocalReader.read(ChampionViewModelFactory.key, ComposeHostImpl.localsOf(composerImpl));
        // Whether the action target changed since the last composition, from the change bits or an instance check
        boolean targetChanged;
        // Uses the bits under 0x1c00; i = 0x800 gives 0x400, at most 2048, so targetChanged is
        // true; i = 0xc00 gives 0, so false; i = 0x1000 gives 0x1c00, above 2048, so
        // changedInstance decides.
        if (((i & 0x1c00) ^ 0xc00) <= 2048 || !composer.changedInstance(actionTarget)) {
            targetChanged = (i & 0xc00) == 2048;
        } else {
            targetChanged = true;
        }
        boolean zChangedInstance = targetChanged | composer.changed(objConsume);
        Object rememberedValue = composer.rememberedValue();
        // EmptyMarker.EMPTY marks the first composition, when nothing is remembered yet.
        if (zChangedInstance || rememberedValue == EmptyMarker.EMPTY) {
            rememberedValue = new TargetLambda(9, actionTarget, objConsume);
            composer.updateRememberedValue(rememberedValue);
        }
        AttachmentOptionLogger attachmentOptionLogger = new AttachmentOptionLogger(toolbarSlot, actionSource, analyticsLogger, userSession, num, function0, (Function1) rememberedValue);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-838677228);
        }
        return attachmentOptionLogger;
    }
}
