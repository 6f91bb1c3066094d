/*
 * Top-level helpers for media creation and publishing screens: they build themed inflaters,
 * default filter and music models, and parse JSON or intent data into models. They write values to
 * Parcels and JSON, and they fill analytics events with media, surface and camera fields. They
 * also build debug strings in fixed label order and set OpenGL texture and Canvas state. Most
 * helpers are stateless and work only on the objects passed in. The order of calls matters in the
 * Parcel writers, the Canvas transform and the StringBuilder appenders, because each one's output
 * is read or continued in that same order.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PointF
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.opengl.GLES20
import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import com.facebook.cameracore.litecamera.mediapipeline.iglu.filter.model.basic.SurfaceCropFilterModel.FitTransformParams
import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaComposition
import com.dalnera.barcelona.R
import com.dalnera.basel.text.composer.view.NewTextPreviewImageView
import com.dalnera.common.session.UserSession
import com.dalnera.creation.photo.edit.surfacecropfilter.SurfaceCropFilter
import com.dalnera.music.common.model.MusicAssetModel
import com.dalnera.unifieddatamodel.video.ProvenanceMetadata
import java.io.File
import java.net.URL
import java.util.AbstractCollection
import java.util.AbstractMap
import org.json.JSONException
import org.json.JSONObject

fun cloneInflaterWithOverlayTheme(context: Context, inflater: LayoutInflater): LayoutInflater {
    // The clone takes the themed wrapper as its context, so views it inflates pick up the overlay
    // theme while the original inflater stays as it was.
    val themeWrapper = ContextThemeWrapper(context, R.style.MusicCreationLightOverlayTheme)
    return inflater.cloneInContext(themeWrapper)
}

fun createMusicTrackListModel(provider: MusicTrackProvider, session: UserSession): ClipsDraftRepository2 {
    // The repository gets a one-element list holding only the provider's current track.
    return ClipsDraftRepository2(session, listOf(provider.getTrack()))
}

/**
 * The animator comes from the host's pool and is bound to the host before its style and target are
 * set, so those settings land on a bound animator.
 */
fun createConfiguredAnimator(host: AnimatorHost): PropertyAnimator =
    host.animatorPool.acquire().apply { bind(host); persistent = true; setDefaultStyle(AnimatorHost.DEFAULT_STYLE); animateTo(0.0, true) }

/**
 * A parse result that is not an UploadMetricsImpl fails the cast with ClassCastException.
 */
fun parseMusicModel(parser: JsonParser2) = ModelParser.instance.parseFromJsonParser(parser) as UploadMetricsImpl

fun createDefaultSurfaceCropFilter() = SurfaceCropFilter().apply {
    cropOrigin = PointF()
    fitTransformParams = FitTransformParams(0f, 0f, 0f)
}

/**
 * Every text and URL field starts empty or null, so callers have to fill in what they need.
 */
fun createEmptyMusicAsset() = MusicAssetModel(0).apply { title = ""; artworkUrl = null; streamUrl = null; previewUrl = null }

fun getProvenanceMetadataFromIntent(activity: Activity): ProvenanceMetadata? {
    // A missing extra returns null before any JSON parsing starts.
    val jsonString = activity.intent.getStringExtra("provenance_metadata_json") ?: return null
    return ProvenanceMetadataDeserializer.deserialize(JsonFieldReader.read(jsonString))
}

private const val NON_NETWORK_TYPE_NAME = "non_network"
private const val NETWORK_TYPE_NAME = "network"

fun getNetworkTypeName(number: Number): String {
    // The value is truncated to Int first, so 0.9 becomes 0 and gives NETWORK_TYPE_NAME; any other
    // integer, negatives included, gives NON_NETWORK_TYPE_NAME.
    return if (number.toInt() == 0) NETWORK_TYPE_NAME else NON_NETWORK_TYPE_NAME
}

fun parseNullableValue(parser: JsonParserImpl, linked: LinkedAccount?, value: Any?, expectedName: String): LinkedAccount? =
    if (expectedName == value) (if (parser.currentToken != ParserToken.VALUE_NULL) GarvoriaSourceResolver.resolve(parser, false) else null) else linked

