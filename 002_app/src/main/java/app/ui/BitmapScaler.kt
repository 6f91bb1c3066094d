/*
 * A loose set of top-level helpers for bitmaps, media codecs, SQL statements, JSON and analytics
 * writers, diagnostic string building and collection snapshots. Most functions act only on their
 * arguments and hold no state, though a few read process-wide values such as the clock or the fold
 * state. Many collection helpers copy the source into a new ArrayList or HashSet before indexing
 * or iterating, so later changes to the source do not affect the result. Some functions are meant
 * to be used in pairs: logAudioAssets opens a writer object that serializeToString later ends and
 * closes, and the SQL helpers bind values before the statement is stepped.
 */
package app.ui

import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.MediaCodec
import android.media.MediaFormat
import android.media.MediaMetadataRetriever
import android.os.Environment
import android.os.StatFs
import android.util.Pair
import android.util.Range
import android.util.SparseIntArray
import android.view.View

import com.facebook.cameracore.litecamera.mediapipeline.iglu.transformmatrix.model.TransformMatrixParams
import com.facebook.fbuploader.UploadFailureException
import com.dalnera.camera.effect.models.CameraAREffect
import com.dalnera.common.gallery.Medium
import com.dalnera.common.gallery.model.GalleryItem
import com.dalnera.common.session.UserSession
import com.dalnera.model.mediatype.MediaType
import com.dalnera.pendingmedia.service.common.LoggingUtil
import com.dalnera.shortdrama.seriespage.ShortDramaSeriesPageFragment

import dalvik.annotation.optimization.NeverInline

import java.io.BufferedOutputStream
import java.io.File
import java.io.FileOutputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.FloatBuffer
import java.util.AbstractCollection
import java.util.AbstractMap
import java.util.Arrays
import java.util.Collections
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

import kotlin.math.pow

import org.json.JSONArray
import org.json.JSONObject

/**
 * This is a getter, so the default clock is read again on every access rather than once.
 */
val getCurrentTimeSeconds: Double get() = TimeSource.defaultClock.now().value

/**
 * Evaluates 10^6 = 1,000,000.0 on each access; dividing a microsecond count by it gives seconds.
 */
val getMicrosPerSecond: Double get() = 10.0.pow(6.0)

/**
 * Gives the drawn width after scaling, so a 200 px view with scaleX 0.5 gives 100f.
 */
fun getScaledWidth(view: View): Float = view.width * view.scaleX

/**
 * Casting through Number accepts any boxed numeric type, so a Double 3.9 truncates to 3; the call
 * throws if second is null or not a Number.
 */
fun Pair<*, *>.secondInt(): Int = (second as Number).toInt()

fun Pair<*, *>.firstInt(): Int = (first as Number).toInt()

fun Range<*>.upperInt(): Int = (upper as Number).toInt()

fun Map.Entry<*, *>.keyInt(): Int = (key as Number).toInt()

/**
 * Integer division truncates, so 2,900,000 ns elapsed returns 2.
 */
fun elapsedMillisSince(startNanos: Long): Long {
    return (System.nanoTime() - startNanos) / 1_000_000L
}

/**
 * Reads the i-th property through the gateway and widens it to Long; i must be a valid index into
 * properties, and the value read must be a Number.
 */
@NeverInline
fun getLongFromArray(`this`: Any, gateway: DeeplinkGateway, properties: Array<PropertyInfo>, i: Int): Long {
    return (gateway.readValue(`this`, properties[i]) as Number).toLong()
}

/**
 * Each call advances the iterator by one element.
 */
fun Iterator<*>.nextLong(): Long = (next() as Number).toLong()

fun getActivityManager(context: Context): ActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager

fun createScaledBitmap(bitmap: Bitmap, width: Int, height: Int, filter: Boolean): Bitmap {
    // The guard runs on the source before any new bitmap is allocated.
    BitmapGuard.check(bitmap)
    return Bitmap.createScaledBitmap(bitmap, width, height, filter)
}

fun createTransformedBitmap(bitmap: Bitmap, matrix: Matrix): Bitmap {
    val width = bitmap.width

    val height = bitmap.height

    BitmapGuard.check(bitmap)

    // Takes the whole source rectangle starting at (0,0) and passes filter=true, so scaled or
    // rotated output is filtered.
    return Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true)
}

