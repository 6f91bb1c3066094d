/*
 * Small helpers for UI code: packing pairs of floats into one long and reading them back, building
 * layout constraints, unwrapping lazily held, flow held or composer held values by cast, writing
 * fields into analytics events, and building collections one element at a time. The functions keep
 * no state of their own and only read or change the objects passed in. In every packed long the
 * first float's raw bits sit in the high 32 bits and the second's in the low 32 bits. The helpers
 * that take an iterator each call next() exactly once, so the caller must check hasNext() before
 * each call.
 */
package app.ui

import android.content.ClipData
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.media.AudioAttributes
import android.media.SoundPool
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Constraints
import com.dalnera.barcelona.R
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel
import com.dalnera.barcelona.tds.tokens.TdsSpacing
import com.dalnera.common.session.UserSession
import com.dalnera.model.mediatype.MediaType
import com.dalnera.search.common.analytics.SearchContext
import java.util.AbstractCollection
import java.util.AbstractMap
import java.util.Calendar

// Shared helpers for layout, drawing, state and event logging.

fun Float.toMetricFloat(): Float = this

/**
 * Math.max returns NaN when any argument is NaN, so a single NaN input makes the result NaN.
 */
fun maxOfThree(first: Float, second: Float, third: Float): Float = Math.max(third, Math.max(first, second))

// Midpoint of the clamped range, relative to the lower bound, as a fraction of size.
fun centeredOffsetFraction(start: Int, lowerBound: Int, end: Int, upperBound: Int, size: Int): Float =
    ((Math.max(start, lowerBound) + Math.min(end, upperBound)) / 2 - lowerBound).toFloat() / size

// The high 32 bits of the packed value hold the first float.
fun Long3.getHighFloat(): Float = Float.fromBits((state.longValue() shr 32).toInt())

/**
 * Throws ClassCastException if animator is not an Animator4 or its state value is not a Number,
 * such as a Float or Int.
 */
fun getValueAsFloat(animator: Any?): Float = ((animator as Animator4).state.value as Number).toFloat()

/**
 * The function's result must be a Number. Any other result type makes the cast throw.
 */
fun applyTransform(function: (Float) -> Any?, value: Float): Float = (function(value) as Number).toFloat()

/**
 * Returns end minus start with no ordering check, so an inverted range gives a negative length.
 * For example, start 5 and end 2 give -3.
 */
fun FloatRange.getLength(): Float =
    (getEndInclusive() as Number).toFloat() - (getStart() as Number).toFloat()

/**
 * Reads the high half, as packFloatPair lays it out. For example, packFloatPair(1f, 2f) stored
 * here gives back 1f.
 */
fun getStateHighFloat(state: PackedValueState): Float =
    Float.fromBits(((state.value as PackedValue).packedValue shr 32).toInt())

/**
 * Any nonzero condition selects the first dimension resource. Only 0 selects the second.
 */
fun pickDimenRes(condition: Int): Int =
    if (condition != 0) R.dimen.abc_floating_window_z else R.dimen.abc_dropdownitem_icon_width

/**
 * Looks up the value for resId through ClipsPositionLogger.getDimen and returns whatever
 * BottomSheetHeight.convert makes of it.
 */
fun resolveColorInt(context: Context, resId: Int): Int =
    BottomSheetHeight.convert(ClipsPositionLogger.getDimen(context, resId))

/**
 * Uses the current bounds, not the intrinsic size, so it returns 0 until setBounds has given the
 * drawable a non-empty rectangle.
 */
fun getDrawableWidth(drawable: Drawable): Int = drawable.getBounds().width()

/**
 * Reads one int field from the wrapped data by a fixed numeric key. getFieldIntB does the same
 * with a different key.
 */
fun getFieldIntA(r: PluginDataWrapper): Int = r.innerData.getIntValue(-1221029593)

fun getFieldIntB(r: PluginDataWrapper): Int = r.innerData.getIntValue(113126854)

/**
 * Appends text unchanged and returns count truncated by toInt(), so a Double of 2.9 yields 2. A
 * null text appends the characters "null".
 */
fun appendHorizontalWhitespace(count: Number, text: String?, builder: StringBuilder): Int {
    builder.append(text)
    return count.toInt()
}

