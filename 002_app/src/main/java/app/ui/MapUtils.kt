/*
 * Gathers small top-level helpers used by UI code: hash mixing and float packing,
 * composition-local lookups and remembered-slot writes, theme-driven modifiers and text styles,
 * short draw calls, analytics event setup, null-parameter checks and change-detection combiners.
 * The file keeps no state of its own, and each function reads only its arguments, the receiver and
 * singletons such as ThemeColors or NullChecks. Helpers on ComposerApi consume locals or write
 * remembered slots, so they belong inside an active composition. Many casts are unchecked, so a
 * value of the wrong type fails with ClassCastException where the helper is called.
 */
package app.ui

import android.app.Application
import android.content.Context
import android.content.res.Configuration
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.compose.ui.platform.LocalConfiguration
import com.dalnera.common.session.UserSession
import com.meta.foa.performancelogging.FOAMessagingPerformanceLoggerImpl
import com.meta.hatch.ui.ideas.data.IdeaCardsResponseJson
import java.util.AbstractCollection
import java.util.AbstractMap
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

/**
 * Float.toBits maps every NaN to one bit pattern, so all NaNs mix the same way. For example, acc 0
 * and 1.0f give 1065353216 (0x3F800000). Int addition wraps on overflow.
 */
public inline fun mixFloatBits(acc: Int, value: Float): Int = acc + value.toBits()

/**
 * The sum is multiplied by 961 (31 * 31), so (2, 3) gives 4805. The operands are interchangeable,
 * and large sums wrap silently.
 */
public inline fun mixIntPair(lhs: Int, rhs: Int): Int = (lhs + rhs) * 31 * 31

/**
 * XOR with the upper half folds the high 32 bits into the low ones before toInt drops the top,
 * then the result is scaled by 31. For example, 1L shl 32 folds to 1 and returns 31.
 */
public inline fun hashLong(value: Long): Int = 31 * (value xor (value ushr 32)).toInt()

/**
 * Unlike mixStringHash below, the sum is multiplied by 31 after the string hash is added.
 */
public fun mixStringHashTimes31(value: String, acc: Int): Int = 31 * (acc + value.hashCode())

public fun mixStringHash(value: String, acc: Int): Int = acc + value.hashCode()

/**
 * On the JVM, Boolean.hashCode is 1231 for true and 1237 for false, so true gives 38161.
 */
public inline fun hashBoolean(value: Boolean): Int = 31 * value.hashCode()

/**
 * x fills the high 32 bits and y the low 32. The mask keeps y's sign extension from overwriting x.
 * For example, x = 1f and y = -0f give 0x3F80000080000000. toRawBits keeps NaN payloads distinct.
 */
public inline fun packFloatPair(x: Float, y: Float): Long = x.toRawBits().toLong() shl 32 or (y.toRawBits().toLong() and 4294967295L)

/**
 * The consumed local must hold a Context. The cast fails if its application context is not an
 * Application.
 */
public inline fun ComposerApi.getApplication(local: ContextCompositionLocal): Application {
  val applicationContext = (consume(local) as Context).applicationContext
  return applicationContext as Application
}

/**
 * A fresh state is built and written to the current slot on every call. Nothing is read back from
 * the slot first, unlike setComposerSettings, which creates only when the slot holds the empty
 * marker.
 */
public inline fun ComposerApi.saveableBooleanState(initial: Boolean): ParcelableSnapshotMutableState<Boolean> {
  val policy = EqualityMutationPolicy.INSTANCE
  val state = ParcelableSnapshotMutableState<Boolean>(policy, initial)
  (this as ComposerState).updateValue(state)
  return state
}

/**
 * The highlight color comes from the theme's text color after ColorMath.adjust, and it is bound to
 * the HIGHLIGHT local through the returned entry.
 */
public fun ComposerApi.provideHighlightIndication(): ProvidedEntry {
  val local = HighlightLocals.HIGHLIGHT
  val color = ColorMath.adjust(ThemeColors.colors(this).textColor)
  return local.provides(HighlightTheme(color))
}

