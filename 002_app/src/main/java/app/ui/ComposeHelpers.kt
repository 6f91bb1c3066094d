package app.ui

import android.app.Application
import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.ui.unit.Constraints
import com.dalnera.common.session.UserSession
import java.util.AbstractCollection
import X._0HS
import X._0MC
import X._0VN
import X._0WY
import X._0XQ
import X._0jD
import X._2bt
import X._6lZ

/**
 * Shared helper methods used by Compose code.
 */
object ComposeHelpers {

    /**
     * Reads a float from a state holding a Number.
     */
    @JvmStatic
    fun readFloat(state: MutableState<*>): Float {
        // Throws if the value is null or not a Number.
        return (state.value as Number).toFloat()
    }

    /**
     * Extract low 32 bits of the packed size as a float
     */
    @JvmStatic
    fun lowFloat(scope: DrawScope5): Float {
        // packedSize holds two float bit patterns in one Long; the low 32 bits are read here. For
        // 0x4000_0000_3F80_0000 this returns 1.0f.
        val v = scope.drawContext.packedSize
        return Float.fromBits((v and 0xFFFFFFFFL).toInt())
    }

    /**
     * Extract high 32 bits of the packed size as a float
     */
    @JvmStatic
    fun highFloat(scope: DrawScope5): Float {
        val v = scope.drawContext.packedSize
        // The shift moves the high 32 bits down and toInt drops the rest, so sign extension from
        // shr has no effect. For 0x4000_0000_3F80_0000 this returns 2.0f.
        return Float.fromBits((v shr 32).toInt())
    }

    /**
     * Merge modifier flags: combine lower bits from x0 with bits from x1
     */
    @JvmStatic
    fun mergeFlagsA(x0: Int, x1: Int): Int {
        // Keeps only bits 0x1FF0 of x0 (the 0x70, 0x380 and 0x1C00 fields) and ORs in all of x1.
        // x0 = 0xFFFF, x1 = 0x1 gives 0x1FF1.
        var r = x0 and 0x70
        r = r or (x0 and 0x380)
        r = r or (x0 and 0x1C00)
        r = r or x1
        return r
    }

    /**
     * Merge modifier flags: combine different bit ranges
     */
    @JvmStatic
    fun mergeFlagsB(x0: Int, x1: Int): Int {
        // Keeps only the 0xFC00 range of x0, then ORs in x1. x0 = 0x1234, x1 = 0x5 gives 0x1000 |
        // 0x5 = 0x1005.
        var r = x0 and 0x1C00
        r = r or (x0 and 0xE000)
        r = r or x1
        return r
    }

    /**
     * Clamp an int into the range read from Constraints
     */
    @JvmStatic
    fun constraintsSize(constraints: Long, x1: Int): Int {
        val lower = Constraints.A02(constraints)
        val upper = Constraints.A00(constraints)
        return IntBounds.clamp(x1, lower, upper)
    }

    /**
     * Check if float has changed
     */
    @JvmStatic
    fun floatChangeFlag2(composer: _0VN, x1: Float): Int {
        // Both results, 2 and 4, lie in the 0xE field that maskEquals tests; ALf runs on every
        // call.
        return if (composer.ALf(x1)) 4 else 2
    }

    /**
     * Helper for pattern flag float changes
     */
    @JvmStatic
    fun floatChangeFlag16(composer: _0VN, x1: Float): Int {
        // 16 and 32 share the 0x70 field, so the result can be ORed into a packed word without
        // touching the other fields.
        return if (composer.ALf(x1)) 32 else 16
    }

    /**
     * Helper for pattern flag float changes
     */
    @JvmStatic
    fun floatChangeFlag128(composer: _0VN, x1: Float): Int {
        // 128 and 256 both sit inside the 0x380 field.
        return if (composer.ALf(x1)) 256 else 128
    }

    /**
     * Helper for pattern flag float changes
     */
    @JvmStatic
    fun floatChangeFlag1024(composer: _0VN, x1: Float): Int {
        // 1024 and 2048 both sit inside the 0x1C00 field.
        return if (composer.ALf(x1)) 2048 else 1024
    }

