package app.ui;

import android.content.Context;
import android.content.res.Resources;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.ParcelableSnapshotMutableIntState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.snapshots.Snapshot;

import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

public abstract class ComposerHelpers {

    // === Changed-flag mask merging ===

    /** Merges the 0xE000000 and 0x70000000 bits of [changed] into [bitToTest]. */
    public static int mergeChangedBitsTop(int changed, int bitToTest) {
        // Bits 25 to 30 are copied and bit 31 never is; every other bit comes only from
        // [bitToTest]. For example, changed 0xFFFFFFFF with bitToTest 0 gives 0x7E000000.
        return bitToTest | (changed & 0xE000000) | (changed & 0x70000000);
    }

    /** Merges the 0xE000 and 0x70000 bits of [changed] into [bitToTest]. */
    public static int mergeChangedBitsLow(int changed, int bitToTest) {
        return bitToTest | (changed & 0xE000) | (changed & 0x70000);
    }

    /** Merges the 0xE000 and 0x70000 bits of [changed] into [bitToTest]. */
    public static int mergeChangedBitsMid(int changed, int bitToTest) {
        return bitToTest | (changed & 0xE000) | (changed & 0x70000);
    }

    /** Merges the 0x70000, 0x380000 and 0x1C00000 bits of [changed] into [bitToTest]. */
    public static int mergeChangedBitsHigh(int changed, int bitToTest) {
        // The three masks are adjacent, so bits 16 to 24 are copied as one run. For example,
        // changed 0xFFFFFFFF with bitToTest 0 gives 0x1FF0000.
        return bitToTest | (changed & 0x70000) | (changed & 0x380000) | (changed & 0x1C00000);
    }

    /** Merges the 0x380000 and 0x1C00000 bits of [changed] into [bitToTest]. */
    public static int mergeChangedBitsUpper(int changed, int bitToTest) {
        return bitToTest | (changed & 0x380000) | (changed & 0x1C00000);
    }

    /** Merges the 0xE000000 bits of [changed] and [slotOffset] shifted into the top slot. */
    public static int mergeChangedBitsShifted(int changed, int bitToTest, int slotOffset) {
        // Only bits 1 to 3 of [slotOffset] survive the shift and mask, landing in bits 28 to 30;
        // bit 0 would land in bit 27, outside the mask. For example, slotOffset 6 adds 0x30000000
        // and slotOffset 1 adds nothing.
        return bitToTest | (changed & 0xE000000) | ((slotOffset << 27) & 0x70000000);
    }

    // === Changed-flag values from composer comparisons ===

    public static int changedBitForIndex(Composer composer, int index) {
        // Each changedBitFor helper returns one of two values inside a single 3-bit slot, and the
        // value for a reported change is always twice the other. Here they are 0x20000000 and
        // 0x10000000, both in the 0x70000000 slot that isParamChanged9 tests.
        return composer.changedInt(index) ? 536870912 : 268435456;
    }

    public static int changedBitForEnumOrdinal(Composer composer, Enum e) {
        // 4 and 2 fall in the 0xE slot checked by isParamChanged0. Only the ordinal reaches the
        // composer, not the enum instance.
        return composer.changedInt(e.ordinal()) ? 4 : 2;
    }

    public static int changedBitForEnumOrdinalWide(Composer composer, Enum e) {
        // 32 and 16 fall in the 0x70 slot checked by isParamChanged1.
        return composer.changedInt(e.ordinal()) ? 32 : 16;
    }

    @NeverInline
    public static int changedBitForObjectA(Composer composer, Object obj) {
        // This helper and the ones after it, through changedBitForObjectG, call changedObjectAlt.
        // The letter only selects the slot: here 0x70 (32/16), then 0x1C00, 0x70000, 0x380000,
        // 0x1C00000, 0xE000000 and 0x70000000.
        return composer.changedObjectAlt(obj) ? 32 : 16;
    }

    @NeverInline
    public static int changedBitForObjectB(Composer composer, Object obj) {
        return composer.changedObjectAlt(obj) ? 2048 : 1024;
    }