/**
 * The surface-colored background with the default shape is the innermost layer.
 * ComposedModifiers.decorate and then ModifierWrappers.wrap are applied on top of it, in that
 * order.
 */
public fun ComposerApi.applyContentPadding(modifier: ModifierChain): ModifierChain {
  val color = ThemeColors.colors(this).surfaceColor
  return ModifierWrappers.wrap(this, ComposedModifiers.decorate(this, BackgroundModifiers.background(modifier, ShapeDefaults.DEFAULT, color)))
}

/**
 * Same layering as applyContentPadding, but with the secondary color, decorateCompact, and no
 * outer wrap.
 */
public fun ComposerApi.applyHorizontalPadding(modifier: ModifierChain): ModifierChain {
  val color = ThemeColors.colors(this).secondaryColor
  return ComposedModifiers.decorateCompact(this, BackgroundModifiers.background(modifier, ShapeDefaults.DEFAULT, color))
}

/**
 * The border uses borderColor, and the background is then filled with dividerColor. Both use the
 * same shape, so the outline and the fill line up.
 */
public fun ComposerApi.applyBorderedPadding(modifier: ModifierChain, shape: ShapeSpec, borderWidth: Float): ModifierChain {
  val color = ThemeColors.colors(this).borderColor
  return BackgroundModifiers.background(BorderModifiers.border(modifier, SolidBrush(color), shape, borderWidth), shape, ThemeColors.colors(this).dividerColor)
}

public fun ComposerApi.applyBorder(modifier: ModifierChain, shape: ShapeSpec, width: Float): ModifierChain {
  val color = ThemeColors.colors(this).borderColor
  return BorderModifiers.border(modifier, SolidBrush(color), shape, width)
}

public fun ModifierChain.clipToBounds(): ModifierChain = ClipModifiers.clip(this, ClipShapes.DEFAULT)

/**
 * Body style recolored with the subtitle color. The next two getters use the caption style with
 * that color and the unmodified tertiary style from AltTypography.
 */
public fun ComposerApi.getPrimaryColorRange(): TextSpec = TextSpec.withColor(ThemeColors.typography(this).bodyStyle, ThemeColors.colors(this).subtitleColor)

public fun ComposerApi.getSecondaryColorRange(): TextSpec = TextSpec.withColor(ThemeColors.typography(this).captionStyle, ThemeColors.colors(this).subtitleColor)

public fun ComposerApi.getTertiaryColorRange(): TextSpec = AltTypography.typography(this).tertiaryStyle

public fun ComposerApi.getBackgroundColorRange(): TextSpec = TextSpec.withColor(ThemeColors.typography(this).bodyStyle, ThemeColors.colors(this).textColor)

/**
 * Negative inputs clamp to zero and anything else passes through. For example, -4f gives 0dp and
 * 8f gives 8dp.
 */
public fun clampNonNegativeDp(value: Float): DpValue {
  val dp = DpValue(value)
  val min = DpValue(0.0F)
  if (dp.compareTo(min) < 0) {
    return min
  }
  return dp
}

/**
 * Bindings are collected into a LinkedHashMap, so the returned values keep insertion order and one
 * value remains per key.
 */
public fun Class<*>.buildMapByClass(initialize: Function1<*, *>): BindingSet {
  val map = LinkedHashMap<Any?, Any?>()
  BindingsBuilder.bindInto(map, initialize, ClassKey(this))
  return BindingSets.of(map.values)
}

/**
 * Builder-based counterpart of buildMapByClass, using the same ClassKey derived from the receiver.
 */
public fun Class<*>.buildBuilderByClass(initialize: Function1<*, *>): BindingSet {
  val builder = BindingsBuilder()
  builder.bind(initialize, ClassKey(this))
  return builder.build()
}

/**
 * The event comes from a logger built for this module and session, and the EventBuilder receives
 * the fixed code 107.
 */
