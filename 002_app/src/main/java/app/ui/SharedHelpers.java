/*
 * Static helpers that UI code calls in place of repeated inline sequences: modifier chains for
 * clipping, padding, sizing and spacers, remembered slots on a composer, protobuf size arithmetic
 * and field writes, fixed-size list builders, and session and thread-filter assembly. The methods
 * keep no static state and never call one another, so all state lives in the arguments, chiefly
 * the composer. Some helpers open a composer group without closing it and others close groups they
 * did not open, so the pairing depends on the order in which callers use them. Several helpers
 * cast an argument to a concrete type and throw ClassCastException when given anything else.
 */
package app.ui;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.ui.unit.Constraints;

import com.facebook.common.json.FbJsonField;
import com.google.protobuf.CodedOutputStream;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class SharedHelpers {

    /**
     * Wraps the raw float as an sp unit through SpUnits.fromFloat and then lets the given density
     * turn it into pixels, so the result depends on the density object passed in.
     */
    public static float _resolveFloat(PixelDensity density, float v) {
        return density.toPx(SpUnits.fromFloat(v));
    }

    /**
     * Shifts v left by three and keeps only the bits covered by 57344; for example 1024 becomes
     * 8192 and survives the mask, while 8192 becomes 65536 and is masked to 0.
     */
    public static int _packMask(int v) {
        return (v << 3) & 57344;
    }

    /**
     * The result is CodedOutputStream.A00(v) plus v plus one; with v = 10 it is A00(10) + 11.
     */
    public static int _sizeEnvelopeField(int v) {
        return CodedOutputStream.A00(v) + v + 1;
    }

    /**
     * Accumulates a running size: the caller passes the total so far as offset and gets it back
     * increased by A02's result for length and value.
     */
    public static int _appendStringField(int length, String value, int offset) {
        return offset + CodedOutputStream.A02(length, value);
    }

    /**
     * Uses the same accumulation as _appendStringField but calls A01 with the long value; note
     * that value comes first and offset last in the parameter list.
     */
    public static int _appendVarintField(long value, int length, int offset) {
        return offset + CodedOutputStream.A01(length, value);
    }

    /**
     * Returns 256 when the composer reports the ordinal as changed and 128 otherwise, so only
     * ordinals are compared.
     */
    public static int _enumBitSize(ComposeScope composer, Enum value) {
        return composer.changed(value.ordinal()) ? 256 : 128;
    }

    /**
     * Follows the same pattern with 32 or 16; intValue narrows first, so 3.9 and 3.1 both reach
     * changed as 3.
     */
    public static int _numberBitSize(ComposeScope composer, Number number) {
        return composer.changed(number.intValue()) ? 32 : 16;
    }

    public static int _sizeBitmap(CountSource source) {
        return source.valueAt(source.currentIndex());
    }

    /**
     * Adds 2 to the running size only for a non-null value; with out = 5, a null value returns 5
     * and any other value returns 7.
     */
    public static int _sizeField126(Object value, int out) {
        if (value != null) {
            boolean flag = CodedOutputStream.A01;
            out += 2;
        }
        return out;
    }

    /**
     * Turns the inclusive last index of the match range into an exclusive end; a last of 4 yields
     * 5.
     */
    public static int _addChild(RegexMatch m) {
        return m.range().last + 1;
    }

    /**
     * Returns the packed long that SpUnits.fromInt builds for 22, not the plain number 22.
     */
    public static long _getDefaultFontSize() {
        return SpUnits.fromInt(22);
    }

    /**
     * A state that holds anything other than a PackedSize throws ClassCastException here.
     */
    public static long _valueLong(MutableState state) {
        return ((PackedSize) state.getValue()).packed;
    }

    /**
     * The number is read before commit runs, so the returned value is the one passed in; a null
     * number throws before commit.
     */
    public static long _returnLong(MessageBuilder builder, Number number) {
        long value = number.longValue();
        builder.commit();
        return value;
    }

    /**
     * Invokes the function on every call and unwraps the packed long of the PackedOffset that it
     * must return.
     */
    public static long _invoke(Function0 function) {
        return ((PackedOffset) function.invoke()).packed;
    }

    /**
     * The page arguments go into AnimationSetup, and the result pairs it with Defaults.INITIAL and
     * a zero long.
     */
    public static AnimationParams _pagingState(ContextKey contextKey, int initialPage, int pageCount) {
        AnimationSetup spec = new AnimationSetup(contextKey, initialPage, pageCount);
        return new AnimationParams(spec, Defaults.INITIAL, 0L);
    }

    /**
     * Opens a group keyed by value before applying the arrangement; nothing in this method closes
     * it.
     */
    public static UiModifier _setContainer(ArrangementHolder arr, ComposeScope composer, UiModifier modifier, int value) {
        composer.startGroup(value);
        return arr.apply(modifier);
    }

    public static UiModifier _alignInContainer(ArrangementHolder arr, UiModifier modifier) {
        return arr.align(AlignmentConstants.CENTER, modifier);
    }

    /**
     * The clip is applied first and the background second, with the color taken from the
     * composer's theme at call time.
     */
    public static UiModifier _clipWithBackground(ComposeScope composer, UiModifier modifier, BackgroundColor shape) {
        UiModifier clipped = ClipHelper.clip(modifier, shape);
        long color = Theme.colors(composer).background;
        return BackgroundModifiers.background(clipped, DefaultColor.DEFAULT, color);
    }

    public static UiModifier _clipMedium(UiModifier modifier) {
        return ClipHelper.clip(modifier, ClipShapes.medium());
    }

    public static UiModifier _padding12(UiModifier modifier) {
        return PaddingModifiers.padding(modifier, 12.0F);
    }

    public static UiModifier _clipExtraSmall(UiModifier modifier) {
        return ClipHelper.clip(modifier, ClipShapes.extraSmall());
    }

    public static UiModifier _clipSmall(UiModifier modifier) {
        return ClipHelper.clip(modifier, ClipShapes.small());
    }

    public static UiModifier _clipLarge(UiModifier modifier) {
        return ClipHelper.clip(modifier, ClipShapes.large());
    }

    public static UiModifier _clipExtraLarge(UiModifier modifier) {
        return ClipHelper.clip(modifier, ClipShapes.extraLarge());
    }

    /**
     * Passes value and a fixed 4 to paddingSymmetric; _paddingVertical8 differs only in its fixed
     * 8.
     */
    public static UiModifier _paddingVertical4(UiModifier modifier, float value) {
        return PaddingModifiers.paddingSymmetric(modifier, value, 4.0F);
    }

    public static UiModifier _paddingVertical8(UiModifier modifier, float value) {
        return PaddingModifiers.paddingSymmetric(modifier, value, 8.0F);
    }

    public static UiModifier _size(UiModifier modifier, float width, float height) {
        return SheetModifiers.height(SheetModifiers.width(modifier, width), height);
    }

    // Same radius for both top corners and for both bottom corners.
    public static UiModifier _clipRounded(UiModifier modifier, float top, float bottom) {
        return ClipHelper.clip(modifier, ClipShapes.rounded(top, top, bottom, bottom));
    }

    /**
     * Ends the current composer group with false before wrapping value; the color itself is not
     * read from the composer.
     */
    public static ColorValue _defaultOp(ComposeScopeImpl composer, long value) {
        ComposeScopeImpl.end(composer, false);
        return new ColorValue(value);
    }

    public static LayoutPolicy _columnPolicy(ComposeScope composer) {
        return LayoutPolicies.column(Arrangements.TOP, composer, AlignmentConstants.START);
    }

    /**
     * Builds constraints from value twice, followed by A02 and A00 of the incoming constraints,
     * then measures the node once with them.
     */
    public static PlacedNode _sizedCell(MeasurableNode node, int value, long constraints) {
        return node.measure(Constraints.A07(value, value, Constraints.A02(constraints), Constraints.A00(constraints)));
    }

    /**
     * The arguments arrive untyped and are cast; scope and the measurable pass through Checks
     * before the node is measured with the constraints' A00 field.
     */
    public static PlacedNode _measureWithConstraints(Object node, Object constraints, Object scope) {
        MeasurableNode measurable = (MeasurableNode) node;
        long packed = ((Constraints) constraints).A00;
        Checks.checkValue(scope);
        Checks.checkReceiver(measurable);
        return measurable.measure(packed);
    }

    /**
     * Reads DENSITY from the composer's current locals; the composer must be a ComposeScopeImpl.
     */
    public static PixelDensity _currentDensity(Object composer) {
        return (PixelDensity) LocalValues.read(Locals.DENSITY, ComposeScopeImpl.currentLocals((ComposeScopeImpl) composer));
    }

    /**
     * Registers state2 under key on state with no condition checked, then creates the result from
     * state3 with a null second argument.
     */
    public static ListenerResult _registerIfMatches(DoubleParamWriter state, DoubleParamWriter state2, EvaluationState state3, String key) {
        state.register(state2, key);
        return EvaluationFactory.create(state3, null);
    }

    public static FbJsonField _lookup(Object key, java.util.Map map) {
        FbJsonField value = (FbJsonField) map.get(key);
        return value;
    }

    /**
     * intValue narrows first, so a long outside int range wraps before it reaches rawKeyPrefix.
     */
    public static RawKey _prefixKey(Number number) {
        RawKey rawKeyPrefix = KeyPrefixKt.rawKeyPrefix(number.intValue());
        return rawKeyPrefix;
    }

    public static ButtonPalette _buttonPalette(ComposeScope composer) {
        return PrismColorProvider.INSTANCE.getDefaultButtonColors(composer);
    }

    public static TrackInfo _trackInfo(String first, String second, String third) {
        TrackInfo track = new TrackInfo(first, second, third);
        return track;
    }

    /**
     * Checks obj, but the result comes only from the holder's receiver field.
     */
    public static ReceiverFunction _receiverOf(Object obj, ReceiverHolder receiverHolder) {
        Checks.checkArgument(obj);
        return (ReceiverFunction) receiverHolder.receiver;
    }

    public static Analytics2 _analytics(ComposeScope composer) {
        return (Analytics2) composer.consume(LazyCacheHolder.lazyCache);
    }

    public static LocalizedLabel _localizedLabel(String value, Locale locale, int start, int end) {
        LocalizedLabel label = new LocalizedLabel(value, locale, start, end);
        return label;
    }

    public static SizeValue _squareSize(float value) {
        return new SizeValue(value, value);
    }

    public static SizeValue _sizeValue(float value, float unit) {
        SizeValue sizeValue = new SizeValue(value, unit);
        return sizeValue;
    }

    /**
     * Throws NoSuchElementException once the iterator is exhausted, and ClassCastException if the
     * element has another type; _nextStyledItem behaves the same way.
     */
    public static ItemEntry _nextEntry(Iterator iterator) {
        return (ItemEntry) iterator.next();
    }

    public static FlaggedPair _flaggedPair(ComposeScope composer) {
        FlaggedPair pair = (FlaggedPair) composer.consume(LocalKeys.FLAGGED_PAIR);
        return pair;
    }

    /**
     * Builds one session from args, its config and the input's delta, and wraps it in a
     * Collections.singletonList, which rejects add and remove.
     */
    public static FencedHolder _singleSessionHolder(DeltaInput input, SessionArgs args) {
        SessionCore core = SessionFactory.create(args, args.config, input.delta);
        List sessions = Collections.singletonList(new SessionImpl(core));
        return new FencedHolder(sessions);
    }

    /**
     * Reads one long and returns true for any non-zero value, negatives included.
     */
    public static Boolean _isNonZero(CountSource source) {
        return source.readLong() != 0L;
    }

    /**
     * A start equal to the length yields an empty sequence, and a start past the length throws.
     */
    public static CharSequence _strippedTail(int start, CharSequence trailingChars) {
        return trailingChars.subSequence(start, trailingChars.length());
    }

    public static Integer _nullableInt(PagerState pagerState) {
        return pagerState.A07();
    }

    public static Long _asLong(CountSource source) {
        return source.readLong();
    }

    public static Object _staticFlag(ComposeScope composer) {
        return composer.consume(LocalKeys.STATIC_FLAG);
    }

    /**
     * The caller passes the composer's empty sentinel; a new ScrollStateImpl is created and stored
     * only when the slot is that exact object, so later compositions get the same instance back.
     */
    public static Object _rememberScrollState(ComposeScope composer, Object empty) {
        Object remembered = composer.rememberedValue();
        if (remembered == empty) {
            remembered = new ScrollStateImpl();
            ((ComposeScopeImpl) composer).updateValue(remembered);
        }
        return remembered;
    }

    // Creates and stores a zero offset state when nothing was remembered yet.
    public static Object _rememberOffsetState(ComposeScope composer, Object remembered, Object empty) {
        // Unlike _rememberScrollState, the caller reads the slot itself and passes it in; the new
        // state holds PackedOffset(0L) under DefaultBooleanValue and is stored before it is
        // returned.
        if (remembered == empty) {
            PackedOffset offset = new PackedOffset(0L);
            DefaultBooleanValue policy = DefaultBooleanValue.INSTANCE;
            ParcelableSnapshotMutableState state = new ParcelableSnapshotMutableState(policy, offset);
            ((ComposeScopeImpl) composer).updateValue(state);
            return state;
        }
        return remembered;
    }

    /**
     * The group opens before items.get, so an out-of-range index throws after the group has
     * already started.
     */
    public static Object _startGroupAndGet(ComposeScope composer, List items, int key, int index) {
        composer.startGroup(key);
        return items.get(index);
    }

    public static String _formattedSize12() {
        return ComposeFloatHolder.format(12.0F);
    }

    public static String _literalString(ComposeScope composer) {
        return ComposeStrings.getString(composer, 2131960814);
    }

    /**
     * The list size is used twice, as the quantity that selects the plural form and as the only
     * format argument; three items give quantity 3 and argument 3.
     */
    public static String _quantityString(ComposeScope composer, List templateArgs, int resId) {
        int count = templateArgs.size();
        return ComposeStrings.getQuantityString(composer, new Object[] { templateArgs.size() }, resId, count);
    }

    /**
     * A new SimpleDateFormat is built on every call; the millis are passed as a boxed Long, which
     * Format.format accepts as a count of milliseconds.
     */
    public static String _formatDate(String pattern, Locale locale, long millis) {
        String formatted = new SimpleDateFormat(pattern, locale).format(Long.valueOf(millis));
        Checks.checkResult(formatted);
        return formatted;
    }

    /**
     * The date is taken after applying zoneId, so the same instant can give different dates in
     * different zones.
     */
    public static LocalDate _instantShift(Instant instant, ZoneId zoneId) {
        return instant.atZone(zoneId).toLocalDate();
    }

    /**
     * getInstance starts from the default time zone and locale; only the time is then overwritten.
     */
    public static Calendar _calendarAt(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return calendar;
    }

    /**
     * Merges args.ids with the ids under -1595709421 into a set, combines that set with the ids
     * under 1096735923, and stores the resulting list back into args, which changes the caller's
     * object.
     */
    public static Iterator _updateIds(GraphResponse response, DeltaInput input, SessionArgs args, AbstractCollection collection) {
        java.util.Set idSet = CollectionUtils.mergeToSet(args.ids, response.innerData.getIds(-1595709421));
        List idList = CollectionUtils.toList(SetOps.combine(response.innerData.getIds(1096735923), idSet));
        Checks.checkValue(idList);
        args.ids = idList;
        // args.ids is replaced before this call, so the session is built from args that already
        // hold the merged ids.
        SessionCore core = SessionFactory.create(args, args.config, input.delta);
        collection.add(new SessionImpl(core));
        // The returned iterator covers only the ids under -1595709421, read again, not the merged
        // list.
        return response.innerData.getIds(-1595709421).iterator();
    }

    /**
     * Arrays.asList gives a fixed-size list backed by the new array, so set works while add and
     * remove throw; the other list builders below behave the same way.
     */
    public static List _trackInfoList(TrackInfo first, TrackInfo second, TrackInfo third, TrackInfo fourth, TrackInfo fifth) {
        return Arrays.asList(new TrackInfo[] { first, second, third, fourth, fifth });
    }

    public static List _itemList2(ListItem first, ListItem second) {
        return Arrays.asList(new ListItem[] { first, second });
    }

    public static List _itemList3(ListItem first, ListItem second, ListItem third) {
        return Arrays.asList(new ListItem[] { first, second, third });
    }

    public static List _floatList3(Float first, Float second, Float third) {
        return Arrays.asList(new Float[] { first, second, third });
    }

    public static List _floatList4(Float first, Float second, Float third, Float fourth) {
        return Arrays.asList(new Float[] { first, second, third, fourth });
    }

    /**
     * source must be an array whose elements fit target's component type, and bad ranges throw
     * before any list is built.
     */
    public static List _copyToList(Object source, Object[] target, int sourceStart, int targetStart, int count) {
        System.arraycopy(source, sourceStart, target, targetStart, count);
        // The list is backed by target itself, so later writes to target show through it.
        return Arrays.asList(target);
    }

    public static Locale _locale(String language, String country) {
        return new Locale(language, country);
    }

    /**
     * No remembered check happens here: each call builds a new IntCallback and overwrites the
     * stored value, so the caller decides when to call it; the other _remember helpers below work
     * the same way.
     */
    public static IntCallback _rememberIntCallback(ComposeScope composer, int key) {
        IntCallback callback = new IntCallback(key);
        composer.updateRememberedValue(callback);
        return callback;
    }

    public static ObjectCallback _rememberObjectCallback(ComposeScope composer, Object target, int key) {
        ObjectCallback callback = new ObjectCallback(target, key);
        composer.updateRememberedValue(callback);
        return callback;
    }

    public static ItemCallback _rememberItemCallback(ComposeScope composer, Object target, int key) {
        ItemCallback callback = new ItemCallback(target, key);
        composer.updateRememberedValue(callback);
        return callback;
    }

    public static StateCallback _rememberStateCallback(ComposeScope composer, MutableState state, Function1 function, int key) {
        StateCallback callback = new StateCallback(state, function, key);
        composer.updateRememberedValue(callback);
        return callback;
    }

    public static StringLabel _rememberCustom(ComposeScope composer, String wrappedLiteral, int key) {
        StringLabel labelHost = new StringLabel(wrappedLiteral, key);
        composer.updateRememberedValue(labelHost);
        return labelHost;
    }

    public static FloatPair _floatPair(float first, float second) {
        return new FloatPair(first, second);
    }

    /**
     * The items pass through Checks.checkResult before ItemLists.copyOf runs.
     */
    public static ItemList _itemListOf(Iterable items) {
        Checks.checkResult(items);
        return ItemLists.copyOf(items);
    }

    public static ChannelRepository _lookupChannel(Object key) {
        return ChartDataEmptyState.INSTANCE.lookup(key);
    }

    public static StyledItem _nextStyledItem(Iterator iterator) {
        return (StyledItem) iterator.next();
    }

    public static void _appendColor(long color, StringBuilder builder) {
        builder.append((Object) ColorValue.describe(color));
    }

    /**
     * The fill modifier is appended to the caller's chain before the spacer renders; the next two
     * helpers differ only in the fill they append.
     */
    public static void _spacerFillWidth(ComposeScope composer, UiModifier modifier) {
        Spacers.render(composer, SheetModifiers.fillWidth(modifier));
    }

    public static void _spacerFillHeight(ComposeScope composer, UiModifier modifier) {
        Spacers.render(composer, SheetModifiers.fillHeight(modifier));
    }

    public static void _spacerFillSize(ComposeScope composer, UiModifier modifier) {
        Spacers.render(composer, SheetModifiers.fillSize(modifier));
    }

    /**
     * The text is resolved from resId through the composer and drawn with the theme's body
     * typography and secondaryText color.
     */
    public static void _textResource(ComposeScope composer, UiModifier modifier, int resId) {
        String text = ComposeStrings.getString(composer, resId);
        long color = Theme.colors(composer).secondaryText;
        TextViews.text(composer, modifier, Theme.typography(composer).body, text, color);
    }

    public static void _borderedBox(ComposeScope composer, UiModifier modifier, BackgroundColor shape, BorderStyle style) {
        Boxes.box(composer, BorderModifiers.border(modifier, shape, style, false), 0);
    }

    /**
     * wrapSize is appended to the modifier before the icon draws with the tint.
     */
    public static void _icon(ComposeScope composer, UiModifier modifier, IconPainter painter, long tint) {
        IconViews.icon(composer, SheetModifiers.wrapSize(modifier), painter, tint);
    }

    public static void _coloredLabel(ComposeScope composer, TextAppearance appearance, String text, long color) {
        Labels.label(composer, TextAppearance.withColor(appearance, color), text);
    }

    /**
     * Keeps only the 0x70 bits of flags and adds 6 before invoking; flags 0x35 become 0x30 | 6 =
     * 0x36, and the group is ended with true only after the content returns.
     */
    public static void _invokeContent(ComposeScopeImpl composer, Object first, Object second, Function3 function3, int flags) {
        function3.invoke(first, second, flags & 0x70 | 6);
        ComposeScopeImpl.end(composer, true);
    }

    /**
     * The index is set before the append; the text is cut at offset plus the prefix length, so
     * prefix "ab" with offset 3 starts at index 5, and a start past the text length throws.
     */
    public static void _callSubstr(AnnotatedBuilder builder, String prefix, String text, int index, int offset) {
        builder.setIndex(index);
        builder.append(text.substring(offset + prefix.length()));
    }

    public static void _putWaterfallId(AnalyticsEvent event, String value) {
        event.addExtra("waterfall_id", value);
    }

    public static void _writeLongField(CodedOutputStream out, Number value, int field) throws WriteException {
        out.A0E(field, value.longValue());
    }

    /**
     * A null value throws NullPointerException at toString before anything is written;
     * _writeStringField behaves the same way.
     */
    public static void _writeStringNoTag(CodedOutputStream out, Object value) throws WriteException {
        out.A0O(value.toString());
    }

    public static void _writeStringField(CodedOutputStream out, Object value, int field) throws WriteException {
        out.A0F(field, value.toString());
    }

    /**
     * The body's items are replaced by the map's values, and every field of the filter is read
     * from that updated body; the timestamp becomes a Date, and the kind is always DEFAULT.
     */
    public static void _addThreadFilter(MessageBody body, String label, AbstractCollection collection, AbstractMap map) {
        MessageBody updated = MessageBody.withItems(body, CollectionUtils.toList(map.values()));
        String threadId = updated.threadId;
        String title = updated.title;
        long timestamp = updated.timestamp;
        Date date = new Date(timestamp);
        MessageKind kind = MessageKind.DEFAULT;
        collection.add(new ThreadFilter(kind, updated, threadId, label, title, date));
    }

    public static void _endGroup(Object composer) {
        ComposeScopeImpl.end((ComposeScopeImpl) composer, false);
    }

    /**
     * The value is read only for the effect of reading it; the result is discarded.
     */
    public static void _readValue(Object lazyValue) {
        ((LazyValue) lazyValue).getValue();
    }

    public static void _appendJoined(String text, StringBuilder builder, int count) {
        builder.append((Object) Texts.withSuffix(text, ')', count));
    }

    public static void _addAt(AbstractCollection collection, List list, int index) {
        collection.add(list.get(index));
    }

    // Tests the packed change flags against the "nothing changed" pattern.
    public static boolean _hasChanges(int flags) {
        // Flags of 0 give true because 0 differs from the constant, and any odd flags also give
        // true, since the mask keeps bit 0 while the constant is even.
        return (0x2492493 & flags) != 38347922;
    }

    /**
     * Ends three groups in order, the first with isNode and the next two with true, and only then
     * checks whether tracing is enabled.
     */
    public static boolean _endGroupsAndTrace(ComposeScopeImpl composer, boolean isNode) {
        ComposeScopeImpl.end(composer, isNode);
        ComposeScopeImpl.end(composer, true);
        ComposeScopeImpl.end(composer, true);
        return ComposerTracing.isEnabled();
    }

    public static boolean _returnBoolean(MessageBuilder builder, Boolean value) {
        // Unboxing happens before commit, so a null value throws NullPointerException and commit
        // never runs.
        boolean booleanValue = value;
        builder.commit();
        return booleanValue;
    }

    /**
     * Copying to the same length returns a new two-element array, separate from the literal.
     */
    public static Object[] _pairArray(Object first, Object second) {
        return Arrays.copyOf(new Object[] { first, second }, 2);
    }
}