// Packs the same float into both halves of a long.
fun packFloatTwice(value: Float): Long {
    // toLong() sign-extends, so a negative float would otherwise fill the high half with ones.
    val bits = value.toRawBits().toLong()
    // The mask keeps only the low 32 bits of the second copy. For example, -1f has raw bits
    // 0xBF800000 and packs to 0xBF800000BF800000.
    return (bits shl 32) or (bits and 0xffffffffL)
}

// Packs two floats into one long: first in the high half, second in the low half.
fun packFloatPair(first: Float, second: Float): Long =
    (first.toRawBits().toLong() shl 32) or (0xffffffffL and second.toRawBits().toLong())

/**
 * Same layout as packFloatPair. For example, (1f, 2f) gives 0x3F80000040000000.
 */
fun packOffset(first: Float, second: Float): Long =
    (first.toRawBits().toLong() shl 32) or (second.toRawBits().toLong() and 0xffffffffL)

fun packSize(first: Float, second: Float): Long =
    (first.toRawBits().toLong() shl 32) or (0xffffffffL and second.toRawBits().toLong())

/**
 * The operands of the or are swapped, but the result is identical to packFloatPair for the same
 * inputs.
 */
fun packFloats(first: Float, second: Float): Long {
    val high = first.toRawBits().toLong()
    return (0xffffffffL and second.toRawBits().toLong()) or (high shl 32)
}

/**
 * Returns 0 both for the text "0" and for text that StringParsing.toLongOrNull rejects, so callers
 * cannot tell the two apart.
 */
fun parseLongOrZero(text: String): Long {
    val number = StringParsing.toLongOrNull(text)
    if (number != null) {
        return number.toLong()
    }
    return 0L
}

// Clears hour of day, minute, second and millisecond.
fun startOfDayMillis(calendar: Calendar): Long {
    calendar.set(11, 0)
    calendar.set(12, 0)
    calendar.set(13, 0)
    calendar.set(14, 0)
    // The calendar is changed in place, so the caller's instance keeps the cleared fields. Its
    // date and time zone are left as they were.
    return calendar.getTimeInMillis()
}

/**
 * Takes the same path as getGraphicsCanvas, then converts the result to an
 * android.graphics.Canvas. A drawingContext that is not a CanvasDrawingContext throws.
 */
fun getCanvas(scope: DrawingScope): Canvas =
    NativeCanvasBridge.toAndroidCanvas((scope.drawingContext() as CanvasDrawingContext).owner.params.canvas)

/**
 * Mutates the caller's builder with the given usage and a fixed content type before building. The
 * resulting pool plays at most three streams at once.
 */
fun buildSoundPool(builder: AudioAttributes.Builder, usage: Int): SoundPool {
    val attributes = builder.setUsage(usage).setContentType(4).build()
    return SoundPool.Builder().setMaxStreams(3).setAudioAttributes(attributes).build()
}

/**
 * Chooses one of the currently visible items through ListItems.pick and returns null when that
 * returns null.
 */
fun getGridItem(state: LazyGridState): GridItemInfo? =
    ListItems.pick((state.A04() as GridLayoutInfo).visibleItems) as GridItemInfo?

fun rememberFloatState(composer: ComposerHandle, initial: Float): MutableState<*> =
    MutableStateFactory.create(composer, initial)

/**
 * Copies the four edges in left, top, right, bottom order into the quad's constructor.
 */
fun toFloatQuad(sizes: EdgeSizes): FloatQuad {
    val left = sizes.left
    val top = sizes.top
    val right = sizes.right
    val bottom = sizes.bottom
    return FloatQuad(left, top, right, bottom)
}

fun getGraphicsCanvas(scope: DrawingScope): GraphicsCanvas =
    (scope.drawingContext() as CanvasDrawingContext).owner.params.canvas

/**
 * Builds constraints from two values read from the incoming constraints (A03, A01) plus size for
 * both remaining arguments, then measures once with them.
 */
fun measureSquare(measurable: MeasurableNode, size: Int, constraints: Long): PlaceableNode =
    measurable.measure(Constraints.A07(Constraints.A03(constraints), Constraints.A01(constraints), size, size))

/**
 * Like measureSquare, but keeps a third incoming value (A02) and passes height only as the last
 * argument.
 */
