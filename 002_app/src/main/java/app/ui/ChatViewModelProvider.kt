/*
 * Top-level helpers that read composition locals (some with fallbacks) and build small objects for
 * chat transcripts, dialogs, network requests, analytics events and serialization descriptors.
 * Most of these helpers are one-step wrappers with no state of their own. The ones that take a
 * CompositionHost read from it or write into it, through consume, injectExtras, changed,
 * updateValue and updateRememberedValue, so they act on whatever composition the caller is in. The
 * rest are pure conversions, bit-mask tests on Int flags, and single-step collection operations
 * driven by a caller's iterator.
 */
package app.ui

import android.text.format.DateUtils
import android.util.Base64
import androidx.activity.ComponentActivity
import androidx.compose.runtime.ParcelableSnapshotMutableLongState
import com.dalnera.barcelona.search.model.ResultUserInfo
import com.dalnera.common.session.UserSession
import com.dalnera.model.mediasize.GifUrlImpl
import com.meta.hatch.model.HatchDeltaTranscript
import com.meta.hatch.model.HatchTranscriptMessage
import com.meta.hatch.model.HatchTranscriptMetadata
import com.meta.hatch.model.ReplyElementReference
import com.meta.hatch.ui.chat.client.HatchChatClient
import com.meta.hatch.ui.chat.client.HatchConversationRepository
import com.meta.hatch.ui.chat.view.HatchChatViewModel
import com.meta.hatch.ui.chat.view.HatchConversationKt
import dalvik.annotation.optimization.NeverInline
import java.nio.charset.Charset
import java.util.AbstractCollection
import java.util.AbstractMap
import java.util.Date
import java.util.Locale
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Float division, so a zero height yields Infinity, or NaN when the width is also zero, rather
 * than throwing.
 */
fun aspectRatio(impl: GifUrlImpl): Float = impl.width().toFloat() / impl.height().toFloat()

// Packed as an Int first, so the opaque alpha sign-extends into the Long.
fun argbColor(r: Int, g: Int, b: Int): Long {
    // Each channel is masked to its low 8 bits, so 256 becomes 0 and -1 becomes 255; for example
    // (10, 20, 30) packs to 0xFF0A141E.
    return ((0xFF shl 24) or
            ((r and 0xFF) shl 16) or
            ((g and 0xFF) shl 8) or
            (b and 0xFF)).toLong()
}

/**
 * Multiplies before dividing, so integer truncation happens once: 65536 gives 65536000 / 65536 =
 * 1000, plus 180000 = 181000.
 */
fun toAdjustedMillis(timestampSeconds: Long): Long = timestampSeconds * 1000L / 65536L + 180_000L

fun resolveLongParam(composer: CompositionHost, fq: MaterialThemeProvider): Long {
    // Falls back to fq.fallbackValue both when no value is provided and when the provided value is
    // null.
    val mq = composer.consume(LocalDefaults.colorValue) as ColorValue3?
    return mq?.value ?: fq.fallbackValue
}

/**
 * Integer division truncates toward zero, so 1999 ms becomes 1 and -1999 ms becomes -1.
 */
fun toEpochSeconds(date: Date): Long = date.time / 1_000L

fun createSequenceFlow(ctx: ContextKey, i: Int, i2: Int) =
    PagingBuilder.create(TweenConfig(ctx, i, i2))

fun createTimedRequest(ctx: ContextKey, eb: AnimationClock, composer: CompositionHost): AnimationChild {
    // The TweenConfig arguments 850 and 0 are fixed here, unlike createSequenceFlow, which takes
    // both from the caller.
    val adjustableConfig = AnimationParams(
        TweenConfig(ctx, 850, 0),
        IntConstants.boxedValue,
        0L
    )
    return AnimationFactory.create(adjustableConfig, eb, composer)
}

fun getOrCreateSpec(composer: CompositionHost): ArrangementSpec {
    // A missing or null ArrangementSpec in the composition is replaced by
    // ColorHelper2.getDefault().
    val input = composer.consume(LocalDefaults.arrangement) as ArrangementSpec?
    return input ?: ColorHelper2.getDefault()
}

fun createLazyValue(i: Int): LazyValue3 {
    val s = ActionPayload(i)
    val lazyVal = LazyValue3(s)
    return lazyVal
}

