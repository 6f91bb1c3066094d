/*
 * Draws a community-suggestions card. It has a header box with two texts, the second of which
 * calls onClick, and a cross-fade area below. The cross-fade's content lambda receives the feed
 * items, the item renderer, the selection callback and the dismiss callback. It follows the
 * Compose restart-group protocol: it compares unknown arguments to build a dirty mask, skips the
 * whole body when nothing requires drawing, and registers an update block so the runtime can rerun
 * it with the same arguments.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public abstract class CommunitySuggestionsSection {
    public static final void CommunitySuggestions(MatrixTransformer modifier, Composer $composer, FeedItemData state,
            Function0 onDismiss, Function0 onClick, SuspendFunction2 onItemSelected, Function3 itemContent,
            int $changed) {

        $composer.startRestartGroup(1857075528);
        // $changed holds caller-known state in 3-bit slots, one per argument. A zero slot means
        // unknown, so that argument is compared here. Slots are 0 modifier, 1 state, 2 onDismiss,
        // 3 itemContent, 4 onClick and 5 onItemSelected, which is not the parameter order.
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            $dirty |= ChangedFlags.changedArg0($composer, modifier);
        }
        if (($changed & 0x30) == 0) {
            $dirty |= ChangedFlags.changedArg1($composer, state);
        }
        if (($changed & 0x180) == 0) {
            $dirty |= ChangedFlags.changedInstanceArg2($composer, onDismiss);
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= ComposeChangeBits.changedInstanceArg3($composer, itemContent);
        }
        if (($changed & 0x6000) == 0) {
            $dirty |= ChangedFlags.changedInstanceArg4($composer, onClick);
        }
        if (($changed & 0x30000) == 0) {
            $dirty |= ComposeChangeBits.changedInstanceArg5($composer, onItemSelected);
        }
        // When shouldExecute returns false, the earlier output is reused through skipToGroupEnd in
        // the else branch.
        if (CollectionUtils4.shouldExecute($composer, $dirty, ComposeChangeBits.anyChanged($dirty))) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2147157135);
            }

            Shape shape = AlignmentHelper.cornerSpec(TdsSpacing.space1);
            Modifier3 modifierCardMenuModifier = PaddingModifierFactory.cardMenuModifier(
                    PaddingModifiers.padXY(SizeModifiers.scaleLarge, 0.0f, TdsSpacing.space2));
            MeasurePolicy measurePolicy = BoxLayout2.measurePolicy(shape, $composer, Alignment4.start);
            int compositionKeyHash = CompositionLocals2.currentCompositeKeyHash($composer);
            DefaultComposer composerImpl = (DefaultComposer) $composer;
            CompositionLocalMap compositionLocalMapCurrentCompositionLocalScope = DefaultComposer.currentLocalScope(composerImpl);
            Modifier3 modifierModifierWithValue = ModifierChain.chain($composer, modifierCardMenuModifier);
            Function0 constructor = EmptyLambda.constructor;
            // A node can be emitted only while the composer has an applier. Without one, the check
            // runs and an exception is thrown before any node is started.
            if (composerImpl.applier == null) {
                CompositionLocals2.checkApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeEmitter.startReusableNode($composer, composerImpl, constructor);
            NodeUpdater3.setAll($composer, measurePolicy, compositionLocalMapCurrentCompositionLocalScope,
                    modifierModifierWithValue, compositionKeyHash);
            String stringRes = StringResources3.getString($composer, 2131961339);
            long jCurrentColor = ImageUrlFactory.currentColor($composer);
            long jBaseColor = ImageUrlFactory.baseColor($composer);
            TextStyle5 textStyleCreate = TextStyle5.create(jBaseColor, TextUnitKt.getSp13(), TextUnitKt.getSp18Point2());
            float space3 = TdsSpacing.space3;
            Modifier3 modifierWeighted = ColumnScope.instance.weight(PaddingModifiers.padEdges(Modifier3.Companion, space3, 0.0f, 0.0f, 0.0f));
            // The remembered slot is reused across recompositions. On the first pass it holds the
            // empty marker, and a placeholder is created instead.
            Object objRememberedValue = $composer.rememberedValue();
            TextComposable.drawText($composer, ImageUrlFactory.modifierWithValue(modifierWeighted,
                    objRememberedValue == EmptySlot.marker ? ComposeUtils.createPlaceholder($composer, 86) : objRememberedValue,
                    false), textStyleCreate, stringRes, jCurrentColor);
            String seeAll = StringResources3.getString($composer, 2131961338);
            long seeAllColor = ImageUrlFactory.currentColor($composer);
            TextStyle5 seeAllStyle = ComposeChangeBits.createDefaultFont($composer);
            // Only this second text is clickable. Its end padding of space3 matches the start
            // padding of the first text.
            TextComposable.drawText($composer, PaddingModifiers.padEdges(ComposeHelpers.modifierWithClickable(Modifier3.Companion, onClick, 0), 0.0f, 0.0f, space3, 0.0f), seeAllStyle, seeAll, seeAllColor);

            // Closes the header node, so the cross-fade that follows is emitted outside the header
            // box.
            DefaultComposer.endNode(composerImpl, true);
            List feedItems = state.items;
            LoadState6 state2 = state.state.status;
            // The cross-fade target is true only while the status is Loading and the item list is
            // still empty. Loading with items present, or any other status, gives false.
            boolean z = state2 == LoadState6.Loading;
            if (z && feedItems.isEmpty()) {
                z = true;
            } else {
                z = false;
            }

            CrossFade.crossFade(null, $composer, PaddingModifierFactory.cardMenuModifier(PaddingModifiers.padEdges(ScrollState2.rememberScroll($composer, Modifier3.Companion), 0.0f, 0.0f, 0.0f, TdsSpacing.space1_5)), z, "community-suggestions-cross-fade", ComposableLambdaFactory.composableLambda($composer, new ComposableContentLambda(6, feedItems, itemContent, onItemSelected, onDismiss), -1038866041), 27648, 4);

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd(1317877556);
            }
        } else {
            $composer.skipToGroupEnd();
        }
        // When a scope is returned, it stores a SectionUpdate holding every argument and the
        // original $changed, so this group alone can be recomposed later.
        ScopeUpdateScope $this$updateScope = $composer.endRestartGroup();

        if ($this$updateScope != null) {
            $this$updateScope.block = new SectionUpdate(modifier, state, onDismiss, onClick, onItemSelected, itemContent, $changed, 2);
        }
    }
}