    /**
     * Helper for pattern flag float changes
     */
    @JvmStatic
    fun floatChangeFlag8192(composer: _0VN, x1: Float): Int {
        // 8192 and 16384 both sit inside the 0xE000 field.
        return if (composer.ALf(x1)) 16384 else 8192
    }

    /**
     * Helper for pattern flag float changes
     */
    @JvmStatic
    fun floatChangeFlag65536(composer: _0VN, x1: Float): Int {
        return if (composer.ALf(x1)) 131072 else 65536
    }

    /**
     * Helper for pattern flag float changes
     */
    @JvmStatic
    fun floatChangeFlag524288(composer: _0VN, x1: Float): Int {
        return if (composer.ALf(x1)) 1048576 else 524288
    }

    /**
     * Helper for pattern flag float changes
     */
    @JvmStatic
    fun floatChangeFlag33554432(composer: _0VN, x1: Float): Int {
        return if (composer.ALf(x1)) 67108864 else 33554432
    }

    /**
     * Helper for pattern flag int changes
     */
    @JvmStatic
    fun intChangeFlag2(composer: _0VN, x1: Int): Int {
        // Same two-value pattern as the float helpers, but the value goes to ALg; the higher bit
        // of each pair is returned when ALg reports true.
        return if (composer.ALg(x1)) 4 else 2
    }

    /**
     * Helper for pattern flag int changes
     */
    @JvmStatic
    fun intChangeFlag16(composer: _0VN, x1: Int): Int {
        return if (composer.ALg(x1)) 32 else 16
    }

    /**
     * Helper for pattern flag int changes
     */
    @JvmStatic
    fun intChangeFlag128(composer: _0VN, x1: Int): Int {
        return if (composer.ALg(x1)) 256 else 128
    }

    /**
     * Helper for pattern flag int changes
     */
    @JvmStatic
    fun intChangeFlag1024(composer: _0VN, x1: Int): Int {
        return if (composer.ALg(x1)) 2048 else 1024
    }

    /**
     * Helper for pattern flag int changes
     */
    @JvmStatic
    fun intChangeFlag8192(composer: _0VN, x1: Int): Int {
        return if (composer.ALg(x1)) 16384 else 8192
    }

    /**
     * Helper for pattern flag int changes
     */
    @JvmStatic
    fun intChangeFlag65536(composer: _0VN, x1: Int): Int {
        return if (composer.ALg(x1)) 131072 else 65536
    }

    /**
     * Helper for pattern flag int changes
     */
    @JvmStatic
    fun intChangeFlag524288(composer: _0VN, x1: Int): Int {
        return if (composer.ALg(x1)) 1048576 else 524288
    }

    /**
     * Helper for pattern flag int changes
     */
    @JvmStatic
    fun intChangeFlag4194304(composer: _0VN, x1: Int): Int {
        return if (composer.ALg(x1)) 8388608 else 4194304
    }

    /**
     * Helper for pattern flag int changes
     */
    @JvmStatic
    fun intChangeFlag33554432(composer: _0VN, x1: Int): Int {
        return if (composer.ALg(x1)) 67108864 else 33554432
    }

    /**
     * Calls Erx on the composer, then clears the 0x1C00 bits of x1 when bit 0x08 of x0 is set
     */
    @JvmStatic
    fun clearParamFlagsLow(composer: _0VN, x0: Int, x1: Int): Int {
        composer.Erx()
        var r = x1
        // Erx has already run whether or not bit 0x08 is set. With x0 = 0x08 and x1 = 0x1FFF the
        // result is 0x03FF.
        if ((x0 and 0x08) != 0) r = r and 0x1C00.inv()
        return r
    }

    /**
     * Calls Erx on the composer, then clears the 0xE000 bits of x1 when bit 0x10 of x0 is set
     */
    @JvmStatic
    fun clearParamFlagsHigh(composer: _0VN, x0: Int, x1: Int): Int {
        composer.Erx()
        var r = x1
        // Erx has already run either way. With x0 = 0x10 and x1 = 0xFFFF the result is 0x1FFF;
        // bits outside 0xE000 are never touched.
        if ((x0 and 0x10) != 0) r = r and 0xE000.inv()
        return r
    }