public fun createAccountSearchAction(module: AnalyticsModule, session: LoggerSession): EventBuilder {
  val analyticsEvent = LoggerFactory.create(module, session).createEvent("barcelona_slide_account_search_action")
  return EventBuilder(analyticsEvent, 107)
}

/**
 * A null value passes through as null. A value of another type throws ClassCastException.
 */
public fun ValueState.unwrapEffectObserverState(): EffectObserver? = this.value as EffectObserver?

public fun StateFlowHandle.unwrapThreadComposerState(): ThreadComposerState? = this.value as ThreadComposerState?

public fun createNamedAction(name: String?, action: Function0<*>, isPrimary: Boolean): ButtonConfig = ButtonConfig(Ordinals.ORDINAL_0, name, null, action, isPrimary, false)

/**
 * Returns null when the local holds null, and throws if it holds another type.
 */
public inline fun ComposerApi.getLocalEventLogger(): EventLogger? = consume(LoggerLocals.EVENT_LOGGER) as EventLogger?

public fun ValueMap.getMappedValue(k: Any?): MappedValue? = this.mappings[k] as MappedValue?

public fun createRequestSpec(
  method: HttpMethod,
  target: Any?,
  url: String?,
  params: Map<*, *>?
): RequestSpec {
  // target must be a RequestTarget or null. All remaining RequestSpec arguments are fixed values.
  val requestTarget = target as RequestTarget?
  return RequestSpec(method, requestTarget, url, null, params, null, null, 8168, 0L, 0L, 0L, false, false, false)
}

public fun ValueState.unwrapPdpState(): PdpState? = this.value as PdpState?

public inline fun ComposerApi.getLocalAppViewModelHolder(): AppViewModelHolder? = consume(ViewModelLocals.HOLDER) as AppViewModelHolder?

public fun LazyValueHolder.unwrapSelectionControllerState(): SelectionController2? = this.value as SelectionController2?

public fun Any?.noImplementationError(): IllegalArgumentException = IllegalArgumentException(String.format("No implementation bound to key: %s", this))

/**
 * The end index is exclusive, and out-of-range indices throw before parsing. Text that cannot be
 * parsed yields null. For example, "x1f".parseSubstringInt(1, 3, 16) parses "1f" and returns 31.
 */
public fun String.parseSubstringInt(start: Int, end: Int, radix: Int): Int? {
  val substring = this.substring(start, end)
  return TextParsing.parseIntOrNull(substring, radix)
}

/**
 * The value is boxed, written to the remembered slot and returned. The result is never null, and
 * any value already in the slot is ignored.
 */
public inline fun ComposerApi.saveableLongState(value: Long): Long? {
  val boxed: Long? = value
  updateRememberedValue(boxed)
  return boxed
}

public inline fun ComposerApi.getLocalRenderTheme(): Any? = consume(RenderThemeLocals.RENDER_THEME)

// Returns the remembered holder, creating and storing a new one when the slot still holds the empty marker.
public fun ComposerApi.setComposerSettings(empty: Any?): Any? {
  var value = rememberedValue()
  // The comparison is by identity, so only the exact marker object triggers creation; an equal but
  // distinct object is returned as it is.
  if (value === empty) {
    value = RememberedHolder()
    (this as ComposerState).updateValue(value)
  }
  return value
}

/**
 * throwOnFailure runs first, so a failure value throws before the ValueBox cast is reached.
 */
public fun requireValueOf(value: Any?): Any? {
  ResultChecks.throwOnFailure(value)
  return (value as ValueBox).value
}

/**
 * A key mapped to null is treated like a missing key and gets a new empty list. Later calls return
 * that same stored list, so items appended to it are visible through the map.
 */
public fun getOrCreateList(key: Any?, map: AbstractMap<Any?, Any?>): Any? {
  var value = map.get(key)
  if (value == null) {
    value = ArrayList<Any?>()
    map.put(key, value)
  }
  return value
}

/**
 * Setting the module name is a side effect. When no session id is current, the result is an empty
 * string instead of null.
 */
