package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.net.Uri
import android.os.BaseBundle
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.os.ResultReceiver
import android.util.Base64
import android.view.View
import android.view.ViewStub
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.facebook.odin.model.FeatureData
import com.facebook.odin.model.Type
import com.google.gson.Gson
import com.dalnera.barcelona.R
import com.dalnera.commercepage.fragment.CommercePageViewModel
import com.dalnera.common.session.UserSession
import com.dalnera.common.typedurl.ProfilePicImageUrl
import com.dalnera.common.ui.widget.imageview.IgImageView
import com.dalnera.search.common.analytics.SearchContext
import com.dalnera.user.model.UpcomingEvent

import java.util.AbstractCollection
import java.util.AbstractList
import java.util.AbstractMap
import java.util.Collections

import org.json.JSONObject

/** Read a double field, defaulting to 0.0 if absent. */
fun readDoubleValue(g: TreeNode4): Double = g.getDoubleObject(-1055575609)?.toDouble() ?: 0.0

/** Read a double config value scaled by 30. */
fun getScaledConfigValue(userSession: Any, configId: Long): Double {
    // The session must be a MobileConfigUnsafeContext or the cast throws ClassCastException.
    val config = userSession as MobileConfigUnsafeContext
    // The raw config double is multiplied by 30, so a stored 2.5 returns 75.0.
    return config.BFj(configId) * 30
}

/** Convert an (img, max) pair to a rounded percent. */
fun toPercent(img: Int, max: Int): Int =
    BottomSheetHeight.toRoundedPercent(img.toFloat() / max * 100f)

/** Combine the high and low parts of a packed long. */
fun combineHighLow(value: Long): Long {
    val high = SizeFormatter.high(value)
    val low = SizeFormatter.low(value)
    return MeasureCalc.combine(high, low)
}

/** Build a spec from a packed long, using the layout selected by its high 32 bits. */
fun scaleLongToRange(rawLong: Long, width: Int, height: Int): Long {
    // ushr 32 keeps the high half of the long to pick the layout, so 0x0000000300000007 selects
    // layout 3. The full value is still passed to both scaling calls.
    val km = LayoutBuilder.fromHighBits((rawLong ushr 32).toInt())
    return SpecFactory.create(km.scaledHigh(rawLong), km.scaledLow(rawLong), width, height)
}

/** Build a Rect from a child View held at offset. */
fun getViewRectAt(child: View, offsets: IntArray, x: Int): Rect =
    Rect(x, offsets[1], x + child.width, offsets[1] + child.height)

/** Get the Intent extras of an Activity, or null if no intent. */
fun getActivityExtras(activity: Activity): Bundle? = activity.intent?.extras

/** Get the HostViewModel for the given owner. */
fun getViewModel(owner: ViewModelStoreHolder): HostViewModel =
    ViewModelProviderCompat(owner).get(HostViewModel::class.java) as HostViewModel

/** Instantiate a Fragment by class name. */
fun newFragmentByName(fqcn: String): Fragment {
    // The class needs an accessible no-arg constructor. An unknown name throws
    // ClassNotFoundException, and a class that is not a Fragment fails the cast.
    val instance = Class.forName(fqcn).newInstance()
    return instance as Fragment
}

/** Read an enum-typed field with a default value. */
fun getEnumValue(parent: PluginDataWrapper): EnumDefaultA =
    parent.innerData.getEnumObject(EnumDefaultA.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 1939875509) as EnumDefaultA

/** Create the logger for "ig_aigm_account_event". */
fun createAccountEvent(userSession: SessionContext6): NavigationEventBuilder {
    val event = EventLoggerFactory.create(AccountEventConfig.value, userSession)
        .withEventName("ig_aigm_account_event")
    return NavigationEventBuilder(event, 296)
}

/** Get the node at a position and build an "itas-android" context for it. */
fun buildItasRequest(g: TreeNode4, list: List<Any>, logEvent: Int): TreeNode4 {
    val newNode = g.withPosition(logEvent)
    ComponentContext3(list, logEvent, "itas-android")
    return newNode
}

/** Chain an element and a SCALE_Y binder onto a modifier. */
fun applyScaleY(loader: Loader2, modifier: Modifier2, element: ModifierElement): Modifier2 {
    val combined = modifier.chain(element)
    return combined.chain(BinderConfig(loader, ScaleMode.SCALE_Y))
}