    /**
     * Helper for long pattern flags
     */
    @JvmStatic
    fun longChangeFlag16(composer: _0VN, value: Long): Int {
        // Same two-value pattern for Long values, checked with ALh.
        return if (composer.ALh(value)) 32 else 16
    }

    @JvmStatic
    fun longChangeFlag128(composer: _0VN, value: Long): Int {
        return if (composer.ALh(value)) 256 else 128
    }

    @JvmStatic
    fun longChangeFlag1024(composer: _0VN, value: Long): Int {
        return if (composer.ALh(value)) 2048 else 1024
    }

    @JvmStatic
    fun longChangeFlag8192(composer: _0VN, value: Long): Int {
        return if (composer.ALh(value)) 16384 else 8192
    }

    /**
     * Helper for object pattern flags (negated check variant)
     */
    @JvmStatic
    fun objectChangeFlagNull128(composer: _0VN, value: Any?): Int {
        // Same mapping as objectChangeFlag128: 256 when ALk reports true, otherwise 128.
        return if (!composer.ALk(value)) 128 else 256
    }

    @JvmStatic
    fun objectChangeFlagNull1024(composer: _0VN, value: Any?): Int {
        return if (!composer.ALk(value)) 1024 else 2048
    }

    /**
     * Helper for object pattern flags (direct check variant)
     */
    @JvmStatic
    fun objectChangeFlag16(composer: _0VN, value: Any?): Int {
        return if (composer.ALk(value)) 32 else 16
    }

    @JvmStatic
    fun objectChangeFlag128(composer: _0VN, value: Any?): Int {
        return if (composer.ALk(value)) 256 else 128
    }

    @JvmStatic
    fun objectChangeFlag1024(composer: _0VN, value: Any?): Int {
        return if (composer.ALk(value)) 2048 else 1024
    }

    /**
     * Helper for bool pattern flags
     */
    @JvmStatic
    fun boolChangeFlag2(composer: _0VN, value: Boolean): Int {
        return if (composer.ALj(value)) 4 else 2
    }

    @JvmStatic
    fun boolChangeFlag16(composer: _0VN, value: Boolean): Int {
        return if (composer.ALj(value)) 32 else 16
    }

    @JvmStatic
    fun boolChangeFlag128(composer: _0VN, value: Boolean): Int {
        return if (composer.ALj(value)) 256 else 128
    }

    @JvmStatic
    fun boolChangeFlag1024(composer: _0VN, value: Boolean): Int {
        return if (composer.ALj(value)) 2048 else 1024
    }

    @JvmStatic
    fun boolChangeFlag8192(composer: _0VN, value: Boolean): Int {
        return if (composer.ALj(value)) 16384 else 8192
    }

    @JvmStatic
    fun boolChangeFlag65536(composer: _0VN, value: Boolean): Int {
        return if (composer.ALj(value)) 131072 else 65536
    }

    @JvmStatic
    fun boolChangeFlag524288(composer: _0VN, value: Boolean): Int {
        return if (composer.ALj(value)) 1048576 else 524288
    }

    @JvmStatic
    fun boolChangeFlag4194304(composer: _0VN, value: Boolean): Int {
        return if (composer.ALj(value)) 8388608 else 4194304
    }

    @JvmStatic
    fun boolChangeFlag33554432(composer: _0VN, value: Boolean): Int {
        return if (composer.ALj(value)) 67108864 else 33554432
    }

    @JvmStatic
    fun boolChangeFlagNull128(composer: _0VN, value: Boolean): Int {
        // Gives the same result as boolChangeFlag128; only the branch order is reversed.
        return if (!composer.ALj(value)) 128 else 256
    }

    @JvmStatic
    fun boolChangeFlagNull1024(composer: _0VN, value: Boolean): Int {
        return if (!composer.ALj(value)) 1024 else 2048
    }

    @JvmStatic
    fun boolChangeFlagNull8192(composer: _0VN, value: Boolean): Int {
        return if (!composer.ALj(value)) 8192 else 16384
    }

