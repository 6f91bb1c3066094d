/*
 * Emits the ConfirmDialog composable. When both cards in data are ScreenBState, it draws the
 * fallback actions with function0. Otherwise it lays out a row with a primary and a secondary
 * button, each built from data's matching card, a string resource and remembered callbacks. The
 * change flags in i and the defaults in i2 decide whether the body reruns, and on exit the restart
 * scope gets a block holding the same arguments.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ConfirmDialogComposables {
    public static final void ConfirmDialog(Composer composer, Modifier3 modifier, actionData data, Function0 function0, Function1 function1, int i, int i2) {
        Modifier3 modifier2 = modifier;
        Preconditions.checkIndex(data, 0);
        composer.startRestartGroup(-142031703);
        int i3;
        // For each slot whose bits in i are zero, the composer is asked whether that argument
        // changed, and the answer is ORed into i3. data uses mask 6 (bits 1–2), function1 48 (bits
        // 4–5), function0 384 (bits 7–8) and modifier 3072 (bits 10–11).
        if ((i & 6) == 0) {
            i3 = HashUtils3.changedObject(composer, data) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ComposeChangeBits.changedAtSlot1(composer, function1);
        }
        if ((i & 384) == 0) {
            i3 |= HashUtils3.changedThirdObject(composer, function0);
        }
        // bit 0x8 of the defaults mask means the modifier argument was omitted
        int defaultModifier = i2 & 8;
        // An omitted modifier has its slot filled with 3072 instead of being compared; it is
        // replaced by Modifier3.Companion only inside the rebuild branch.
        if (defaultModifier != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= ComposeChangeBits.changedModifierAtSlot3(composer, modifier);
        }
        DefaultLensParams restartGroup;
        int lambdaId;
        // The labeled block lets the fallback path skip the later endRestartGroup call yet still
        // reach the shared restart-block assignment, with lambdaId 153 for the fallback exit and
        // 154 for the normal one.
        body: {
            // When shouldRebuild says no, skipToGroupEnd keeps the previous output and no buttons
            // are emitted again.
            if (CollectionUtils4.shouldRebuild(composer, i3, ComposeChangeBits.hasChangesForFourParams(i3))) {
                if (defaultModifier != 0) {
                    modifier2 = Modifier3.Companion;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-775340857);
                }
                ComposeCardHolder primary = data.primary;
                // Both cards must be ScreenBState; if only one is, the normal two-button row is
                // drawn.
                if (primary instanceof ScreenBState && data.secondary instanceof ScreenBState) {
                    FallbackActionsComposable.render(composer, null, function0, ComposeGroupHelper.startGroupWithFlags(composer, -723493185, i3), 2);
                    if (ComposerHelpers.endGroupTracing(composer, false)) {
                        ComposerTracing.traceEnd(151367535);
                    }
                    restartGroup = composer.endRestartGroup();
                    // A null restart scope means nothing is to be rerun later, so the function
                    // returns without setting a block.
                    if (restartGroup != null) {
                        lambdaId = 153;
                        break body;
                    }
                    return;
                }
                ComposerImpl impl = ComposerHelpers.rememberComposer(composer, -723437447, false);
                Modifier3 modifier3 = ImageUrlFactory.wrapModifier(modifier2);
                MeasurePolicy layout = ComposeUtils.rememberRowMeasure(composer, 0);
                int hash = CompositionLocals2.currentKeyHash(composer);
                PersistentFeedMap map = ComposerImpl.getLocalMap(impl);
                Modifier3 materialized = ModifierChain.materialize(composer, modifier3);
                Function0 factory = ComposeLambdas.nodeFactory;
                if (impl.applier == null) {
                    CompositionLocals2.reportMissingApplier();
                    throw ExceptionFactory.createAndThrow();
                }
                ComposerSetter.setFactory(composer, impl, factory);
                NodeUpdater3.update(composer, layout, map, materialized, hash);
                MenuEnum menuEnum = MenuEnum.PRIMARY;
                String string = StringResources3.getString(composer, 2131963869);
                // Remembered slots are read in a fixed order, since the composer matches them by
                // position. A slot still holding the EMPTY marker gets its callback from a helper
                // instead.
                Object local = composer.rememberedValue();
                Object empty = EmptyMarker19.EMPTY;
                Function1 function12 = (Function1) (local == empty ? ChampionFlowHelper.rememberCallback(composer, 66) : local);
                Object local2 = composer.rememberedValue();
                buttonComposable.render(composer, menuEnum, primary, string, function12, (Function1) (local2 == empty ? SessionProvider5.createDefaultCallback(composer, 326) : local2), buttonColors.primary,
                        ComposableLambdaFactory.composableLambda(composer, new PrimaryButtonContent(24, function1, data), -1298794143));
                MenuEnum menuEnum2 = MenuEnum.SECONDARY;
                ComposeCardHolder secondary = data.secondary;
                String string2 = StringResources3.getString(composer, 2131963624);
                Object local3 = composer.rememberedValue();
                Function1 function13 = (Function1) (local3 == empty ? ChampionFlowHelper.rememberCallback(composer, 67) : local3);
                Object local4 = composer.rememberedValue();
                // This slot is filled inline: a DigestOptions(27) is created once and stored, so
                // later compositions reuse the same object.
                if (local4 == empty) {
                    local4 = new DigestOptions(27);
                    composer.updateRememberedValue(local4);
                }
                buttonComposable.render(composer, menuEnum2, secondary, string2, function13, (Function1) local4, buttonColors.secondary,
                        ComposableLambdaFactory.composableLambda(composer, new dismissWrapper(function1, 8), -1637715528));
                if (ComposerTracing.shouldTrace(impl)) {
                    ComposerTracing.traceEnd(213978667);
                }
            } else {
                composer.skipToGroupEnd();
            }
            restartGroup = composer.endRestartGroup();
            if (restartGroup == null) {
                return;
            }
            lambdaId = 154;
        }
        restartGroup.block = new GroupImageBlock(modifier2, function1, data, function0, i, i2, lambdaId);
    }
}