/** Get the fragment's activity if it implements HostCallbacks. */
fun getHostActivity(fragment: Fragment): HostCallbacks? = fragment.activity as? HostCallbacks

/** Get a logger grouped by error message and set the message. */
fun addLogviewGroupBy(loggerProvider: SessionProvider3, logEvent: Int?, message: String): TrackingLogger {
    val logger = loggerProvider.getLogger(logEvent)
    // "logview_group_by" names the "error_message" key, which the next line fills with the
    // message.
    logger.putString("logview_group_by", "error_message")
    logger.putString("error_message", message)
    return logger
}

/** Return a service-locator-backed session service. */
fun getSessionService(session: UserSession): ProductRepository {
    val context = AppContextProvider2.getContext()
    // The service must be a ProductRepositoryFactory or the cast throws ClassCastException.
    val factory = EventLogger10.getService(context, 552) as ProductRepositoryFactory
    return factory.getRepository(session)
}

/** Profile-pic URL by 2 fields. */
fun getProfilePicUrl(g: TreeNode4): ProfilePicImageUrl =
    ProfilePicImageUrl(g.getStringObject(1782139044), g.getStringField(3355))

/** Inflate the circular profile image via a stub. */
fun inflateCircularProfile(stub: ViewStub): IgImageView {
    // The layout must be set before inflate(). A stub can be inflated only once, and the layout's
    // root must be an IgImageView for the cast.
    stub.setLayoutResource(R.layout.fragment_direct_reply_modal_circular_profile)
    val view = stub.inflate()
    return view as IgImageView
}

/** Build a CachedSections model from a nested field. */
fun createListWrapper(g: TreeNode4): CachedSections {
    val node = g.withFieldAt(1292470470)
    // The context is keyed by the same field id as the node it wraps.
    val componentContext = ComponentContext3(EmptyList2.INSTANCE, 1292470470, "itas-android")
    return CachedSections(componentContext, node)
}

/** Wrap a nested field as an ItasQuery. */
fun wrapAsNestedModel(g: TreeNode4): ItasQuery {
    val inner = g.withFieldAt(-1375849099)
    return ItasQuery(inner)
}

/** Wrap a nested field as ItasOptions. */
fun wrapNestedFields(g: TreeNode4): ItasOptions {
    val field = g.withFieldAt(-1283649332)
    return ItasOptions(field)
}

/** Resolve a ContentType4 from a wrapped model. */
fun getWrappedModel(g: TreeNode4): ContentType4 {
    val field = g.withFieldAt(504942275)
    return ColorResolver3.resolve(ModelSource(field))
}

/** Resolve a PrivacyStatus from the field at the given index. */
fun getNestedModel(g: TreeNode4, logEvent: Int): PrivacyStatus {
    val field = g.withFieldAt(logEvent)
    return PrivacyStatusResolver.resolve(ItasRequest2(field))
}

/** Extract an UpcomingEvent from a nested field. */
fun getUpcomingEvent(g: TreeNode4, userSession: UserSession): UpcomingEvent? {
    val itemNode = g.withFieldAt(1300133891)
    return ItasUtils.getUpcomingEvent(userSession, UpcomingEventHolder(itemNode))
}

/** Build an Awx wrapper holder from a single field read. */
fun Any.createAwxFromHolder(): AwxModel {
    // The receiver must be a ContentItem; any other type throws ClassCastException.
    val node = (this as ContentItem).node.withFieldAt(-126324739)
    return AwxModel(node)
}

/** Log the cross-posting setting fields. */
fun logCrossPostSetting(event: AnalyticsEvent3, eventName: String, location: String, clientSetting: Boolean): Boolean {
    event.putString("event_name", eventName)
    event.putString("xposting_setting_location", location)
    event.putBoolean("client_setting", clientSetting)
    // This always returns true once the three fields are written.
    return true
}

/** Read an optional boolean field, or null if it has no value. */
fun getOptionalBoolean(parent: PluginDataWrapper, g: TreeNode4, logEvent: Int): Boolean? =
    if (g.hasFieldValue(logEvent)) parent.innerData.hasBoolean(logEvent) else null

/** Read a boolean field of the item, or null for a null item. */
fun ContentItem?.getNullableBoolean(): Boolean? =
    if (this != null) node.getBooleanValue(-1801178921) else null

/** Read an enum field from a PluginDataWrapper. */
fun Any.getEnumFromObject(): Enum<*>? =
    (this as PluginDataWrapper).innerData.getEnumObject(EnumDefaultB.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -923160439)