fun measureWithHeight(measurable: MeasurableNode, height: Int, constraints: Long): PlaceableNode =
    measurable.measure(
        Constraints.A07(Constraints.A03(constraints), Constraints.A01(constraints), Constraints.A02(constraints), height)
    )

/**
 * Puts the converted value in the high 32 bits and leaves the low half zero. For example, a
 * converted 5 packs to 21474836480, and a negative result still leaves the low half zero because
 * the shift pushes the sign bits out.
 */
fun offsetFromX(value: Float): PackedIntOffset {
    val packed = BottomSheetHeight.convert(value).toLong() shl 32
    return PackedIntOffset(packed)
}

/**
 * Fetches with a null first argument and wraps the result together with the fixed value 9.
 */
fun computePoint4(cache: CacheReference2, label: String?): FocusOwnerImpl15 {
    val fetched = cache.fetch(null, label)
    return FocusOwnerImpl15(fetched, 9)
}

/**
 * Returns null when the lazy value is null. A value of another type throws ClassCastException.
 */
fun getInjectedComponent(lazy: LazyValue): InjectedComponent? = lazy.value as InjectedComponent?

fun replacePostContentItems(post: PostItem, content: PostContent, items: Iterable<*>): PostItem {
    // Converts items once through ItemListFactory, rebuilds the content with only its item list
    // replaced (header, body, footer and extras are kept), then passes the post and the new
    // content to PostCopier.withContent.
    val itemList = ItemListFactory.fromIterable(items)
    return PostCopier.withContent(
        post,
        PostContent.create(content.header, content.body, itemList, content.footer, content.extras)
    )
}

/**
 * The flow's current value must be a PostListState. ListItems.select chooses the post returned,
 * and null passes through.
 */
fun getPost(flow: ValueFlow): PostItem? =
    ListItems.select((flow.value as PostListState).posts) as PostItem?

fun getInjectedStore(lazy: LazyValue): InjectedStore? = lazy.value as InjectedStore?

fun getInjectedService(lazy: LazyValue): InjectedService? = lazy.value as InjectedService?

fun getCaptureMediaState(controller: CameraController): CaptureMediaState =
    CameraSessions.from(controller.sessionKey).mediaState

/**
 * Writes the camera tool, then the state's own fields, then the media source, then the common
 * capture fields. It returns the state's media so the caller can keep using it without reading the
 * state again.
 */
fun logCaptureMedia(event: LogEvent, tool: CameraTool, state: CaptureMediaState): CaptureMedia {
    event.setCameraTool(tool)
    state.writeTo(event)
    val media = state.media
    event.setMediaSource(media.source)
    event.appendCaptureFields()
    return media
}

/**
 * Each cast or property step throws if binding is not an ItemBinding.
 */
fun getItemOwner(binding: Any?): ItemOwner = (binding as ItemBinding).item.details.owner

/**
 * Reads the child at key, reinterprets it with asType using fixed arguments, and adapts it to a
 * MediaType through ModelConverters.
 */
fun getMediaType(tree: TreeNode, key: Int): MediaType {
    val media = tree.getChild(key).asType("itas-android", -619036955)
    return ModelConverters.toMediaType(MediaTreeAdapter(media))
}

/**
 * Compares with String.equals, so a key that is not a String never matches. On a match the
 * setting's current value is returned; otherwise fallback is returned, and it may be null.
 */
fun pickFlagValue(setting: ToggleSetting, fallback: Boolean?, key: Any?, expected: String): Boolean? =
    if (expected == key) setting.isEnabled() else fallback

/**
 * Appends a period to the caller's builder and returns the exception without throwing it, so the
 * caller must throw it.
 */
fun finishIllegalArgument(builder: StringBuilder): IllegalArgumentException {
    builder.append('.')
    val message = builder.toString()
    return IllegalArgumentException(message)
}

// Missing keys yield a fresh zero counter; keys mapped to null keep null.
fun getOrDefaultCount(key: Any?, map: AbstractMap<Any?, Any?>): Any? {
    val value = map.get(key)
    // containsKey runs only after get returns null. For example, with the map {a=null}, key a
    // returns null and key b returns CountRef(0). The new counter is not stored in the map.
    return if (value == null && !map.containsKey(key)) CountRef(0) else value
}