/**
 * Returns the result of cleanUp. A value that is not a File fails the cast with
 * ClassCastException.
 */
fun isFileValid(value: Any?): Boolean = FileCleanup.cleanUp(value as File)

fun createMediaStateException(type: Class<*>, mediaName: String) =
    IllegalStateException(StringConcat.concat("media ", mediaName, " is not a ", ClassKeyFactory.getName(type)))

fun readNullableValue(parser: JsonParser2): Any? = if (parser.currentToken != ParserToken.VALUE_NULL) parser.nextString() else null

/**
 * Codes outside the listed range fall back to "0x" plus lowercase hex, so 255 gives "0xff".
 */
fun eglErrorToString(code: Int): String = when (code) {
    12288 -> "EGL_SUCCESS"
    12289 -> "EGL_NOT_INITIALIZED"
    12290 -> "EGL_BAD_ACCESS"
    12291 -> "EGL_BAD_ALLOC"
    12292 -> "EGL_BAD_ATTRIBUTE"
    12293 -> "EGL_BAD_CONFIG"
    12294 -> "EGL_BAD_CONTEXT"
    12295 -> "EGL_BAD_CURRENT_SURFACE"
    12296 -> "EGL_BAD_DISPLAY"
    12297 -> "EGL_BAD_MATCH"
    12298 -> "EGL_BAD_NATIVE_PIXMAP"
    12299 -> "EGL_BAD_NATIVE_WINDOW"
    12300 -> "EGL_BAD_PARAMETER"
    12301 -> "EGL_BAD_SURFACE"
    12302 -> "EGL_CONTEXT_LOST"
    else -> StringConcat.concat("0x", Integer.toHexString(code))
}

/**
 * A non-null file always wins over the URL. When both are null the result is null.
 */
fun getPathFromFileOrUrl(file: File?, url: URL?): String? = if (file != null) Uri.fromFile(file).path else url?.path

/**
 * Anything already in the builder stays, so the whole buffer is returned: prefix "size=" with
 * value 42 ends it with "size=42)".
 */
fun appendLongAndClose(prefix: String, builder: StringBuilder, value: Long): String =
    builder.append(prefix).append(value).append(")").toString()

/**
 * Returns the builder rather than a String, so callers can keep appending fields.
 */
fun buildActiveStateString(prefix: String, value: String, bufferSize: Int, isActive: Boolean): StringBuilder =
    StringBuilder(prefix).append(value).append(", bufferSize=").append(bufferSize).append(", isActive=").append(isActive)

/**
 * The size goes out before any entries, so a reader can get the count first. The caller then has
 * to write each entry from the returned iterator.
 */
fun writeMapSizeAndGetEntries(parcel: Parcel, map: AbstractMap<*, *>) = parcel.writeInt(map.size).let { map.entries.iterator() }

/**
 * Resets both text scales to 1 and returns a new, empty LinkedHashMap that has no tie to the view.
 */
fun resetTextPreviewState(view: NewTextPreviewImageView) = LinkedHashMap<Any?, Any?>().also { view.textScaleX = 1f; view.textScaleY = 1f }

/**
 * Returns four equal copies, for example 2f gives [2.0, 2.0, 2.0, 2.0].
 */
fun createFloatList(value: Float) = listOf(value, value, value, value)

fun createTimestampedParams(logger: AnalyticsLogger5, timestamp: Long): MutableMap<Any?, Any?> =
    logger.getParams().apply { put("timestamp", timestamp.toString()) }

@Throws(JSONException::class)
fun buildJobJson(value: Any, jobId: Any?): JSONObject =
    JSONObject().apply { put(StringDecoder3.getDecodedName(), value); put("job_id", jobId) }

@Suppress("UNCHECKED_CAST")
fun getOrCreateList(holder: ValueHolder30): ObservableItemList<Any?> = holder.value as ObservableItemList<Any?>? ?: ObservableItemList()

private const val TEX_MIN_FILTER = 10241
private const val TEX_MAG_FILTER = 10240
private const val TEX_WRAP_S = 10242
private const val TEX_WRAP_T = 10243
private const val FILTER_LINEAR = 9729
private const val WRAP_CLAMP_TO_EDGE = 33071