/** Read an optional float from JSON, or null if the key is null or missing. */
fun getOptionalFloat(key: String, json: JSONObject): Float? =
    if (!json.isNull(key)) json.optDouble(key).toFloat() else null

/** Read an optional int field, or null if it has no value. */
fun getOptionalIntegerField(parent: PluginDataWrapper, g: TreeNode4, logEvent: Int): Int? =
    if (g.hasFieldValue(logEvent)) parent.innerData.getIntValue(logEvent) else null

fun getOptionalIntegerValue(parent: PluginDataWrapper, g: TreeNode4, logEvent: Int): Int? =
    if (g.hasFieldValue(logEvent)) parent.innerData.getIntValue(logEvent) else null

/** Convert via the int value to a Long, or null. */
fun Number?.toLongOrNull(): Long? = this?.toInt()?.toLong()

/** Read a required field value. */
fun getRequiredField(g: TreeNode4, logEvent: Int): Any =
    NullSentinel.findFieldValue(g, ItemAction2(logEvent))

/** Get the WebView's user agent with the client id appended. */
fun getUserAgentWithSuffix(webView: WebView): String {
    val userAgent = webView.settings.userAgentString
    // The result is the user agent, one space, then the client id, so "UA/1" and "abc" give "UA/1
    // abc".
    return StringUtils.concat(userAgent, " ", ClientIdProvider.getClientId())
}

/** Log the rank token and return the search context's token, or "". */
fun logRankToken(event: AnalyticsEvent3, searchContext: SearchContext?, constantString: String): String {
    event.putString("rank_token", constantString)
    // The logged token is constantString. The returned value is the context's own rankToken, or ""
    // when the context or its token is null.
    return searchContext?.rankToken ?: ""
}

/** Log the challenge type and return "native" for type 1, else "garvoria". */
fun getChallengeType(challenge: EmptyBase2, type: Number, challengeWriter: String): String {
    challenge.putString("challenge_type", challengeWriter)
    // toInt() truncates, so 1.9 counts as 1 and gives "native"; every other value gives "garvoria".
    return if (type.toInt() == 1) "native" else "garvoria"
}

/** String value of an enum field. */
fun getEnumString(parent: PluginDataWrapper, enumValue: Enum<*>): String =
    parent.innerData.getEnumObject(enumValue, -1073801478).toString()

/** Return the primary title-ish string with a fallback. */
fun getStringOrDefault(g: TreeNode4): String? {
    val name = g.getStringObject(356255459)
    // The 3355 string is used only when the first field is null.
    return name ?: g.getStringField(3355)
}

/** Read a string field via typed lookup. */
fun getStringByIndex(g: TreeNode4, logEvent: Int): String? =
    NullSentinel.lookupField(g, Deferred(logEvent), 246302041) as String?

/** Return a string from a nested field lookup. */
fun getNestedStringAt(g: TreeNode4, logEvent: Int): String {
    val field = g.withFieldAt(logEvent)
    return ConfigAccessors.getStringFromLookup(StringLookup(field))
}

/** Read a string field via typed lookup. */
fun getLocalizedString(g: TreeNode4, logEvent: Int): String? =
    NullSentinel.lookupField(g, DispatchFunction12(logEvent), -1372667726) as String?

fun getDisplayString(g: TreeNode4, logEvent: Int): String? =
    NullSentinel.lookupField(g, DispatchFunction12(logEvent), -1219680189) as String?

fun getTitleString(g: TreeNode4, logEvent: Int): String? =
    NullSentinel.lookupField(g, DispatchFunction12(logEvent), 696531479) as String?

fun getSubtitleString(g: TreeNode4, logEvent: Int): String? =
    NullSentinel.lookupField(g, DispatchFunction12(logEvent), 917560241) as String?

/** "zari" for 0, otherwise "standard". */
fun Number.getSubtypeName(): String = if (toInt() == 0) "zari" else "standard"

/** Serialize to JSON with Gson. */
fun Any?.toJson(): String = Gson().toJson(this)

/** Decode a Base64 string into text. */
fun decodeBase64String(encoded: String, flag: Int): String {
    // flag takes Base64 flags such as Base64.DEFAULT. Malformed input throws
    // IllegalArgumentException.
    val bytes = Base64.decode(encoded, flag)
    val charset = TextCharsets.STRING_CHARSET
    return String(bytes, charset)
}