/**
 * Adds the module name under "module" and returns the current camera session id, or an empty
 * string when there is none.
 */
fun logModuleAndGetSessionId(event: AnalyticsEvent, module: AnalyticsModule): String {
    event.addString("module", module.moduleName)
    val sessionId = CameraSessionTracker.shared.currentSessionId()
    return sessionId ?: ""
}

/**
 * Same as logModuleAndGetSessionId, but writes the key "module_name" through putString on a
 * LogEvent.
 */
fun putModuleAndGetSessionId(event: LogEvent, module: AnalyticsModule): String {
    event.putString("module_name", module.moduleName)
    val sessionId = CameraSessionTracker.shared.currentSessionId()
    return sessionId ?: ""
}

/**
 * An unset or unrecognized field comes back as the UNSET_OR_UNRECOGNIZED_ENUM_VALUE constant's
 * string, not as null.
 */
fun getEnumString(r: PluginDataWrapper): String =
    r.innerData.getEnumValue(TreeEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1393914245).toString()

fun resolveUserName(tree: TreeNode, session: UserSession): String? {
    val child = tree.getChild(1015023896)
    return UserNames.resolve(session, UserTreeAdapter(child))
}

/**
 * Returns null when the cache has no media for id. Otherwise it returns the media's text field,
 * which can itself be null.
 */
fun findMediaText(model: ProfileViewModel, id: String?): String? {
    val media = model.mediaCache.find(id)
    if (media != null) {
        return media.fields.text
    }
    return null
}

/**
 * A null value yields null. A non-null value that is not a TreeWrapper throws ClassCastException.
 */
fun readTreeString(value: Any?): String? {
    val wrapper = value as TreeWrapper?
    if (wrapper != null) {
        return wrapper.tree.getStringValue(92655287)
    }
    return null
}

fun closeParen(first: String?, second: String?): String? = TextConcat.concat(first, second, ")")

/**
 * Mutates builder and returns its whole contents. For example, a builder holding "f(" with text
 * "x, " and index 3 returns "f(x, 3)".
 */
fun appendIndexAndClose(text: String?, builder: StringBuilder, index: Int): String {
    builder.append(text)
    builder.append(index)
    builder.append(")")
    return builder.toString()
}

fun getScreenName(flow: ValueFlow): String? = (flow.value as ScreenState).section.item.owner.name

fun iterateView(collection: Collection<*>): Iterator<*> = CollectionViews.view(collection).iterator()

fun newRegisterHandlerB1(value: Any?, continuation: ContinuationRef?, label: Int): SuspendLambdaImplB =
    SuspendLambdaImplB(value, continuation, label)

fun newRegisterHandler11(value: Any?, continuation: ContinuationRef?, label: Int): SuspendLambdaState =
    SuspendLambdaState(value, continuation, label)

/**
 * Passes the new invoker to composer.updateRememberedValue before returning it.
 * newRegisterHandler5 and newCarouselAction follow the same pattern with other types.
 */
fun newRegisterHandler2(composer: ComposerHandle, value: Any?, label: Int): ActionInvoker3 {
    val invoker = ActionInvoker3(value, label)
    composer.updateRememberedValue(invoker)
    return invoker
}

fun newRegisterHandler5(composer: ComposerHandle, value: Any?, label: Int): FunctionRefAdapter {
    val adapter = FunctionRefAdapter(value, label)
    composer.updateRememberedValue(adapter)
    return adapter
}

fun newCarouselAction(composer: ComposerHandle, value: Any?, label: Int): NavigationCallbackAdapter {
    val callback = NavigationCallbackAdapter(value, label)
    composer.updateRememberedValue(callback)
    return callback
}

/**
 * Items without a URI are skipped, so the collection can grow by zero or one element per call.
 */
fun ClipData.addUserToList(collection: AbstractCollection<Any?>, index: Int) {
    this.getItemAt(index).getUri()?.let { collection.add(it) }
}

/**
 * Only text varies; the padding and every trailing argument to SectionHeaderText.render are fixed.
 */
fun showSectionHeader(composer: ComposerHandle, text: String?) {
    SectionHeaderText.render(
        composer,
        ModifierPadding.padding(BaseModifier.empty, 0.0f, TdsSpacing.space4, 0.0f, TdsSpacing.space2),
        text,
        null,
        0,
        0,
        0,
        28
    )
}