fun bindTextureWithClampParams(target: Int, texture: Int) {
    // Texture parameters act on the texture bound to the target, so the bind has to come before
    // the four parameter calls.
    GLES20.glBindTexture(target, texture)
    // Linear filtering is set for both minification and magnification, and both wrap axes clamp to
    // the edge.
    GLES20.glTexParameteri(target, TEX_MIN_FILTER, FILTER_LINEAR)
    GLES20.glTexParameteri(target, TEX_MAG_FILTER, FILTER_LINEAR)
    GLES20.glTexParameteri(target, TEX_WRAP_S, WRAP_CLAMP_TO_EDGE)
    GLES20.glTexParameteri(target, TEX_WRAP_T, WRAP_CLAMP_TO_EDGE)
}

fun applyPreviewTransform(canvas: Canvas, view: NewTextPreviewImageView, translateY: Float, translateX: Float) {
    // The order matters: the vertical offset comes first, then the scale about the view's centre,
    // then the caller's shift.
    canvas.translate(0f, view.textOffsetY)
    canvas.scale(view.textScaleX, view.textScaleY, view.width / 2f, view.height / 2f)
    // Only translateY is halved, so translateY 40 moves the canvas 20 down. The arguments come in
    // Y-then-X order, unlike the call.
    canvas.translate(translateX, translateY / 2)
}

inline fun writeSparseArrayEntry(parcel: Parcel, array: SparseArray<*>, index: Int, flags: Int) {
    // The key is written before its value. A value that is not Parcelable fails the cast.
    parcel.writeInt(array.keyAt(index))
    parcel.writeParcelable(array.valueAt(index) as Parcelable?, flags)
}

fun writeNullableFloat(parcel: Parcel, number: Number?) {
    if (number == null) {
        // A 0 flag marks null and no float follows, so readers must read the int flag before
        // trying to read a float.
        parcel.writeInt(0)
    } else {
        parcel.writeInt(1)
        parcel.writeFloat(number.toFloat())
    }
}

/**
 * Moves the iterator forward one element. An element that is not a Number fails the cast.
 */
fun writeFloatFromIterator(parcel: Parcel, iterator: Iterator<*>) = parcel.writeFloat((iterator.next() as Number).toFloat())

fun commitFragmentReplacement(fragment: Fragment, fragmentManager: FragmentManagerCompat, backStackName: String, containerId: Int) {
    // The replacement goes on the back stack under the given name before commit, so Back undoes
    // it.
    FragmentTransactionRecord(fragmentManager).apply { replace(fragment, containerId); addToBackStack(backStackName); commit() }
}

fun populateMusicAsset(dataSource: MusicTrackDataSource, model: MusicAssetModel, list: List<*>) {
    model.sourceId = null
    model.dataSource = dataSource
    model.tracks = list
    model.isDownloaded = false
    model.isExplicit = false
    // Runs after every field is set, so normalize sees the new data source and tracks.
    MusicAssetModel.normalize(model)
}

fun logCameraSessionEvent(event: AnalyticsEvent3, destination: CameraDestination, feed: MediaInfo5, sessionId: String) {
    event.putString("camera_session_id", sessionId)
    event.putEnum(feed.entryPoint, "entry_point")
    // Event type and capture_format_index are fixed values, and both session ids below are always
    // null here.
    event.putInt("event_type", 2)
    event.putInt("camera_position", CameraDestination.fromCameraPosition(feed.cameraPosition))
    event.putEnum(destination.captureType(), "capture_type")
    event.putEnum(feed.mediaType, "media_type")
    event.putString("module", destination.module.moduleName)
    event.putEnum(SurfaceType3.CAMERA, "surface")
    event.putLong("capture_format_index", 0)
    event.putString("discovery_session_id", null)
    event.putString("search_session_id", null)
}

fun logCameraPosition(event: AnalyticsEvent3, feed: MediaInfo5) =
    event.putInt("camera_position", CameraDestination.fromCameraPosition(feed.cameraPosition))