/** List holding one IntentFilter for the action. */
fun createIntentFilters(action: String): ArrayList<IntentFilter> =
    ThrowHelper.newArrayList(IntentFilter(action))

/** getContextMap from searchContext. */
fun getContextMap(searchContext: SearchContext?): HashMap<*, *> =
    searchContext?.asMap() ?: HashMap<Any, Any>()

/** Iterate over a copy of the map's keys. */
val AbstractMap<*, *>.keysIterator: Iterator<*>
    get() {
        val keys = this.keys
        val copy = ListUtils4.copyOf(keys)
        return copy.iterator()
    }

/** Get a list out of a map entry with empty fallback. */
fun getListOrEmpty(key: Any?, map: AbstractMap<*, *>): List<*> =
    (map[key] as List<*>?) ?: EmptyList2.INSTANCE

/** synchronizedMap wrapper. */
fun createSynchronizedMap(max: Int): MutableMap<*, *> {
    // Collections.synchronizedMap locks single calls only. Iterating its keys, values or entries
    // needs a synchronized block on the returned map.
    return Collections.synchronizedMap(BoundedMap(max))
}

/** Build the summary for the next entry and return its items. */
fun getNextItemSummary(visitor: ItemSummaryBuilder, iterator: Iterator<*>): Set<*> =
    ItemSummaryBuilder.build(iterator.next() as ItemEntry, visitor).items

/** Apply the badge style sized in pixels from the given dimension. */
fun setBadgeStyle(context: Context, v: TextView, sizeDp: Int, enabled: Boolean) {
    // toInt() truncates any fractional pixel value.
    val pixels = ClipsPositionLogger.toPixels(context, sizeDp).toInt()
    SpannableUtils.applyStyle(v, 0, pixels, context.getColor(R.color.badge_color), enabled)
}

/** Launch an Intent with the given action and parsed data URI. */
fun launchUriIntent(context: Context, objectId: String, action: String) {
    // objectId becomes the Intent action, and the action argument is parsed into the data URI.
    val intent = Intent(objectId).setData(UriParser.parse(action))
    ActivityLauncher2.launch(context, intent)
}

/** Read the intent's fields and log its action. */
fun Intent.logIntentInfo() {
    type; action; data; extras
    IntentLogger.log(action)
}

/** If the path ends with "/", set the builder's path with the slash characters stripped. */
fun appendTrailingSlash(builder: Uri.Builder, raw: String, toInt: Int) {
    // The builder's path changes only when the input ends in "/"; any other input leaves the
    // builder as it was.
    if (raw.endsWith("/")) {
        val slash = CharArray(toInt).apply { this[0] = '/' }
        builder.path(StringUtils2.concatChars(raw, *slash))
    }
}

/** Put the time elapsed since the tracker's start. */
fun putTimeSpent(bundle: BaseBundle, bq: TimeSpentTracker) {
    val elapsed = System.currentTimeMillis() - bq.startTimeMs
    bundle.putLong("time_spent", elapsed)
}

/** Write the Parcelable at the given index, preceded by a presence flag. */
fun writeParcelableAt(parcel: Parcel, list: AbstractList<*>, flag: Int) {
    // An index outside the list throws IndexOutOfBoundsException, and a non-Parcelable element
    // fails the cast.
    val target = list[flag] as Parcelable?
    if (target != null) {
        // The presence flag comes first, so a reader must read the int and read the Parcelable
        // only when it is 1. A null element writes just the 0.
        parcel.writeInt(1)
        // Flag 1 is Parcelable.PARCELABLE_WRITE_RETURN_VALUE.
        target.writeToParcel(parcel, 1)
    } else {
        parcel.writeInt(0)
    }
}

/** ResultReceiver.send(3, Bundle()) pattern. */
fun sendEmptyResult(receiver: ResultReceiver?) {
    // A null receiver is skipped. Otherwise result code 3 is sent with an empty Bundle.
    receiver?.send(3, Bundle())
}

/** Set the gravity when the view has FrameLayout.LayoutParams. */
fun setFrameGravity(view: View, gravity: Int) {
    val lp = view.layoutParams
    // Null params or any other LayoutParams type leave the view unchanged.
    if (lp is FrameLayout.LayoutParams) {
        lp.gravity = gravity
    }
}

/** Set width and height to the same value. */
fun setSquareSize(view: View, width: Int) {
    // Writing layoutParams fields does not request a new layout by itself. The view must already
    // have layout params, or this throws NullPointerException.
    view.layoutParams.width = width
    view.layoutParams.height = width
}