fun decodeImageBounds(path: String): BitmapFactory.Options {

    val opts = BitmapFactory.Options()

    // With inJustDecodeBounds set, decodeFile allocates no pixels and returns null; only the out
    // fields of opts are filled, and outWidth is -1 if decoding fails.
    opts.inJustDecodeBounds = true

    BitmapFactory.decodeFile(path, opts)

    return opts
}

fun getDataDirStats(): StatFs {
    val path = Environment.getDataDirectory().getPath()
    return StatFs(path)
}

fun createDefaultTransformParams(): TransformMatrixParams {
    // Uses the same argument list as createTransformParams, except that the second and third slots
    // take IntConstants.defaultInt instead of a caller value.
    val defaultInt = IntConstants.defaultInt
    return TransformMatrixParams(defaultInt, defaultInt, defaultInt, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, 0, false, false, false, false, false, false)
}

fun createTransformParams(value: Int?): TransformMatrixParams {
    val defaultInt = IntConstants.defaultInt
    // The value is nullable and goes into both the second and third slots, so a null here passes
    // null to both.
    return TransformMatrixParams(defaultInt, value, value, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, 0, false, false, false, false, false, false)
}

fun createUploadFailure(message: String, retryable: Boolean): UploadFailureException {
    // Only message and retryable vary; the numeric arguments are fixed for every failure built
    // here.
    return UploadFailureException(message, 254, 0L, retryable)
}

fun createDefaultRetryPolicy(): EffectChainBuilder {
    // Both long arguments are -1L, interpreted in milliseconds.
    return EffectChainBuilder(TimeUnit.MILLISECONDS, -1L, -1L)
}

fun createSingleSourceStream(trackType: TrackType2, item: StreamItem): ItemList12 {
    // The boundary starts at 0L, and the item is added before the list is built, so the new list
    // sees it.
    var boundaries = ListenerCallback2(trackType, 0L)
    boundaries.addItem(item)
    return ItemList12(boundaries)
}

fun ItemList12.firstItem(): StreamItem {
    // Copies the items before indexing; an empty list throws IndexOutOfBoundsException, and a
    // non-StreamItem first element throws ClassCastException.
    return ArrayList(items)[0] as StreamItem
}

fun Collection<*>.itemAt(index: Int): StreamItem {
    return ArrayList(this)[index] as StreamItem
}

fun createDefaultConfig(encodeSettings: RenderParams2, uploadTarget: UploadSettings): UploadConfig {
    // Only the two settings objects vary; -1L, 2500000L and the three false flags are fixed.
    return UploadConfig(encodeSettings, uploadTarget, -1L, 2500000L, false, false, false)
}

fun logBrowseSession(`this`: TreeNode4, target: JsonWriter3, overlapDurationMs: Int): EnumLabel? {
    // Both fields are written before the enum is read, so they are emitted even when the function
    // returns null.
    target.writeInt("overlap_duration_in_ms", overlapDurationMs)
    target.writeString("browse_session_id", `this`.getStringObject(437646393))
    val e = `this`.getEnumObject(EnumDefaults2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
            -144020267)
    // Returns null only when getEnumObject returns null; otherwise the label is looked up from the
    // enum's string form.
    if (e != null) {
        return EnumLabel.fromLabel(e.toString())
    }
    return null
}

fun parseFromJson(parser: JsonParser2): UploadMetricsImpl {
    // Throws ClassCastException if the parser yields any other model type.
    return ModelParser.parseFromJsonParser(parser) as UploadMetricsImpl
}

fun createLocalMedium(medium: Medium): GalleryItem.LocalGalleryMedium {
    // The medium's id, in string form, becomes the gallery item's key.
    return GalleryItem.LocalGalleryMedium(medium, medium.id.toString())
}

fun createUploadRequest(session: UserSession, target: Any, videoDir: ByteArray, shouldPlayHaptics: Boolean): UploadRequest {
    return SafeInvoker.invokeSafely(session, MethodRefAdapter(target, 10), videoDir, shouldPlayHaptics)
}

val ShortDramaSeriesPageFragment.seriesPageData: ImpressionContext
    get() = (seriesViewModel.value as SeriesViewModel).impressionContext

/**
 * FileOutputStream truncates an existing file or creates a missing one; closing the returned
 * stream also closes the file stream.
 */
fun openBufferedFileOutput(file: File): BufferedOutputStream = BufferedOutputStream(FileOutputStream(file))

fun bindAndExecute(database: DatabaseHandle, statement: SqlStatement2, value: String, index: Int): Int? {
    // Binding must precede step(), which runs the statement with the current bindings; the id read
    // afterwards reflects this step.
    statement.bindString(index, value)
    statement.step()
    return LastInsertId.read(database)
}