/**
 * Uses the state's value as the interpolation fraction. For example, start 0, end 360 and a state
 * of 0.25 pass lerp(0, 360, 0.25) to the listener for the hue channel.
 */
fun updateHue(state: MutableState<*>, listener: ColorChangeListener, start: Float, end: Float) {
    listener.invoke(FloatLerp.lerp(start, end, (state.value as Number).toFloat()), ColorChannel.Hue)
}

/**
 * Reads the lazy value once per axis, so X and Y receive the same scale.
 */
fun applyUniformScale(lazy: LazyValue, layer: LayerScope) {
    layer.setScaleX((lazy.value as Number).toFloat())
    layer.setScaleY((lazy.value as Number).toFloat())
}

fun applyAnimatedScale(layer: LayerScope, animator: Any?) {
    val state = (animator as Animator4).state
    layer.setScaleX((state.value as Number).toFloat())
    layer.setScaleY((state.value as Number).toFloat())
}

/**
 * The entry point and camera tool are fixed for this surface, and media_igid is always written as
 * 0.
 */
fun logPostCaptureEntry(variant: EventValue?, builder: EventBuilder) {
    builder.putEnum(variant, "post_tap_variant")
    builder.putString("entrypoint", "feed_carousel_post_capture_entrypoint")
    builder.putEnum(CameraTool.CAROUSEL_POST_CAPTURE, "camera_tool")
    builder.putLong("media_igid", 0L)
}

/**
 * The common fields are appended after the action and before the thread and message ids.
 */
fun logThreadAction(action: EventValue?, event: LogEvent, threadId: String?, messageId: String?) {
    event.putEnum(action, "action")
    event.appendCommonFields()
    event.putString("thread_id", threadId)
    event.putString("message_id", messageId)
}

fun logCrosspostModule(event: AnalyticsEvent, module: AnalyticsModule, session: UserSession) {
    event.addString("module", module.moduleName)
    event.addString("crosspost_session_id", CrosspostSessions.of(session).sessionId)
}

fun logAdIds(event: AnalyticsEvent, adId: Long?, pageId: Long) {
    event.addLong("ad_id", adId)
    event.addLong("page_id", pageId)
}

/**
 * Long.parseLong throws NumberFormatException when the extracted id is null or not a decimal
 * number.
 */
fun logMediaId(event: AnalyticsEvent, id: String?) {
    event.addLong("media_id", java.lang.Long.parseLong(ModelConverters.extractNumericId(id)))
}

fun logCaptionElement(builder: EventBuilder) {
    builder.putEnum(SurfaceElement.TIMELINE_ITEM, "surface_element")
    builder.putString("timeline_element", "CAPTION")
}

fun logSearchContext(builder: EventBuilder, context: StructBuilder, queryText: String?, searchSessionId: String?) {
    // click_id, rank_token and serp_session_id are written explicitly as null. Only the query text
    // and the search session id carry values.
    context.put("click_id", null)
    context.put("query_text", queryText)
    context.put("rank_token", null)
    context.put("serp_session_id", null)
    context.put("search_session_id", searchSessionId)
    builder.putStruct(context, "search_context")
}

fun logComposerContext(builder: EventBuilder, context: ComposerLogContext) {
    builder.putString("composer_session_id", context.sessionId)
    builder.putEnum(context.surface, "composer_surface")
    builder.putEnum(context.carouselExperience, "carousel_experience")
}

fun logComposerPostIndex(builder: EventBuilder, context: ComposerLogContext) {
    // The post index is added to the payload directly as an int rather than through a putter on
    // the builder.
    val postIndex = context.postIndex
    builder.payload.addInt("composer_post_ix", postIndex)
}

fun logCarouselItem(builder: EventBuilder, item: CarouselItemContext) {
    builder.putEnum(item.itemKind, "carousel_item_kind")
    val itemIndex = item.itemIndex
    // The index and the count are written as two separate payload ints.
    builder.payload.addInt("carousel_item_ix", itemIndex)
    val itemCount = item.itemCount
    builder.payload.addInt("carousel_item_count", itemCount)
}

