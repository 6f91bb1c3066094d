/*
 * Small stateless helpers that wrap Android, AndroidX and app APIs: bundles, fragments, analytics
 * and ad-tracking parameters, URIs, collections, snapshot state and component lookups. Most are a
 * single call with an argument reordered, a fixed key added or a result cast. Several lookup
 * helpers fetch a component from a registry by an integer id and cast it, so a registry returning
 * another type fails with ClassCastException at the call site. Timestamp helpers turn Long values
 * into Double parameters. The file declares no mutable state of its own; it reads shared
 * singletons through their instance fields.
 */
package app.ui

import android.content.BroadcastReceiver
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.net.Uri
import android.os.BaseBundle
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import androidx.compose.runtime.ParcelableSnapshotMutableState
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.facebook.graphql.calls.GraphQlCallInput
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.dalnera.common.session.UserSession
import com.dalnera.nux.viewmodel.SessionlessNuxRegistrationViewModel
import dalvik.annotation.optimization.NeverInline
import java.io.File
import java.io.InputStreamReader
import java.util.AbstractMap
import java.util.Arrays
import java.util.BitSet
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/** Get screen density (factor for dp to px) */
@NeverInline
public fun Context.getDisplayDensity(): Float = this.resources.displayMetrics.density

/**
 * Returns [MapUtil.hashMapCapacity] for [size], but never less than 16.
 */
fun clampMinSize(size: Int): Int {
    // Any result below 16, for example 4 for a small size, is raised to 16, while 40 passes
    // through unchanged.
    val res = MapUtil.hashMapCapacity(size)
    return if (res < 16) 16 else res
}

/**
 * The trace token is looked up first and returned, and the receiver is handled inside also, so
 * handling runs after the lookup and cannot change the returned value.
 */
fun BroadcastReceiver.handleBroadcast(context: Context, intent: Intent, constant: Int): Int =
    TraceTokens.traceTokenFor(constant).also {
        ReceiverHelper.handle(this, context, intent)
    }

/**
 * The larger side is returned, so a 1080x1920 bitmap gives 1920 and a square bitmap gives its
 * side.
 */
fun Bitmap.getMaxDimension(): Int {
    return this.width.coerceAtLeast(this.height)
}

fun Any.requireNonNullWithCode(constant: Int): Int = TraceTokens.traceTokenOf(constant)

/**
 * Copies all entries of [from] into this map. The returned value is always 0.
 */
fun AbstractMap<Any?, Any?>.putAllAndCount(from: Map<Any?, Any?>): Int {
    this.putAll(from)
    // An empty BitSet has no set bits, so the first clear bit at or after index 0 is index 0.
    return BitSet(0).nextClearBit(0) // fromIndex = 0
}

/**
 * This moves the iterator back one place and throws NoSuchElementException when it is already at
 * the start.
 */
fun ListIterator<String>.previousLength(): Int {
    return this.previous().length
}

/**
 * The cast throws if value is null or not a Number, and a fractional value is truncated, so 3.9
 * gives 3.
 */
fun LazyValue3.intValue(): Int = (value as Number).toInt()

/**
 * The default is used only when the parser returns null; a parsed fractional value is truncated by
 * toLong.
 */
fun String.toLongOrDefault(default: Long): Long {
    return NumberParser.parseNumber(this)?.toLong() ?: default
}

@NeverInline
fun LazyValue3.longValue(): Long = (value as Number).toLong()

fun Context.getClipboardManager(): ClipboardManager = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

/**
 * The two flags are OR-ed into one int, so the created intent both starts a new task and clears
 * activities above an existing instance.
 */
@NeverInline
fun Context.getLaunchIntent(): Intent = PendingIntentProvider.instance.get().create(this, Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)

/**
 * Only the scheme is set; callers must add authority, path and query before building.
 */
fun http(): Uri.Builder = Uri.Builder().scheme("https")

fun String.toParsedUri(): Uri = UriParser.parse(UriOptions(0), this, true)

/**
 * The marker is logged before requireArguments, so it is recorded even when the fragment has no
 * arguments and requireArguments throws IllegalStateException.
 */
fun Fragment.requireArgumentsWithMarker(): Bundle {
    EventLogger10.logMarker(213031)
    return this.requireArguments()
}

fun ViewHolder7.view(): View {
    return (this.deferredView.value as BottomSheetHost5).view
}

/**
 * The state starts at false and uses the structural policy, so writing a value equal to the
 * current one is not treated as a change.
 */