fun logAudioAssets(`this`: TreeNode4, target: JsonWriter3): Int? {
    // The object opened here is left open; serializeToString later ends it and closes the writer.
    target.beginObject()
    target.writeString("audio_asset_id", `this`.getStringObject(-2061768941))
    target.writeString("audio_cluster_id", `this`.getStringObject(1025801609))
    return `this`.getIntegerObject(-615307517)
}

/**
 * Falls back to defaultValue both when the key is absent and when it maps to null.
 */
fun getOrDefault(config: PipelineConfig, key: Any?, defaultValue: Any?): Any? = config.values[key] ?: defaultValue

fun createRuntimeException(s: String, s2: String): RuntimeException {
    return RuntimeException(StringUtils.concat(s, s2))
}

fun extractVideoDuration(retriever: MediaMetadataRetriever, filePath: String): String? {
    // setDataSource must run before extractMetadata; the retriever is not released here, so the
    // caller still owns it.
    retriever.setDataSource(filePath)
    return retriever.extractMetadata(9)
}

/**
 * Each call advances the statement by one row; the result is null when no row remains or column 0
 * is NULL.
 */
fun SqlStatement2.getOptionalString(): String? = if (step() && !isNull(0)) getString(0) else null

/**
 * Ends the current object and then closes the writer before the string form of `this` is returned;
 * the writer itself is not returned.
 */
fun serializeToString(target: JsonWriter3, `this`: Any): String = target.apply { endObject(); close() }.let { `this`.toString() }

/**
 * Type checks come before the sticker-type check, so a LyricsSticker returns "lyrics" whatever its
 * sticker type; unmatched types fall back to the enum name.
 */
fun getMediaTypeLabel(sticker: StickerModel7): String =
    when (sticker) {
        is LyricsSticker -> "lyrics"
        is LocationStickerModel -> "location"
        else -> when (sticker.getStickerType()) {
            StickerModel2.MENTION -> "mention (out of scope)"
            StickerModel2.KARAOKE_CAPTION -> "karaoke caption"
            else -> sticker.getStickerType().name
        }
    }

/**
 * Any other value, including null, yields the literal string "null".
 */
fun describeCodecException(`object`: Any?): String {
    if (`object` is MediaCodec.CodecException) {
        return CodecErrorFormatter.format(`object`)
    } else {
        return "null"
    }
}

/**
 * Returns the builder's whole contents, so earlier text is kept: a builder holding "a", with left
 * "[", value 5 and middle "]", gives "a[5]".
 */
fun appendSandwiched(value: Any?, left: String, middle: String, builder: StringBuilder): String {
    builder.append(left)
    builder.append(value)
    builder.append(middle)
    return builder.toString()
}

/**
 * Depends on the device locale; under a Turkish locale, "I" lowercases to a dotless ı.
 */
fun toLowerLocale(s: String): String = s.lowercase(Locale.getDefault())

fun appendLong(left: String, builder: StringBuilder, value: Long): String {
    builder.append(left)
    builder.append(value)
    return builder.toString()
}

/**
 * With left "items(" and a list of 3 elements, this appends "items(3)".
 */
fun appendListSize(left: String, builder: StringBuilder, list: List<*>): String {
    builder.append(left)
    builder.appendInt(list.size)
    builder.append(")")
    return builder.toString()
}

/**
 * The zero-length array makes toArray allocate one of the right size; any element that is not a
 * String throws ArrayStoreException.
 */
fun AbstractCollection<*>.toArrayString(): String = Arrays.toString(toArray(arrayOfNulls<String>(0)))

fun buildUri(builder: android.net.Uri.Builder): java.net.URI {
    // Round-trips through the string form; java.net.URI throws URISyntaxException for a string it
    // cannot parse.
    return java.net.URI(builder.build().toString())
}

/**
 * Direct buffers live outside the Java heap, and native byte order lets native code read
 * multi-byte values without swapping.
 */
fun allocateNativeByteBuffer(size: Int): ByteBuffer =
    ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder())

/**
 * The size is in bytes, so the float view holds size/4 floats: 64 bytes give 16.
 */
fun allocateNativeFloatBuffer(size: Int): FloatBuffer =
    ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder()).asFloatBuffer()

val ItemList12.streamSummary: Iterator<*>
    get() = ArrayList(items).iterator()