    /**
     * Reads an int from a state holding a Number.
     */
    @JvmStatic
    fun stateIntValue(state: StateHolder31): Int {
        // Throws if the value is null or not a Number; a Double is truncated toward zero, so 2.9
        // gives 2.
        return (state.value as Number).toInt()
    }

    /**
     * Safe enum ordinal getter (null -> -1)
     */
    @JvmStatic
    fun enumOrdinalOrMinusOne(enum: Enum<*>?): Int {
        // -1 never collides with a real ordinal, which is always zero or more.
        return enum?.ordinal ?: -1
    }

    /**
     * Safe int extract from Number (null -> 0)
     */
    @JvmStatic
    fun numberIntOrZero(number: Number?): Int {
        // null and a value of zero both give 0, so callers cannot tell them apart.
        return number?.toInt() ?: 0
    }

    /**
     * Get current time in seconds
     */
    @JvmStatic
    fun currentTimeSeconds(): Long {
        // Integer division drops the remainder: 12_345 ms gives 12.
        return System.currentTimeMillis() / 1000L
    }

    /**
     * Copy constraints with new values
     */
    @JvmStatic
    fun constraintsCopy(constraints: Long, minWidth: Int, maxWidth: Int): Long {
        val minH = Constraints.A02(constraints)
        val maxH = Constraints.A00(constraints)
        // Only the first two arguments are replaced; A02 and A00 of the input fill the third and
        // fourth slots.
        return Constraints.A07(minWidth, maxWidth, minH, maxH)
    }

    /**
     * Returns the application context as an Application.
     */
    @JvmStatic
    fun requireApplication(context: Context): Application {
        // Throws ClassCastException if the application context is not an Application.
        return context.applicationContext as Application
    }

    /**
     * Reads the Context stored under the given key.
     */
    @JvmStatic
    fun contextFromKey(key: CompositionKey, composer: _6lZ): Context? {
        // Throws if the stored value is not a Context; null is returned as is.
        return CompositionLocalConsumer.consume(key, _6lZ.A04(composer)) as Context?
    }

    /**
     * Creates a new _0jD from ColorDefaults2.A01 and the given value.
     */
    @JvmStatic
    fun newIntKeyHolder(i: Int): _0jD {
        return _0jD(ColorDefaults2.A01, i, 0)
    }

    /**
     * Helper to remember a value on a composer and return it
     */
    @JvmStatic
    fun rememberFunction(composer: _0VN, function: () -> Any?): StateProducer {
        val rf: StateProducer = StateProducer(null, function)
        // The same instance that is passed to EzV is returned to the caller.
        composer.EzV(rf)
        return rf
    }

    /**
     * Helper to remember a parcelable state holder on a composer with value
     */
    @JvmStatic
    fun rememberParcelableState(composer: _0VN, value: Any?): ParcelableSnapshotMutableState {
        // A new state is built on every call; nothing here reads back an earlier one.
        val state: ParcelableSnapshotMutableState = ParcelableSnapshotMutableState(EmptyState10.neverEqual, value)
        composer.EzV(state)
        return state
    }

    /**
     * Helper to create a parcelable state holding a boxed boolean
     */
    @JvmStatic
    fun parcelableStateOf(value: Boolean): ParcelableSnapshotMutableState {
        return ParcelableSnapshotMutableState(EmptyState10.neverEqual, value)
    }

    /**
     * Apply a background with the default shape and the theme's default color.
     */
    @JvmStatic
    fun modifierWithLongColor(composer: _0VN, modifier: Modifier3): Modifier3 {
        return BoundsModifier.background(modifier, DefaultColor.defaultShape, ThemeProvider2.colors(composer).defaultColor)
    }

    /**
     * Apply background with custom shape and theme background color.
     */
    @JvmStatic
    fun modifierWithShape(composer: _0VN, modifier: Modifier3, shape: BackgroundColor): Modifier3 {
        return BoundsModifier.background(modifier, shape, ThemeProvider2.colors(composer).backgroundColor)
    }