    @NeverInline
    public static int changedBitForObjectC(Composer composer, Object obj) {
        return composer.changedObjectAlt(obj) ? 131072 : 65536;
    }

    public static int changedBitForObjectD(Composer composer, Object obj) {
        return composer.changedObjectAlt(obj) ? 1048576 : 524288;
    }

    public static int changedBitForObjectE(Composer composer, Object obj) {
        return composer.changedObjectAlt(obj) ? 8388608 : 4194304;
    }

    public static int changedBitForObjectF(Composer composer, Object obj) {
        return composer.changedObjectAlt(obj) ? 67108864 : 33554432;
    }

    public static int changedBitForObjectG(Composer composer, Object obj) {
        return composer.changedObjectAlt(obj) ? 536870912 : 268435456;
    }

    @NeverInline
    public static int changedBitForObjectH(Composer composer, Object obj) {
        // Helpers H through O call changedObject instead; this one fills the 0x380 slot (256/128).
        return composer.changedObject(obj) ? 256 : 128;
    }

    @NeverInline
    public static int changedBitForObjectI(Composer composer, Object obj) {
        return composer.changedObject(obj) ? 2048 : 1024;
    }

    public static int changedBitForObjectJ(Composer composer, Object obj) {
        return composer.changedObject(obj) ? 16384 : 8192;
    }

    public static int changedBitForObjectK(Composer composer, Object obj) {
        return composer.changedObject(obj) ? 131072 : 65536;
    }

    public static int changedBitForObjectL(Composer composer, Object obj) {
        return composer.changedObject(obj) ? 1048576 : 524288;
    }

    public static int changedBitForObjectM(Composer composer, Object obj) {
        return composer.changedObject(obj) ? 8388608 : 4194304;
    }

    public static int changedBitForObjectN(Composer composer, Object obj) {
        return composer.changedObject(obj) ? 67108864 : 33554432;
    }

    public static int changedBitForObjectO(Composer composer, Object obj) {
        return composer.changedObject(obj) ? 536870912 : 268435456;
    }

    public static int changedBitForBoolean(Composer composer, boolean flag) {
        // This fills the same 0x70000000 slot as changedBitForIndex and changedBitForObjectO, so
        // isParamChanged9 cannot tell their results apart.
        return composer.changedBoolean(flag) ? 536870912 : 268435456;
    }

    /** Packs two floats' raw bits into one long, [high] in the upper 32 bits. */
    public static long packFloats(float high, float low) {
        // Sign extension of [high] does no harm, because the shift by 32 pushes those bits out.
        long highBits = Float.floatToRawIntBits(high);
        // & binds tighter than |, and << tighter than &, so this is (low & mask) | (high << 32).
        // The mask stops sign extension: for low = -1.0f the raw bits 0xBF800000 would otherwise
        // widen to 0xFFFFFFFFBF800000 and overwrite the high half.
        return Float.floatToRawIntBits(low) & 0xFFFFFFFFL | highBits << 32;
    }

    /** Starts a replaceable group and returns the session color, or [fallback] if none resolves. */
    public static long resolveColorOrDefault(Composer composer, UserSession session, int groupKey, long fallback) {
        // The group started here is not ended on either return path.
        composer.startReplaceableGroup(groupKey);
        ColorConstants color = SessionColors.resolve(composer, session, ColorSchemes.current(composer));
        if (color != null) {
            return color.value;
        }
        return fallback;
    }

    public static BuiltNode buildElement(NodeFactory factory, NodeSource source, NodeOptions options, boolean enabled) {
        return factory.create(NodeModifiers.wrap(source, options, new NodeCallback(5), enabled));
    }

    public static SpringConfig createDefaultSpring() {
        return new SpringConfig(null, 0.5F, 1500.0F);
    }