fun logFileMetrics(event: AnalyticsEvent3, facts: MediaFacts) {
    // The rendered size comes from PublishHelper, while the original size and both sets of
    // dimensions are read straight from facts.
    event.putLong("file_size_bytes", PublishHelper.getRenderedFileSizeBytes(facts))
    event.putLong("original_file_size_bytes", facts.originalFileSizeBytes)
    event.putLong("media_height", facts.mediaHeight)
    event.putLong("media_width", facts.mediaWidth)
    event.putLong("original_media_height", facts.originalHeight)
    event.putLong("original_media_width", facts.originalWidth)
}

fun logIngestMetadata(event: AnalyticsEvent3, facts: MediaFacts) {
    event.putString("ingest_type", PublishHelper.getPublishMode(facts))
    event.putBoolean("is_carousel_item", facts.isCarouselItem)
    event.putLong("duration_ms", facts.durationMs)
}

fun logSurfaces(event: AnalyticsEvent3, facts: MediaFacts) {
    event.putString("ingest_surface", facts.getPublishSourceName())
    event.putString("target_surface", facts.getShareTypeName())
}

fun logFeaturesAndSize(event: AnalyticsEvent3, facts: MediaFacts) {
    event.putList("features", PublishHelper.getAvailableShareOptions(facts))
    event.putLong("file_size_bytes", PublishHelper.getRenderedFileSizeBytes(facts))
    event.putLong("original_file_size_bytes", facts.originalFileSizeBytes)
}

fun logMediaTypeAndSurfaces(event: AnalyticsEvent3, facts: MediaFacts) {
    event.putString("media_type", facts.mediaTypeName)
    event.putEnum(PublishHelper.parseMediaType(facts), "media_type_enum")
    event.putEnum(PublishHelper.toDeliveryType(facts.transcodeType), "transcode_type")
    val surfaceName = facts.getPublishSourceName()
    // Linear search for the first surface whose key equals the publish source name. No match, or a
    // null name that matches no key, gives OTHER.
    val surface = IngestSurfaceType.values().firstOrNull { surfaceName == it.key } ?: IngestSurfaceType.OTHER
    event.putEnum(surface, "ingest_surface_enum")
}

fun logTargetSurfaceEnum(event: AnalyticsEvent3, facts: MediaFacts) {
    event.putEnum(PublishHelper.fromKey(facts.getShareTypeName()), "target_surface_enum")
}

fun logMediaCreationTime(event: AnalyticsEvent3, facts: MediaFacts, count: Long) {
    // The value logged as media_creation_time is whatever PublishHelper.getOriginalDurationMs
    // returns.
    event.putLong("media_creation_time", PublishHelper.getOriginalDurationMs(facts))
    event.putLong("media_count", count)
}

fun logExternalAppMetadata(event: AnalyticsEvent3, facts: MediaFacts, timestamp: Long) {
    event.putObject("external_app_metadata", PublishHelper.getAppMetadata(facts))
    event.putLong("client_timestamp", timestamp)
}

fun logClientTimestamp(event: AnalyticsEvent3, facts: MediaFacts, timestamp: Long) {
    event.putLong("client_timestamp", timestamp)
    // Writes the same two fields as logExternalAppMetadata, only in the opposite order.
    event.putObject("external_app_metadata", PublishHelper.getAppMetadata(facts))
}

fun logIngestEventWithKey(event: AnalyticsEvent3, facts: MediaFacts, key: String, value: String) {
    // The caller's key and value are written first, followed by the same media type and surface
    // fields as logMediaTypeAndSurfaces plus the target surface.
    event.putString(key, value)
    event.putString("media_type", facts.mediaTypeName)
    event.putEnum(PublishHelper.parseMediaType(facts), "media_type_enum")
    val surfaceName = facts.getPublishSourceName()
    val surface = IngestSurfaceType.values().firstOrNull { surfaceName == it.key } ?: IngestSurfaceType.OTHER
    event.putEnum(surface, "ingest_surface_enum")
    event.putEnum(PublishHelper.fromKey(facts.getShareTypeName()), "target_surface_enum")
}