fun falseSnapshotState(): ParcelableSnapshotMutableState<Boolean> {
    val b = false
    val policy = SnapshotPolicies.structuralPolicy()
    return ParcelableSnapshotMutableState(policy, b)
}

fun newIabEvent(provider: AnalyticsProvider2): NavigationEventBuilder {
    val event = provider.newEvent("iab_unified")
    return NavigationEventBuilder(event, 292)
}

fun ServiceContext2.getSessionComponent(): SessionComponent {
    return SessionServices.get(this, 65547) as SessionComponent
}

fun ServiceContext2.getComponentWrapper(): ComponentWrapperB {
    // The component is cast twice, so the lookup must return an object that is both a
    // SessionComponent and a ComponentWrapperB.
    return SessionServices.get(this, 65547) as SessionComponent as ComponentWrapperB
}

fun getGlobalService(): DefaultProviderU {
    return ExperimentLauncher.get(65549) as DefaultProviderU
}

/**
 * Each cast throws ClassCastException when the receiver, its response or its data has another
 * type.
 */
fun Any.sharedP(): PluginDataWrapper {
    return ((this as ApiSuccess).response as SuccessPayload).data as PluginDataWrapper
}

/**
 * The [checkIndex] only identifies this receiver in a null check.
 */
fun Any.newComponentContext(name: String, checkIndex: Int, value: Int): ComponentContext3 {
    val holderState = HolderState.instance
    return ComponentContext3(holderState, value, name)
}

fun Any.toHintParams(): QueryParamMap = QueryParamMap()

@NeverInline
fun ServiceContext2.getService(): ConfigHolder37 {
    return SessionServices.get(this, 163861) as ConfigHolder37
}

fun FlowSource.transformJust2(value: Int): DelayedFlowHolder {
    val awaitingCallback = TransformingFlow2(this, value)
    return DelayedFlowHolder(awaitingCallback, 9)
}

@NeverInline
fun UserSession.requestInstance(): GraphQlRequest {
    // Flags are set on the newly created request before it is returned, so callers receive it
    // already configured.
    val request = FactoryHolder2.instance.create(DefaultSource.instance, this)
    request.setFlags(Constants2.DEFAULT_FLAGS)
    return request
}

fun FragmentActivity.newHelper(logger: AnalyticsLogger9): FragmentTransactionHelper {
    // The helper is built before the marker is logged, so a failing constructor skips the log.
    val helper = FragmentTransactionHelper(this, logger)
    EventLogger10.logMarker(253)
    return helper
}

fun SessionFragment.newHelper(): FragmentTransactionHelper {
    val activity = this.requireActivity()
    val session = this.getUserSession2()
    return FragmentTransactionHelper(activity, session)
}

fun SessionlessNuxRegistrationViewModel.nuxFlowInfo(): NuxFlowInfo {
    // The string is read under the fixed key arg_nux_flow_info and is passed on as read.
    val flowinfo = this.A00.getString("arg_nux_flow_info")
    return NuxFlowInfo(flowinfo)
}

fun getAbPLocator(): AbPLocator {
    return EventLogger10.resolve(AppContextProvider2.get(), 65592) as AbPLocator
}

/**
 * The parameter and the serialized flag must be set before build, since build reads the call as it
 * stands.
 */
fun GraphQlCall.setParamAndBuild(key: String, value: String): CachePolicy {
    this.setParam(key, value)
    this.serialized = true
    return this.build()
}

/**
 * BaseBundle.getString returns null for a missing key or a non-string value, so the store may be
 * asked for a null id.
 */
fun BaseBundle.requestTrackingInfo(store: MediaStore): MediaModel4? {
    return store.getMedia(this.getString("TrackingInfo.ARG_MEDIA_ID"))
}

fun getPluginResult(): PluginResult {
    return (EventLogger10.resolve(AppContextProvider2.get(), 242) as PluginService).get()
}

/**
 * The caller owns the returned reader; closing it also closes the raw resource stream.
 */
fun Resources.fromRaw2(resId: Int): InputStreamReader {
    val inputStream = this.openRawResource(resId)
    val charset = DefaultCharsets.DEFAULT
    return InputStreamReader(inputStream, charset)
}

fun getMobileConfigBoolean(config: Any, key: Long): Boolean {
    return (config as MobileConfigUnsafeContext).As7(key)
}

fun Any.sharedExtract(): Any {
    return ((this as ApiSuccess).response as DeferredPayload).extract()
}

@NeverInline
fun Uri.Builder.buildToString(): String {
    return this.build().toString()
}

fun WebResourceRequest.urlString(): String {
    return this.url.toString()
}