fun createDispatchLambda(i: Int, i2: Int): BadgeContent =
    ComposableLambdaFactory.composableLambda(DispatchLambda33(i), i2)

fun createSlotRendererLambda(i: Int, i2: Int): BadgeContent =
    ComposableLambdaFactory.composableLambda(ComposableSlotRenderer(i), i2)

fun createRendererLambda(i: Int, i2: Int): BadgeContent =
    ComposableLambdaFactory.composableLambda(ComposableRenderer(i), i2)

fun createMenuLambda(i: Int, i2: Int): BadgeContent =
    ComposableLambdaFactory.composableLambda(BarcelonaMenuLambda(i), i2)

fun applyOffsetModifier(composer: CompositionHost, modifier: Modifier3, i: Int): Modifier3 {
    composer.injectExtras(i)
    // Only the extras call uses i; the returned modifier always appends the same scaleLarge
    // element.
    val result = modifier.then(SheetModifiers.scaleLarge)
    return result
}

fun padVertical(modifier: Modifier3, f: Float, f1: Float): Modifier3 {
    val result =
        PaddingModifiers.padding(modifier.then(SheetModifiers.scaleSmall), 0f, f1, 0f, f + f1)
    return result
}

fun withDelayedTrigger(
    modifier: Modifier3,
    source: TriggerSource,
    value: Any?,
    s: String?,
): Modifier3 {
    // The cast throws ClassCastException if value is non-null and not a Function0. The string is
    // passed ahead of the value, and the delay is fixed at 1000 ms.
    return QuestItemModifier.trigger(modifier, source, s, value as Function0<*>?, 1000L)
}

fun applyClipShape(
    modifier: Modifier3,
    value: Any?,
): Modifier3 {
    return ClickableModifier.clickable(
        modifier,
        FloatLambda(value, 256)
    )
}

fun withClickable(modifier: Modifier3, function: () -> Unit, z: Boolean): Modifier3 {
    val wrapper = ComposeSpacer(0)
    // A fresh ComposeSpacer(0) is created on every call and passed with null as the third
    // argument; z is forwarded unchanged.
    return ClickableModifier2.clickable(modifier, wrapper, null, function, z)
}

fun createScaleData(f: Float): ColorValue3 {
    // The clamped float is converted to Long before the shift, so any fraction is dropped and the
    // result sits in the high 32 bits with the low 32 bits zero; a clamped 1.0f gives 0x100000000.
    val longValue = ColorHelper.clamp(f, 1.0f, 1.0f).toLong() shl 32
    return ColorValue3(longValue)
}

fun createDefaultPadding(composer: CompositionHost): LayoutPolicy {
    val result =
        RowLayout.rowPolicy(AlignmentHelper.defaultArrangement(), composer, AlignmentConstants.center)
    return result
}

fun createPaddingWithAlpha(composer: CompositionHost, k: CompositionKeyType, f: Float): LayoutPolicy {
    val policy = RowLayout.rowPolicyVertical(AlignmentHelper.spacedBy(f), composer, k)
    return policy
}

fun getCurrentLayoutData(composer: CompositionHost): TextStyle5 =
    (composer.consume(ChatLocals.chatDraftState) as MeteringConfig).saturationFilter

fun withOffset(zr: TextStyle5, i: Int): TextStyle5 {
    val size = TextSizes.fromInt(i)
    // The first size is always TextSizes.fromInt(0); only the second comes from i.
    return TextStyle5.copyWithSizes(zr, TextSizes.fromInt(0), size)
}

fun coerceAtLeast(u: ComposeFloatHolder, f: Float): ComposeFloatHolder {
    val value = ComposeFloatHolder(f)
    // Ties keep the original holder u, so an equal f allocates a holder that is then discarded.
    return if (u.compareTo(value) >= 0) u else value
}

fun getActivity(composer: CompositionHost): ActivityScopeOwner {
    // Prefers the owner provided through experimentParam. The extras keys differ per branch, so
    // the two paths are recorded separately.
    val owner = composer.consume(ExperimentParams3.experimentParam) as ActivityScopeOwner?
    if (owner == null) {
        composer.injectExtras(784189387)
        // Fallback path: the store value is cast to ComponentActivity, which throws if it holds
        // anything else.
        return composer.consume(SharedStoreHolder2.store) as ComponentActivity
    }
    composer.injectExtras(784187992)
    return owner
}