public fun EventBuilder.setModuleNameAndGetSession(module: AnalyticsModule): String {
  this.setModuleName(module.getModuleName())
  val sessionId = SessionIds.INSTANCE.currentSessionId()
  return sessionId ?: ""
}

/**
 * The store found for the key must be a ConfigStore, and the string is read by a fixed numeric id.
 */
public fun UserSession.getStringFromSession(key: StoreKey): String? {
  val store = SessionStores.get(this, key) as ConfigStore
  return store.config.getString(-670399538)
}

/**
 * Number.toLong truncates fractions, so 2.9 becomes 2 ms and then 2000 µs. 1500 ms gives 1,500,000
 * µs. TimeUnit conversion saturates at Long.MAX_VALUE on overflow.
 */
public fun formatMicrosFromMillis(formatter: DurationFormatter, millis: Number, session: Any?): String? {
  return formatter.format(session as UserSession?, TimeUnit.MILLISECONDS.toMicros(millis.toLong()))
}

/**
 * Only the folder marker entry is inserted, keyed by its own key. The render marker string is
 * returned but not stored.
 */
public fun AbstractMap<Any?, Any?>.putDefaultEntries(): String? {
  val formattedString = FolderMarkerKeys.formatted(Ordinals.ORDINAL_1)
  val keyEntry = KeyEntry(formattedString, 5, false)
  this.put(keyEntry.key, keyEntry)
  return RenderMarkerKeys.formatted(Ordinals.ORDINAL_7)
}

/**
 * Index 0 is the first locale in the configuration's locale list.
 */
public fun ComposerApi.getLocaleAt(index: Int): Locale? = (consume(LocalConfiguration) as Configuration).locales.get(index)

public fun createUpdateCallback(modifier: ModifierChain, text: String?, iteration: Int, primaryText: Int, bottomCornerShape: Int): UpdateCallback = UpdateCallback(modifier, text, iteration, primaryText, bottomCornerShape)

/**
 * SequenceMapper receives mapperId as given, and the transformed result is wrapped for callers.
 */
public fun createMappedSequence(baseFlow: NodeFlow, mapperId: Int): ItemStreamWrapper {
  val sequence = SequenceOps.transform(SequenceMapper(mapperId), baseFlow)
  return ItemStreamWrapper(sequence)
}

/**
 * The cards are filtered, then mapped, and toList materializes every result before the immutable
 * copy is made.
 */
public fun IdeaCardsResponseJson.createIdeaCardsFlow(): ImmutableItemList {
  val sequence = CollectionOps.asSequence(this.cards)
  val predicate = CardPredicate(39)
  val filtered = FilteredSequence(predicate, sequence)
  return ImmutableLists.copyOf(SequenceOps.toList(SequenceOps.map(SequenceMapper(19), filtered)))
}

public fun createCombinedFlow(element: ContextElement, key: ElementKey): ActionSession {
  return CoroutineRunner.create(ActionDispatchers.create(element, key))
}

/**
 * Decoding succeeds for any JSON, but the cast throws if the body is an array or a primitive.
 */
public fun NetworkResponse.getJsonObject(json: JsonCodec): JsonObject {
  val jsonElement = json.decodeElement(this.body())
  return jsonElement as JsonObject
}

/**
 * The receiver is the index reported for the first argument. The other two use the fixed indices
 * 24 and 25.
 */
public fun Int.checkFourNotNull(value: Any?, value1: Any?, value2: Any?) {
  NullChecks.checkParameter(value, this)
  NullChecks.checkParameter(value1, 24)
  NullChecks.checkParameter(value2, 25)
}

public fun BoxLayoutScope.drawBooleanIcon(
  composer: ComposerApi,
  state: ValueState,
  modifier: ModifierChain,
  icon: IconAsset
) {
  // The state must hold a non-null Boolean. The draw is the same as drawIcon: centered first, then
  // sized to 64.
  val value = state.value as Boolean
  IconViews.drawIcon(composer, SizeModifiers.size(this.align(Alignments.CENTER, modifier), 64.0F), icon, value)
}