/**
 * The arguments are swapped into the platform order, so constant is the string resource id and any
 * is its single format argument.
 */
fun Fragment.getString(any: Any, constant: Int): String {
    return this.getString(constant, any)
}

/**
 * The token is stored on this logger, but the returned token comes from the logger provider for
 * accountInfo.
 */
fun AdTrackingLogger.logAdTrackingToken(accountInfo: AccountInfo, token: String): String {
    this.setStringParam("ad_tracking_token", token)
    return LoggerProvider.of(accountInfo).token
}

/**
 * A null string object at the fixed field id becomes an empty string; any other value is returned
 * unchanged.
 */
fun getStringOrEmpty(node: TreeNode4): String {
    val base: String? = node.getStringObject(-265713450)
    if (base != null) {
        return base
    }
    return ""
}

/**
 * Null stays null instead of becoming the text "null".
 */
fun Any?.toS() : String? {
    if (this != null) {
        val res = (this as Object).toString()
        return res
    }
    return null
}

@NeverInline
fun addElements(s: String, s2: String, s3: StringBuilder): String {
    s3.append(s)
    s3.append(s2)
    return s3.toString()
}

/**
 * Like any Iterator, next throws NoSuchElementException when no element is left.
 */
fun Iterator<String>.nextTrimmed(): String {
    val element = this.next()
    val res = StringUtils2.trimmed(element)
    return res.toString()
}

/**
 * Uri.getPath can be null, for example for an opaque URI such as mailto:x, so the result is
 * nullable.
 */
fun Iterator<Uri>.nextPath(): String? {
    val res = this.next()
    return res.path
}

@NeverInline
fun Any.errorOf() : Throwable {
    val response = (this as ApiError2).response as ApiResponse
    return response.error
}

/**
 * The result is a mutable ArrayList in argument order, so listOf("a", "b") gives [a, b].
 */
fun listOf(s2: String, s: String): ArrayList<String>  {
    val array = arrayOf(s2, s)
    val list = ArrayList<String>()
    CollectionUtils.addAll(list, array)
    return list
}

/**
 * The two arguments become one key-value pair.
 */
fun mapOf(first: Object?, second: Object?): HashMap<Object?, Object?> {
    return MapFactory.hashMapOf(Pair2(first, second))
}

/**
 * The array has f slots with only the first set to a comma and the rest left as the zero char, so
 * f must be at least 1 or the write throws ArrayIndexOutOfBoundsException.
 */
fun split(charseq: CharSequence, f: Int): List<String> {
    val delimiters = CharArray(f)
    delimiters[0] = ','
    return StringUtils2.splitToList(charseq, delimiters, 0)
}

fun Iterable<Any?>.takeUpTo(iterator: ListIterator<*>): List<Any?> {
    // The count passed on is one past the iterator's next index, so an iterator that has not yet
    // advanced passes 1.
    return ListUtils4.calculateDiff9(this, iterator.nextIndex() + 1)
}

fun AbstractMap<Object?, Object?>.valuesList(): List<Object?> {
    return ListUtils4.fromCollection(this.values)
}

/**
 * The pair built from first and second is passed after the explicit pairs.
 */
fun mapOf(first: Object?, second: Object?, third: Pair2): Map<Object?, Object?> {
    return MapFactory.fromPairs(third, Pair2(first, second))
}

fun mapOf(first: Object?, second: Object?, third: Pair2, fourth: Pair2): Map<Object?, Object?> {
    return MapFactory.fromPairs(third, fourth, Pair2(first, second))
}

fun mapOf(first: Object?, second: Object?, third: Pair2, fourth: Pair2, fifth: Pair2): Map<Object?, Object?> {
    return MapFactory.fromPairs(third, fourth, fifth, Pair2(first, second))
}

/**
 * Backed by a ConcurrentHashMap, the set rejects null elements with NullPointerException and its
 * iterators do not throw ConcurrentModificationException.
 */
fun <T> newSet(): MutableSet<T> {
    val backingMap = ConcurrentHashMap<T, Boolean>()
    return Collections.newSetFromMap(backingMap)
}

/**
 * The error is returned, not thrown; callers must throw it themselves.
 */
fun createUnsupportedOp(): AppError {
    EventLogger10.logMarker(185)
    return AppError("An operation is not implemented.")
}

fun createFailure(e: Throwable): Result4 {
    val fail_obj = ResultFailure(e)
    return Result4(fail_obj)
}

