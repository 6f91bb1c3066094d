package app.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.io.InputStream;
import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class SnapshotValueHelper {

    /** Midpoint between the line's top and bottom. */
    public static float midpointOf(LineMetrics metrics, int lineIndex) {
        return (metrics.getLineTop(lineIndex) + metrics.getLineBottom(lineIndex)) / 2.0F;
    }

    public static long packFloatPair(float high, float low) {
        long high2 = Float.floatToRawIntBits(high);
        // The low half must be masked; otherwise a negative float's bits sign-extend into the high
        // half. The layout is the same as ComposerHelpers.packFloats.
        long low2 = Float.floatToRawIntBits(low) & 0xFFFFFFFFL;
        return high2 << 32 | low2;
    }

    public static long getLongValue(MutableState state) {
        // The state must hold a LongState; any other type fails the cast.
        LongState local = (LongState) state.getValue();
        return local.value;
    }

    public static int getIntAt(AbstractList list, int index) {
        Object local = list.get(index);
        Preconditions.checkNotNull(local);
        return ((Number) local).intValue();
    }

    /** Returns the style's font size scaled by 1.2, keeping its unit. */
    public static long computeLongScale(TextStyle3 style) {
        long field = style.spanStyle.fontSize;
        ColorUtils2.checkSpecified(field);
        float fontSizeSp = ColorDefaults.fontSizeOf(field) * 1.2f;
        // 0xFF00000000 keeps bits 32 to 39 as the unit, so only the magnitude is scaled: a size of
        // 10 becomes 12 in the same unit.
        long unitBits = field & 0xFF00000000L;
        long scaled = ColorUtils2.packTextUnit(fontSizeSp, unitBits);
        return scaled;
    }

    /** Scales [baseSize] by [factor], then that result by 1.15, and builds a style from both. */
    public static ColorStyle scaleLongPair(float factor, long baseSize) {
        float fontSizeSp = ColorDefaults.fontSizeOf(baseSize) * factor;
        long unitBits = baseSize & 0xFF00000000L;
        long lower = ColorUtils2.packTextUnit(fontSizeSp, unitBits);
        ColorUtils2.checkSpecified(lower);
        // For example, factor 2 on a size of 10 gives 20 here and 23 after the 1.15 step. Only the
        // 23 and the unscaled [baseSize] reach ColorStyle.
        long upperLower = lower;
        float upperFactor = 1.15f;
        float upperFontSizeSp = ColorDefaults.fontSizeOf(upperLower) * upperFactor;
        long upperUnitBits = upperLower & 0xFF00000000L;
        long upper = ColorUtils2.packTextUnit(upperFontSizeSp, upperUnitBits);
        return new ColorStyle(upper, baseSize, 7);
    }

    public static ParsedResponse decodeStream(UserSession session, InputStream stream) {
        return ParsedResponseFactory.create(ApiSessionConfig.getConfig(session), stream);
    }

    /** Creates a named context holding the parser's parsing state. */
    public static ParsedContext createNamedItem(JsonParser2 parser, String name) {
        ParsingState local = parser.getParsingState();
        ParsedContext obj = new ParsedContext(name, null);
        ((ParsedContextBase) obj).parsingContext = local;
        obj.parentContext = null;
        return obj;
    }

    public static ParserContext createSetHolder(UserSession session, Object value, boolean target) {
        Preconditions.checkIndex(value, target ? 1 : 0);
        ExperimentStore store = UserSessionConfigs.getConfigForSession(session);
        // A fresh insertion-ordered set is made on every call; [value] is used only by the check
        // above.
        LinkedHashSet set = new LinkedHashSet();
        return new ParserContext(null, store, set, target);
    }

    /** Returns the parser's double value if [fieldName] equals [targetValue], else [existing]. */
    public static Double selectDoubleIfEquals(JsonParser2 parser, Double existing,
                                               Object targetValue, String fieldName) {
        // [fieldName] must be non-null. A [targetValue] that is not an equal String gives false,
        // and the parser's value is read only on a match.
        if (fieldName.equals(targetValue)) {
            return Double.valueOf(parser.getDoubleValue());
        }
        return existing;
    }

    public static String getClassName(Object obj) {
        return obj.getClass().getName();
    }

    /** Encodes [str] as a URI component; the result is checked for null. */
    public static String encodeUriComponent(String str) {
        String local = Uri.encode(str);
        Preconditions.checkNotNull(local);
        return local;
    }

    /** writeInt(list.size()), returns iterator. */
    public static Iterator writeListSize(Parcel parcel, List list) {
        // The count is written before any element; the caller must then write exactly list.size()
        // elements using the returned iterator.
        parcel.writeInt(list.size());
        return list.iterator();
    }

    /** Creates a list of [color] and a new color from [colorValue]. */
    public static List wrapInList(ColorConstants color, long colorValue) {
        // Arrays.asList returns a fixed-size list: set works, but add and remove throw.
        return Arrays.asList(color, new ColorConstants(colorValue));
    }

    /** Creates a pair of [obj] and the boxed [value]. */
    public static Pair2 boxWithInt(Object obj, int value) {
        return new Pair2(obj, Integer.valueOf(value));
    }

    /** Creates holder with constructor param, updates remembered value. */
    public static HatchViewerLambda rememberIntHolder(Composer composer, int value) {
        HatchViewerLambda local = new HatchViewerLambda(value);
        composer.updateRememberedValue(local);
        return local;
    }

    /** Shows the formatted date with bottom padding, then the formatted time. */
    public static void showFormattedDate(Context ctx, Composer composer, Modifier2 modifier, DualSource shelf) {
        // Date takes milliseconds, so the stored timestamp is treated as seconds. The long literal
        // keeps the product in long arithmetic: 3,000,000 × 1000 = 3,000,000,000, which exceeds
        // Integer.MAX_VALUE.
        long timestamp = shelf.timestamp * 1000L;

        String dateStr = DateFormatter.format(ctx, new Date(timestamp));

        TextStyle3 dateStyle = ThemeColors5.currentTextStyles(composer).date;
        long dateSize = ThemeColors5.currentMetrics(composer).dateSize;
        // Only the date line gets bottom padding; the time line uses the same style and size
        // without it.
        Modifier2 paddedModifier =
                PaddingModifiers.padding(modifier, 0.0f, 0.0f, 0.0f, TdsSpacing.space0_5);
        TextComposable2.setTextWithModifier(composer, paddedModifier, dateStyle, dateStr, dateSize);

        String timeStr = TimeFormatter2.formatTime(timestamp);
        TextComposable2.setText(composer,
                ThemeColors5.currentTextStyles(composer).date,
                timeStr,
                ThemeColors5.currentMetrics(composer).dateSize);
    }

    public static void writeNullableNumber(Parcel parcel, Number value) {
        // A 1 or 0 presence flag always comes before the value, so a reader must read the flag
        // first. The value is narrowed to int, so a Long 4294967297 is written as 1.
        if (value != null) {
            parcel.writeInt(1);
            parcel.writeInt(value.intValue());
        } else {
            parcel.writeInt(0);
        }
    }

    public static void showTitle(Composer composer, String text) {
        TextComposable2.setTextAlt(composer,
                ThemeColors5.currentTextStyles(composer).body,
                text,
                ThemeColors5.currentMetrics(composer).bodySize);
    }

    /** Binds the next node to the parser context and adds it to the collection. */
    public static void attachAndCollect(ParserContext parserContext, AbstractCollection collection,
                                                 Iterator iterator) {
        Object item = iterator.next();
        GraphQLNode node = (GraphQLNode) item;
        node.bindParserContext(parserContext);
        collection.add(node);
    }

    /** Appends [value] to [a], then appends the contents of [a] to [b]. */
    public static void appendAndCopy(Object value, StringBuilder a, StringBuilder b) {
        a.append(value);
        b.append(a.toString());
    }

    public static void addFloat(AbstractCollection collection, float value) {
        collection.add(Float.valueOf(value));
    }

    public static void addNonBlank(AbstractCollection collection, Iterator iterator) {
        Object local = iterator.next();
        if (!StringUtils3.isBlank((String) local)) {
            collection.add(local);
        }
    }

    /** Adds the next string if it is not empty. */
    public static void addNonEmpty(AbstractCollection collection, Iterator iterator) {
        Object local = iterator.next();
        // Only the length is checked, so a whitespace-only string such as " " is added.
        if (((String) local).length() > 0) {
            collection.add(local);
        }
    }

    /** Measures the next item with [constraints] and adds the result. */
    public static void addDerivedItem(AbstractCollection collection, Iterator iterator, long constraints) {
        collection.add(((Measurable) iterator.next()).measure(constraints));
    }

    /** Whether [changed] is set or either int changed on the composer. */
    public static boolean anyChangedInts(Composer composer, int first, int second, boolean changed) {
        // | is used so both changedInt calls run even when [changed] is already true.
        return changed | composer.changedInt(first) | composer.changedInt(second);
    }

    public static Object[] copyDoubleArray(double value) {
        // The result is a new one-element array holding the boxed value.
        return Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1);
    }

    /** Wraps [obj] and the boxed [value] in an array. */
    @NeverInline
    public static Object[] objectsWithInt(Object obj, int value) {
        return new Object[]{obj, Integer.valueOf(value)};
    }
}