fun Collection<*>.snapshotIterator(): Iterator<*> {
    return ArrayList(this).iterator()
}

fun Iterator<*>.nextNestedIterator(): Iterator<*> {
    // The next element must be an ItemList12, or the cast throws ClassCastException.
    return ArrayList((next() as ItemList12).items).iterator()
}

fun Map<*, *>.snapshotKeysIterator(): Iterator<*> {
    // Copying into a HashSet loses any key order the map had.
    return java.util.HashSet(keys).iterator()
}

/**
 * The index parameter is not read; the array is padded with nulls or truncated to size, size 0
 * gives emptyList, and a negative size throws NegativeArraySizeException.
 */
fun copyToList(elements: Array<Any?>, size: Int, index: Int): List<Any?> {
    val objs = Arrays.copyOf(elements, size)
    if (objs.size > 0) {
        // Arrays.asList returns a fixed-size list backed by the copy, so add and remove throw.
        return Arrays.asList(*objs)
    }
    return emptyList()
}

fun createSynchronizedSet(): MutableSet<Any?> {
    // Insertion order is kept; iterating the set still requires synchronizing on it by hand.
    return Collections.synchronizedSet(LinkedHashSet())
}

fun createAtomicCounter(): AtomicLong {
    return AtomicLong(0L)
}

fun <T> createSingleObservable(value: T, id: Int): LazyValue3<T> {
    return LazyFactory.create<T>(ConfigValueSupplier(value, id))
}

fun <T> createIndexedObservable(value: T, id: Int): LazyValue3<T> {
    return LazyFactory.create<T>(IndexedSupplierB(value, id))
}

fun createIndexedPair(value: Any?, id: Int): Pair2 {
    // The id is stored as a string in the second slot.
    return Pair2(value, id.toString())
}

fun <T> createCachedObservable(value: T, id: Int): SynchronizedLazy<T> {
    // Differs from the two functions above in its supplier type and in using
    // LazyFactory.createSynchronized.
    return LazyFactory.createSynchronized(LazyValueSupplier(value, id))
}

fun applyAREffect(context: Context, cameraService: CameraService, effect: CameraAREffect, factory: MessagingComponentFactory) {
    var components = factory.createComponents(context, cameraService)
    // The components are initialized, then prepared, and only then given the effect.
    components.initialize()
    components.prepare()
    components.apply(effect)
}

fun setBufferRange(info: MediaCodec.BufferInfo, buffer: Buffer) {
    // Position is set before limit, so the readable window becomes [offset, offset+size): offset
    // 100 and size 50 give bytes 100 to 149.
    buffer.position(info.offset)
    buffer.limit(info.offset + info.size)
}

fun copyIntegerKey(source: MediaFormat, target: MediaFormat, key: String) {
    // Absent keys are skipped, so the target keeps any value it already has.
    if (source.containsKey(key)) {
        target.setInteger(key, source.getInteger(key))
    }
}

fun SparseIntArray.putTextureParams() {
    // SparseIntArray.put overwrites existing entries, so any earlier values for these four keys
    // are replaced.
    put(10241, 9729)
    put(10240, 9729)
    put(10242, 33071)
    put(10243, 33071)
}

fun bindNullableLong(statement: SqlStatement2, value: Number?, index: Int) {
    // A null is bound as SQL NULL; any other Number is narrowed to Long, so 2.7 is stored as 2.
    if (value == null) {
        statement.bindNull(index)
    } else {
        statement.bindLong(index, value.toLong())
    }
}

fun SqlStatement2.readStringInto(collection: AbstractCollection<String?>) {
    // Reads column 0 of the current row; the caller must already have stepped to a row.
    collection.add(getString(0))
}

fun SqlStatement2.bindNextString(iterator: Iterator<*>, index: Int) {
    // Consumes one element, which must be a String.
    bindString(index, iterator.next() as String)
}

fun SqlBinder.bindPairAt(array: Array<Pair2>, index: Int) {
    var second = array[index]
    // The pair's second value is the bind index and its first value is the string bound there.
    bindString(second.second, second.first as String)
}

fun AnalyticsEvent3.logDeviceFoldParams() {
    // The fold and window values are read at call time, not cached.
    put("device_fold_orientation", FoldOrientation.current)
    put("device_fold_state", FoldState.current)
    putBoolean("device_is_in_multi_window_mode", MultiWindowState.current)
}

fun AnalyticsEvent3.logEntryPoint(uploadSession: UploadSession3, entryPoint: String) {
    put("entry_point", entryPoint)
    put("waterfall_id", uploadSession.waterfallId)
}

