/*
 * Composable that lays out the given content around a Timed value. With a null Timed, the content
 * is invoked directly. Otherwise, derived text state is built from the locale, a time pattern, a
 * style and j. Remembered offset and layout lambdas use that state with a width of 80 in px, the
 * CTA padding and the text direction. Each remembered object is rebuilt only when its inputs
 * change, and a restart block is registered on every path.
 */
package app.ui;

import android.content.Context;
import android.content.res.Configuration;
import android.text.format.DateFormat;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Locale;

import kotlin.jvm.functions.Function3;

public abstract class TimeFormatView {
    public static final void render(ComposeContext composer, Timed timed, Function3 function3, int i, long j) {
        composer.beginRestartGroup(-1233385629);
        int dirty;
        // Each argument owns a field in i; unset fields are filled from change checks on timed, j
        // and the content lambda.
        if ((i & 6) == 0) {
            dirty = MiscUtils.changedFlags(composer, timed) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= ComposeSupport.changedLongFlags(composer, j);
        }
        if ((i & 0x180) == 0) {
            dirty |= MiscUtils.changedLambdaFlags(composer, function3);
        }
        RestartScope scope;
        RestartBlock block;
        if (CommonUtils.shouldCompose(composer, dirty, CommonUtils.differs(dirty & 0x93, 146))) {
            if (ComposeTrace.isTracing()) {
                ComposeTrace.traceStart(98960067);
            }
            // The null branch ends its own groups and sets its restart block, then returns, so the
            // shared ending below is not reached.
            if (timed == null) {
                // dirty >> 3 lines up the content lambda's flags for invokeContent.
                ComposeSupport.invokeContent(LayoutUtils.startGroup(composer, -345895367), composer, function3, dirty >> 3);
                if (GroupUtils.endReplaceTracing(composer, false)) {
                    ComposeTrace.traceEnd(-1664218691);
                }
                scope = composer.endRestartGroup();
                if (scope != null) {
                    block = new TimeFormatRestart(function3, i, 11, j);
                    ModifierSupport.setRestart(scope, block);
                    return;
                }
                return;
            }
            ComposeContextImpl impl = GroupUtils.startReplaceGroup(composer, -345858849, false);
            Object direction = LocalReader.read(UiLocals.LOCAL_DIRECTION, impl);
            Direction rtl = Direction.Rtl;
            boolean isRtl = false;
            // sign is -1 for left-to-right and 1 for right-to-left, and isRtl records the same
            // choice for the layout lambda.
            float sign = -1.0F;
            if (direction == rtl) {
                isRtl = true;
                sign = 1.0F;
            }
            DensityScale density = ComposeSupport.density(impl);
            float width = density.toPx(80.0F);
            composer.beginReplaceGroup(127397839);
            float padding = density.toPx(((DimenBundle) LocalReader.read(DimensionTokens.dimensionsLocal, impl)).ctaPadding);
            ComposeContextImpl.endGroup(impl, false);
            Context context = ComposeSupport.readContext(AndroidCompositionLocals_androidKt.getLocalContext(), impl);
            // If the first configured locale is null, Locale.ROOT is used instead.
            Locale locale = LocaleLists.from((Configuration) LocalReader.read(AndroidCompositionLocals_androidKt.getLocalConfiguration(), impl)).get(0);
            if (locale == null) {
                locale = Locale.ROOT;
            }
            // Example: with the 24-hour setting on, the pattern becomes "Hm", and off it becomes
            // "hm"; "jm" stays only if the check throws IllegalStateException.
            String pattern = "jm";
            try {
                if (DateFormat.is24HourFormat(context)) {
                    pattern = "Hm";
                } else {
                    pattern = "hm";
                }
            } catch (IllegalStateException e) {
                // keeps the locale-dependent pattern when the setting can't be read
            }
            TextStyleSpec style = TextStyleSpec.withColor(((TypeScale) LocalReader.read(DimensionTokens.typographyLocal, impl)).bodyBold, ((ThemeColors) LocalReader.read(DimensionTokens.colorSchemeLocal, impl)).primaryColor);
            boolean inputsChanged = MiscUtils.changedAny(composer, locale, pattern, style, ComposeSupport.lambdaChanged(dirty));
            // The check of this field against 4 feeds the change tests for the text, offset and
            // layout.
            int timedFlags = dirty & 0xe;
            boolean textChanged = inputsChanged | CommonUtils.matches(timedFlags, 4);
            Object text = composer.rememberedValue();
            if (textChanged || text == RememberSentinel.EMPTY) {
                // The text is held as derived state over a TimeTextState of all these inputs, and
                // it replaces the remembered one when any input changed.
                text = DerivedStates.derive(new TimeTextState(style, timed, locale, pattern, 1, j));
                composer.updateRememberedValue(text);
            }
            DerivedValue derivedText = (DerivedValue) text;
            ModifierCompanion companion = ModifierChain.EMPTY;
            boolean offsetChanged = ComposeSupport.changedOffset(composer, width, sign, CommonUtils.matches(timedFlags, 4));
            Object offset = composer.rememberedValue();
            if (offsetChanged || offset == RememberSentinel.EMPTY) {
                offset = new TimeOffsetLambda(timed, sign, width, 17);
                composer.updateRememberedValue(offset);
            }
            ModifierChain offsetModifier = LayoutUtils.offset(companion, offset);
            // The layout lambda is rebuilt when the padding, width, direction or derived text
            // changed.
            boolean layoutChanged = LayoutUtils.changedFloatOr(composer, padding, RuntimeHelpers.anyChanged(composer, CommonUtils.changedDerived(composer, derivedText, CommonUtils.matches(timedFlags, 4)), composer.changedFloat(width), isRtl));
            Object layout = composer.rememberedValue();
            if (layoutChanged || layout == RememberSentinel.EMPTY) {
                layout = new TimeLayoutLambda(timed, derivedText, width, padding, isRtl);
                composer.updateRememberedValue(layout);
            }
            // Example: a content field of 0x180 becomes 0x30 after >> 3 and survives & 0x70.
            if (GroupEnds.layoutAndEnd(ModifierSupport.layoutWith(offsetModifier, layout), composer, function3, dirty >> 3 & 0x70)) {
                ComposeTrace.traceEnd(-1911051990);
            }
        } else {
            composer.skipRemaining();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // This restart block also captures timed, which the null path's block does not.
        block = new TimeFormatFullRestart(i, 8, j, timed, function3);
        ModifierSupport.setRestart(scope, block);
    }
}