    /**
     * Apply padStartRounded with the given value, then padAll with 285.
     */
    @JvmStatic
    fun modifierPaddedTo285(modifier: Modifier3, start: Float): Modifier3 {
        val padded = SizeModifiers.padStartRounded(modifier, start)
        // 285 is applied after the start padding, on the already padded modifier.
        return SizeModifiers.padAll(padded, 285.0f)
    }

    /**
     * Apply the shape with the upper inset, then with the lower inset.
     */
    @JvmStatic
    fun modifierWithInsets(modifier: Modifier3, shape: BackgroundColor, insets: RangeBounds): Modifier3 {
        // The upper inset goes first; the lower inset is applied on top of that result.
        val background = ComposeModifiers2.applyModifier(modifier, shape, insets.upper)
        return ComposeModifiers2.applyModifier(background, shape, insets.lower)
    }

    /**
     * Apply clickable with the default indication.
     */
    @JvmStatic
    fun modifierWithClickable(modifier: Modifier3, onClick: () -> Any?, flags: Int): Modifier3 {
        // flags is wrapped in a new ComposeSpacer on every call.
        return ClickableModifier2.clickable(ArrangementSpec.defaultIndication, modifier, ComposeSpacer(flags), onClick)
    }

    /**
     * Create a fresh string builder seeded with the given string.
     */
    @JvmStatic
    fun newStringBuilder16(seed: String): TextBuilder {
        val builder = TextBuilder(16)
        builder.append(seed)
        return builder
    }

    /**
     * Reads the _0HS stored under the given key.
     */
    @JvmStatic
    fun resolveLocal(key: CompositionKey, composer: _6lZ): _0HS? {
        return CompositionLocalConsumer.consume(key, _6lZ.A04(composer)) as _0HS?
    }

    /**
     * Reads the _0HS stored under the default key.
     */
    @JvmStatic
    fun resolveLocalDefault(composer: _6lZ): _0HS? {
        // Same as resolveLocal with the _0XQ.A04 key.
        return CompositionLocalConsumer.consume(_0XQ.A04, _6lZ.A04(composer)) as _0HS?
    }

    /**
     * Wrap a derived state in an EmptyPageSource of kind 8.
     */
    @JvmStatic
    fun newDerivedState(block: () -> Any?): EmptyPageSource {
        // Differs from newDerivedStateLate only in the kind passed, 8 instead of 9.
        return EmptyPageSource(StateHelpers.createDerivedState(block), 8)
    }

    /**
     * Wrap a derived state in an EmptyPageSource of kind 9.
     */
    @JvmStatic
    fun newDerivedStateLate(block: () -> Any?): EmptyPageSource {
        return EmptyPageSource(StateHelpers.createDerivedState(block), 9)
    }

    /**
     * Resolve the UserSession stored under the given key.
     */
    @JvmStatic
    fun resolveUserSession(key: CompositionKey, composer: _6lZ): UserSession? {
        return CompositionLocalConsumer.consume(key, _6lZ.A04(composer)) as UserSession?
    }

    /**
     * Pull an Integer from the next iterator element.
     */
    @JvmStatic
    fun nextIntegerValue(iterator: Iterator<*>): Int? { return (iterator.next() as _0MC).A00 }

    /**
     * Remember a new value when the given value is the sentinel, else return the value.
     */
    @JvmStatic
    fun rememberIdentityOr(composer: _0VN, value: Any?, sentinel: Any?): Any? {
        // Identity comparison: only the exact sentinel object triggers creation, never an equal
        // copy; the new value is passed to EzV before it is returned.
        return if (value === sentinel) {
            val r = FloatRange3.create()
            composer.EzV(r)
            r
        } else value
    }

    /**
     * Remember a new scope when the given value is the sentinel, else return the value.
     */
    @JvmStatic
    fun rememberSessionOr(composer: _0VN, value: Any?, sentinel: Any?): Any? {
        return if (value === sentinel) {
            // Same sentinel rule as rememberIdentityOr, with the value taken from rememberScope.
            val r = ComposeEffects.rememberScope(composer, _2bt.A00)
            composer.EzV(r)
            r
        } else value
    }

