/*
 * Renders a rounded, padded column that holds a row with the str text, plus the annotated text
 * when annotatedText is not empty, followed by a trailing icon. The icon is a close icon wired to
 * function0 when a callback is given, and otherwise a check icon that is not made clickable here.
 * It follows the Compose restart-group protocol: it folds per-parameter change bits into i3, skips
 * its body when the composer allows, and on exit hands the runtime a ScopeUpdateLambda2 that can
 * re-run it with the same arguments and masks. Setting bit 8 of i2 means modifier3 was omitted,
 * and Modifier3.Companion is then used.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.barcelona.tds.tokens.icons.TdsIcons;

import kotlin.jvm.functions.Function0;

public abstract class CloseOrCheckButton {
    public static final void CloseOrCheckButton(Composer composer, Modifier3 modifier3, AnnotatedText annotatedText, String str, Function0 function0, int i, int i2) {
        int i3;
        Modifier3 modifier32 = modifier3;
        SharedHelpers.checkNotNullOrThrow(annotatedText, 1);
        composer.startRestartGroup(-188988799);
        // Each parameter owns a three-bit slot in i: 6 for str, 48 for annotatedText, 384 for
        // function0 and 3072 for modifier3. A zero slot means the caller passed no change
        // information, so the change is computed here and ORed into i3; otherwise i is taken as
        // is.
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
        // When modifier3 was omitted, its slot is filled with 3072 (both low bits set), so no
        // change check is made on it.
        if ((i2 & 8) != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= ComposerHelpers.changedBitForObjectI(composer, modifier3);
        }
        // When the composer reports that the call can be skipped for these change bits, the
        // earlier output is kept and no child is emitted.
        if (!ComposerUtils.shouldCompose(composer, i3, ComposerHelpers.isChangedBitsDifferentE(i3))) {
            composer.skipToGroupEnd();
        } else {
            // The default is resolved only on the composing path, so the skipped path still passes
            // the caller's modifier3 to the restart lambda.
            if ((i2 & 8) != 0) {
                modifier32 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-404553966);
            }
            float f = TdsSpacing.space4;
            // Modifiers apply in chain order. The space4 horizontal padding therefore sits outside
            // the large-shape background, while the symmetric padding (space4 horizontally, space3
            // vertically) added after scaleLarge sits inside it.
            Modifier3 background = BackgroundModifier.background(ComposeModifierHelpers.horizontalPadding(modifier32, f), TdsShape.large, LayoutHelpers.getStartPaddingValue(composer));
            ModifierElement scaleLarge = SheetModifiers.scaleLarge;
            Modifier3 paddingSymmetric = ComposeModifierHelpers.paddingSymmetric(background.then(scaleLarge), f, TdsSpacing.space3);
            MeasurePolicy columnMeasurePolicy = ComposeFactory.columnMeasurePolicy(composer, 0);
            int compositeKeyHash = ImageUrlFactory.compositionKeyHash(CompositionLocals2.compositionKey(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap compositionLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 modifierChain = ComposedModifiers.modifierChain(composer, paddingSymmetric);
            Function0 function02 = ComposeLambdas.noop;
            // A layout node can only be emitted with an applier present, so without one the call
            // throws instead of building the column.
            if (composerImpl.applier == null) {
                CompositionLocals2.throwMissingNode();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setUpdater(composer, composerImpl, function02);
            SuspendFunction2 suspendFunction2 = ComposeLambdas.createBlock;
            SuspendFunction2 lambdaFor = ImageUrlFactory.lambdaFor(composer, columnMeasurePolicy, suspendFunction2);
            SuspendFunction2 localMapSetter = ComposerHelpers.applyLocalMap(composer, compositionLocalMap, lambdaFor, compositeKeyHash);
            SuspendFunction2 rememberUpdated = ChangeTracker2.rememberUpdated(composer, modifierChain, ComposeLambdas.applierBlock);
            // The inner row fills the column and is aligned center-start, so the text pair lines
            // up with the trailing icon.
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
            // i3 & 14 keeps only str's slot, so the text child can skip on its own when str is
            // unchanged.
            int i4 = i3 & 14;
            TextComposable.textWithSpace(composer, ComposeModifierHelpers.paddingHorizontal(scaleLarge, TdsSpacing.space1), currentTextStyle, str, 2, i4, 6, 48120, currentLong);
            // The empty branch still opens and closes a replace group with its own key. Switching
            // between empty and non-empty annotated text then replaces one group instead of
            // shifting the slots that follow.
            if (!StringUtils3.isEmptyAnnotated(annotatedText)) {
                Object rememberGroup = ChangeTracker2.rememberGroup(composer, -1116476824);
                // Shifting i3 right by 3 moves annotatedText's slot (bits 4–6) into slot 0 for the
                // child. For example, a slot value of 16 becomes 2.
                int i5 = i3 >> 3;
                TextComposable.annotatedText(composer, null, annotatedText, rememberGroup, 1, i5 & 14, 6, 113658, ImageUrlFactory.currentLongB(composer));
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(-1116296869);
                ComposerImpl.endGroup(composerImpl, false);
            }
            // Ends the inner row, so the icon below becomes its sibling inside the column.
            ComposerImpl.endGroup(composerImpl, true);
            // A non-null callback selects the clickable close icon, and a null callback selects
            // the static check icon. Each branch has a distinct group key.
            if (function0 != null) {
                composer.startReplaceGroup(2123263531);
                Painter3 closePainter = PainterResources.iconPainter(composer, R.drawable.close, 0, 2, false);
                Modifier3 alignWith2 = ColumnScope.instance.alignWith(AlignmentConstants.centerStart, Modifier3.Companion);
                // The click wrapper is rebuilt only when function0's slot signals a change or no
                // value is remembered yet. Otherwise the remembered wrapper is reused, so the
                // clickable modifier stays equal between passes.
                boolean isFlag256Mask = ComposerFlags.isFlag256Mask(i3);
                Object rememberedValue = composer.rememberedValue();
                ButtonHelper.render(composer, ClickableModifier2.clickable(alignWith2, null, null, (Function0) (isFlag256Mask || rememberedValue == ComposerEmpty.EMPTY ? ComposeFactory.lambdaWithKey(composer, function0, 195) : rememberedValue), true), closePainter);
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(2123484468);
                Painter3 iconPainter = PainterResources.iconPainter(composer, TdsIcons.check, 0, 2, false);
                Modifier3 alignWith3 = ColumnScope.instance.alignWith(AlignmentConstants.centerStart, Modifier3.Companion);
                // The check icon gets the same 24-unit horizontal padding helper used elsewhere
                // instead of a click target.
                Modifier3 padHorizontal24 = SheetModifiers.padHorizontal24(alignWith3);
                ButtonHelper.render(composer, padHorizontal24, iconPainter);
                ComposerImpl.endGroup(composerImpl, false);
            }
            if (ComposerTracing.traceAndCheck(composerImpl, true)) {
                ComposerTracing.traceEventEnd(11770138);
            }
        }
        // When the runtime returns a scope, the stored lambda re-runs this function with the
        // resolved modifier, the original arguments and both masks.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new ScopeUpdateLambda2(modifier32, function0, annotatedText, str, i, i2, 6);
        }
    }
}