@NeverInline
fun newContinuationHandle(continuation: ContinuationRef): ContinuationHandle {
    // The updater is read but not used.
    val updater = ContinuationHandle.UPDATER
    // The continuation is intercepted before the handle wraps it, and init runs before the handle
    // is returned, so callers never see an uninitialised handle.
    val intercepted = ContinuationIntercept.intercept(continuation)
    val handle = ContinuationHandle(1, intercepted)
    handle.init()
    return handle
}

fun updateRequestTokenFromPlugin() {
    (EventLogger10.resolve(AppContextProvider2.get(), 242) as PluginService).get()
}

fun Context.navigate(request: GarvoriaRequest2, appearance: GarvoriaAppearance, objects: GarvoriaObjectSet, count: Int) {
    // Copying the one-element array to count slots gives [appearance] for 1, [appearance, null,
    // null] for 3 and an empty array for 0; a negative count throws NegativeArraySizeException.
    request.open(this, objects, *Arrays.copyOf(arrayOf(appearance), count))
}

/**
 * A missing key leaves the target untouched; a present non-string value copies as null because
 * getString returns null on a type mismatch.
 */
fun BaseBundle.copyKey(to: BaseBundle, key: String) {
    if (this.containsKey(key)) {
        to.putString(key, this.getString(key))
    }
}

fun putBooleanParam(bundle: BaseBundle, input: GraphQlCallInput, key: String) {
    // A missing key is sent as false.
    input.A09(key, bundle.getBoolean(key, false))
}

/**
 * The helper is set up with this bundle and fragment before commit; committing first would apply
 * an empty transaction.
 */
fun Bundle.toHelper(fragment: Fragment, activityHandle: FragmentActivity, logger: AnalyticsLogger9) {
    val helper =  FragmentTransactionHelper(activityHandle, logger)
    helper.setup(this, fragment)
    helper.commit()
}

fun WebSettings.disableFileAccess() {
    this.setAllowFileAccess(false)
    this.setAllowContentAccess(false)
    this.setAllowFileAccessFromFileURLs(false)
    this.setAllowUniversalAccessFromFileURLs(false)
}

fun Fragment.disableLinkHints() {
    ActionBarBuilder.of(requireActivity()).setTracking(false)
}

fun Fragment.enableLinkHints() {
    ActionBarBuilder.of(requireActivity()).setTracking(true)
}

fun Fragment.resetLinkHints() {
    ActionBarBuilder.of(requireActivity()).reset()
}

fun Fragment.attachAndCommit(activity: FragmentActivity, logger: AnalyticsLogger9) {
    val frag = FragmentTransactionHelper(activity, logger)
    frag.attach(this)
    frag.commit()
}

/**
 * Passing true matches enableLinkHints and false matches disableLinkHints.
 */
fun Fragment.setLinkHintEnabled(enabled: Boolean) {
    ActionBarBuilder.of(requireActivity()).setTracking(enabled)
}

fun AnalyticsEvent3.addGuid() {
    val guidprovider = GuidProvider.instance
    val tracking_guid = guidprovider.getGuid()
    this.putString("guid", tracking_guid)
}

/**
 * The difference is computed as end minus start, so 5.0 and 2.5 store 2.5; swapping the arguments
 * gives a negative time.
 */
fun AnalyticsEvent3.putElapsedTime(end_time: Double, start_time: Double) {
    this.putDouble(end_time - start_time, "elapsed_time")
}

fun AnalyticsEvent3.putStep(step: String) {
    // The waterfall id is read when this call runs, so it reflects the current waterfall, not one
    // from when the event was created.
    this.putString("step", step)
    this.putString("waterfall_id", DataSourceFactory3.currentWaterfallId())
}

fun AnalyticsEvent3.putStartTime(name: String, id: String, timeProvider: Double) {
    this.putString(name, id)
    this.putDouble(timeProvider, "start_time")
}

fun AdTrackingLogger.setInteractionCount(interactionCount: Int) {
    this.setLongParam("interaction_count", interactionCount.toLong())
}

fun AdTrackingLogger.setLandingPageStatusCode(statusCode: Int) {
    this.setLongParam("landing_page_status_code", statusCode.toLong())
}

/**
 * Converting to Double is exact only up to 2^53; larger values lose their low digits.
 */
fun AdTrackingLogger.setEventTs(int: Long) {
    this.setDoubleParam(int.toDouble(), "event_ts")
}

fun AdTrackingLogger.setUserClickTs(int: Long) {
    this.setDoubleParam(int.toDouble(), "user_click_ts")
}

fun AdTrackingLogger.setBrowserOpenTs(int: Long) {
    this.setDoubleParam(int.toDouble(), "browser_open_ts")
}

