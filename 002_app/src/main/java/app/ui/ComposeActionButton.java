/*
 * Draws a full-width toggle row: a text label takes the remaining width and a radio item sits
 * beside it. The whole row toggles through the given callback, with z as its checked state. Change
 * bits for each argument are gathered into one flags int first. When nothing relevant changed, the
 * body is skipped. On the way out a restart block is stored that can replay the row with the same
 * arguments.
 */
package app.ui;

import com.dalnera.barcelona.R;

import kotlin.jvm.functions.Function0;

public abstract class ComposeActionButton {
    public static final void renderActionButton(Composer composer, Modifier2 modifier, String str, Function0 function, int i, int i2, boolean z) {
        int flags;
        Modifier2 modifier2 = modifier;
        boolean checkedFlag = ArgChecks.checkNotNullArgs(str, function);
        composer.startRestartGroup(1050110803);
        int i3 = i;
        // Each argument owns a bit slot in the flags: 6 for str, 48 for z, 384 for modifier and
        // 3072 for function. A slot the caller already filled in i is kept, and an empty slot is
        // filled from the composer's change check.
        if ((i & 6) == 0) {
            i3 |= ChangeTracker.objectChangeFlag4(composer, str);
        }
        if ((i & 48) == 0) {
            i3 |= ComposerFlags.boolChangeFlag16(composer, z);
        }
        // Bit 4 of i2 means no modifier was passed. Slot 384 is then marked without a check, and
        // modifier2 becomes Modifier2.Companion below.
        if ((i2 & 4) != 0) {
            flags = i3 | 384;
        } else {
            flags = i3;
            if ((i & 384) == 0) {
                flags |= ComposerHelpers.changedBitForObjectH(composer, modifier);
            }
        }
        if ((i & 3072) == 0) {
            flags |= ComposerHelpers.changedBitForObjectB(composer, function);
        }
        if (ComposerUtils.shouldExecute(composer, flags, ComposerHelpers.isChangedBitsDifferentE(flags))) {
            if ((i2 & 4) != 0) {
                modifier2 = Modifier2.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1532329703);
            }
            TextStyle3 bodyStyle = ImageUrlFactory.bodyStyle(composer);
            Modifier2 rowModifier = PaddingModifiers.withPadding(ToggleModifiers.toggleable(ColorUtil2.spacedModifier(composer, ImageUrlFactory.fillWidth(modifier2), R.dimen.abc_alert_dialog_button_dimen), SessionProvider2.defaultIndication(), function, z, true), SpacingTokens.rowPadding(composer));
            MeasurePolicy measurePolicy = ComposeFactory.defaultMeasurePolicy(composer);
            int keyHash = CompositionLocals2.compositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap localMap = ComposerImpl.A04(composerImpl);
            Modifier2 materialized = ModifierChain.materialize(composer, rowModifier);
            Function0 nodeFactory = ComposeLambdas.nodeFactory;
            // Node creation needs A09 to be set. Without it, the error is reported and an
            // exception is thrown before any node is made.
            if (composerImpl.A09 == null) {
                CompositionLocals2.reportInvalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater.update(composer, measurePolicy, localMap, materialized, keyHash);
            LayoutScope layoutScope = LayoutScope.INSTANCE;
            boolean styleChanged = composer.changed(bodyStyle);
            Object remembered = composer.rememberedValue();
            // The style merged with getSp16() is rebuilt only when bodyStyle changed or nothing is
            // remembered yet, so repeated passes reuse one object.
            if (styleChanged || remembered == ComposerEmpty.EMPTY) {
                remembered = TextStyle3.mergeWith(bodyStyle, ColorUtils2.getSp16());
                composer.updateRememberedValue(remembered);
            }
            TextStyle3 textStyle = (TextStyle3) remembered;
            // flags & 14 hands the text call only str's own change bits.
            TextComposable2.text(composer, ColorUtil2.defaultWeightModifier(layoutScope), textStyle, str, flags & 14, ImageUrlFactory.textColor(composer));
            RadioButtonItem.renderRadioButtonItem(null, composer, null, function, ColorUtil2.orMaskedBitsB(flags, flags >> 3 & 14), 60, z, checkedFlag, checkedFlag);
            if (ComposerTracing.endNodeIsTracing(composerImpl, true)) {
                ComposerTracing.traceEnd(586864230);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block holds modifier2 rather than modifier, so after a default was
            // applied it replays with Modifier2.Companion.
            scopeUpdate.updateBlock = new GroupLabelLambda(modifier2, str, function, i, i2, 42, z);
        }
    }
}