    /** Creates a boolean snapshot state and stores it as the remembered value. */
    public static ParcelableSnapshotMutableState createBooleanState(Composer composer, boolean flag) {
        Boolean boxed = flag;
        DefaultBooleanValue policy = DefaultBooleanValue.DEFAULT;
        ParcelableSnapshotMutableState state = new ParcelableSnapshotMutableState(policy, boxed);
        // The remembered value is not read first, so each call replaces whatever the slot held
        // with a new state.
        composer.updateRememberedValue(state);
        return state;
    }

    /** Creates a text style from the current body style with the default size and line height. */
    public static TextStyle3 createDefaultFont(Composer composer) {
        return TextStyle3.create(ThemeColors5.currentTextStyles(composer).body,
                ColorUtils2.defaultFontSize(), ColorUtils2.defaultLineHeight());
    }

    public static FloatCompare maxDp(FloatCompare param,
                                         float value) {
        FloatCompare b = new FloatCompare(value);
        // On a tie [param] itself is returned; a new FloatCompare comes back only when [value] is
        // strictly larger.
        if (param.compareTo(b) < 0) {
            return b;
        }
        return param;
    }

    /** Returns the owner's default creation extras if it provides them, otherwise the empty extras. */
    public static ServiceLocator3 getViewModelOwnerExtras(Object owner) {
        if (owner instanceof ViewModelStoreOwnerWithExtras) {
            return ((ViewModelStoreOwnerWithExtras) owner).getDefaultViewModelCreationExtras();
        }
        return ViewModelEmptyExtras.EMPTY;
    }

    /** Resolves the composition local on the composer and reads its config. */
    public static ConfigSource3 currentFragmentKeyLocal(CompositionKey key,
                                                                ComposerImpl composer) {
        AccountInfo account = (AccountInfo) CompositionLocalReader.read(key, ComposerImpl.getLocalScope(composer));
        Preconditions.checkIndex(account, 0);
        return ExperimentGate3.get(account, false);
    }

    /** Reads the current user session from the composition locals. */
    public static UserSession getUserSession(ComposerImpl composer) {
        return (UserSession) CompositionLocalReader.read(SessionLocals.CURRENT_SESSION, ComposerImpl.getLocalScope(composer));
    }

    public static SessionConfig getSessionConfig(UserSession session) {
        // The session is checked before the per-session lookup, and the provider before its source
        // is read, so a missing one fails at the check rather than at the dereference.
        Preconditions.assertNotNull(session);
        SessionConfigProvider provider = SessionConfigProvider.getInstance(session);
        Preconditions.assertNotNull(provider);
        return provider.source.getConfig();
    }

    // === Analytics helpers ===

    /** Puts aggregate string and parses profile string to Long if non-null. */
    public static Long putAggregateAndParseLong(AnalyticsEvent5 analytics, String aggId,
                                                 String profileValue) {
        // The aggregate id is written whether or not [profileValue] is null. A null profile value
        // skips parsing and returns null, and parsing uses radix 10.
        analytics.putString("af_agg_id", aggId);
        if (profileValue != null) {
            return NumberParser2.parseLongOrNull(profileValue, 10);
        }
        return null;
    }

    // === Remembered-value helpers ===

    /** Starts a replaceable group, updates tracking and returns the config's state value. */
    public static Object tryCastOrProduceState2(ViewConfig3 config, Composer composer, ComposerImpl composerImpl) {
        // This group is left open on return.
        composer.startReplaceableGroup(1666827533);
        ComposerImpl.updateTracking(composerImpl, false);
        return config.state.getValue();
    }

    /** Reads the state value, restores the previous snapshot and remembers the value. */
    public static Object tryCastOrProduceState4(ViewConfig3 config, Composer composer, Snapshot previous, Snapshot nonObservable, Function1 observer) {
        // The value is read before the restore, while [nonObservable] is still the current
        // snapshot; moving this below the restore would read it in [previous].
        Object snapshotValue = config.state.getValue();
        Snapshot.restoreNonObservable(previous, nonObservable, observer);
        composer.updateRememberedValue(snapshotValue);
        return snapshotValue;
    }