fun AnalyticsEvent3.logIngestParams(pendingMedia: PendingMedia, mediaInfo: MediaInfo) {
    var logName = MediaEventLogger.getIngestSource(pendingMedia)
    // The key name comes from KeyNames rather than a literal.
    put(KeyNames.getKeyName(), logName)
    put("ingest_id", mediaInfo.getIngestId())
}

fun AnalyticsEvent3.logMediaDimensions(mediaInfo: MediaInfo, duration: Long?, durationField: String) {
    // The duration field name is chosen by the caller, and duration may be null.
    putNumber(durationField, duration)
    putNumber("media_height", mediaInfo.getHeight())
    putNumber("media_width", mediaInfo.getWidth())
}

fun AnalyticsEvent3.logMediaTypeParams(mediaInfo: MediaInfo, ingestSurface: String, targetSurface: String) {
    put("media_type", mediaInfo.getMediaType())
    // The media type is logged twice: once raw, and once mapped to its enum under media_type_enum.
    putEnumValue(LoggingUtil.toMediaTypeEnum(mediaInfo.getMediaType()), "media_type_enum")
    putEnumValue(LoggingUtil.toIngestSurfaceEnum(ingestSurface), "ingest_surface_enum")
    putEnumValue(LoggingUtil.toTargetSurfaceEnum(targetSurface), "target_surface_enum")
}

fun AnalyticsEvent3.logConnectionParams(networkState: NetworkState, networkKey: String, networkValue: String) {
    put(networkKey, networkValue)
    put("connection", ActiveNetworkInfo.getConnectionTypeName(networkState.networkInfo))
}

fun AnalyticsEvent3.logStepParams(step: String, mediaPk: String) {
    put("step", step)
    put("m_pk", mediaPk)
}

fun AnalyticsEvent3.logSurfaceParams(ingestSurface: String, targetSurface: String) {
    put("ingest_surface", ingestSurface)
    put("target_surface", targetSurface)
}

fun AnalyticsEvent3.logCustomFields(customFields: Map<*, *>) {
    putMap("custom_fields", customFields)
    // The application_state field takes its value from NetworkState.getCurrent().
    put("application_state", NetworkState.getCurrent())
}

fun EmptyBase2.logPrimaryUpload(uploadId: String, isImageStory: Boolean) {
    writeString("primary_upload_id", uploadId)
    writeBoolean("is_image_story", isImageStory)
}

fun NavigationEventBuilder.logMediaTypeEvent(mediaInfo: MediaInfo5) {
    // The value comes first and the key "media_type" second.
    setStringExtra(mediaInfo.mediaType, "media_type")
    setNavChain(SessionIdProvider2.getSessionId())
}

fun EventContext.dispatchEvent(impressionContext: ImpressionContext, eventArgs: EventArgs) {
    var event = ImpressionContext.createEvent(this, impressionContext, eventArgs)
    // createEvent may return null, in which case nothing is logged.
    if (event != null) {
        event.logEvent()
    }
}

fun CompositionEditor.appendAndEmitStream(boundaries: ListenerCallback2, itemStream: StreamOp) {
    // The item is added before the list is emitted, so the emitted list includes it.
    boundaries.addItem(itemStream.getItem())
    emit(ItemList12(boundaries))
}

fun Request.invokeWithDefaults(target: Dispatcher2) {
    // The second and third arguments are always null and 0L.
    target.dispatch(this, null, 0L)
}

fun JsonWriter3.logTrendRank(trendRank: Number?) {
    // A null rank omits the field entirely; a non-integer rank such as 3.7 is written as 3.
    if (trendRank != null) {
        writeInt("trend_rank", trendRank.toInt())
    }
}

fun JsonParser2.writeWithMetadata(target: MetadataSpec) {
    // The field is read before writing, and skipChildren then moves the parser past any nested
    // content.
    MetadataWriter.write(this, target, JsonFieldReader.readField(this))
    skipChildren()
}

fun TrackingLogger.logUserReelMedias(arg1: String, arg2: String) {
    log("UserReelMediasRoom", StringUtils.concat(arg1, arg2))
    log("logview_group_by", "UserReelMediasRoom")
    // The flush runs after both log calls.
    flush()
}

fun MediaType.putMediaType(`object`: AbstractMap<Any?, Any?>) {
    // The type's code is stored as a string, not a number.
    `object`.put("media_type", code.toString())
}