/** Log callsite, module, component and tracking token. */
fun logModuleComponent(
    callsite: ValuedEnum,
    module: ValuedEnum,
    component: ValuedEnum,
    analyticsEvent: AnalyticsEvent3,
    trackingToken: String,
) {
    // putEnum takes the value first and the key second, the reverse of putString.
    analyticsEvent.putEnum(callsite, "callsite")
    analyticsEvent.putEnum(module, "module")
    analyticsEvent.putEnum(component, "component")
    analyticsEvent.putString("tracking_token", trackingToken)
}

/** Log the linking flow fields. */
fun logLinkingFlow(
    linkingFlowEntryPoint: ValuedEnum,
    accountType: ValuedEnum,
    event: AnalyticsEvent3,
    rawInitiatorAccountId: Long?,
    eventType: String,
) {
    event.putEnum(linkingFlowEntryPoint, "linking_flow_entry_point")
    event.putString("event_type", eventType)
    event.putLong("raw_initiator_account_id", rawInitiatorAccountId)
    event.putEnum(accountType, "initiator_account_type")
}

/** Log post-tap variant, growth campaign type and entrypoint. */
fun logPostTapVariant(
    variant: ValuedEnum,
    growth: ValuedEnum,
    event: AnalyticsEvent3,
    eventType: String,
) {
    event.putEnum(variant, "post_tap_variant")
    event.putEnum(growth, "growth_campaign_type")
    event.putString("entrypoint", eventType)
}

/** Log the NUX step with waterfall and session ids. */
fun logNuxWaterfall(stepName: ValuedEnum, event: AdTrackingLogger): Unit {
    event.putEnum(stepName, "step_name")
    event.putString("nux_waterfall_id", WaterfallIds.instance.current())
    event.putString("nux_session_id", NuxSession.sessionId)
}

/** Log module position fields and send the event. */
fun logModuleFormat(
    moduleFormat: ValuedEnum,
    event: NavigationEventBuilder,
    indexInModule: Long?,
    positionInModule: Long?,
    tabToken: String,
) {
    event.setLong("module_index", indexInModule)
    event.setLong("position_in_module", positionInModule)
    event.setEnum(moduleFormat, "module_format")
    event.setString("tab_visit_id", tabToken)
    // The event is sent only after all four fields are set.
    event.logEvent()
}

/** Log the nav chain and aspect ratio category. */
fun logCanonicalNavChain(analyticsEvent: AnalyticsEvent3) {
    analyticsEvent.putString("canonical_nav_chain", NavChainConstants.value)
    analyticsEvent.putString("device_aspect_ratio_category", AspectRatioConstants.value)
}

/** Log the grid item distances to top and left. */
fun logGridDistances(loggerEvent: AnalyticsEvent3, analyticsData: DataObject) {
    val top = analyticsData.getDouble("grid_item_distance_to_top")
    val left = analyticsData.getDouble("grid_item_distance_to_left")
    // Same value-then-key order as putEnum.
    loggerEvent.putDouble(top, "distance_to_top")
    loggerEvent.putDouble(left, "distance_to_left")
}

/** Log event name, data source and source account type. */
fun logDataSource(
    analyticsEvent: AnalyticsEvent3,
    accountType: SourceAccount,
    eventName: String,
    dataSource: String,
) {
    analyticsEvent.putString("event_name", eventName)
    analyticsEvent.putString("data_source", dataSource)
    analyticsEvent.putString("source_account_type", accountType.accountType)
}

/** Log media id and C50 availability. */
fun logMediaC50(analyticsEvent: AnalyticsEvent3, mediaIgid: Long?, isC50Available: Boolean) {
    analyticsEvent.putLong("media_igid", mediaIgid)
    analyticsEvent.putBoolean("is_c50_available", isC50Available)
}

/** putSeriesId — null-guarded add. */
fun putSeriesId(event: AnalyticsEvent3, seriesId: Number?) {
    if (seriesId != null) {
        // toLong() truncates here too, so 12.7 is logged as 12. Null writes nothing.
        event.putLong("series_id", seriesId.toLong())
    }
}

/** Log null detected-object scores. */
fun logDetectedObjectScores(event: AdTrackingLogger) {
    // All three scores are written as explicit nulls rather than left out.
    event.putDouble(null, "detected_object_prominence_score_v2")
    event.putDouble(null, "detected_object_hero_score_v2")
    event.putDouble(null, "detected_object_eligibility_score_v2")
}