public fun BoxLayoutScope.drawIcon(
  composer: ComposerApi,
  modifier: ModifierChain,
  icon: IconAsset,
  value: Boolean
) {
  // The alignment is applied before the 64 size, so the sized box is placed at the center.
  IconViews.drawIcon(composer, SizeModifiers.size(this.align(Alignments.CENTER, modifier), 64.0F), icon, value)
}

public fun ColumnLayoutScope.drawActionWithLabel(
  composer: ComposerApi,
  modifier: ModifierChain,
  onClick: Function0<*>,
  textResId: Int
) {
  // The label text, button colors and label style are resolved from the composer before the button
  // is emitted with the scoped modifier.
  val text = StringResources.get(composer, textResId)
  val colors = ActionColorDefaults.colors(composer)
  val style = ThemeColors.typography(composer).labelStyle
  ActionButtons.textButton(composer, this.applyScope(modifier), style, colors, text, onClick)
}

public fun drawLabeledItem(
  composer: ComposerApi,
  state: ComposerState,
  modifier: ModifierChain,
  textResId: Int
) {
  // The title text is emitted before endNode closes the node. Reversing these calls would put the
  // text outside it.
  val text = StringResources.get(composer, textResId)
  TextViews.text(composer, modifier, ThemeColors.typography(composer).titleStyle, text, ThemeColors.colors(composer).subtitleColor)
  ComposerState.endNode(state, true)
}

public fun drawClickable(composer: ComposerApi, modifier: ModifierChain) {
  // The spacer takes whatever weight space is left in the parent.
  Spacers.spacer(composer, WeightModifiers.fillRemaining(modifier))
}

public fun drawAlphaBox(composer: ComposerApi, modifier: ModifierChain, startPadding: Float) {
  // Only the start side gets padding, so the divider is indented by startPadding.
  Dividers.divider(composer, SizeModifiers.padding(modifier, startPadding, 0.0F, 0.0F, 0.0F), 0.0F, 6, 4, ThemeColors.colors(composer).borderColor)
}

public fun drawTextWithColor(composer: ComposerApi, modifier: ModifierChain, text: String?) {
  val color = ThemeColors.colors(composer).subtitleColor
  TextViews.text(composer, modifier, ThemeColors.typography(composer).bodyStyle, text, color)
}

public fun drawTextLabel(composer: ComposerApi, text: String?) {
  TextViews.plainText(composer, ThemeColors.typography(composer).bodyStyle, text, ThemeColors.colors(composer).subtitleColor)
}

public fun ComposerState.invokeAndMarkDirty(value: Any?, content: ContentLambda, changed: Int) {
  // Masking with 0xe keeps bits 1 to 3 of changed. For example, 23 (0b10111) becomes 6.
  content.invoke(value, changed and 0xe)
  ComposerState.endNode(this, true)
}

public fun ScopeUpdate.setRecomposeBlock(first: Any?, second: Any?, key: Int, changed: Int) {
  // Replaces any block stored earlier.
  this.updateBlock = RecomposeBlock(key, changed, first, second)
}

public fun AnnotatedTextBuilder.appendNextEntry(iterator: Iterator<*>) {
  // Consumes exactly one element and throws if the iterator is exhausted. The item must be a
  // SpanStyleSpec or null.
  val entry = iterator.next() as RangeEntry
  this.addStyle(entry.item as SpanStyleSpec?, entry.start, entry.end)
}

public fun AnnotatedTextBuilder.appendNextNamedEntry(iterator: Iterator<*>) {
  // Consumes one element and adds its tag and string value as an annotation over the same start
  // and end range.
  val entry = iterator.next() as RangeEntry
  val tag = entry.tag
  val value = entry.item as String?
  this.addAnnotation(entry.start, entry.end, tag, value)
}