fun MediaEventSink.dispatchMediaEvent(pendingMedia: PendingMedia, logger: MediaEventLogger) {
    logger.logDispatch(this, pendingMedia, pendingMedia.sourceInfo.getType(), null)
}

fun PendingMedia.reportIfDisabled() {
    if (!settings.enabled) {
        // Reports only when settings are disabled; enabled media does nothing.
        ServiceLocator4.report(338)
    }
}

fun requireNonNulls(first: Any, second: Any, third: Any) {
    // Only the compiler-generated null checks on the parameters run here.
}

/**
 * Each fragment begins with ", " so it can follow earlier text; nothing is returned, and the
 * caller reads the builder.
 */
fun appendDeviceInfo(codecName: Any?, soc: String, hardware: String, builder: StringBuilder, swDecodingAllowed: Boolean) {
    val sb = builder
    sb.append(", swDecodingAllowed:")
    sb.append(swDecodingAllowed)
    sb.append(", codecName:")
    sb.append(codecName)
    sb.append(", soc:")
    sb.append(soc)
    sb.append(", hardware:")
    sb.append(hardware)
    sb.append(", model:")
}

fun appendCodecInfo(context: Any?, deviceString: String, builder: StringBuilder) {
    // Builds the string deviceString + context + ", " separately, then appends it.
    builder.append(StringBuilder(deviceString).append(context).append(", ").toString())
}

fun copyIfPresent(key: Any?, target: AbstractMap<Any?, Any?>, config: Map<Any?, Any?>) {
    // Missing keys and keys mapped to null are skipped alike.
    var obj = config[key]
    if (obj != null) {
        target.put(key, obj)
    }
}

fun putLabelValues(version: Any?, labelValues: Collection<*>, `object`: JSONObject) {
    // On Android, JSONObject.put with a null value removes the key, so a null version leaves no
    // version field.
    `object`.put("label_values", JSONArray(labelValues))
    `object`.put("version", version)
}

fun appendCodecErrorInfo(cause: String, codecException: String, builder: StringBuilder, apiLevel: Int, retries: Int) {
    // Appends comma-prefixed fields in fixed order into the caller's builder and returns nothing.
    builder.append(", apiLevel:")
    builder.append(apiLevel)
    builder.append(", cause:")
    builder.append(cause)
    builder.append(", mediaCodecException: ")
    builder.append(codecException)
    builder.append(", number of retries:")
    builder.append(retries)
    builder.append(", avail mem:")
}

fun AbstractCollection<Any?>.addGalleryItemId(`object`: Iterator<*>) {
    // Consumes one element, which must be a GalleryItem; only its id is added.
    add((`object`.next() as GalleryItem).id)
}

fun AbstractCollection<Any?>.addTaggableItems(`object`: Iterator<*>) {
    var obj = `object`.next()
    // Elements that are not a VideoSegment are still consumed from the iterator but are not added.
    if (obj is VideoSegment) {
        add(obj)
    }
}

fun AbstractMap<Any?, Any?>.putNonNullEntry(`object`: Iterator<*>) {
    // Consumes one entry per call; entries with null values are dropped.
    var entry = `object`.next() as Map.Entry<*, *>
    var key = entry.key
    var value = entry.value
    if (value != null) {
        put(key, value)
    }
}

fun FloatArray.setVector3(x: Float, y: Float, z: Float) {
    // The array needs at least three elements, or the write throws ArrayIndexOutOfBoundsException.
    this[0] = x
    this[1] = y
    this[2] = z
}

/**
 * Compares boundaries element by element in order, so the same items in a different order are not
 * equal.
 */
fun areItemListsEqual(left: ItemList12, right: ItemList12): Boolean = ArrayList(left.boundaries) == ArrayList(right.boundaries)

/**
 * Falls back to defaultValue when the key is absent or maps to null; the result must be a Boolean,
 * or the cast throws.
 */
fun BooleanKey.getBooleanOrDefault(map: BooleanMap, defaultValue: Any?): Boolean = (map.values[this] ?: defaultValue) as Boolean

fun IndexedValue2<*>.evaluateBoolean(evaluator: Evaluator): Boolean {
    // The evaluator's result must be a Boolean, or the cast throws.
    return evaluator.evaluate(this) as Boolean
}

/**
 * Every character matching \s is removed before the check, so " a b " becomes "ab".
 */
fun CharSequence.isBlankString(): Boolean = StringChecks.check(RegexMatcher("\\s").replace(this, ""), true)