/** Log the challenge render fields and nest core and challenge. */
fun logChallengeRender(
    loggerEvent: AdTrackingLogger,
    challenge: EmptyBase2,
    core: EmptyBase2,
    renderType: String,
    step: String,
) {
    challenge.putString("render_type", renderType)
    challenge.putString("step", step)
    loggerEvent.putNested(core, "core")
    loggerEvent.putNested(challenge, "challenge")
}

/** Log product impression key and classification type. */
fun logProductImpression(
    event: AdTrackingLogger,
    productImpressionKey: String,
    productType: String,
) {
    event.putString("product_impression_key", productImpressionKey)
    // The detected-object key is always written as null here.
    event.putString("detected_object_impression_key", null)
    event.putString("seed_media_appropriateness_classification_type", productType)
}

/** logSerpQuery — 3 scalars: session/query/score. */
fun logSerpQuery(
    event: AdTrackingLogger,
    sessionId: String,
    query: String,
    score: Double,
) {
    event.putString("serp_session_id", sessionId)
    event.putString("query", query)
    event.putDouble(score, "retrieval_score")
}

/** logBoundingBox — 4 scalars. */
fun logBoundingBox(
    loggerEvent: AdTrackingLogger,
    boundingBoxId: String,
    serpModuleId: String,
    confidence: String,
    areaPct: String,
) {
    loggerEvent.putString("bounding_box_id", boundingBoxId)
    loggerEvent.putString("serp_module_id", serpModuleId)
    // Parameter names do not match the keys: confidence is logged as "detection_algorithm" and
    // areaPct as "embedding_type".
    loggerEvent.putString("detection_algorithm", confidence)
    loggerEvent.putString("embedding_type", areaPct)
}

/** Log the extension's test variant when present. */
fun logTestVariant(event: EmptyBase2) {
    // Each link is null-checked, so if any of them is null no "test_variant" is written.
    TestVariantHolder.instance?.extension?.testVariant?.let { event.putString("test_variant", it) }
}

/** Set the "nux" module and log the account type. */
fun logNuxAccountType(event: NavigationEventBuilder, classification: DeviceConfig) {
    event.setContainerModule("nux")
    event.setEnum(NuxSession.accountTypeOf(classification), "account_type")
}

/** Log media id, media index and viewer session id. */
fun logViewerSession(
    event: NavigationEventBuilder,
    sessionId: String,
    inflowSource: Int,
    impressionDepth: Long,
) {
    event.setMediaId(impressionDepth)
    // impressionDepth is logged as the media id and inflowSource as "media_index".
    event.event.putInt("media_index", inflowSource)
    event.setString("viewer_session_id", sessionId)
}

/** Unwrap and rewrap the value, then set it as config. */
fun bindValueWithCheck(kdx: LithoTreeFactory, value: ComponentBuilder2, position: Int) {
    val unwrapped = ComponentBuilder2.unwrap(value)
    val rewrapped = ComponentBuilder2.wrap(unwrapped)
    kdx.setConfig(rewrapped)
}

/** Add a FeatureData with the given type, key and value. */
fun addFeatureData(version: Type, key: String, type: AbstractCollection<Any?>, value: Long) {
    // Here version is the FeatureData type and type is the collection that receives it. Every
    // entry gets a null third field, 0.0 and 32760 alongside the caller's key and value.
    type.add(FeatureData(version, key, null, 0.0, 32760, value))
}

/** Log the phone id for the key when available. */
fun logPhoneId(key: FeatureFlagKey, event: AnalyticsParams, featureFlags: FeatureFlagProvider) {
    val phoneId = featureFlags.getString(key)
    // No phone_id is written when the flag has no value.
    if (phoneId != null) {
        event.putString("phone_id", phoneId)
    }
}

/** Put the next map entry as a key/value pair. */
fun putMapEntry(event: AnalyticsParams, iterator: Iterator<Map.Entry<String, String>>) {
    // Each call consumes exactly one element, so the caller must check hasNext() first. An
    // exhausted iterator throws NoSuchElementException.
    val entry = iterator.next()
    event.putString(entry.key, entry.value)
}

