/*
 * Builds a confirmation dialog whose message is a resource prefix followed by str in a
 * standard-weight span. Its confirm callback wraps function0 together with a remembered text state
 * and a resource label. The message and the callback are each remembered and rebuilt only when
 * their inputs change. The state's current string and the dialog label are passed to
 * ConfirmDialogContent along with them.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public abstract class ConfirmDialog3 {
    public static final void renderConfirmDialog(Composer composer, Modifier2 modifier, String str, Function0 function0, int i, int i2) {
        int i3;
        Modifier2 modifier2 = modifier;
        Preconditions.requireNonNullValue(function0);
        composer.startRestartGroup(42088030);
        // Slots: 6 for str, 48 for function0 and 384 for modifier. Bit 4 of i2 means the modifier
        // defaulted to Modifier2.Companion.
        if ((i & 6) == 0) {
            i3 = i | ChangeTracker.objectChangeFlag4(composer, str);
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= ComposerHelpers.changedBitForObjectA(composer, function0);
        }
        int i4 = i3;
        if ((i2 & 4) != 0) {
            i4 |= 384;
        } else if ((i & 384) == 0) {
            i4 |= ComposerHelpers.changedBitForObjectH(composer, modifier);
        }
        if (ComposerUtils.shouldExecute(composer, i4, ComposerUtils.differs(i4 & 147, 146))) {
            if ((i2 & 4) != 0) {
                modifier2 = Modifier2.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1712811901);
            }
            String stateInitial = StringResources.getString(composer, 2131961748);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // The text state is created once from the first string resource and kept across
            // passes; its current string is read further down.
            MutableState textState = (MutableState) BooleanHelper.rememberState(composer, remembered, empty, stateInitial);
            String callbackLabel = StringResources.getString(composer, 2131961749);
            String prefixText = StringResources.getString(composer, 2131961751);
            boolean prefixChanged = composer.changed(prefixText);
            // The message is rebuilt when flagEquals(i4, 4) holds, when the prefix string changed,
            // or when nothing is remembered yet.
            boolean rebuild = ComposerFlags.flagEquals(i4, 4) | prefixChanged;
            Object rememberedText = composer.rememberedValue();
            if (rebuild || rememberedText == empty) {
                TextBuilder builder = ComposeFactory.newTextBuilder();
                builder.append(StringUtils.concat(prefixText, " "));
                int styleIndex = builder.pushStyle(new SpanStyle(null, null, null, null, TextStyle4.STANDARD, null, null, null, null, null, ColorConstants.DEFAULT_COLOR, ColorDefaults.UNSPECIFIED, ColorDefaults.UNSPECIFIED, ColorConstants.DEFAULT_COLOR));
                // The style is popped in finally, so the builder's style stack is closed again
                // even if appending str throws.
                try {
                    builder.append(str);
                } finally {
                    builder.pop(styleIndex);
                }
                rememberedText = ComposeFactory.rememberText(composer, builder);
            }
            AnnotatedText annotatedText = (AnnotatedText) rememberedText;
            String dialogLabel = StringResources.getString(composer, 2131961750);
            String stringState = ModifierChain2.getStringState(textState);
            // The callback is rebuilt when its label changed or when function0's slot, i4 & 112,
            // reports a change, so that it captures the current function0.
            boolean callbackChanged = composer.changed(callbackLabel) | ChangeFlags.isChangedSlot(i4 & 112);
            Object callback = composer.rememberedValue();
            if (callbackChanged || callback == empty) {
                callback = new TreatmentCallable(textState, function0, callbackLabel, 22);
                composer.updateRememberedValue(callback);
            }
            ConfirmDialogContent.render(composer, modifier2, annotatedText, dialogLabel, stringState, (Function0) callback, ColorUtil2.spacingBitsD(i4), 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1963326658);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ConfirmDialogRestarter(modifier2, str, function0, i, i2, 100);
        }
    }
}