fun logProductBrowse(params: AnalyticsParams, label: EnumLabel?, browseSessionId: String) {
    // A null label, or a null name extracted from it, is logged as an empty string.
    params.putString("product", label?.let { ProductNameExtractor.extractName(it) } ?: "")
    params.putString("browse_session_id", browseSessionId)
}

fun logGiphyClipsGrid(builder: NavigationEventBuilder, surface: SurfaceType3) {
    builder.putExtra(surface, "surface")
    // Module and media type are fixed here, so only the surface changes between calls.
    builder.setModule("giphy_clips_grid")
    builder.putExtra(MediaType8.VIDEO, "media_type")
}

fun logCameraPositionAndCommit(builder: NavigationEventBuilder, feed: MediaInfo5) {
    builder.setCameraPosition(CameraDestination.fromCameraPosition(feed.cameraPosition))
    // Sets the capture format index with no argument after the camera position.
    builder.setCaptureFormatIndex()
}

fun logWithPrefix(value: Any?, prefix: String, tag: String) {
    Logger9.log(tag, StringBuilder(prefix).append(value).toString())
}

fun logMapValueIfPresent(key: Any?, message: String, map: Map<Any?, Any?>) {
    // Throws only when the key is present and mapped to null. Absent keys and non-null values pass
    // without a throw.
    if (map.containsKey(key) && map[key] == null) throw NullPointerException(message)
}

fun getBooleanFromMap(key: Any?, map: Map<Any?, Any?>): Boolean {
    // A missing key gives false. A present key whose value is null or not a Boolean fails the
    // cast.
    return if (key in map) map[key] as Boolean else false
}

/**
 * Missing keys and null values give 0. Fractions are truncated, so 2.7 becomes 2.
 */
fun getIntFromMap(key: Any?, map: Map<Any?, Any?>) = (map[key] as Number?)?.toInt() ?: 0

fun getFloatFromMap(key: Any?, map: Map<Any?, Any?>) = (map[key] as Number?)?.toFloat() ?: 0f

fun appendHslFields(hsl2: Any?, hsl3: Any?, hsl4: Any?, hsl5: Any?, builder: StringBuilder) {
    // Ends with the label ", hsl6=" and no value, so the next append on the builder has to supply
    // it. The other field appenders below end the same way, except appendVignetteFields.
    builder.append(", hsl2=").append(hsl2).append(", hsl3=").append(hsl3).append(", hsl4=").append(hsl4).append(", hsl5=").append(hsl5)
    builder.append(", hsl6=")
}

fun appendRgbCurveFields(
    point0: Any?,
    point1: Any?,
    point2: Any?,
    point3: Any?,
    builder: StringBuilder
) {
    builder.append(", rgbCurvePoint0=").append(point0)
    builder.append(", rgbCurvePoint1=").append(point1)
    builder.append(", rgbCurvePoint2=").append(point2)
    builder.append(", rgbCurvePoint3=").append(point3)
    builder.append(", rgbCurvePoint4=")
}

fun appendDebugLoggingFields(
    oncall: String,
    bugReportFilename: String,
    builder: StringBuilder,
    minLogLevel: Int,
    forwardToDebugLogs: Boolean
) {
    // The output order (oncall, forward flag, level, filename) differs from the parameter order.
    builder.append(", oncall=").append(oncall).append(", forwardToDebugLogs=").append(forwardToDebugLogs)
    builder.append(", minLogLevel=").append(minLogLevel).append(", bugReportFilename=").append(bugReportFilename)
    builder.append(", crashResilience=")
}

fun appendPositionFields(
    name: String,
    builder: StringBuilder,
    index: Int,
    positionAdvancementUs: Long
) {
    // The name and index are appended with no separator, so "track" with 3 gives "track3".
    builder.append(name).append(index)
    builder.append(", positionAdvancementUs=").append(positionAdvancementUs)
    builder.append(", stepDBNegativePtsFilterTimeMs=")
}