public fun annotateMarkerWithEnum(
  eventType: MessageEventType,
  logger: FOAMessagingPerformanceLoggerImpl,
  marker: PerformanceMarker
) {
  // The enum name is logged first, then a flag that is true only for ordinals 5, 6 and 12. Because
  // ordinals follow declaration order, reordering the enum changes which values are flagged.
  val name = eventType.name
  logger.markerAnnotate(marker, MarkerKeys.name(Ordinals.ORDINAL_14), name)
  val ordinal = eventType.ordinal
  val isFlagged = ordinal == 5 || ordinal == 6 || ordinal == 12
  logger.markerAnnotate(marker, MarkerKeys.name(Ordinals.ORDINAL_15), isFlagged)
}

public fun setActionAndThreadMessage(action: EventEnum, messageType: EventEnum, event: EventBuilder, threadId: String?, messageId: String?) {
  // Four fields are written under fixed keys, and null ids are passed to putString unchanged.
  event.putEnum(action, "action")
  event.putString("thread_id", threadId)
  event.putString("message_id", messageId)
  event.putEnum(messageType, "message_type")
}

public fun addRequestTypeToLog(tracker: RequestTracker, params: LogParamsBuilder, requestType: Int?) {
  // The request type is added before build, so the logged params include it. A null type still
  // goes through RequestTypeNames.name.
  params.put("src_request_type", RequestTypeNames.name(requestType))
  tracker.logSink.log(params.build())
}

/**
 * Each argument is checked against its own fixed index, here 32 through 35 in argument order. The
 * next three sets use 17 to 20, 27 to 30 and 36 to 39.
 */
public fun checkFourNotNullSet2(value: Any?, value1: Any?, value2: Any?, value3: Any?) {
  NullChecks.checkParameter(value, 32)
  NullChecks.checkParameter(value1, 33)
  NullChecks.checkParameter(value2, 34)
  NullChecks.checkParameter(value3, 35)
}

public fun checkFourNotNullSet3(value: Any?, value1: Any?, value2: Any?, value3: Any?) {
  NullChecks.checkParameter(value, 17)
  NullChecks.checkParameter(value1, 18)
  NullChecks.checkParameter(value2, 19)
  NullChecks.checkParameter(value3, 20)
}

public fun checkFourNotNullSet4(value: Any?, value1: Any?, value2: Any?, value3: Any?) {
  NullChecks.checkParameter(value, 27)
  NullChecks.checkParameter(value1, 28)
  NullChecks.checkParameter(value2, 29)
  NullChecks.checkParameter(value3, 30)
}

public fun checkFourNotNullSet5(value: Any?, value1: Any?, value2: Any?, value3: Any?) {
  NullChecks.checkParameter(value, 36)
  NullChecks.checkParameter(value1, 37)
  NullChecks.checkParameter(value2, 38)
  NullChecks.checkParameter(value3, 39)
}

public fun checkFiveNotNull(i: Any?, i1: Any?, i2: Any?, i3: Any?, i4: Any?) {
  // The first argument has a dedicated check, and the remaining four use indices 13 to 16.
  NullChecks.checkLeadingParameter(i)
  NullChecks.checkParameter(i1, 13)
  NullChecks.checkParameter(i2, 14)
  NullChecks.checkParameter(i3, 15)
  NullChecks.checkParameter(i4, 16)
}

public fun checkFiveNotNullStrict(i: Any?, i1: Any?, i2: Any?, i3: Any?, i4: Any?) {
  // Each position has its own NullChecks method instead of a numeric index.
  NullChecks.checkFirstParameter(i)
  NullChecks.checkSecondParameter(i1)
  NullChecks.checkThirdParameter(i2)
  NullChecks.checkFourthParameter(i3)
  NullChecks.checkFifthParameter(i4)
}

public fun checkFiveNotNullSet2(value: Any?, value1: Any?, value2: Any?, value3: Any?, value4: Any?) {
  // Indices 21 to 25, one for each argument in order.
  NullChecks.checkParameter(value, 21)
  NullChecks.checkParameter(value1, 22)
  NullChecks.checkParameter(value2, 23)
  NullChecks.checkParameter(value3, 24)
  NullChecks.checkParameter(value4, 25)
}

