/*
 * Composable that shows a three-action confirmation dialog whose title depends on an AppSource. It
 * gathers which arguments changed into a bit set. Only when shouldRecompose agrees does it resolve
 * string resources, build two DialogButtonConfig actions and a named dismiss action, and pass them
 * to ConfirmDialogRenderer; otherwise it skips the group. startGroup and endRestartGroup must stay
 * paired, and the scope returned by endRestartGroup receives the arguments.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public abstract class DialogComposables2 {
    public static final void renderDialog(Composer composer, AppSource source,
                                          Function0 onConfirm, Function0 onCancel,
                                          Function0 onDismiss, int changed, int defaultBits) {
        StringResolver2.checkNotNullParams(1, onConfirm, onCancel, onDismiss);
        composer.startGroup(2031335718);
        // Bit 0 of defaultBits marks source as omitted. Its slot is then set to 6 instead of being
        // compared, and source is replaced by INSTAGRAM below.
        int flags = defaultBits & 1;
        int bits = changed;
        if (flags != 0) {
            bits |= 6;
        } else if ((changed & 6) == 0) {
            bits |= ComposerFlags.intChangeFlag2(composer, ComposerHelpers.enumOrdinalValue(source));
        }
        // Each parameter owns a three-bit slot in changed: masks 6, 48, 384 and 3072 cover bits
        // 1-2, 4-5, 7-8 and 10-11. When the caller left a slot at zero, the composer is asked
        // whether that argument changed.
        if ((changed & 48) == 0) {
            bits |= ComposeChangeBits.changedBitForObjectA(composer, onConfirm);
        }
        if ((changed & 384) == 0) {
            bits |= HashUtils3.changedBitForFunction(composer, onCancel);
        }
        if ((changed & 3072) == 0) {
            bits |= ComposeChangeBits.changedBitForObjectB(composer, onDismiss);
        }
        if (CollectionUtils4.shouldRecompose(composer, bits, ComposeChangeBits.isChangedBitsEqualE(bits))) {
            if (flags != 0) {
                source = AppSource.INSTAGRAM;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(16360197);
            }
            int titleRes;
            // Ordinals 0 and 1 pick different title strings, each inside its own replaceable
            // group. Any other ordinal throws through IllegalStateError.
            switch (source.ordinal()) {
                case 0 -> {
                    composer.startReplaceableGroup(-2096485518);
                    titleRes = 2131953843;
                }
                case 1 -> {
                    composer.startReplaceableGroup(-2096481605);
                    titleRes = 2131953844;
                }
                default -> throw IllegalStateError.illegalState(composer, -2096487487,
                        false);
            }
            String title = StringResources3.getString(composer, titleRes);
            ImageUrlFactory.updateMarker(composer, false);
            String content = StringResources3.getString(composer, 2131953842);
            String string = StringResources3.getString(composer, 2131953833);
            // The first button carries the FIRST_VALUE style and runs onConfirm. The second
            // carries DESTRUCTIVE_STYLE and runs onCancel.
            Integer num = Constants2.FIRST_VALUE;
            DialogButtonConfig dialogButtonConfig = 
                    new DialogButtonConfig(
                            num,
                            string,
                            null,
                            onConfirm, true, false
                    );
            String string2 = StringResources3.getString(composer, 2131953841);
            Integer num2 = Constants2.DESTRUCTIVE_STYLE;
            DialogButtonConfig dialogButtonConfig2 = 
                    new DialogButtonConfig(
                            num2,
                            string2,
                            null,
                            onCancel, true, false
                    );
            String string3 = StringResources3.getString(composer, 2131953362);
            ActionSet actionSet = UiHelpers.createNamedAction(string3, onDismiss, true);
            // bits >> 9 & 14 shifts the onDismiss slot from bits 10-11 down to bits 1-2 and keeps
            // bits 1-3; for example, 3072 >> 9 & 14 = 6.
            ConfirmDialogRenderer.render(
                    composer,
                    dialogButtonConfig,
                    dialogButtonConfig2,
                    actionSet,
                    null,
                    title,
                    content,
                    null,
                    null,
                    null,
                    null,
                    onDismiss,
                    null,
                    bits >> 9 & 14,
                    196608,
                    229312,
                    false,
                    false,
                    false,
                    false,
                    false,
                    true);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(955495798);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The record gets the caller's original changed and defaultBits, but source as it stands
        // here, which is INSTAGRAM when the default was applied.
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new OptionCallRecord(onDismiss, onConfirm, source, onCancel, changed,
                    defaultBits, 15);
        }
    }
}