fun createWrappedEffect(ctx: NavContext, jbj: ModuleProvider, value: Any?, i: Int): ScreenDestination {
    val comp = ComposableLambdaFactory.composableLambdaOf(value, i)
    val screen = NavScreenHelper.create(ctx, jbj, comp)
    return screen
}

fun getUserSession(composer: CompositionHost, i: Int): UserSession {
    // Non-null cast: a missing session throws instead of returning null.
    val read = composer.consume(SessionLocal.userSession) as UserSession
    return read
}

fun createTextActionFromResource(
    composer: CompositionHost,
    function: () -> Unit,
    i: Int,
): DialogButtonConfig {
    // The resource text is resolved during composition. The button uses the same fixed null, true
    // and false arguments as createTextAction.
    val string = StringResources3.getString(composer, i)
    val context = IntConstants.boxedValue
    val action =
        DialogButtonConfig(context, string, null, function, true, false)
    return action
}

fun createTextAction(
    integer: Int?,
    content: String?,
    function: () -> Unit,
): DialogButtonConfig {
    val action =
        DialogButtonConfig(integer, content, null, function, true, false)
    return action
}

fun getInputState(composer: CompositionHost): AnalyticsLogger6? {
    return composer.consume(HatchStateCache.analyticsLogger) as AnalyticsLogger6?
}

fun copyTranscriptWithExtras(
    transcript: HatchDeltaTranscript,
    map: Map<*, *>?,
): HatchDeltaTranscript {
    // Every field is taken from the input except the last argument, which is replaced by map;
    // passing null clears it.
    val result = HatchDeltaTranscript(
        transcript.metadata,
        transcript.status,
        transcript.title,
        transcript.body,
        transcript.footer,
        transcript.transcriptId,
        transcript.messages,
        map
    )
    return result
}

fun createTranscriptMetadata(
    latency: Long?,
    threadId: String?,
    messageId: String?,
    timestamp: Long,
): HatchTranscriptMetadata {
    // Fields are assigned after construction, so any value the no-arg constructor sets for them is
    // overwritten, including with null.
    val metadata = HatchTranscriptMetadata()
    metadata.threadId = threadId
    metadata.messageId = messageId
    metadata.timestamp = timestamp
    metadata.latency = latency
    return metadata
}

fun createReplyReference(
    reference: ReplyElementReference?,
    elementId: String?,
    text: String?,
    subtitle: String?,
    title: String?,
): StickerAttribution {
    val ref = StickerAttribution()
    ref.replyReference = reference
    ref.elementId = elementId
    ref.text = text
    ref.subtitle = subtitle
    ref.title = title
    return ref
}

fun createRequestWithHeaders(path: String?, headers: Map<*, *>?): NetworkRequest2 {
    // Only path and headers vary per call; the other arguments are fixed for every request built
    // here.
    val r = NetworkRequest2(
        null,
        null,
        path,
        null,
        headers,
        null,
        null,
        8186,
        0L,
        0L,
        0L,
        false,
        false,
        false
    )
    return r
}

fun createEncodedPayload(
    text: String,
    name: String?,
    charset: Charset,
): EncodedPayload {
    // The byte length depends on charset, so the same text can produce payloads of different
    // sizes.
    val byteArray = text.toByteArray(charset)
    val payload = EncodedPayload(name, byteArray)
    return payload
}

fun getImageHelper(composer: CompositionHost): ImageHelper2? {
    return composer.consume(ChatLocals.chatColorScheme) as ImageHelper2?
}

fun getMeteringConfig(composer: CompositionHost): MeteringConfig? {
    return composer.consume(ChatLocals.chatDraftState) as MeteringConfig?
}

fun getChatViewModel(composer: CompositionHost): HatchChatViewModel? {
    return composer.consume(HatchConversationKt.chatViewModel) as HatchChatViewModel?
}

fun getAttachmentComposables(composer: CompositionHost, i: Int): HatchChatAttachmentComposables? {
    composer.injectExtras(i)
    return composer.consume(LocalDefaults.attachmentComposables) as HatchChatAttachmentComposables?
}

fun getSessionRegistry(composer: CompositionHost): SessionRegistry2? {
    return composer.consume(LocalDefaults.sessionRegistry) as SessionRegistry2?
}

