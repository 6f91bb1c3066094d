/*
 * Builds a column, whose modifier comes from CheckboxComposable.checkbox with arrangement 0 and a
 * remembered wrapper of function0, padded by space3. The column contains a row with the str text
 * and, when annotatedText is not empty, the annotated text. annotatedCallback is computed at entry
 * from annotatedText and function0 and reused as the annotated text's int argument and as the flag
 * that closes the row. Slots are 6 for str, 48 for annotatedText, 384 for function0 and 3072 for
 * the modifier, and bit 8 of i2 marks the modifier as omitted.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class TdsTextButtonRow {
    public static final void TdsTextButtonRow(Composer composer, Modifier3 modifier3, AnnotatedText annotatedText, String str, Function0 function0, int i, int i2) {
        int i3;
        Modifier3 modifier32 = modifier3;
        // Evaluated before any group opens, so one value drives both the child call and the
        // closing flag.
        int annotatedCallback = ParcelObjectReader.isAnnotatedCallback(annotatedText, function0) ? 1 : 0;
        composer.startRestartGroup(180119323);
        if ((i & 6) == 0) {
            i3 = HashUtils3.changedString(composer, str) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= HashUtils3.changedSlot1(composer, annotatedText);
        }
        if ((i & 384) == 0) {
            i3 |= HashUtils3.changedCallback(composer, function0);
        }
        if ((i2 & 8) != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= ComposerHelpers.changedBitForObjectI(composer, modifier3);
        }
        // With all four slots holding the value 1 and bit 0 clear, the masked bits total 1170 and
        // the body can be skipped.
        if (!ComposerUtils.shouldCompose(composer, i3, ComposerUtils.maskEqualsWith(i3 & 1171, 1170))) {
            composer.skipToGroupEnd();
        } else {
            if ((i2 & 8) != 0) {
                modifier32 = Modifier3.Companion;
            }
            Modifier3 modifier33 = modifier32;
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(481055686);
            }
            ArrangementSpec arrangement = ImageUrlFactory.arrangementOf(0);
            // The function0 wrapper passed to checkbox is rebuilt only when hasFlag reports a
            // change in i3 or the slot is empty, which keeps the column modifier equal between
            // passes.
            boolean hasFlag = SessionProvider5.hasFlag(i3);
            Object rememberedValue = composer.rememberedValue();
            Modifier3 padWithSpace = ComposeModifierHelpers.padWithSpace(CheckboxComposable.checkbox(composer, modifier33, arrangement, (Function0) (hasFlag || rememberedValue == ComposerEmpty.EMPTY ? ComposeFactory.lambdaWithKey(composer, function0, 194) : rememberedValue), 23, false), TdsSpacing.space3);
            MeasurePolicy columnMeasurePolicy = ComposeFactory.columnMeasurePolicy(composer, 0);
            int compositeKeyHash = ImageUrlFactory.compositionKeyHash(CompositionLocals2.compositionKey(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap compositionLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 modifierChain = ComposedModifiers.modifierChain(composer, padWithSpace);
            Function0 function02 = ComposeLambdas.noop;
            // Emitting the column node needs an applier, and without one the call throws.
            if (composerImpl.applier == null) {
                CompositionLocals2.throwMissingNode();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setUpdater(composer, composerImpl, function02);
            SuspendFunction2 suspendFunction2 = ComposeLambdas.createBlock;
            SuspendFunction2 lambdaFor = ImageUrlFactory.lambdaFor(composer, columnMeasurePolicy, suspendFunction2);
            SuspendFunction2 localMapSetter = ComposerHelpers.applyLocalMap(composer, compositionLocalMap, lambdaFor, compositeKeyHash);
            SuspendFunction2 rememberUpdated = ChangeTracker2.rememberUpdated(composer, modifierChain, ComposeLambdas.applierBlock);
            // The inner row fills the column and is aligned center-start.
            Modifier3 alignWith = ColumnScope.instance.alignWith(AlignmentConstants.centerStart, ColumnScope.instance.columnFill(Modifier3.Companion));
            MeasurePolicy rowMeasurePolicy = ComposeFactory.rowMeasurePolicy(composer, 0);
            int changedHash = ChangeTracker2.changedHash(composer);
            PersistentFeedMap compositionLocalMap2 = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 modifierChain2 = ComposedModifiers.modifierChain(composer, alignWith);
            ComposerSetter.setUpdater(composer, composerImpl, function02);
            NodeUpdater.set(composer, rowMeasurePolicy, suspendFunction2);
            NodeUpdater.set(composer, compositionLocalMap2, lambdaFor);
            ChangeTracker2.updateComposable(composer, ComposeLambdas.applierBlock, localMapSetter, changedHash);
            NodeUpdater.set(composer, modifierChain2, rememberUpdated);
            TextStyle5 currentTextStyle = ImageUrlFactory.currentTextStyle(composer);
            long currentLong = ImageUrlFactory.currentLong(composer);
            // i3 & 14 keeps str's slot only, so the text child can skip on its own.
            int i4 = i3 & 14;
            TextComposable.textWithStyle(composer, ComposeModifierHelpers.paddingHorizontal(Modifier3.Companion, TdsSpacing.space1), currentTextStyle, str, i4, currentLong);
            // The empty case opens a replace group with a separate key, so toggling between empty
            // and non-empty text does not misalign later slots.
            if (!StringUtils3.isEmptyAnnotated(annotatedText)) {
                AnnotatedText annotatedText2 = annotatedText;
                Composer composer2 = composer;
                Object rememberGroup = ChangeTracker2.rememberGroup(composer2, -196015506);
                // Shifting right by 3 moves annotatedText's slot into slot 0 for the child. For
                // example, a slot value of 32 becomes 4.
                int i5 = i3 >> 3;
                TextComposable.annotatedText(composer2, null, annotatedText2, rememberGroup, annotatedCallback, i5 & 14, 6, 113658, ImageUrlFactory.currentLongB(composer2));
            } else {
                composer.startReplaceGroup(-195835551);
            }
            if (ComposerHelpers.rememberSkipFrameWithFlag(composerImpl, annotatedCallback != 0)) {
                ComposerTracing.traceEventEnd(1542035399);
            }
            // Copying back the resolved default lets the restart lambda replay with
            // Modifier3.Companion instead of the omitted value.
            modifier32 = modifier33;
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new ScopeUpdateLambda2(modifier32, function0, annotatedText, str, i, i2, 5);
        }
    }
}
