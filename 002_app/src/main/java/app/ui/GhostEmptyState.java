/*
 * Draws an empty state: a full-width box with a centered row inside it. The row holds a ghost
 * outline icon, a header text padded above and below by space5, and a label. The label's string
 * depends on whether ThreadsExperiment is enabled for the current user session. Like other
 * composables it builds a dirty mask for its one parameter, skips the body when allowed, and
 * registers an update block for recomposition.
 */
package app.ui;

import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class GhostEmptyState {
    public static final void GhostEmptyState(Composer $composer, Modifier3 modifier, int $changed, int i2) {
        Modifier3 modifier2 = modifier;
        $composer.startRestartGroup(-1215684810);
        // Bit 0 of i2 marks the modifier as omitted by the caller. Its slot is then forced to 6 so
        // that no comparison runs, and Modifier3.Companion is used in its place inside the body.
        int defaultMask = i2 & 1;
        int $dirty;
        if (defaultMask != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            $dirty = ChangedFlags.changedArg0($composer, modifier) | $changed;
        } else {
            $dirty = $changed;
        }
        // The skip test passes the low two bits of $dirty through compareBits. shouldExecute then
        // chooses between drawing and skipping to the group end.
        if (CollectionUtils4.shouldExecute($composer, $dirty, CollectionUtils4.compareBits($dirty & 3, 2))) {
            if (defaultMask != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1621669295);
            }
            // The outer box fills the available width and uses a center alignment for its child.
            Modifier3 modifierFillMaxWidthModifier = ModifierChain2.fillMaxWidthModifier(modifier2);
            Alignment center = Alignment4.center;
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy = BoxAlignment.measurePolicy(center, false);
            int iToCompositeHash = ImageUrlFactory.toCompositeHash(CompositionLocals2.currentCompositeKey($composer));
            DefaultComposer composerImpl = (DefaultComposer) $composer;
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalScope = DefaultComposer.currentLocalScope(composerImpl);
            Modifier3 modifierModifierWithValue = ModifierChain.chain($composer, modifierFillMaxWidthModifier);
            Function0 constructor = EmptyLambda.constructor;
            // This is the same guard used before every node emission: without an applier it throws
            // instead of emitting.
            if (composerImpl.applier == null) {
                CompositionLocals2.checkApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeEmitter.startReusableNode($composer, composerImpl, constructor);
            // The box's setter blocks are built through remember helpers. The row update below
            // passes them back to NodeUpdater3 together with the row's own policy, locals, key
            // hash and modifier.
            SuspendFunction2 setFactory = EmptyLambda.noOp2;
            SuspendFunction2 setBlock = ImageUrlFactory.rememberLayoutBlock($composer, measurePolicyRememberBoxMeasurePolicy, setFactory);
            SuspendFunction2 localsBlock = ComposeChangeBits.rememberLocalsBlock($composer, compositionLocalMapCurrentCompositionLocalScope, setBlock, iToCompositeHash);
            Function1 modifierBlock = EmptyLambda.noOp1;
            SuspendFunction2 rememberModifierBlock = ComposerHelpers.rememberModifierBlock($composer, modifierModifierWithValue, modifierBlock);
            // The row is center-aligned inside the box and padded through padXY with space8.
            Modifier3 modifierPadXY = PaddingModifiers.padXY(SizeModifiers.alignModifier(center, Modifier3.Companion, false), TdsSpacing.space8, 0.0f);
            MeasurePolicy measurePolicyRowMeasurePolicy = AnimationState6.rowMeasurePolicy(AlignmentHelper.defaultSpacing, $composer, Alignment4.defaultVertical);
            int compositionKeyHash = ComposerHelpers.compositeKeyHash($composer);
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalScope2 = DefaultComposer.currentLocalScope(composerImpl);
            Modifier3 modifierModifierWithValue2 = ModifierChain.chain($composer, modifierPadXY);
            NodeEmitter.startReusableNode($composer, composerImpl, constructor);
            NodeUpdater3.setWithBlock($composer, measurePolicyRowMeasurePolicy, setFactory);
            NodeUpdater3.setWithBlock($composer, compositionLocalMapCurrentCompositionLocalScope2, setBlock);
            ComposerHelpers.applyNodeUpdates($composer, modifierBlock, localsBlock, compositionKeyHash);
            NodeUpdater3.setWithBlock($composer, modifierModifierWithValue2, rememberModifierBlock);
            Painter painterPainterResource = PainterResources.painterResource($composer, R.drawable.threads_icons_cotton_ghost_outline_24, 0, 2, false);
            long jIconColor = ImageUrlFactory.iconColor($composer);
            ButtonHelper.renderIcon($composer, SizeModifiers.padAllRounded(Modifier3.Companion, 58.0f), painterPainterResource, jIconColor);
            String header = StringResources3.getString($composer, 2131954135);
            TextStyle5 headerStyle = ThemeColors5.current($composer).textStyle;
            long headerColor = ImageUrlFactory.currentColor($composer);
            float space5 = TdsSpacing.space5;
            TextComposable.drawTextStyled($composer, PaddingModifiers.padEdges(Modifier3.Companion, 0.0f, space5, 0.0f, space5), headerStyle, header, headerColor);
            // One of two string ids is picked per session: the first when ThreadsExperiment is
            // enabled for the resolved user session, the second otherwise.
            UiHelpers.drawTextLabel($composer, StringResources3.getString($composer, ThreadsExperiment.isEnabled(ComposeHelpers.resolveUserSession(SessionLocal.instance, composerImpl)) ? 2131953702 : 2131953703));
            if (ComposeChangeBits.endNodeTracing(composerImpl)) {
                ComposerKt.traceEventEnd(1911060434);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope $this$updateScope = $composer.endRestartGroup();

        if ($this$updateScope != null) {
            // The update block receives the resolved modifier along with the original $changed and
            // i2 masks, so a restart applies the same defaults again.
            ImageUrlFactory.setUpdateBlock($this$updateScope, modifier2, $changed, i2, 31);
        }
    }
}