fun getNavigationController(composer: CompositionHost): NavigationController? {
    return composer.consume(NavigationLocals.navigationController) as NavigationController?
}

fun readBoxedInt(reader: IntReader, i: Int): Int? {
    return reader.readInt(i)
}

// Stores a fresh long state when the remembered slot still holds the empty marker.
fun rememberLongState(composer: CompositionHost, current: Any?, empty: Any?): Any? {
    // Identity comparison means only the exact marker object triggers creation; an equal but
    // distinct object is returned as is.
    if (current === empty) {
        val state = ParcelableSnapshotMutableLongState(0L)
        (composer as CompositionHostImpl).updateValue(state)
        return state
    }
    return current
}

fun resolveWithPayload(client: HatchChatClient, type: Class<*>, i: Int): Any? {
    return client.resolve(type, ActionPayload(i))
}

fun getOrCreateCounter(key: Any, counters: ConcurrentHashMap<Any, Any>): Any {
    // Fast path: a plain get avoids creating an AtomicInteger when the key already exists.
    // ConcurrentHashMap rejects null values, so null here means absent.
    var existing = counters[key]
    if (existing == null) {
        val counter = AtomicInteger(0)
        // If another thread inserted first, putIfAbsent returns that counter and the new one is
        // dropped, so every caller for a key gets the same instance.
        existing = counters.putIfAbsent(key, counter)
        if (existing == null) {
            return counter
        }
    }
    return existing
}

fun formatRelativeTime(timeMillis: Long): String {
    // Time is measured against the current clock, and the 60000 ms minimum resolution reports
    // anything under a minute at minute granularity.
    return DateUtils.getRelativeTimeSpanString(timeMillis, System.currentTimeMillis(), 60000L, 262144).toString()
}

fun formatStringResource(composer: CompositionHost, i: Int, i2: Int): String {
    // String resource i is resolved first and then passed as the only format argument to resource
    // i2.
    return StringResources3.format(composer, arrayOf<Any?>(StringResources3.getString(composer, i)), i2)
}

fun decodeFirstString(descriptor: SerialDescriptor, decoder: ElementDecoder): String? {
    // Reads element index 1 of the descriptor; the two following helpers read indices 2 and 3 with
    // the same serializer.
    return decoder.decodeElement(StringSerializers.string, descriptor, 1) as String?
}

fun decodeSecondString(descriptor: SerialDescriptor, decoder: ElementDecoder): String? {
    return decoder.decodeElement(StringSerializers.string, descriptor, 2) as String?
}

fun decodeThirdString(descriptor: SerialDescriptor, decoder: ElementDecoder): String? {
    return decoder.decodeElement(StringSerializers.string, descriptor, 3) as String?
}

fun buildPasskeyPayload(
    response: Any?,
    extensionResults: Any?,
    blob: String,
    encoder: ExtensionResultEncoder,
): LinkedHashMap<*, *> {
    // 11 = URL_SAFE | NO_WRAP | NO_PADDING
    val encodedBlob = Base64.encodeToString(blob.toByteArray(TextCharsets.primary), 11)
    // The array order becomes the LinkedHashMap iteration order. payloadVersion is the same
    // constant in every payload.
    val entries = arrayOf<Pair<String, Any?>>(
        Pair("authenticatorResponse", response),
        Pair("metaExtensionResults", ExtensionResultEncoder.encode(extensionResults, encoder)),
        Pair("payloadVersion", "android_v2"),
        Pair("passkeyBlob", encodedBlob),
    )
    return MapBuilders.linkedOf(entries)
}

fun mergeWithDispatch(map: Map<*, *>, i: Int): LinkedHashMap<*, *> {
    return MapBuilders.merged(map, EntrySelectors.keySelector(DispatchLambda33(i)))
}

fun mergeWithEntryLambda(map: Map<*, *>, i: Int): LinkedHashMap<*, *> {
    return MapBuilders.merged(map, EntrySelectors.valueSelector(MapEntryLambda(i)))
}

fun splitPath(sequence: CharSequence): List<*> {
    return TextSplitter.split(sequence, charArrayOf('/'), 0)
}

fun decodeListElement(
    descriptor: SerialDescriptor,
    decoder: ElementDecoder,
    serializers: Array<Lazy<*>>,
    i: Int,
): List<*>? {
    // The same i selects both the lazy serializer and the element index, so the array must be laid
    // out in descriptor element order. Reading value forces the lazy initializer.
    return decoder.decodeElement(serializers[i].value as ElementStrategy, descriptor, i) as List<*>?
}