fun logBslAvailability(builder: EventBuilder, session: UserSession) {
    builder.putBoolean("is_bsl_available", BslAvailability.isAvailable(session, "0"))
}

fun logAudioBrowse(builder: EventBuilder, browseSessionId: String?, songTitle: String?, artist: String?, audioAssetId: String?) {
    builder.putString("browse_session_id", browseSessionId)
    builder.putString("song_title", songTitle)
    builder.putString("artist", artist)
    builder.putString("audio_asset_id", audioAssetId)
}

fun logPermalinkChain(builder: EventBuilder, chainSessionId: String?, isPermalinkChain: Boolean) {
    // Both fields are always written, even when chainSessionId is null.
    builder.putBoolean("is_permalink_chain", isPermalinkChain)
    builder.putString("permalink_chain_session_id", chainSessionId)
}

fun putSearchFields(struct: StructBuilder, context: SearchContext, key: String?, value: String?) {
    // The caller's key/value pair is written first, then the query text and rank token taken from
    // the search context.
    struct.put(key, value)
    struct.put("query_text", context.queryText)
    struct.put("rank_token", context.rankToken)
}

fun logCategorySearch(event: LogEvent, tree: TreeNode, queryText: String?, searchSessionId: String?, rankToken: String?) {
    event.putString("category_id", tree.getStringValue(1537780956))
    event.putString("category_name", tree.getStringValue(338683180))
    event.putString("request_token", tree.getStringValue(1746905161))
    event.putString("query_text", queryText)
    event.setSearchSessionId(searchSessionId)
    event.putString("rank_token", rankToken)
    // Unlike the other logging helpers here, this one sends the event itself, so every field must
    // be set before this line.
    event.log()
}

fun logCaptureDetails(event: LogEvent, logger: CameraLogger, media: CaptureMedia) {
    event.setCaptureSource(logger.captureSource())
    event.setModuleName(logger.module.moduleName)
    event.putEnum(logger.captureType(), "capture_type")
    event.putEnum(media.mediaType, "media_type")
    event.setSessionId(CameraSessionTracker.shared.currentSessionId())
    // Throws ClassCastException unless logger is also a CameraLogContext.
    event.putStruct(SystemInfoBuilder.build((logger as CameraLogContext).appContext), "system_info")
}

fun setMediaIdFromString(event: LogEvent, id: String?) {
    // Same parsing as logMediaId, so it throws on the same inputs.
    event.setMediaId(java.lang.Long.parseLong(ModelConverters.extractNumericId(id)))
}

fun collectFeedbackFields(collector: FieldCollector, value: Any?) {
    // Throws ClassCastException unless value is a FeedbackTarget. Location and entry point are
    // derived from the target by FeedbackLocations.
    val target = value as FeedbackTarget
    FieldCollector.put(collector, target.entityId, "entity_id")
    FieldCollector.put(collector, target.adId, "ad_id")
    FieldCollector.put(collector, FeedbackLocations.location(target), "negative_feedback_location")
    FieldCollector.put(collector, FeedbackLocations.entryPoint(target), "frx_entry_point")
}

fun tagThreadView(tagger: SurfaceTagger, value: Any?) {
    // The !! throws NullPointerException when threadId is null. Otherwise the tag is the id
    // followed by "_thread_view", for example "123_thread_view".
    val threadId = (value as ThreadKeyHolder).threadId!!
    tagger.tag(threadId + "_thread_view")
}

fun markGraphImportInterstitialSeen(host: Any?) {
    val store = (host as InterstitialHost).preferences
    // Uses two separate edit and apply rounds: the seen flag first, then the current wall-clock
    // time in milliseconds.
    val editor = store.edit()
    editor.putBoolean("has_seen_graph_import_app_start_interstitial", true)
    editor.apply()
    val currentTimeMillis = System.currentTimeMillis()
    val timestampEditor = store.edit()
    timestampEditor.putLong("last_seen_graph_import_app_start_interstitial_timestamp", currentTimeMillis)
    timestampEditor.apply()
}

fun addUnlessEqual(text: String, collection: AbstractCollection<Any?>, iterator: Iterator<*>) {
    val next = iterator.next()
    // Compares with String.equals, so elements that are not Strings are always added.
    if (text != next) {
        collection.add(next)
    }
}