fun appendColorWheelFields(
    builder: StringBuilder,
    shadowsIntensity: Float,
    midtonesHue: Float,
    midtonesIntensity: Float,
    highlightsHue: Float
) {
    builder.append(", colorWheelShadowsIntensity=").append(shadowsIntensity)
    builder.append(", colorWheelMidtonesHue=").append(midtonesHue)
    builder.append(", colorWheelMidtonesIntensity=").append(midtonesIntensity)
    builder.append(", colorWheelHighlightsHue=").append(highlightsHue)
    builder.append(", colorWheelHighlightsIntensity=")
}

fun appendEffectFields(
    builder: StringBuilder,
    vignette: Float,
    highlights: Float,
    shadows: Float,
    sharpen: Float
) {
    builder.append(", vignette=").append(vignette)
    builder.append(", highlights=").append(highlights)
    builder.append(", shadows=").append(shadows)
    builder.append(", sharpen=").append(sharpen)
    builder.append(", tint=")
}

fun appendNoiseFields(
    builder: StringBuilder,
    noiseReduction: Float,
    grain: Float,
    globalHue: Float,
    globalIntensity: Float
) {
    builder.append(", noiseReduction=").append(noiseReduction)
    builder.append(", grain=").append(grain)
    builder.append(", colorWheelGlobalHue=").append(globalHue)
    builder.append(", colorWheelGlobalIntensity=").append(globalIntensity)
    builder.append(", colorWheelShadowsHue=")
}

fun appendToneFields(
    builder: StringBuilder,
    exposure: Float,
    blackPoint: Float,
    whitePoint: Float,
    clarity: Float
) {
    builder.append(", exposure=").append(exposure)
    builder.append(", blackPoint=").append(blackPoint)
    builder.append(", whitePoint=").append(whitePoint)
    builder.append(", clarity=").append(clarity)
    builder.append(", vibrance=")
}

fun appendVignetteFields(
    builder: StringBuilder,
    centerY: Float,
    rotationDegrees: Float,
    featherAlpha: Float,
    inverted: Boolean
) {
    builder.append(", centerY=").append(centerY)
    builder.append(", rotationDegrees=").append(rotationDegrees)
    builder.append(", featherAlpha=").append(featherAlpha)
    // Unlike its sibling appenders, this ends on a complete field with no trailing label.
    builder.append(", inverted=").append(inverted)
}

fun appendSeekFields(
    builder: StringBuilder,
    maxTimeToRenderFrameMs: Int,
    largeSeekFrameGapCount: Int,
    extraLargeSeekFrameGapCount: Int,
    largeSeekFrameGapTotalMs: Int
) {
    builder.append(", maxTimeToRenderFrameMs=").append(maxTimeToRenderFrameMs)
    builder.append(", largeSeekFrameGapCount=").append(largeSeekFrameGapCount)
    builder.append(", extraLargeSeekFrameGapCount=").append(extraLargeSeekFrameGapCount)
    builder.append(", largeSeekFrameGapTotalMs=").append(largeSeekFrameGapTotalMs)
    builder.append(", extraLargeSeekFrameGapTotalMs=")
}

fun appendNegativePtsFields(
    builder: StringBuilder,
    negativePtsEmptyDequeueCount: Int,
    negativePtsLoopCount: Int,
    negativePtsInitialDecodeTimeMs: Long
) {
    builder.append(", negativePtsEmptyDequeueCount=").append(negativePtsEmptyDequeueCount)
    builder.append(", negativePtsLoopCount=").append(negativePtsLoopCount)
    builder.append(", negativePtsInitialDecodeTimeMs=").append(negativePtsInitialDecodeTimeMs)
    builder.append(", decoderTimeCorrectionUs=")
}

fun setBitrateFromComposition(composition: MediaComposition, settings: TranscodeSettings) {
    // computedBitrate has to be set first because the cap below reads it.
    settings.computedBitrate = TranscodeSettings.computeBitrate(composition, settings)
    // The maximum is capped at 2,000,000: a computed 3,500,000 gives 2,000,000, while 1,200,000
    // stays 1,200,000.
    settings.maxBitrate = minOf(2_000_000L, settings.computedBitrate)
}

