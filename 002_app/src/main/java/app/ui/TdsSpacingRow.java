/*
 * Composable function that emits one layout node and fills it with spacerCount xLarge-shaped
 * surfaces, each space6 in size and followed by a space2 spacer. It compares its parameters with
 * the previous composition and skips the body when the composer allows it. At the end it registers
 * itself for restart with the same arguments. The modifier parameter is passed to each surface's
 * content lambda and not to the node, which uses UiModifier.EMPTY.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class TdsSpacingRow {
    public static final void TdsSpacingRow(UiComposer composer, UiModifier modifier, int spacerCount, int changed) {
        composer.startRestartGroup(1976494559);
        int dirty;
        // When the caller leaves these bits unset, the composer is asked whether spacerCount or
        // modifier changed, and the answers are merged into dirty.
        if ((changed & 6) == 0) {
            dirty = IntChangeHelper.changedFlags(composer, spacerCount) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ObjectChangeHelper.changedFlags(composer, modifier);
        }
        // shouldCompose uses the dirty bits to decide whether to run the body or skip to the end
        // of the group.
        if (CollectionUtils4.shouldCompose(composer, dirty, CollectionUtils4.isNotEqual(dirty & 0x13, 18))) {
            if (TraceHelper.isTracing()) {
                TraceHelper.beginSection(-1846649450);
            }
            ModifierCompanion modifier2 = UiModifier.EMPTY;
            LayoutPolicy policy = ComposeUtils.defaultMeasurePolicy(composer, 0);
            int keyHash = ComposeNodes.currentKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalsMap locals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, modifier2);
            Function0 function = NodeFactory.CONSTRUCTOR;
            // A node cannot be emitted without an applier, so a missing one is reported and the
            // method throws.
            if (composerImpl.applier == null) {
                ComposeNodes.reportInvalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeHelpers.startNode(composer, composerImpl, function);
            NodeUpdater.applyProperties(composer, policy, locals, materialized, keyHash);
            composer.startReplaceGroup(-1146109449);
            // One surface per row, each followed by a spacer.
            if (1 <= spacerCount) {
                int index = 1;
                while (true) {
                    long color = TdsComposeHelpers.resolveColor(composer);
                    ShapeToken xLarge = TdsShape.xLarge;
                    SurfaceBox.render(composer, ModifierSizes.withSize(ModifierDefaults.BASE, TdsSpacing.space6), xLarge,
                            ComposableLambdas.remember(composer, new RowContentLambda(modifier, 3), 176703607), color);
                    TdsComposeHelpers.addSpacer(composer, modifier2, TdsSpacing.space2);
                    if (index == spacerCount) {
                        break;
                    }
                    index++;
                }
            }
            if (SharedOps.endNodeAndCheckTrace(composerImpl, false, true)) {
                TraceHelper.endSection(-2083330057);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        // endRestartGroup returns null when no restart is needed; otherwise the same modifier,
        // count and changed flags are scheduled for the next recomposition.
        if (endRestartGroup != null) {
            TdsComposeHelpers.scheduleRestart(endRestartGroup, modifier, spacerCount, changed, 52);
        }
    }
}