fun singleLowercaseMap(key: Any?, s: String): Map<*, *> {
    // Locale.ROOT keeps case mapping independent of the device locale, avoiding locale-specific
    // rules such as the Turkish dotless i; "ABC" becomes "abc".
    val lowered = s.lowercase(Locale.ROOT)
    return MapFactory.singleton(Pair(key, lowered))
}

fun createSerializerLazy(i: Int): Lazy<*> = LazyFactory.create(SerializerInitializer(i))

fun createChildSerializerLazy(i: Int): Lazy<*> = LazyFactory.create(ChildSerializerInitializer(i))

@NeverInline
fun createAndRegister(composer: CompositionHost, i: Int): EmojiCatalogFunction {
    val catalogFunction = EmojiCatalogFunction(i)
    // Stores the new instance in the composer's remembered slot and returns that same instance;
    // the two helpers below follow the same pattern.
    composer.updateRememberedValue(catalogFunction)
    return catalogFunction
}

fun createAndRegisterTuple(composer: CompositionHost, valueA: Any?, i: Int, i2: Int): PageLambda2 {
    val wrapper = PageLambda2(valueA, i, i2)
    composer.updateRememberedValue(wrapper)
    return wrapper
}

fun createAndRegisterTask(
    composer: CompositionHost,
    valueA: Any?,
    valueB: Any?,
    i: Int,
    i2: Int,
): DispatchTask6 {
    // The constructor takes the two ints before the two values, the reverse of this function's
    // parameter order.
    val task = DispatchTask6(i, i2, valueA, valueB)
    composer.updateRememberedValue(task)
    return task
}

fun nullableSerializerAt(serializers: Array<Lazy<*>>, i: Int): ValueSerializer {
    // Forces the lazy at index i and wraps the result so it also accepts null.
    return SerializerWrappers.nullable(serializers[i].value as ValueSerializer)
}

fun createApprovalDescriptor(
    s: String?,
    serializer: SerializerInterface?,
    i: Int,
): DescriptorBuilder {
    val descriptor = DescriptorBuilder(s, serializer, i)
    // Fields are added in call order, so approvalId precedes blocking.
    descriptor.addField("approvalId")
    descriptor.addField("blocking")
    return descriptor
}

fun createIdDescriptor(
    s: String?,
    serializer: SerializerInterface?,
    i: Int,
): DescriptorBuilder {
    val descriptor = DescriptorBuilder(s, serializer, i)
    descriptor.addField("id")
    return descriptor
}

fun createValueDescriptor(
    s: String?,
    serializer: SerializerInterface?,
    i: Int,
): DescriptorBuilder {
    val descriptor = DescriptorBuilder(s, serializer, i)
    descriptor.addField("value")
    return descriptor
}

fun logModuleEvent(event: AnalyticsEvent3, destination: CameraDestination, eventType: Int) {
    event.putInt("event_type", eventType)
    // The module name is read from the destination's host at call time.
    event.putString("module", destination.host.getModuleName())
}

fun putSearchParams(builder: SearchEventBuilder, query: String, surface: String) {
    builder.putString("query_string", query)
    builder.putString("surface_type", surface)
}

fun addNavigationChain(payload: AnalyticsPayload) {
    // A string template turns a null chain into the text "null" rather than omitting the key.
    val chain = "${NavigationChainTracker.instance.currentChain()}"
    payload.extras.put("navigation_chain", chain)
}

fun refreshConversation(repository: HatchConversationRepository, list: List<*>) {
    // Casts the current state value without a null check, so an absent or differently typed state
    // throws. Both flags are always false.
    HatchConversationRepository.refresh(
        repository.conversationState.value as ConversationState,
        repository,
        list,
        false,
        false
    )
}

fun applyDisplayOptions(options: DisplayOptions, style: DisplayStyle?, variant: Int?, i: Int) {
    options.style = style
    // One int drives all four flags together: any non-zero value, including negatives, enables all
    // four, and 0 disables all four.
    options.isEnabled = i != 0
    options.isVisible = i != 0
    options.isClickable = i != 0
    options.isFocusable = i != 0
    options.variant = variant
}