fun appendAudioFlags(
    builder: StringBuilder,
    useCTAudioProcessor: Boolean,
    useCTVoiceEffectProcessor: Boolean,
    enableComposerSessionIdFix: Boolean
) {
    // Five of these flags are always written as false no matter what is passed in. Only the three
    // parameters change the output.
    builder.append(", useCTVolumeProcessor=").append(false)
    builder.append(", useStdVectorDataForVolumeProcessor=").append(false)
    builder.append(", useCTAudioProcessor=").append(useCTAudioProcessor)
    builder.append(", useCTVoiceEffectProcessor=").append(useCTVoiceEffectProcessor)
    builder.append(", isServerBasedVoiceEnhanceEnabled=").append(false)
    builder.append(", isServerBasedVoiceEnhanceFallbackEnabled=").append(false)
    builder.append(", isHandleOutViewLifecycleEnabled=").append(false)
    builder.append(", enableComposerSessionIdFix=").append(enableComposerSessionIdFix)
    builder.append(", shouldAbortActiveVVPMediaDecoderPostRenderProcessingDuringScroll=")
}

/**
 * Moves the iterator forward one element and writes it as a float to the JSON writer.
 */
fun setFloatFromIterator(writer: JsonWriter3, iterator: Iterator<*>) = writer.writeFloat((iterator.next() as Number).toFloat())

fun readStringIntoCollection(parser: JsonParser2, collection: AbstractCollection<String>) {
    // Nothing is added on a JSON null token or on a null string.
    if (parser.currentToken != ParserToken.VALUE_NULL) parser.nextString()?.let { collection.add(it) }
}

fun readDoubleIntoCollection(parser: JsonParser2, collection: AbstractCollection<Float>) {
    // The double is narrowed to Float, so precision beyond a float is lost.
    collection.add(parser.nextDouble().toFloat())
}

/**
 * Only exactly 1 reads as true, so a stored 2 reads as false.
 */
fun readBooleanFromInt(parcel: Parcel) = parcel.readInt() == 1

/**
 * Any non-zero byte reads as true, unlike readBooleanFromInt.
 */
fun readBooleanFromByte(parcel: Parcel) = parcel.readByte() != 0.toByte()

fun resetMusicAsset(type: AudioClipType, model: MusicAssetModel) {
    model.index = 0
    model.isFavorite = false
    model.contentType = type
    model.isLoading = false
    model.hasError = false
    model.isPlaying = false
    model.isPaused = false
    model.isSelected = false
    model.artist = null
    model.album = null
    model.isMuted = false
    // sortOrder goes to -1, while the other numeric field, index, goes to 0.
    model.sortOrder = -1
    model.isTrimmed = false
    model.isLooped = false
}

/**
 * Zero maps to 0.0 and every other value, negatives included, maps to 1.0.
 */
fun toUnitDouble(i: Int): Double = if (i == 0) 0.0 else 1.0

fun setCornersAndGetBackgroundColor(drawable: GradientDrawable, fragment: Fragment, radii: FloatArray): Int {
    // GradientDrawable takes eight radii as x/y pairs for top-left, top-right, bottom-right and
    // bottom-left. Zeroing entries 4 to 7 squares off the bottom corners. This changes the
    // caller's array, which must hold at least eight entries.
    radii[4] = 0f
    radii[5] = 0f
    radii[6] = 0f
    radii[7] = 0f
    drawable.cornerRadii = radii
    val value = TypedValue()
    // The theme's colorBackground value is returned when it resolves. Otherwise the fixed fallback
    // constant is returned.
    return if (fragment.requireContext().theme.resolveAttribute(android.R.attr.colorBackground, value, true)) value.data else -0x1000000
}

/**
 * Width 300 with 16 padding on each side gives 268. Before layout, width 0 can make the result
 * negative.
 */
fun getContentWidth(view: View): Int = view.width - view.paddingLeft - view.paddingRight

fun createTransformedBitmap(bitmap: Bitmap, matrix: Matrix): Bitmap {
    val width = bitmap.width
    val height = bitmap.height
    // The recycled check runs before createBitmap. The copy then covers the whole source with
    // filtering on.
    BitmapGuard.ensureNotRecycled(bitmap)
    return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
}