fun addLabeledAction(label: String?, collection: AbstractCollection<Any?>, action: () -> Any?) {
    collection.add(LabeledAction(label, action))
}

fun addParsedLong(collection: AbstractCollection<Any?>, iterator: Iterator<*>) {
    // Each element must be a String. Text that does not parse is skipped instead of throwing.
    val parsed = StringParsing.toLongOrNull(iterator.next() as String)
    if (parsed != null) {
        collection.add(parsed)
    }
}

fun addUpdaterModel(collection: AbstractCollection<Any?>, iterator: Iterator<*>) {
    val updater = iterator.next() as BaseGraphQLModelUpdater<*>
    collection.add(updater.model)
}

fun addBoxedItemId(collection: AbstractCollection<Any?>, iterator: Iterator<*>) {
    // The id is boxed into an Integer before it is added. addItemId adds the same id without that
    // explicit boxing.
    val id = (iterator.next() as IdentifiedItem).itemId()
    collection.add(Integer(id))
}

fun addVisiblePost(collection: AbstractCollection<Any?>, iterator: Iterator<*>) {
    val next = iterator.next()
    // Hidden posts are skipped. Each element must be a PostItem.
    if (!(next as PostItem).isHidden) {
        collection.add(next)
    }
}

fun addItemId(collection: AbstractCollection<Any?>, iterator: Iterator<*>) {
    collection.add((iterator.next() as IdentifiedItem).itemId())
}

fun addResourceSections(collection: AbstractCollection<Any?>, list: List<*>?, titleRes: Int, count: Int) {
    collection.add(ResourceSection(titleRes, list))
    // When count is 0, a second section with a fixed resource id is added over the same list.
    if (count == 0) {
        collection.add(ResourceSection(2131952176, list))
    }
}

// Replaces each counter value in the map with its count.
fun unwrapCountEntry(iterator: Iterator<*>) {
    val entry = iterator.next() as MutableMap.MutableEntry<Any?, Any?>
    // Each call handles only the entry returned by next(). On a map's entry-set iterator, setValue
    // writes through, turning getOrDefaultCount's CountRef values into plain counts.
    entry.setValue((entry.value as CountRef).count)
}

// True unless bit 0x10 is set while bit 0x01 is clear.
fun isNotBit16Only(flags: Int): Boolean = (flags and 0x11) != 16

/**
 * Returns false when tree has no value for key. Otherwise it reads the boolean from the wrapper's
 * data, not from tree.
 */
fun readBooleanIfPresent(r: PluginDataWrapper, tree: TreeNode, key: Int): Boolean {
    if (tree.hasFieldValue(key)) {
        return r.innerData.getBooleanValue(key)
    }
    return false
}

/**
 * A single compare-and-set that returns false if the flow no longer holds expected. In that case
 * the new state with the given index is not stored.
 */
fun updatePostListState(state: PostListState, expected: Any?, flow: ValueFlow, index: Int): Boolean =
    flow.compareAndSet(expected, PostListState.copyWithIndex(state, index))

fun hasNoPosts(model: ProfileViewModel): Boolean =
    (model.profileState.postsSection.posts.value as List<*>).isEmpty()

/**
 * A null or non-Number index throws. Any other input returns false.
 */
fun alwaysFalse(index: Any?, first: Any, second: Any): Boolean {
    (index as Number).toInt()
    return false
}

/**
 * An index outside text throws StringIndexOutOfBoundsException.
 */
fun matchesCharAt(text: String, index: Int): Boolean = CharPredicates.matches(text[index])

fun incrementValue(flow: ValueFlow): Boolean {
    val value = flow.value
    // One attempt only: if another writer changes the value between the read and this line,
    // nothing is stored and false is returned. For example, a value of 4 becomes 5 on success.
    return flow.compareAndSet(value, (value as Number).toInt() + 1)
}

/**
 * All other slots stay 0. For example, size 4 with secondIndex 3 gives [first, 0, 0, second]. A
 * secondIndex of 0 overwrites first, and a size of 0 throws.
 */
fun floatArrayWith(first: Float, second: Float, size: Int, secondIndex: Int): FloatArray {
    val values = FloatArray(size)
    values[0] = first
    values[secondIndex] = second
    return values
}