public fun putIntAsString(key: Any?, map: ParamMap, value: Int) {
  // Decimal form, so -7 is stored as "-7".
  map.put(key, value.toString())
}

public fun putThreeDefaultEntries(key: String?, map: AbstractMap<Any?, Any?>, enabled: Boolean) {
  // Three entries are added, all with weight 2 and the same enabled flag, each keyed by its own
  // key. If key equals one of the formatted markers, the later put replaces the earlier entry.
  val keyEntry = KeyEntry(key, 2, enabled)
  map.put(keyEntry.key, keyEntry)
  val formattedString2 = RenderMarkerKeys.formatted(Ordinals.ORDINAL_5)
  val keyEntry2 = KeyEntry(formattedString2, 2, enabled)
  map.put(keyEntry2.key, keyEntry2)
  val formattedString3 = RenderMarkerKeys.formatted(Ordinals.ORDINAL_6)
  val keyEntry3 = KeyEntry(formattedString3, 2, enabled)
  map.put(keyEntry3.key, keyEntry3)
}

public fun collectNonNullString(collection: AbstractCollection<String>, iterator: Iterator<*>) {
  // Consumes one element per call, and null labels are skipped.
  val label = (iterator.next() as NamedItem).label()
  if (label != null) {
    collection.add(label)
  }
}

// True unless bit 4 is set and bit 0 is clear.
public fun isNotFlagSet16(flags: Int, value: Any?): Boolean {
  NullChecks.checkParameter(value, 0)
  // For example, flags 16 gives false, while 17 and 0 both give true.
  return (flags and 0x11) != 16
}

/**
 * Applies the same null check and flag test as isNotFlagSet16.
 */
public fun isNotFlagSet16Copy(flags: Int, value: Any?): Boolean {
  NullChecks.checkParameter(value, 0)
  return (flags and 0x11) != 16
}

/**
 * True only when this is not the last index. For a size-3 list, 0 and 1 give true and 2 gives
 * false. For an empty list the limit is -1, so any non-negative index gives false.
 */
public inline fun Int.hasNextIndex(list: Any?): Boolean = this < (list as List<*>).size - 1

public inline fun ComposerApi.isRtlLayout(): Boolean = consume(PlatformLocals.LAYOUT_DIRECTION) == LayoutDirectionValue.Rtl

/**
 * The box is drawn first, and the result is the tracing flag read afterwards.
 */
public fun ComposerApi.runAndReturnTrue(modifier: ModifierChain, content: ContentLambda, color: Long): Boolean {
  ColoredBoxes.box(this, modifier, content, color)
  return ComposeTracing.isTracingActive()
}

public fun ComposerApi.runTextAndReturnTrue(style: BannerStyle, onDismiss: Any?, title: String?, message: String?): Boolean {
  // onDismiss must be a function or null. The remaining numeric arguments are fixed.
  Banners.show(this, null, style, title, message, onDismiss as Function0<*>?, 512, 8)
  return ComposeTracing.isTracingActive()
}

public fun ComposerApi.runSessionAndReturnTrue(session: UserSession, content: Any?, title: String?, changed: Int): Boolean {
  // The content is remembered as a composable lambda keyed by changed before the header is
  // rendered.
  SessionHeaders.render(this, null, session, title, ComposableLambdas.remember(this, content, changed), 24576, 12, false)
  return ComposeTracing.isTracingActive()
}

// The change checks below are combined without short-circuiting so every check runs.
public fun ComposerApi.changedInt3(i: Any?, i1: Any?, value: Int): Boolean = this.changed(i) or this.changed(i1) or this.changedInt(value)

public inline fun ComposerApi.changedIIK(i: Any?, i1: Any?, i2: Any?): Boolean = this.changed(i) or this.changed(i1) or this.changedInstance(i2)

public inline fun ComposerApi.changedIKK(i: Any?, i1: Any?, i2: Any?): Boolean = this.changed(i) or this.changedInstance(i1) or this.changedInstance(i2)

public inline fun ComposerApi.changedKIK(i: Any?, i1: Any?, i2: Any?): Boolean = this.changedInstance(i) or this.changed(i1) or
      this.changedInstance(i2)

