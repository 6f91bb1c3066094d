/*
 * Renders an action button area tied to a remembered banner queue. It merges the caller's change
 * bits for actionType and onAction and skips the body when neither changed. Otherwise it picks a
 * label by the action type's ordinal, remembers a task runner built from the queue, callback and
 * label, records it with the action type, and binds the queue to a list. On exit it installs a
 * restart block that re-runs the function with the same arguments.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class ActionButtonSection {
    public static final void renderActionButton(Composer composer, ActionType6 actionType, Function0 onAction, int $changed) {
        int i;
        Preconditions.requireNonNullValue(onAction);
        composer.startRestartGroup(-598154799);
        // When the caller's bits for actionType (mask 6) are clear, a changed flag is derived from
        // the enum ordinal; otherwise the caller's bits are used as they are.
        if (($changed & 6) == 0) {
            i = ComposeHelpers.intChangeFlag2(composer, ComposerHelpers.enumOrdinalOf(actionType)) | $changed;
        } else {
            i = $changed;
        }
        if (($changed & 48) == 0) {
            i |= ComposeChangeBits.changedInstanceBit(composer, onAction);
        }
        // Bits equal to 18 under mask 19 mean neither argument was reported changed, which lets
        // the composer skip the body.
        if (CollectionUtils4.shouldRecompose(composer, i, CollectionUtils4.maskedEquals(i & 19, 18))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-2120913164);
            }
            Object value = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // Remembered so that one queue instance survives recomposition and is shared by the
            // runner and the list binding.
            BannerQueue queue = (BannerQueue) ComposeUtils3.rememberOrCreate(composer, value, empty);
            if (actionType != null) {
                composer.startReplaceGroup(189896837);
                int label;
                switch (actionType.ordinal()) {
                    case 0:
                        composer.startReplaceGroup(698864756);
                        label = 2131969845;
                        break;
                    case 1:
                        composer.startReplaceGroup(698871923);
                        label = 2131969828;
                        break;
                    // Only ordinals 0 and 1 have labels; any other ordinal throws.
                    default:
                        throw IllegalStateError.create(composer, 698862695, false);
                }
                String str = ComposeHelpers2.getStringAndUpdate(composer, label, false);
                boolean invalid = composer.changed(str) | RememberHelpers.isCallbackChanged(i);
                Object it = composer.rememberedValue();
                // The runner is rebuilt only when the label or the callback changed, or on first
                // composition while the slot still holds the empty marker.
                if (invalid || it == empty) {
                    it = new SuspendTaskRunner5(queue, onAction, str, null, 14);
                    composer.updateRememberedValue(it);
                }
                ImageUrlFactory.recordAction(composer, it, actionType);
            } else {
                composer.startReplaceGroup(190800177);
            }
            ImageUrlFactory.updateBoolean(composer, false);
            ListComposables.bindQueue(composer, CompositionLocalReader.applyDefault(Modifier3.Companion), queue);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(433122944);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            ImageUrlFactory.updateScopeBlock(endRestartGroup, actionType, onAction, $changed, 111);
        }
    }
}
