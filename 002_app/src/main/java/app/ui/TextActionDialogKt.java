/*
 * Compose function that renders a text action inside a box modifier. One lambda shows the title
 * and another wires function02 with flag z, while function0 goes straight to
 * Animator3.renderTextAction. It follows the restart-group pattern and re-registers with the same
 * arguments.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class TextActionDialogKt {

    public static final void showTextActionDialog(UiComposer composer, Modifier2 modifier, String title,
                                         Function0 function0, Function0 function02, int i, int i2, boolean z) {
        int i3;
        Modifier2 modifier2 = modifier;
        // title, function0 and function02 are all checked before the group starts.
        ComposeHelpers.checkNotNullPair(title, function0);
        Preconditions.checkNotNullValue(function02);
        composer.startRestartGroup(683778210);
        if ((i & 6) == 0) {
            i3 = i | HashUtils3.changedBitOfValue(composer, title);
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectA(composer, function0);
        }
        if ((i & 384) == 0) {
            i3 |= HashUtils3.changedBitOfInstance(composer, function02);
        }
        // Slot order differs from the Java parameter order: title 6, function0 48, function02 384,
        // z 3072, modifier 24576. Bits 8 and 16 of i2 mark z and modifier as not supplied. That
        // fills their slots, and later z passes through combineFlag while modifier becomes
        // Modifier2.Companion.
        int i4 = i2 & 8;
        if (i4 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= ComposeHelpers.boolChangeFlag1024(composer, z);
        }
        int i5 = i2 & 16;
        if (i5 != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= ComposeChangeBits.changedBitForObjectI(composer, modifier);
        }
        if (CollectionUtils4.shouldRecompose(composer, i3, ComposeChangeBits.isChangedBitsDifferentF(i3))) {
            z = ImageUrlFactory.combineFlag(i4, z);
            if (i5 != 0) {
                modifier2 = Modifier2.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1396063744);
            }
            // The box modifier is built from the resolved modifier, so the default also applies
            // here.
            Modifier2 modifierBuildBoxModifier = ImageUrlFactory.buildBoxModifier(modifier2);
            Integer num = Constants2.DEFAULT_VALUE;
            Animator3.renderTextAction(composer, modifierBuildBoxModifier, num, function0, ComposableLambdaFactory.createLambda(composer, new ShoppingCartSectionContent(title, 24), -1396760671), ComposableLambdaFactory.createLambda(composer, new ActionLambda19(function02, 5, z), -1112775133), i3 << 3 & 0x380 | 0x30186030);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1615203464);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ActionLambda(modifier2, title, function0, function02, i, i2, 14, z);
        }
    }
}