/** Map the next item to a CommercePageViewModel and add it. */
fun addCommercePageModel(
    viewModel: CommercePageViewModel,
    output: AbstractCollection<CommercePageViewModel>,
    iterator: Iterator<CommerceItem>,
    isDebug: Boolean,
) {
    // This consumes one element per call, so hasNext() must be checked first.
    output.add(CommercePageViewModel.create(iterator.next(), viewModel, isDebug))
}

/** Log the phone id of the CCU job scheduler entry when present. */
fun logPhoneIdFromJob(event: AdEventLogger, context: SessionContext6) {
    val featureFlags = FeatureFlagProvider.forSession(context)
    val entry = featureFlags.getEntry(FeatureFlagKey.IG4A_CCU_JOB_SCHEDULER)
    // No phone_id is written when the scheduler entry is missing.
    if (entry != null) {
        event.putString("phone_id", entry.value)
    }
}

/** Set up the three-dots action menu. */
fun addActionMenu(containerBuilder: ActionMenuBuilder) {
    ActionMenuBuilder.reset(containerBuilder)
    ActionMenuBuilder.addOption(MenuIcon.THREE_DOTS, containerBuilder)
    ActionMenuBuilder.addSection(containerBuilder, "action_menu")
}

/** Put the series id as a string when present. */
fun putSeriesIdString(seriesId: Number?, params: ParamMap2) {
    if (seriesId != null) {
        // toLong() drops any fraction, so 12.7 is stored as "12". Null adds no key.
        params.put("seriesId", seriesId.toLong().toString())
    }
}

/** Parameters are null-checked on entry. */
fun requireNonNullArgs(callData: Any, mediaId: Any, position: Any) {
}

/** Record code 209 and pass the key on. */
fun logAndTrack(errorKey: String) {
    // Code 209 is recorded before errorKey is handed to ThrowHelper.fail.
    EventLogger10.logCode(209)
    ThrowHelper.fail(errorKey)
}

/** Append the item id and the start of the item type. */
fun appendItemInfo(stringBuilder: StringBuilder, itemId: String) {
    stringBuilder.append(", itemId=")
    stringBuilder.append(itemId)
    // The item type value is left for the caller to append, so itemId "42" leaves ", itemId=42,
    // itemType=".
    stringBuilder.append(", itemType=")
}

/** Add the next item unless it is a Mention. */
fun addIfNotIam(output: AbstractCollection<Any?>, iterator: Iterator<*>) {
    val next = iterator.next()
    // Mention items are consumed and dropped, and the iterator still advances past them.
    when (next) {
        is Mention -> {
        }
        else -> output.add(next)
    }
}

/** Convert the next item and add it. */
fun addConvertedItem(output: AbstractCollection<Any?>, iterator: Iterator<*>) {
    // The next element must be an EntityModel or the cast throws ClassCastException.
    output.add(RecipientModel.fromMedia(iterator.next() as EntityModel))
}

/** Add the next item if it is a TypeaheadResult. */
fun addIfInstance(output: AbstractCollection<Any?>, iterator: Iterator<*>) {
    // Items of other types are consumed without being added.
    val next = iterator.next()
    when (next) {
        is TypeaheadResult -> output.add(next)
    }
}

/** Add string field 3355 of the next item. */
fun addUsernameOf(output: AbstractCollection<String>, iterator: Iterator<*>) {
    // The next element must be a ContentItem or the cast throws ClassCastException.
    output.add((iterator.next() as ContentItem).node.getStringField(3355))
}

/** isViewCreated — lifecycle state compare. */
fun isViewCreated(fragment: Fragment): Boolean =
    fragment.viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)

/** Read a boolean field via value lookup. */
fun getBooleanField(g: TreeNode4, logEvent: Int): Boolean =
    NullSentinel.lookupValue(g, ValueMapper3(logEvent)) as Boolean

/** Check eligibility of a nested field for the session. */
fun isSessionAllowed(g: TreeNode4, userSession: UserSession, shareEligibilityChecker: ShareEligibilityChecker): Boolean {
    val field = g.withFieldAt(473732277)
    val model = EligibilityNode(field)
    return shareEligibilityChecker.isEligible(userSession, model)
}

/** Read a boolean mobile config value for the session. */
fun isFeatureEnabled(sessionContext: SessionContext6, appearing: Boolean): Boolean {
    val config = MobileConfigProvider.configFor(sessionContext, appearing) as MobileConfigUnsafeContext
    // The config must be a MobileConfigUnsafeContext or the cast throws ClassCastException.
    return config.As7(36332631595447211L)
}