    /** Returns the remembered value, creating and remembering a new one if empty. */
    public static Object repeatedPattern3Composer3(Composer composer) {
        Object value = composer.rememberedValue();
        // ComposerEmpty.EMPTY is compared by identity, so only that exact sentinel instance
        // triggers creation.
        if (value == ComposerEmpty.EMPTY) {
            ScrollStateImpl created = new ScrollStateImpl();
            composer.updateRememberedValue(created);
            return created;
        }
        return value;
    }

    /** Returns the remembered value, creating and remembering a new one if it equals [empty]. */
    public static Object repeatedPattern3Composer3(Composer composer, Object empty) {
        Object value = composer.rememberedValue();
        // [empty] must be the caller's sentinel instance; a value that is equals() to it but not
        // the same instance is returned unchanged.
        if (value == empty) {
            value = ChannelFactory.create();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** Returns the remembered scope, creating and remembering a new one if it equals [empty]. */
    public static Object wrapperDispatchPattern5Composer5(Composer composer, Object empty) {
        Object value = composer.rememberedValue();
        if (value == empty) {
            value = EffectScopes.createEffectFromAlt(composer, MemoryUtils2.main);
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** Returns the remembered int state, creating and remembering a new one if it equals [empty]. */
    public static Object repeatedPattern7FloatState(Composer composer, Object empty, int initial) {
        Object value = composer.rememberedValue();
        if (value == empty) {
            value = new ParcelableSnapshotMutableIntState(initial);
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** Creates and remembers a float state if [value] equals [empty], otherwise returns [value]. */
    public static Object repeatedPattern1FloatState(Composer composer, Object value, Object empty) {
        // [value] is the remembered value the caller already read; this method never calls
        // rememberedValue itself, and a new state starts at 0.0f.
        if (value == empty) {
            ParcelableSnapshotMutableFloatState state = new ParcelableSnapshotMutableFloatState(0.0f);
            composer.updateRememberedValue(state);
            return state;
        }
        return value;
    }

    /** Returns the remembered state, creating and remembering one holding [initial] if it equals [empty]. */
    public static Object rememberState(Composer composer, Object empty, Object initial) {
        Object value = composer.rememberedValue();
        if (value == empty) {
            DefaultBooleanValue policy = DefaultBooleanValue.DEFAULT;
            value = new ParcelableSnapshotMutableState(policy, initial);
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** Creates and remembers a boolean holder if [value] equals [empty], otherwise returns [value]. */
    public static Object createBooleanHolder(Composer composer, Object value, Object empty, boolean flag) {
        // Same contract as repeatedPattern1FloatState: the caller supplies [value].
        if (value == empty) {
            Boolean boxed = flag;
            BooleanHolder holder = new BooleanHolder(boxed);
            composer.updateRememberedValue(holder);
            return holder;
        }
        return value;
    }

    /** Creates and remembers a boolean state if [value] equals [empty], otherwise returns [value]. */
    @NeverInline
    public static Object invokeAndStateInit5(Composer composer, Object value, Object empty, boolean flag) {
        if (value == empty) {
            Boolean boxed = flag;
            DefaultBooleanValue defaultVal = DefaultBooleanValue.DEFAULT;
            ParcelableSnapshotMutableState state = new ParcelableSnapshotMutableState(defaultVal, boxed);
            composer.updateRememberedValue(state);
            return state;
        }
        return value;
    }

    /** Returns the remembered boolean state, creating and remembering one if it equals [empty]. */
    public static Object invokeAndStateInit7(Composer composer, Object empty, boolean flag) {
        Object value = composer.rememberedValue();
        if (value == empty) {
            Boolean boxed = flag;
            DefaultBooleanValue defaultVal = DefaultBooleanValue.DEFAULT;
            value = new ParcelableSnapshotMutableState(defaultVal, boxed);
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** Loads a string resource and remembers it. */
    public static String loadStringResource(Context context, Composer composer, int resId) {
        Integer boxedId = resId;
        // The text is looked up and stored on every call; the remembered value is not consulted
        // first.
        Resources resources = context.getResources();
        Preconditions.checkNotNull(resources);
        String text = ResourceStrings.getString(resources, boxedId);
        composer.updateRememberedValue(text);
        return text;
    }

    public static Pair2 pairWithColor(float value, long color) {
        Float boxed = value;
        ColorConstants colorValue = new ColorConstants(color);
        return new Pair2(boxed, colorValue);
    }

    public static Continuation2 createContinuation(Object key, Object continuation, SuspendLambda2 lambda) {
        // [key] must be a Number. It is narrowed to int and reboxed, so a Long 4294967297 arrives
        // as Integer 1.
        int intValue = ((Number) key).intValue();
        Continuation2 typedContinuation = (Continuation2) continuation;
        return lambda.create(Integer.valueOf(intValue), typedContinuation);
    }

    /** Applies [setter] with [value], then the key hash setter with [keyHash]; returns that setter. */
    public static Function2 setNodeProperties(Composer composer, Object value, Function2 setter, int keyHash) {
        // The value setter runs before the key hash setter. The return value is the hash setter,
        // not [setter].
        NodeUpdater.set(composer, value, setter);
        Integer boxedHash = keyHash;
        Function2 hashSetter = NodeSetters.keyHashSetter;
        NodeUpdater.set(composer, boxedHash, hashSetter);
        return hashSetter;
    }

    // === Text helpers ===

    /** Shows [value] with the subtitle style and size. */
    public static void setSubtitleText(Composer composer, String value) {
        TextComposable2.setText(composer,
                ThemeColors5.currentTextStyles(composer).subtitle,
                value,
                ThemeColors5.currentMetrics(composer).subtitleSize);
    }

    /** Shows [value] with the title style and body size. */
    public static void setTitleText(Composer composer, String value) {
        TextComposable2.setText(composer,
                ThemeColors5.currentTextStyles(composer).title,
                value,
                ThemeColors5.currentMetrics(composer).bodySize);
    }

    /** Shows [value] with the body style and size. */
    public static void setBodyText(Composer composer, String value) {
        TextComposable2.setText(composer,
                ThemeColors5.currentTextStyles(composer).body,
                value,
                ThemeColors5.currentMetrics(composer).bodySize);
    }

    /** Cancels the job held by [state], if any. */
    @NeverInline
    public static void cancelHeldJob(MutableState state) {
        // The state must hold a JobHandle or null; null means there is nothing to cancel, and any
        // other type fails the cast.
        JobHandle value = (JobHandle) state.getValue();
        if (value != null) {
            value.cancel(null);
        }
    }

    public static void convertNext(ConversionContext context, AbstractCollection collection, Iterator iterator) {
        // This advances [iterator] exactly once, so the caller must check hasNext first; next() on
        // an exhausted iterator throws NoSuchElementException.
        collection.add(((ParsedModel) iterator.next()).convert(context));
    }

    /** Parses a model unless the current token is null, adding it when parsed. */
    public static void addParsedIfPresent(TokenParser parser, AbstractCollection collection) {
        // A JSON null token and a null parse result both leave [collection] unchanged.
        if (parser.currentToken() != JsonTokenType.VALUE_NULL) {
            ParsedModel model = ModelParsers.parse(parser, false);
            if (model != null) {
                collection.add(model);
            }
        }
    }

    // === Dirty-mask checks ===

    @NeverInline
    public static boolean dirtyDiffers12493(int dirty) {
        // 0x12493 covers bit 0 plus the low bit of each of the six slots from 0xE to 0x70000, and
        // 74898 is 0x12492, the same bits minus bit 0. So this is false only when bit 0 is clear
        // and each slot has the bit of its no-change value (2, 16, 128, ...) set. Other bits
        // within a slot are ignored.
        return (0x12493 & dirty) != 74898;
    }

    public static boolean dirtyDiffers12493Alt(int dirty) {
        return (dirty & 0x12493) != 74898;
    }

    public static boolean isParamChanged0(int dirty) {
        // True only when the 0xE slot holds exactly 4, the value changedBitForEnumOrdinal gives
        // for a reported change; 2 or 6 give false. The isParamChanged suffix is the slot index,
        // counting 0xE as 0 and 0x70000000 as 9.
        return (dirty & 0xe) == 4;
    }

    public static boolean isParamChanged1(int dirty) {
        return (dirty & 0x70) == 32;
    }

    public static boolean dirtyDiffers91(int dirty) {
        // Bit 1 is not in 0x91, so only bit 0 and the low bits of the 0x70 and 0x380 slots count;
        // 144 is 0x90.
        return (dirty & 0x91) != 144;
    }

    @NeverInline
    public static boolean dirtyDiffers93(int dirty) {
        // 146 is 0x92: bit 0 plus the first three slots, by the same rule as dirtyDiffers12493.
        return (dirty & 0x93) != 146;
    }

    public static boolean isParamChanged2(int dirty) {
        return (dirty & 0x380) == 256;
    }

    @NeverInline
    public static boolean dirtyDiffers493(int dirty) {
        // 1170 is 0x492: the first four slots.
        return (dirty & 0x493) != 1170;
    }

    @NeverInline
    public static boolean isParamChanged3(int dirty) {
        return (dirty & 0x1c00) == 2048;
    }

    @NeverInline
    public static boolean dirtyDiffers2493(int dirty) {
        // 9362 is 0x2492: the first five slots.
        return (dirty & 0x2493) != 9362;
    }

    public static boolean isParamChanged6(int dirty) {
        return (0x380000 & dirty) == 1048576;
    }

    public static boolean isParamChanged6Alt(int dirty) {
        return (dirty & 0x380000) == 1048576;
    }

    public static boolean dirtyDiffers492493(int dirty) {
        // 4793490 is 0x492492: bit 0 plus eight slots, from 0xE through 0x1C00000.
        return (0x492493 & dirty) != 4793490;
    }

    public static boolean dirtyDiffers492493Alt(int dirty) {
        return (dirty & 0x492493) != 4793490;
    }

    public static boolean isParamChanged8(int dirty) {
        return (0xe000000 & dirty) == 67108864;
    }

    public static boolean isParamChanged8Alt(int dirty) {
        return (dirty & 0xe000000) == 67108864;
    }

    public static boolean dirtyDiffers2492493(int dirty) {
        // 38347922 is 0x2492492: this adds the 0xE000000 slot, nine slots in all.
        return (dirty & 0x2492493) != 38347922;
    }

    @NeverInline
    public static boolean isParamChanged5(int dirty) {
        return (0x70000 & dirty) == 131072;
    }

    public static boolean isParamChanged5Alt(int dirty) {
        return (dirty & 0x70000) == 131072;
    }

    public static boolean isParamChanged9(int dirty) {
        return (0x70000000 & dirty) == 536870912;
    }

    public static boolean isParamChanged9Alt(int dirty) {
        return (dirty & 0x70000000) == 536870912;
    }

    public static boolean dirtyDiffers92493(int dirty) {
        // 599186 is 0x92492: seven slots, up to 0x380000.
        return (0x92493 & dirty) != 599186;
    }

    public static boolean dirtyDiffers92493Alt(int dirty) {
        return (dirty & 0x92493) != 599186;
    }

    public static boolean dirtyDiffers12492493(int dirty) {
        // 306783378 is 0x12492492: all ten slots, up to 0x70000000.
        return (dirty & 0x12492493) != 306783378;
    }

    public static boolean isParamChanged7(int dirty) {
        return (0x1c00000 & dirty) == 8388608;
    }

    public static boolean isParamChanged7Alt(int dirty) {
        return (dirty & 0x1c00000) == 8388608;
    }

    public static boolean isParamChanged4(int dirty) {
        return (0xe000 & dirty) == 16384;
    }

    public static boolean isParamChanged4Alt(int dirty) {
        return (dirty & 0xe000) == 16384;
    }

    // === Composer comparisons ===

    @NeverInline
    public static boolean isChanged(Composer composer, Object obj) {
        return composer.changedObject(obj);
    }

    /** Compares by value when the 0x8 flag is clear, by instance otherwise. */
    @NeverInline
    public static boolean changedForFlags8(Composer composer, Object obj, int flags) {
        if ((flags & 8) == 0) {
            return composer.changedObject(obj);
        }
        return composer.changedObjectAlt(obj);
    }

    /** Compares by value when the 0x40 flag is clear, by instance otherwise. */
    public static boolean changedForFlags40(Composer composer, Object obj, int flags) {
        if ((flags & 0x40) == 0) {
            return composer.changedObject(obj);
        }
        return composer.changedObjectAlt(obj);
    }

    /** Compares by value when the 0x200 flag is clear, by instance otherwise. */
    public static boolean changedForFlags200(Composer composer, Object obj, int flags) {
        if ((flags & 0x200) == 0) {
            return composer.changedObject(obj);
        }
        return composer.changedObjectAlt(obj);
    }

    /** Compares by value when the 0x1000 flag is clear, by instance otherwise. */
    public static boolean changedForFlags1000(Composer composer, Object obj, int flags) {
        if ((flags & 0x1000) == 0) {
            return composer.changedObject(obj);
        }
        return composer.changedObjectAlt(obj);
    }

    /** Compares by value when the [mask] bits of [flags] are clear, by instance otherwise. */
    public static boolean changedForFlags(Composer composer, Object obj, int flags, int mask) {
        // Any single set bit of [mask] in [flags] selects changedObjectAlt; for example, mask 0x18
        // with flags 0x10 does.
        if ((flags & mask) == 0) {
            return composer.changedObject(obj);
        }
        return composer.changedObjectAlt(obj);
    }

    public static boolean anyChanged3(Composer composer, Object first, Object second, Object third) {
        // | is used rather than || so that every comparison runs even after one reports a change;
        // short-circuiting would skip the later composer calls.
        return composer.changedObject(first) | composer.changedObject(second) | composer.changedObject(third);
    }

    public static boolean anyChangedMixed(Composer composer, Object first, Object second, Object third, boolean changed) {
        // The same non-short-circuit rule applies here: all three composer calls run even when
        // [changed] is true, and only [second] uses changedObjectAlt.
        return changed | composer.changedObject(first) | composer.changedObjectAlt(second) | composer.changedObject(third);
    }

    public static boolean anyInstanceChanged(Composer composer, Object first, Object second, boolean changed, boolean changed2) {
        return changed | changed2 | composer.changedObjectAlt(first) | composer.changedObjectAlt(second);
    }

    public static boolean anyChanged2(Composer composer, Object first, Object second, boolean changed, boolean changed2) {
        return changed | changed2 | composer.changedObject(first) | composer.changedObject(second);
    }

    /** Whether the resolved composition local is the right-to-left layout direction. */
    public static boolean isRightToLeft(CompositionKey key,
                                            ComposerImpl composer) {
        // This is an identity comparison with LayoutDirection.Rtl; any other value, null included,
        // returns false.
        return CompositionLocalReader.read(key, ComposerImpl.getLocalScope(composer)) == LayoutDirection.Rtl;
    }

    /** Updates tracking with true twice and returns whether tracing is active. */
    public static boolean recalculateWindowHeight(ComposerImpl composer) {
        ComposerImpl.updateTracking(composer, true);
        ComposerImpl.updateTracking(composer, true);
        return ComposerTracing.isTracingActive();
    }

    /** Updates tracking with false, then twice with [param]; returns whether tracing is active. */
    public static boolean updateTrackingToParam(ComposerImpl local,
                                                    boolean param) {
        ComposerImpl.updateTracking(local, false);
        ComposerImpl.updateTracking(local, param);
        ComposerImpl.updateTracking(local, param);
        return ComposerTracing.isTracingActive();
    }

    /** Updates tracking with [param], then with true; returns whether tracing is active. */
    @NeverInline
    public static boolean updateTrackingToParam2(ComposerImpl local,
                                                     boolean param) {
        ComposerImpl.updateTracking(local, param);
        ComposerImpl.updateTracking(local, true);
        return ComposerTracing.isTracingActive();
    }
}
