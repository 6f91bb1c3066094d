/*
 * Renders a percentage label. It picks the first present value, formats it with the locale's
 * percent format and no fraction digits, caches that string, and draws it with label and caption
 * through TextComposable3. The call returns without drawing when no value is present or the
 * caption is null or blank. Every path ends the restart group and stores a block that can rerun
 * the call.
 */
package app.ui;

import java.text.NumberFormat;
import java.util.Locale;

public abstract class PercentLabel {
    public static final long topPadding;
    public static final long ratio;
    public static final long weight;

    static {
        topPadding = TextUnits.toSp(108);
        ratio = TextUnits.toSpFromDouble(27.9);
        weight = TextUnits.defaultSize();
    }

    /**
     * Slots in changed: label 0x6, tint 0x30, scale 0x180, modifier 0xc00, caption 0x6000, percent
     * 0x30000, fallbackPercent 0x180000, altPercent 0xc00000. Defaults bits 8, 0x10, 0x20, 0x40
     * and 0x80 mark modifier, caption, percent, fallbackPercent and altPercent as omitted.
     */
    public static final void renderPercentLabel(
            Composer composer, Modifier3 modifier, Integer percent,
            Integer fallbackPercent, Integer altPercent, String label,
            String caption, float scale, int changed, int defaults, long tint) {
        Modifier3 modifier2 = modifier;
        Integer num = percent;
        Integer num2 = fallbackPercent;
        String rememberTag = caption;
        composer.startRestartGroup(-597500334);
        int i7;
        if ((changed & 6) == 0) {
            i7 = HashUtils3.changedStringA(composer, label) | changed;
        } else {
            i7 = changed;
        }
        if ((changed & 0x30) == 0) {
            i7 |= ComposeHelpers.longChangeFlag16(composer, tint);
        }
        if ((changed & 0x180) == 0) {
            i7 |= ComposeHelpers.floatChangeFlag128(composer, scale);
        }
        int i8 = defaults & 8;
        if (i8 != 0) {
            i7 |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            i7 |= ComposeChangeBits.changedBitForObjectI(composer, modifier);
        }
        int i9 = defaults & 0x10;
        if (i9 != 0) {
            i7 |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            i7 |= ComposeChangeBits.changedBitForObjectJ(composer, caption);
        }
        int i10 = defaults & 0x20;
        int changedBitForObjectK = 196608;
        if (i10 == 0) {
            if ((0x30000 & changed) == 0) {
                changedBitForObjectK = ComposeChangeBits.changedBitForObjectK(composer, percent);
                i7 |= changedBitForObjectK;
            }
        } else {
            i7 |= changedBitForObjectK;
        }
        int i11 = defaults & 0x40;
        if (i11 != 0) {
            i7 |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            i7 |= ComposeChangeBits.changedBitForObjectL(composer, fallbackPercent);
        }
        int i12 = defaults & 0x80;
        int changedBitForObjectM = 12582912;
        Integer num3 = altPercent;
        if (i12 == 0) {
            if ((changed & 0xc00000) == 0) {
                i12 = 0;
                changedBitForObjectM = ComposeChangeBits.changedBitForObjectM(composer, altPercent);
                i7 |= changedBitForObjectM;
            }
        } else {
            i7 |= changedBitForObjectM;
        }
        Integer num4;
        ScopeUpdate endRestartGroup;
        if (CollectionUtils4.shouldRecompose(composer, i7, ComposeChangeBits.isChangedBitsDifferentH(i7))) {
            if (i8 != 0) {
                modifier2 = Modifier3.Companion;
            }
            // num4 starts as null and takes altPercent only when that argument was not defaulted.
            // On the skip path it is set to altPercent as passed.
            num4 = null;
            if (i9 != 0) {
                rememberTag = null;
            }
            if (i10 != 0) {
                num = null;
            }
            if (i11 != 0) {
                num2 = null;
            }
            if (i12 == 0) {
                num4 = num3;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-834076900);
            }
            // The first present value wins: percent, then altPercent, then fallbackPercent
            int intValue;
            // For example, percent null, altPercent 40 and fallbackPercent 75 give 40. If all
            // three are null, nothing is drawn.
            if (num != null) {
                intValue = num.intValue();
            } else if (num4 != null) {
                intValue = num4.intValue();
            } else if (num2 != null) {
                intValue = num2.intValue();
            } else {
                // With no value, the group is ended here and nothing is drawn. The
                // PercentLabelUpdateA block keeps only modifier, label, caption, scale and tint,
                // with no numbers.
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventEnd(-1687527351);
                }
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new PercentLabelUpdateA(modifier2, label, rememberTag, scale, changed, defaults, 0, tint);
                    return;
                }
                return;
            }
            // A null or blank caption also ends the call early, but this restart block keeps all
            // three numbers.
            if (rememberTag == null || StringUtils2.isBlank(rememberTag)) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEventEnd(-785305220);
                }
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new PercentLabelUpdateB(num, modifier2, num2, num4, label, rememberTag, scale, changed, defaults, 1, tint);
                    return;
                }
                return;
            }
            ExpiryFont condensedTypeface = CondensedTypefaceState.condensedTypeface(composer);
            Locale locale = LocaleProvider.currentLocale(composer);
            // The formatted string is rebuilt when the locale or the chosen int changes, or when
            // nothing is cached yet.
            boolean changedIntOrObject = ComposeHelpers2.changedIntOrObject(composer, locale, intValue);
            Object rememberedValue = composer.rememberedValue();
            if (changedIntOrObject || rememberedValue == EmptyMarker19.empty) {
                NumberFormat percentInstance = NumberFormat.getPercentInstance(locale);
                percentInstance.setMaximumFractionDigits(0);
                // The int is taken as whole percent. For example, 45 becomes 0.45, which an
                // English percent format shows as "45%". Zero fraction digits means 12.5 percent
                // could never appear, since inputs are whole ints anyway.
                rememberedValue = percentInstance.format(intValue / 100.0);
                composer.updateRememberedValue(rememberedValue);
            }
            String str3 = (String) rememberedValue;
            Checks.checkNotNull(str3);
            // The typeface is resolved against the exact formatted string before drawing.
            ExpiryFont resolvedTypeface = TypefaceResolver.resolve(composer, condensedTypeface, str3, 0);
            // No image is passed. label is the text, and the percent string and caption go to the
            // drawing lambda.
            TextComposable3.renderText(composer, modifier2, null, label, ComposableLambdaFactory.composableLambda(composer, new WeekdayTextLambda(resolvedTypeface, str3, rememberTag, locale, 2, tint), -905757171), scale,
                    ComposeHelpers.mergeFlagsA(i7, i7 & 0xe | 0x180000), 48, tint, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-109515702);
            }
        } else {
            composer.skipToGroupEnd();
            num4 = num3;
        }
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // Normal exit: the block stores the resolved numbers and modifier so a replay sees the
        // same defaults.
        endRestartGroup.block = new PercentLabelUpdateB(num, modifier2, num2, num4, label, rememberTag, scale, changed, defaults, 0, tint);
    }
}