fun AdTrackingLogger.setLandingPageFcpTs(int: Long) {
    this.setDoubleParam(int.toDouble(), "landing_page_fcp_ts")
}

fun AdTrackingLogger.setLandingPageLcpTs(int: Long) {
    this.setDoubleParam(int.toDouble(), "landing_page_lcp_ts")
}

fun AdTrackingLogger.setWebRequestStartedTs(int: Long) {
    this.setDoubleParam(int.toDouble(), "web_request_started_ts")
}

fun AdTrackingLogger.setLandingPageEndViewTs(int: Long) {
    this.setDoubleParam(int.toDouble(), "landing_page_end_view_ts")
}

fun GraphQlCallBuilder.setNullParams() {
    // The same three keys are always set, each explicitly to null.
    GraphQlCallBuilder.setParam(this, null, "is_on_load_actions_supported")
    GraphQlCallBuilder.setParam(this, null, "nest_data_manifest")
    GraphQlCallBuilder.setParam(this, null, "params")
}

fun SessionFragment.setup() {

    val activity_q = this.requireActivity()
    val tag = this.getUserSession2()
    val helper = FragmentTransactionHelper(activity_q, tag)
    return
}

fun SessionFragment.setup(f: LinkedAccount) {
    val act = this.getUserSession2()
    // The user cache is looked up for this fragment's session, so the account is activated only
    // within that session.
    val rc = UserCache.forSession(act)
    rc.activateUser(f)
}

fun AdEventLogger.putAndLog(accountInfo: AccountInfo, key: String, value: String) {
    // The value is stored before logging, so the logged event includes it.
    this.putString(key, value)
    LoggerProvider.of(accountInfo).logEvent(this)
}

fun EventBus6.postToast(js: ToastBuilder) {
    val built = js.build()
    this.post(ToastEvent(built))
}

fun ConfigManager.setup(fromManager: Int?, message: String?, th: Throwable?) {
   // A new factory is built on each call and passed along with the nullable code, message and
   // throwable.
   val rbFactory = DefaultRbFactory(70)
   this.reportCritical(fromManager,message,  th,rbFactory)
}

fun File.deleteIfExists() {
    // A missing file is a no-op; the result of delete is not returned.
    if (this.exists()) {
        this.delete()
    }
}

fun AbstractMap<Any?, Any?>.putEntry(entry: Map.Entry<Any?, Any?>) {
   // An existing value for the same key is replaced.
   this[entry.key] = entry.value
}


/**
 * True if we are currently running on the main thread.
 */
public val mainThread: Boolean
    get() = Looper.myLooper() == Looper.getMainLooper()

/**
 * True if [Uri.getScheme] is "data".
 */
public fun Uri.isDataScheme() = this.scheme == "data"

/**
 * True if [Uri.getScheme] is "https".
 */
@NeverInline
public fun Uri.isHttps(): Boolean = this.scheme == "https"

/**
 * Read a [Boolean] from the Parcelable.
 *
 * @return true if the byte read is `1`, false otherwise.
 */
public fun Parcel.readByteBoolean() = readByte() == 1.toByte()

/**
 * Check if the [Boolean] value of the node at [eq] is the same
 * as [expected].
 */
@NeverInline
public fun TreeNode4.equalsB(eq: Int, expected: Boolean) = expected == this.getBooleanValue(eq)

/**
 * The boolean is read for one fixed key through the context resolved from this account.
 */
public fun AccountInfo.isConfigEnabled(): Boolean =
    (MobileConfigProvider.forContext(this) as MobileConfigUnsafeContext).As7(36325476180119651L)

fun invokeBooleanProperty(receiver: Any?, gateway: DeeplinkGateway, fields: Array<PropertyInfo>, index: Int): Boolean {
    // The index must be within fields, and a null or non-Boolean result makes the cast throw.
    val res = gateway.invokeMethod(receiver, fields[index])
    return res as Boolean
}

/**
 * Checks whether [host] ends with the suffix built from "." and [domain].
 */
public fun isSubdomainOf(domain: String, host: String): Boolean {
    val prefix = StringUtils.join(".", domain)
    // With domain example.com, host api.example.com ends with the suffix and gives true, while
    // example.com itself lacks the leading dot and gives false; the check is case-sensitive.
    return host.endsWith(prefix)
}

/**
 * Set to true atomically if it was false, returns true if "we" did it.
 */
@NeverInline
public fun AtomicBoolean.getCompareTrue(): Boolean = this.compareAndSet(false, true)
