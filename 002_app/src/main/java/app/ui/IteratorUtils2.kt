/*
 * Collects small stateless helpers for several jobs: unpacking and packing float bits in longs,
 * reading loosely typed values from iterators, map entries and pairs, and adding items to
 * collections when a condition holds. Other helpers register new objects with a composer, write
 * values under fixed analytics and preference keys, launch effects on a task scope, and wrap
 * bitmap, URI and window calls. No helper keeps state between calls, so they can be called in any
 * order. Many rely on `as` casts, which throw when the runtime type differs from the expected one.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.view.Window
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ParcelableSnapshotMutableLongState
import androidx.compose.ui.platform.AndroidComposeView
import androidx.fragment.app.FragmentActivity
import com.dalnera.api.schemas.ThreadIntf
import com.dalnera.api.schemas.ThreadItemIntf
import com.dalnera.common.typedurl.ImageUrl
import java.io.OutputStream
import java.util.AbstractCollection
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

object IteratorUtils2 {

    // Reads the float stored in the high 32 bits of a packed long.
    fun unpackHighFloatMinus(f: Float, l: Long): Float = Float.fromBits((l shr 32).toInt()) - f

    // Reads the float stored in the bits of a packed long selected by the mask.
    fun unpackMaskedFloatMinus(f: Float, l: Long, mask: Long): Float = Float.fromBits((l and mask).toInt()) - f

    fun negateBoolean(b: Boolean): Boolean = !b

    /**
     * The value is cast to a non-null Number, so null throws; toInt() truncates toward zero, so a
     * boxed 2.9 gives 2 and -2.9 gives -2.
     */
    fun asBoxedInt(o: Any?): Int = (o as Number).toInt()

    fun rangeIterator(start: Int, end: Int): Iterator<*> = IntSpan(start, end).iterator()

    /**
     * Kotlin's lowercase() ignores the device locale, so an enum constant named IMAGE always
     * yields image.
     */
    fun enumToLowerName(e: Enum<*>): String = e.name.lowercase()

    /**
     * Clamps from below only: 0 and -5 both give 1, while 7 stays 7.
     */
    fun atLeastOne(i: Int): Int = if (i < 1) 1 else i

    fun isNegative(i: Int): Boolean = i < 0

    fun isAtLeast(value: Int, min: Int): Boolean = value >= min

    /**
     * An i of 1 returns true whatever z is; any other i simply returns z.
     */
    fun isOneOr(i: Int, z: Boolean): Boolean = if (i == 1) true else z

    fun entryFloatValue(entry: Map.Entry<*, *>): Float = (entry.value as Number).toFloat()

    /**
     * The boolean is stored as its text form, "true" or "false", not as a Boolean.
     */
    fun createPairFromBool(o: Any?, z: Boolean): ValuePair = ValuePair(o, z.toString())

    /**
     * DoubleValue receives the raw IEEE bit pattern, so NaN payloads and the sign of -0.0 survive;
     * for example, 3 in createIntAsDouble becomes the bits of 3.0.
     */
    fun createDoubleValue(d: Double): DoubleValue = DoubleValue(d.toRawBits())

    fun createIntAsDouble(i: Int): DoubleValue = DoubleValue(i.toDouble().toRawBits())

    fun pairFloatValue(pair: ValuePair): Float = (pair.first as Number).toFloat()

    /**
     * Each call advances the iterator by one and throws NoSuchElementException once it is
     * exhausted.
     */
    fun nextEntryValue(iterator: Iterator<*>): Any? = (iterator.next() as Map.Entry<*, *>).value

    fun ImageUrl?.imageUrlString(): String? = this?.getUrl()

    fun pairIntValue(pair: ValuePair): Int = (pair.first as Number).toInt()

    /**
     * Any non-zero i selects first, negatives included; for example, i = -1 adds to first and i =
     * 0 adds to second.
     */
    fun addToEitherList(item: Any?, first: AbstractCollection<*>, second: AbstractCollection<*>, i: Int) {
        if (i != 0) {
            (first as AbstractCollection<Any?>).add(item)
        } else {
            (second as AbstractCollection<Any?>).add(item)
        }
    }

    /**
     * Always returns false whatever flush does.
     */
    fun flushAndReturnFalse(measure: Measure): Boolean {
        measure.flush()
        return false
    }

    fun halfExtent(density: DensityScope, f: Float): Float = density.printPlur(f) / 2.0f

    fun valueAsFloat(holder: ValueHolder): Float = (holder.read() as Number).toFloat()

    /**
     * The iterator always advances, even when the element is null and is dropped.
     */
    fun addNonNullNext(collection: AbstractCollection<*>, iterator: Iterator<*>) {
        val item = iterator.next()
        if (item != null) {
            (collection as AbstractCollection<Any?>).add(item)
        }
    }

    /**
     * Both clear helpers always return null, even for a non-null job; their only effect is passing
     * null to setGenerationType.
     */
    fun clearCallback(job: ActiveJob?): Any? {
        if (job != null) {
            job.setGenerationType(null)
        }
        return null
    }

    fun clearListener(job: ActiveJob?): ActiveJob? {
        if (job != null) {
            job.setGenerationType(null)
        }
        return null
    }

    fun flushHandler(measure: Measure) {
        measure.flush()
    }

    fun requireTriple(first: Any, second: Any, third: Any) {}

    fun stateLongValue(state: StateHolder5): Long = (state.value as Number).toLong()

    // Stores the float's bits in the low 32 bits of the given long.
    fun packFloatBits(f: Float, l: Long): Long = l or (f.toRawBits().toLong() and 0xffffffffL)

    /**
     * Yields the transform applied to 0L, for example its offset when it adds a constant.
     */
    fun transformZero(transform: LongTransform): Long = transform.transform(0L)

    fun putMediaId(event: AnalyticsEvent5, id: Long) {
        event.enableInternalPipeline("media_id", id)
    }

    fun putProductType(builder: EventBuilder, productType: String) {
        builder.put(ProductTypes.from(productType), "product_type")
    }

    fun putRankingInfoToken(params: RequestParams, model: TreeModel) {
        params.setParam("ranking_info_token", model.optionalString(764203016))
    }

    fun putMessage(entry: LogEntry, first: String, second: String) {
        entry.putString("message", StringUtil.concat(first, second))
    }

    fun sizeAsLong(list: List<*>): Long = list.size.toLong()

    fun dispatchValueEvent(value: Any?, scope: TaskScope, i: Int) {
        val effect = ValueEffect(value, null, i)
        Coroutines.launch(DispatchMode.instance, effect, scope)
    }

    fun asBooleanValue(o: Any?): Boolean = o as Boolean

    fun requireNonNullPair2(o: Any, i: Int, o1: Any) {}

    /**
     * The cast to String? lets null entries through, but any non-String entry throws.
     */
    fun getStringAt(h: TemplateCall, index: Int): String? = h.items().get(index) as String?

    fun getComposeOwner(ref: LayoutRef): CompositionContext2 = (LayoutStyles.requireOwner(ref) as AndroidComposeView).A0q

    /**
     * The boolean returned comes from TraceState.isEnabled(), not from the row render.
     */
    fun runWithFunction(composer: ComposerHandle, integer: Int?, o: Any?): Boolean {
        ListItems.renderSelectableRowSimple(composer, integer, o as Function0<*>)
        return TraceState.isEnabled()
    }

    /**
     * This and readCachedStringAlt pass the same key and differ only in the innerData method used
     * to read it.
     */
    fun readCachedString(r: GraphQLModelBase2): String? = r.innerData.trackNavChange(3355)

    fun readRemoteString(r: GraphQLModelBase2): String? = r.innerData.trackNavChange(110371416)

    fun readCachedStringAlt(r: GraphQLModelBase2): String? = r.innerData.printFilterInfo(3355)

    /**
     * Start and end of the packed range are both index, so index 4 packs the pair (4, 4).
     */
    fun createKeyedValue(key: String, index: Int): Envelope = Envelope(
        key,
        TextRanges.pack(index, index)
    )

    fun rememberMutableState(composer: ComposerHandle): MutableState<*> = StateHolder3.remember(composer, composer.consume(ConstantsHolder3.constant))

    fun createFloatValue(density: DensityScope, i: Int): FloatCompare = FloatCompare(density.intToDp(i))

    /**
     * The element must be an ItemEntry and also an ItemEntryData, or one of the two casts throws.
     */
    fun nextCastItem(iterator: Iterator<*>): ItemEntryData = iterator.next() as ItemEntry as ItemEntryData

    fun requireNonNullPair17(o: Any, i: Int, o1: Any) {}

    fun matchesName(state: ComposerState7, name: String): Boolean = name == state.info().name

    /**
     * Uses equals, so a key() result of null matches only a null second; first must be a
     * ContactRecord.
     */
    fun idEquals(first: Any?, second: Any?): Boolean = (first as ContactRecord).key() == second

    fun requireFromWrapper(o: Any?): BoundsRect2 = (o as SizeBox).bounds()

    fun invokeFloatCallback(callback: Any?, value: Float) {
        (callback as Function1<Float, *>).invoke(value)
    }

    fun entryValueOf(o: Any?): Any? = ((o as Map.Entry<*, *>).value)

    /**
     * The stored value is always true, and apply() is called after the write so that the write is
     * included.
     */
    fun commitFlag(editor: PreferenceEditor, key: String) {
        editor.storeBoolean(key, true)
        editor.apply()
    }

    /**
     * Each remember helper builds a new object from its arguments, hands it to rememberValue and
     * returns that same instance to the caller.
     */
    fun rememberSuspendTask(composer: ComposerHandle, o: Any?, o1: Any?, i: Int): SuspendTask4 {
        val task = SuspendTask4(o, o1, null, i)
        composer.rememberValue(task)
        return task
    }

    fun rememberTrackedAction(composer: ComposerHandle, o: Any?, i: Int): TrackedAction {
        val action = TrackedAction(o, i)
        composer.rememberValue(action)
        return action
    }

    fun rememberFunctionHolder(composer: ComposerHandle, o: Any?, o1: Any?, i: Int): FunctionHolder {
        val holder = FunctionHolder(i, o, o1)
        composer.rememberValue(holder)
        return holder
    }

    fun rememberValueHolder(composer: ComposerHandle, o: Any?, i: Int): ShareLambdaB {
        val holder = ShareLambdaB(o, i)
        composer.rememberValue(holder)
        return holder
    }

    fun rememberReceiverDispatcher(composer: ComposerHandle, o: Any?, i: Int): ReceiverDispatcher {
        val dispatcher = ReceiverDispatcher(o, i)
        composer.rememberValue(dispatcher)
        return dispatcher
    }

    fun rememberCallbackReference(composer: ComposerHandle, o: Any?, i: Int): ViewModelCallbackReference {
        val reference = ViewModelCallbackReference(o, i)
        composer.rememberValue(reference)
        return reference
    }

    fun rememberArgProvider(composer: ComposerHandle, o: Any?, i: Int): ArgProvider {
        val provider = ArgProvider(o, i)
        composer.rememberValue(provider)
        return provider
    }

    /**
     * Unlike the rememberValue helpers, this casts to ComposerHandleImpl, so any other
     * ComposerHandle implementation throws.
     */
    fun rememberStateObject(composer: ComposerHandle): StateObject {
        val state = StateObject()
        (composer as ComposerHandleImpl).updateCachedValue(state)
        return state
    }

    fun readFlag(r: GraphQLModelBase2): Boolean = r.innerData.attachActiveCallLogListener(-1575811850)

    fun rememberLongState(composer: ComposerHandle, l: Long): ParcelableSnapshotMutableLongState {
        val state = ParcelableSnapshotMutableLongState(l)
        (composer as ComposerHandleImpl).updateCachedValue(state)
        return state
    }

    /**
     * The name is wrapped in a ComposerLogger before being passed to the factory.
     */
    fun createRequestForString(account: AccountInfo, name: String): AnalyticsFactory2 = AnalyticsFactory2.create(
        ComposerLogger(name),
        account
    )

    fun setStateFalse(state: MutableState<Boolean>) {
        state.value = false
    }

    fun setStateTrue(state: MutableState<Boolean>) {
        state.value = true
    }

    fun nextItemId(iterator: Iterator<*>): String? = (iterator.next() as CheckpointCandidate).id

    fun runNext(iterator: Iterator<*>) {
        (iterator.next() as CleanupTask).run()
    }

    fun createStyleSpec(value: Int): StyleSpec = StyleSpecs.of(IntStyle(value))

    /**
     * ARGB_8888 uses four bytes per pixel, so a 100 by 100 bitmap takes 40,000 bytes.
     */
    fun createArgbBitmap(width: Int, height: Int): Bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

    /**
     * PNG is lossless and Android ignores the quality argument for it; the result is compress's
     * success flag.
     */
    fun compressBitmapToPng(bitmap: Bitmap, stream: OutputStream): Boolean {
        return bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream)
    }

    /**
     * The comparison is case-sensitive, and a URI without a scheme gives false because its scheme
     * is null.
     */
    fun hasAppScheme(uri: Uri): Boolean = "barcelona" == uri.scheme

    fun requireNonNullPair19(o: Any, i: Int, o1: Any) {}

    fun drawWithAlpha(color: ColorToken2, surface: DrawSurface, paint: ShaderPaint, l: Long) {
        surface.draw(color, paint, 1.0f, 3, l)
    }

    fun readRemoteStringAlt(r: GraphQLModelBase2): String? = r.innerData.printFilterInfo(102727412)

    fun dispatchWrappedEvent(value: Any?, name: String, scope: TaskScope, i: Int) {
        val action = ActionHandler7(value, name, null, i)
        Coroutines.launch(DispatchMode.instance, action, scope)
    }

    /**
     * The composable lambda is built from o and i first and is then placed under an empty
     * modifier.
     */
    fun createPipeline(context: ModuleContext, provider: ModuleProvider, o: Any?, i: Int): NavScreen {
        val lambda = ComposableLambdaFactory.create(o, i)
        return NavScreenBuilder.build(context, provider, EmptyModifier.instance, lambda)
    }

    fun createActionHandler(activity: FragmentActivity, config: DeviceConfig, name: String): GarvoriaActionHandler2 {
        return GarvoriaActionHandler2.create(activity, ComposerLogger(name), config)
    }

    fun createZeroLong(): VelocityModel = VelocityModel(0L)

    fun createRequest(info: ModuleInfo, account: AccountInfo): AnalyticsFactory2 = AnalyticsFactory2.create(
        info,
        account
    )

    /**
     * Reading decorView makes the window create its decor view if none exists yet.
     */
    fun createWindowController(window: Window): WindowController {
        val decorView = window.decorView
        return WindowController(decorView, window)
    }

    /**
     * A null model gives null without calling the converter.
     */
    fun convertOrNull(model: SourceModel?): ConvertedModel? {
        if (model != null) {
            return ModelConverter.convert(model)
        }
        return null
    }

    fun pickThreadItem(thread: ThreadIntf): ThreadItemIntf? = ListHelpers.pick(thread.threadItems()) as ThreadItemIntf?

    fun readWithTimeout(handle: ResumeHandle): Any? {
        return Delays.delayFor(handle, 100L)
    }

    /**
     * Each call opens its own editor from the store and applies only this one int.
     */
    fun commitIntPref(store: PreferenceStore, key: String, value: Int) {
        val editor = store.edit()
        editor.storeInt(key, value)
        editor.apply()
    }

    /**
     * The predicate must return a Boolean; null or any other type throws on the cast.
     */
    fun invokeBinaryPredicate(first: Any?, second: Any?, predicate: BinaryPredicate): Boolean {
        return predicate.invoke(first, second) as Boolean
    }

    /**
     * The text is wrapped with the shared empty span set, so it carries no styling.
     */
    fun postNamedEvent(source: TextSource2, text: String) {
        val spans = EmptySpans.instance
        source.setJankBriefErrorLabel(AnnotatedText(text, spans))
    }

    fun resetScopeType(scopeType: CoroutineScopeType) {
        ScopeTypes.select(scopeType, 0)
    }

    /**
     * Null passes the first cast but fails the second, and a Context that is not an Activity, such
     * as an Application, also throws.
     */
    fun asActivity(o: Any?): Activity = (o as Context?) as Activity

    fun createPairFromLong(o: Any?, l: Long): ValuePair = ValuePair(o, l)

    /**
     * The label derived from the integer becomes the pair's first element and o its second.
     */
    fun createLabeledPair(integer: Int?, o: Any?): ValuePair {
        val label = IntLabels.toLabel(integer)
        return ValuePair(label, o)
    }

    fun requireTripleStrict(first: Any, second: Any, third: Any) {}

    fun bytesToString(bytes: ByteArray, i: Int): String = ByteArrayJoiner.join("", "", "", ByteFormatter(i), bytes)

    fun requireTriple2(first: Any, second: Any, third: Any) {}

    fun createMappedWrapper(function: Function1<*, *>, source: FlowSource): FlowWrapper {
        val mapped = FlowOps.map(function, source)
        return FlowWrapper(mapped)
    }

    /**
     * `==` uses equals and handles null, so two null keys match and the item is added.
     */
    fun addIfEqual(first: Any?, second: Any?, item: Any?, collection: AbstractCollection<*>) {
        if (first == second) {
            (collection as AbstractCollection<Any?>).add(item)
        }
    }

    /**
     * Only first is checked against the set, and second is what gets added; with a set of {a},
     * first a and second b add b.
     */
    fun addIfInSet(first: Any?, second: Any?, collection: AbstractCollection<*>, set: Set<Any?>) {
        if (set.contains(first)) {
            (collection as AbstractCollection<Any?>).add(second)
        }
    }

    /**
     * builder.build() runs before the limit is applied to the source.
     */
    fun buildTransform(builder: MediaBuilder, source: MediaSource5): MediaEdit {
        return MediaAttachmentLimit.apply(source, builder.build())
    }

}
