/*
 * Two composables in compiled Compose form. renderContent emits a vertically centered box, 28 wide
 * with 4 padding, that draws the metrics text with a default weight. A secondary line built from
 * the three metric values follows it. renderActionButton fills in defaults for its callbacks and
 * renders a list section titled from a string resource, with a remembered content lambda that
 * carries the title and both handlers. Each computes dirty bits, then renders or skips, then
 * registers a restart block with its arguments.
 */
package app.ui;

import android.content.Context;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class UiLayouts {
    /**
     * The groups in i are 6 for tabMetrics and 0x30 for the modifier. Bit 2 of i2 defaults the
     * modifier, which then sets its whole group instead of being compared.
     */
    public static final void renderContent(Composer composer, Modifier3 modifier3, TabMetrics tabMetrics, final int i, final int i2) {
        Modifier3 modifier = modifier3;
        composer.startRestartGroup(-1353175387);
        int dirty;
        if ((i & 6) == 0) {
            dirty = ComposeOps.changedBits(ComposeChanges.changedParam(composer, tabMetrics, i) ? 1 : 0) | i;
        } else {
            dirty = i;
        }
        int modifierDefault = i2 & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((i & 0x30) == 0) {
            dirty |= ChangeFlags.modifierBits(composer, modifier3);
        }
        if (Checks.shouldRender(composer, dirty, ChangeFlags.isNotSkippable2(dirty))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-788985672);
            }
            Context context = ComposeLocals.localContext(composer);
            Modifier3 paddedModifier = PaddingModifiers.padding(SizeModifiers.width(ComposeSupport.wrapModifier(modifier), 28.0F), 4.0F);
            MeasurePolicy measurePolicy = BoxLayout2.boxMeasurePolicy(AlignmentHelper.defaultAlignment(), composer, Alignments.CENTER_VERTICALLY);
            int keyHash = CompositeKeys.currentKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ModifierMaterializer.materialize(composer, paddedModifier);
            Function0 constructor = ComposeUiNodeSetters.NODE_CONSTRUCTOR;
            // Emitting the box node needs a UI applier; without one this throws.
            if (composerImpl.applier == null) {
                CompositeKeys.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeOps.startReusableNode(composer, composerImpl, constructor);
            NodeUpdater.applyAll(composer, measurePolicy, localMap, materialized, keyHash);
            RowContext rowContext = RowContext.INSTANCE;
            String text = tabMetrics.text;
            TextAppearance textStyle = ComposeSupport.bodyTextStyle(composer);
            long textColor = ComposeSupport.bodyTextColor(composer);
            TextComposable.drawText(composer, ComposeBuilders.defaultWeight(rowContext), textStyle, text, textColor);
            // The local Context read at the top is passed to LabelFormatter together with first,
            // second and third.
            ComposeChanges.renderSecondaryText(composer, LabelFormatter.format(context, tabMetrics.first, tabMetrics.second, tabMetrics.third));
            if (ComposerTracing.endNodeIsTracing(composerImpl)) {
                ComposerTracing.traceEnd(1763475669);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = ButtonLambda.of(tabMetrics, modifier, i2, i, 189);
        }
    }

    /**
     * The groups in i are 6 for the card holder, 0x30 for the modifier, 0x180 for onChange and
     * 0xc00 for onClick. Bits 2, 4 and 8 of i2 default the modifier, onChange and onClick.
     */
    public static final void renderActionButton(Composer composer, Modifier3 modifier3, ComposeCardHolder composeCardHolder, Function0 function0, Function1 function1, final int i, final int i2) {
        Modifier3 modifier = modifier3;
        Function1 onChange = function1;
        Function0 onClick = function0;
        composer.startRestartGroup(-103708783);
        int dirty;
        if ((i & 6) == 0) {
            dirty = ChangeFlags.instanceBits(composer, composeCardHolder) | i;
        } else {
            dirty = i;
        }
        int modifierDefault = i2 & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((i & 0x30) == 0) {
            dirty |= ChangeFlags.modifierBits(composer, modifier3);
        }
        int onChangeDefault = i2 & 4;
        if (onChangeDefault != 0) {
            dirty |= 0x180;
        } else if ((i & 0x180) == 0) {
            dirty |= ChangeFlags.lambdaBits(composer, function1);
        }
        int onClickDefault = i2 & 8;
        if (onClickDefault != 0) {
            dirty |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            dirty |= ComposeChanges.changedLambdaBits(composer, function0);
        }
        if (Checks.shouldRender(composer, dirty, ComposeChanges.isNotSkippable4(dirty))) {
            if (modifierDefault != 0) {
                modifier = Modifier3.Companion;
            }
            if (onChangeDefault != 0) {
                // A defaulted onChange is taken from its remembered slot and created only on first
                // composition.
                Object remembered = composer.rememberedValue();
                onChange = (Function1) (remembered == RememberSentinel.EMPTY ? RememberedLambdas.rememberFunction(composer, 81) : remembered);
            }
            onClick = ComposeDefaults.defaultOnClick(function0, onClickDefault);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1026468039);
            }
            String title = StringResources.stringResource(composer, 2131968977);
            MenuEnum menuEnum = MenuEnum.DEFAULT;
            // Each rememberedValue call moves to the next slot. These two callbacks must therefore
            // be read in this order on every composition; swapping the reads would swap the
            // callbacks.
            Object remembered = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            Function1 firstCallback = (Function1) (remembered == empty ? RememberedCallbacks.rememberCallback(composer, 63) : remembered);
            Object remembered2 = composer.rememberedValue();
            Function1 secondCallback = (Function1) (remembered2 == empty ? RememberedCallbacks.rememberCallback(composer, 64) : remembered2);
            ComposableContent content = ComposableLambdas.remember(composer, new PermissionComposeLambda(title, onClick, onChange, 6), 1593652066);
            // Shifting dirty left by three moves each group up one parameter position; shifted &
            // 0x70 then picks out the card holder's group, which started at 6. combineFlags merges
            // the result with the fixed flags.
            int shifted = dirty << 3;
            ListSectionRenderer.renderListSection(composer, modifier, menuEnum, composeCardHolder, title, firstCallback, secondCallback, null, null, null, content,
                    ComposeBuilders.combineFlags(shifted & 0x70, 807075846, shifted), 48, 1424, false, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1149313570);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the resolved modifier and onClick, but onChange only as
            // resolved here, so a rerun reuses these values.
            endRestartGroup.updateBlock = new GroupImageBlock(modifier, onClick, composeCardHolder, onChange, i, i2, 161);
        }
    }
}