    /**
     * Remember a new object when the given value is the sentinel, else return the value.
     */
    @JvmStatic
    fun rememberNewOr(composer: _0VN, value: Any?, sentinel: Any?): Any? {
        return if (value === sentinel) {
            val n: ClickHandler5 = ClickHandler5()
            composer.EzV(n)
            n
        } else value
    }

    /**
     * Remember a new ScrollStateImpl when the given value is the sentinel, else return the value.
     */
    @JvmStatic
    fun rememberNewMapOr(composer: _0VN, value: Any?, sentinel: Any?): Any? {
        return if (value === sentinel) {
            val n: ScrollStateImpl = ScrollStateImpl()
            composer.EzV(n)
            n
        } else value
    }

    /**
     * Build an ItemStatusFilter from a pair of the two values.
     */
    @JvmStatic
    fun derivedPairState(key: Any?, remembered: Any?): ItemStatusFilter {
        return ImmutableListFactory.of(Pair2(key, remembered))
    }

    /**
     * Passes false to Ep7 of the given mutable state.
     */
    @JvmStatic
    fun setStateFalse(state: Any?) { (state as MutableState<*>).Ep7(false) }

    /**
     * Invoke the function stored in a state holder.
     */
    @JvmStatic
    fun invokeStateFunction(state: Any?) {
        ((state as StateHolder31).value as Function0<*>).invoke()
    }

    /**
     * Runs the argument null checks for two values.
     */
    @JvmStatic
    fun checkNotNullPair(first: Any?, second: Any?) {
        // The indices 0 and 1 follow the argument position.
        NullChecks.checkArgument(first, 0)
        NullChecks.checkArgument(second, 1)
    }

    /**
     * Runs the argument null checks for four values.
     */
    @JvmStatic
    fun checkNotNullQuad(first: Any?, second: Any?, third: Any?, fourth: Any?) {
        NullChecks.checkFirst(first)
        NullChecks.checkSecond(second)
        NullChecks.checkThird(third)
        NullChecks.checkFourth(fourth)
    }

    /**
     * Add to both collections if the first is added.
     */
    @JvmStatic
    fun addToBothCollections(value0: Any?, value1: Any?, col0: AbstractCollection<Any?>, col1: AbstractCollection<Any?>) {
        // col1 is touched only when col0.add returns true, so a value0 that col0 rejects, such as
        // a duplicate in a set, leaves col1 unchanged.
        if (col0.add(value0)) col1.add(value1)
    }

    /**
     * Invoke a 3-arg slot with the 0x70 bits of flags plus 6.
     */
    @JvmStatic
    fun invokeWithFlags(a: Any?, b: Any?, slot: (Any?, Any?, Int) -> Any?, flags: Int) {
        // Keeps the 0x70 field of flags and sets bits 0x6. flags = 0x35 gives 0x36.
        slot(a, b, ((flags and 0x70) or 6))
    }

    /**
     * flag == 4.
     */
    @JvmStatic
    fun isFlagFour(flag: Int): Boolean = flag == 4

    /**
     * flag == 32.
     */
    @JvmStatic
    fun isFlag32(flag: Int): Boolean = flag == 32

    /**
     * flag == 16384.
     */
    @JvmStatic
    fun isFlag16384(flag: Int): Boolean = flag == 16384

    /**
     * (flag & 3) != 2.
     */
    @JvmStatic
    fun isNotFlagTwo(flag: Int): Boolean = (flag and 3) != 2

    /**
     * (flag & 0x70) == 32.
     */
    @JvmStatic
    fun isFlag32Mask(flag: Int): Boolean = (flag and 0x70) == 32

    /**
     * (flag & 0x380) == 256.
     */
    @JvmStatic
    fun isFlag256Mask(flag: Int): Boolean = (flag and 0x380) == 256

    /**
     * flag == 2048.
     */
    @JvmStatic
    fun isFlag2048(flag: Int): Boolean = flag == 2048

    /**
     * (flag & 0xE) == expected.
     */
    @JvmStatic
    fun maskEquals(flag: Int, expected: Int): Boolean = (flag and 0xE) == expected