public inline fun ComposerApi.changedIKI(i: Any?, i1: Any?, i2: Any?): Boolean = this.changed(i) or this.changedInstance(i1) or
      this.changed(i2)

public inline fun ComposerApi.changedKKK(i: Any?, i1: Any?, i2: Any?): Boolean = this.changedInstance(i) or this.changedInstance(i1) or this.changedInstance(i2)

public inline fun ComposerApi.changedKII(i: Any?, i1: Any?, i2: Any?): Boolean = this.changedInstance(i) or this.changed(i1) or
      this.changed(i2)

public inline fun ComposerApi.changedKKI(i: Any?, index: Any?, v: Any?): Boolean = this.changedInstance(i) or this.changedInstance(index) or
      this.changed(v)

public inline fun ComposerApi.changedKKKK(i: Any?, i1: Any?, i2: Any?, i3: Any?): Boolean = this.changedInstance(i) or this.changedInstance(i1) or this.changedInstance(i2) or
      this.changedInstance(i3)

public inline fun ComposerApi.changedIIII(i: Any?, i1: Any?, i2: Any?, i3: Any?): Boolean = this.changed(i) or this.changed(i1) or this.changed(i2) or this.changed(i3)

/**
 * boolean1 comes first, but or does not short-circuit, so every changedInstance call still runs
 * when it is true.
 */
public inline fun ComposerApi.changedBoolKKK(i: Any?, i1: Any?, i2: Any?, boolean1: Boolean): Boolean = boolean1 or this.changedInstance(i) or this.changedInstance(i1) or
      this.changedInstance(i2)

public inline fun ComposerApi.changedBoolKKI(i: Any?, i1: Any?, i2: Any?, boolean1: Boolean): Boolean = boolean1 or this.changedInstance(i) or this.changedInstance(i1) or
      this.changed(i2)

public fun updateStateWithParams(
  first: FileFieldStatus,
  second: FileFieldStatus,
  current: FileFields,
  expected: Any?,
  state: StateFlowHandle
): Boolean {
  // Every field except the two statuses is copied from current, and note that count comes before
  // the three flags in the constructor. The update succeeds only if the state still holds
  // expected, and false means another writer got there first.
  val primaryFlag = current.primaryFlag
  val secondaryFlag = current.secondaryFlag
  val tertiaryFlag = current.tertiaryFlag
  val count = current.count
  return state.compareAndSet(expected, FileFields(first, second, count, primaryFlag, secondaryFlag, tertiaryFlag))
}

public fun Class<*>.isAssignableEntry(iterator: Iterator<*>): Boolean {
  // Consumes one entry and reads its value without using it. The result is true when the receiver
  // is the key's class or a supertype of it.
  val entry = iterator.next() as Map.Entry<*, *>
  val key = entry.key as BindingKey?
  entry.value
  return this.isAssignableFrom(BindingKeys.classOf(key))
}

public fun String.encodeStringElement(descriptor: SerialDescriptor, encoder: ElementEncoder): Boolean {
  // The string is encoded at element index 0, and the result of endElement is returned.
  encoder.encodeString(this, descriptor, 0)
  return encoder.endElement()
}

public fun StateFlowHandle.incrementLongState(): Boolean {
  val value = this.value
  // A single compare-and-set attempt is made, for example 5 to 6, and it returns false if the
  // value changed in between. Long.MAX_VALUE wraps to Long.MIN_VALUE.
  val next = (value as Number).toLong() + 1L
  return this.compareAndSet(value, next)
}

public fun JsonPrimitive.isFalseJsonPrimitive(): Boolean {
  // True only for a boolean false. Non-boolean content yields null, which compares unequal and
  // gives false.
  val boolean = JsonPrimitives.booleanOrNull(this)
  return false == boolean
}

/**
 * Returns a new one-element array on each call.
 */
public fun getDefaultSerializers(): Array<ElementSerializer> = arrayOf(BuiltinSerializers.DEFAULT)
