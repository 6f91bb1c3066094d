/*
 * Converts packed text-unit values to pixels and applies color, locale and size spans to a range
 * of a Spannable. ColorPalette5 splits each unit value into a type and a number. One type is
 * converted through ScreenDensity to pixels and the other is treated as a multiplier. Any other
 * type yields NaN or no span.
 */
package app.ui;

import android.os.LocaleList;
import android.text.Spannable;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.LocaleSpan;
import android.text.style.MetricAffectingSpan;
import android.text.style.RelativeSizeSpan;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Locale;

public abstract class SpanUtils {

    /**
     * An unspecified value returns f unchanged. The density-converted type returns pixels, and the
     * multiplier type returns its value times f, so a value of 1.5 with f at 20 gives 30.
     */
    public static final float toPixels(ScreenDensity density, float f, long j) {
        if (j == ColorPalette5.UNSPECIFIED) {
            return f;
        }
        long type = ColorPalette5.getTextUnitType(j);
        if (type == 4294967296L) {
            return density.toPx(j);
        }
        if (type == 8589934592L) {
            return ColorPalette5.getTextUnitValue(j) * f;
        }
        return Float.NaN;
    }

    public static final float toEmScaled(ScreenDensity density, float f, long j) {
        float fontScale;
        long type = ColorPalette5.getTextUnitType(j);
        if (type == 4294967296L) {
            // At font scales up to 1.05 the density conversion is used directly. Above that, the
            // result is the ratio of this value to f converted into the same unit, times f; for
            // example, a value of 14 against f converting to 28 gives 0.5 times f.
            if (!(density.getFontScale() > 1.05d)) {
                return density.toPx(j);
            }
            long sp = density.toSp(f);
            fontScale = ColorPalette5.getTextUnitValue(j) / ColorPalette5.getTextUnitValue(sp);
        } else {
            if (type != 8589934592L) {
                return Float.NaN;
            }
            fontScale = ColorPalette5.getTextUnitValue(j);
        }
        return fontScale * f;
    }

    public static final void setForegroundColor(Spannable spannable, int i, int i2, long j) {
        long j2 = 16;
        // A color equal to 16 adds no span; any other color is converted to an ARGB int first.
        if (j != j2) {
            int argb = ClampHelper.toArgb(j);
            spannable.setSpan(new ForegroundColorSpan(argb), i, i2, 33);
        }
    }

    public static final void setLocales(Spannable spannable, LocaleSet localeSet, int i, int i2) {
        // A null set adds no span; otherwise each entry's locale is gathered in iteration order
        // into one LocaleList covering the range.
        if (localeSet != null) {
            int sortSegment = CollectionUtils5.sizeHint(localeSet, 10);
            ArrayList arrayList = new ArrayList(sortSegment);
            Iterator it = localeSet.iterator();
            while (it.hasNext()) {
                LocaleEntry localeEntry = (LocaleEntry) it.next();
                arrayList.add(localeEntry.locale);
            }
            Object[] array = arrayList.toArray(new Locale[0]);
            Locale[] localeArr = (Locale[]) array;

            int sortSegment2 = localeArr.length;
            Object[] copyOf = Arrays.copyOf(localeArr, sortSegment2);
            Locale[] localeArr2 = (Locale[]) copyOf;
            LocaleList localeList = new LocaleList(localeArr2);
            spannable.setSpan(new LocaleSpan(localeList), i, i2, 33);
        }
    }

    public static final void setFontSize(Spannable spannable, ScreenDensity density, int i, int i2, long j) {
        long type = ColorPalette5.getTextUnitType(j);
        MetricAffectingSpan sizeSpan = null;
        // The density-converted type becomes an AbsoluteSizeSpan in rounded pixels (dip false) and
        // the multiplier type becomes a RelativeSizeSpan; other types add nothing.
        if (type == 4294967296L) {
            int roundToInt = BottomSheetHeight.roundToInt(density.toPx(j));
            sizeSpan = new AbsoluteSizeSpan(roundToInt, false);
        } else if (type == 8589934592L) {
            float textUnitValue = ColorPalette5.getTextUnitValue(j);
            sizeSpan = new RelativeSizeSpan(textUnitValue);
        }
        if (sizeSpan != null) {
            spannable.setSpan(sizeSpan, i, i2, 33);
        }
    }
}