    /**
     * (flags & mask) == expected.
     */
    @JvmStatic
    fun maskedEquals(flags: Int, mask: Int, expected: Int): Boolean = (flags and mask) == expected

    /**
     * Changed two floats combined with the given flag; both checks always run.
     */
    @JvmStatic
    fun changedFloatPair(composer: _0VN, a: Float, b: Float, first: Boolean): Boolean {
        // Kotlin's `or` on Booleans does not short-circuit, so both ALf calls run even when first
        // is already true; switching to || would skip them.
        return first or composer.ALf(a) or composer.ALf(b)
    }

    /**
     * Pass a ComposableLambdaFactory result to ComposeContentHost.setContent; return tracing state.
     */
    @JvmStatic
    fun applyWithKey(composer: _0VN, host: _0WY, key: Any?, flags: Int): Boolean {
        // The tracing state is read only after setContent returns.
        ComposeContentHost.setContent(composer, host, ComposableLambdaFactory.create(composer, key, flags))
        return ComposerTracing.isTracingActive()
    }

    /**
     * Pass a ComposableLambdaFactory result to ComposableScaffold.content; return tracing state.
     */
    @JvmStatic
    fun applyModifierWithKey(composer: _0VN, modifier: Modifier3, key: Any?, flags: Int): Boolean {
        ComposableScaffold.content(composer, modifier, ComposableLambdaFactory.create(composer, key, flags))
        return ComposerTracing.isTracingActive()
    }

    /**
     * Pass a ComposableLambdaFactory result to ComposeContainer.renderDefault; return tracing state.
     */
    @JvmStatic
    fun applyModifierAltWithKey(composer: _0VN, modifier: Modifier3, key: Any?, flags: Int): Boolean {
        ComposeContainer.renderDefault(composer, modifier, ComposableLambdaFactory.create(composer, key, flags))
        return ComposerTracing.isTracingActive()
    }

    /**
     * Combines the given flag with the check of the enum's ordinal; the check always runs.
     */
    @JvmStatic
    fun changedEnumOr(composer: _0VN, value: Enum<*>, changed: Boolean): Boolean {
        // ALg runs on the ordinal even when changed is already true, because `or` does not
        // short-circuit.
        return changed or composer.ALg(value.ordinal)
    }

    /**
     * Returns the Boolean result of ComposeRememberHelpers.rememberSessionValue.
     */
    @JvmStatic
    fun changedFunctionResult(composer: _0VN, value: Any?): Boolean {
        @Suppress("UNCHECKED_CAST")
        val fn = value as (Any?) -> Any?
        val rememberedValue = ComposeRememberHelpers.rememberSessionValue(composer, fn)
        // Throws if the remembered value is not a Boolean.
        return rememberedValue as Boolean
    }

    @JvmStatic
    fun changedTwoObjects(composer: _0VN, a: Any?, b: Any?): Boolean {
        // Both ALk calls always run, a before b, because `or` does not short-circuit.
        return composer.ALk(a) or composer.ALk(b)
    }

    @JvmStatic
    fun changedObjectAndInt(composer: _0VN, a: Any?, b: Any?): Boolean {
        // Both calls always run; b goes to ALi, not ALk.
        return composer.ALk(a) or composer.ALi(b)
    }

    @JvmStatic
    fun changedObjectsOr(composer: _0VN, a: Any?, b: Any?, changed: Boolean): Boolean {
        // All calls run even when changed is true; a goes to ALk and b to ALi.
        return changed or composer.ALk(a) or composer.ALi(b)
    }

    @JvmStatic
    fun changedObjectBoolsOr(composer: _0VN, a: Any?, b: Boolean, changed: Boolean): Boolean {
        // All calls run; b is passed to ALj before a is passed to ALi.
        return changed or composer.ALj(b) or composer.ALi(a)
    }

    @JvmStatic
    fun changedBoolsOr(composer: _0VN, a: Boolean, changed: Boolean, b: Boolean): Boolean {
        // Both ALj calls run whatever changed holds, a before b.
        return changed or composer.ALj(a) or composer.ALj(b)
    }
}