fun writeIfPresent(value: String?, sink: FieldSink) {
    // A null value writes nothing at all, not even the key.
    if (value != null) {
        FieldWriters.write(EncodedStrings.decode(29, 10, 109), value, sink)
    }
}

fun addBounds(collection: AbstractCollection<Any?>, f: Float, f1: Float, f2: Float, f3: Float) {
    // Parameters map in order: f to left, f1 to top, f2 to right, f3 to bottom.
    val bounds = Bounds()
    bounds.left = f
    bounds.top = f1
    bounds.right = f2
    bounds.bottom = f3
    collection.add(bounds)
}

fun addIfContained(collection: AbstractCollection<Any?>, iterator: Iterator<*>, set: Set<*>) {
    // Advances the iterator by exactly one item whether or not it is added, and follows the
    // Iterator contract when it is exhausted.
    val item = iterator.next()
    if (set.contains(item)) {
        collection.add(item)
    }
}

fun addMapped(collection: AbstractCollection<Any?>, iterator: Iterator<*>, transform: (Any?) -> Any?) {
    // Consumes one item and adds the transformed result, even if that result is null.
    collection.add(transform(iterator.next()))
}

fun removeFirstKey(map: AbstractMap<Any?, Any?>) {
    val keys = map.keys
    // The key removed is the first one in the map's own key-set iteration order.
    map.remove(CollectionHelpers.first(keys))
}

fun matchesUpperMask(i: Int): Boolean {
    // 458752 is 0x70000, bits 16 to 18; equality with 0x20000 means that 3-bit field holds exactly
    // 2.
    return i and 458752 == 131072
}

fun matchesLowerMask(i: Int): Boolean {
    // 7168 is 0x1C00, bits 10 to 12; equality with 0x800 means that 3-bit field holds exactly 2.
    return i and 7168 == 2048
}

fun isTypeThirtyTwo(i: Int): Boolean {
    return i == 32
}

fun isMaskedEqual(i: Int, i2: Int): Boolean {
    // True only when the bits the two ints share are exactly 0x4000: (0x4001, 0x4000) passes, but
    // (0x4001, 0x4001) gives 0x4001 and fails.
    return i and i2 == 16384
}

fun isNonZeroWithKey(composer: CompositionHost, i: Int, i2: Int): Boolean {
    // Only i2 decides the result; the changed result is not used.
    composer.changed(i)
    return i2 != 0
}

fun runAndReturnState(
    composer: CompositionHost,
    value: Any?,
    function: () -> Unit,
    i: Int,
    changed: Int,
): Boolean {
    // The flags keep bits 1 to 3 of changed shifted down by 3 and always set 0x180; changed = 0x30
    // gives 6 | 0x180 = 0x186.
    MenuComposable.render(
        composer,
        null,
        function,
        ComposableLambdaFactory.rememberComposableLambda(composer, value, i),
        ((changed shr 3) and 0xE) or 0x180,
        2
    )
    // The result reflects only the tracing state and does not depend on what was rendered.
    return ComposerTracing.isTracingActive()
}

fun containsUserInfo(stateHolder: StateHolder31, value: Any?): Boolean {
    // Casts throw if value is not a ResultUserInfo or the state holds a different type.
    val cast = value as ResultUserInfo
    val selectedIds = (stateHolder.value as CommunityPickerState2).selectedUserIds
    return cast.userId in selectedIds
}

fun isAssistantMessage(message: Any?): Boolean {
    // The literal is on the left, so a null role compares false instead of throwing.
    return "assistant" == (message as HatchTranscriptMessage).role
}

fun stringAndFieldSerializers(): Array<ValueSerializer> {
    return arrayOf(StringSerializers.string, FieldSerializer.instance)
}

fun nullableStringSerializers(): Array<ValueSerializer> {
    return arrayOf(SerializerWrappers.nullable(StringSerializers.string))
}

fun pairSerializers(first: ValueSerializer, second: ValueSerializer): Array<ValueSerializer> {
    // The order is reversed: second comes first as is, and first follows wrapped as nullable.
    return arrayOf(second, SerializerWrappers.nullable(first))
}

fun firstSerializer(serializers: Array<Lazy<*>>): Array<ValueSerializer> {
    // Only index 0 is forced; the other lazies stay uninitialized.
    return arrayOf(serializers[0].value as ValueSerializer)
}
