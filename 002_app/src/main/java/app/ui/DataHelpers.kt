/*
 * Holds standalone helpers that other code calls one at a time, with no required call order and no
 * state of their own. They cover small integer, float and hash arithmetic, bit-flag selectors, and
 * factories that build exceptions without throwing them. Another group decodes
 * kotlinx.serialization elements at fixed indices and casts the results. Others write a
 * caller-given name followed by a fixed literal into a DescriptorBuilder. Extension properties
 * reach into reflection, AtomicBoolean and Guava compact collections; only the AtomicBoolean one
 * changes its receiver.
 */
package app.ui

import android.media.audiofx.DynamicsProcessing
import android.text.SpannableStringBuilder
import android.util.ArrayMap
import android.util.Size
import android.view.autofill.AutofillValue
import com.facebook.wearable.common.comms.hera.shared.logging.CallLogger
import com.google.common.collect.CompactHashSet
import com.google.common.collect.CompactLinkedHashMap
import java.io.EOFException
import java.io.IOException
import java.lang.annotation.Annotation
import java.lang.reflect.Executable
import java.lang.reflect.Modifier
import java.util.AbstractCollection
import java.util.AbstractMap
import java.util.Locale
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import java.util.regex.Matcher
import javax.crypto.spec.SecretKeySpec
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Encoder
import org.json.JSONArray

/**
 * Takes max before min. Example: 5f.clamp(3f, 0f) gives min(5, 3) = 3, then max(0, 3) = 3. If min
 * exceeds max, the result is always min.
 */
fun Float.clamp(max: Float, min: Float) = Math.max(min, Math.min(this, max))

fun getAvailableProcessorCount(): Int =
    Runtime.getRuntime().availableProcessors()

/**
 * 1231 and 1237 are the values java.lang.Boolean.hashCode returns for true and false. Any non-zero
 * input counts as true.
 */
fun hashBoolean(value: Int): Int = if (value != 0) 1231 else 1237

/**
 * Only bit 0 of mask matters. Example: mask 3 returns value, and mask 2 returns 0.
 */
fun selectByFlag(mask: Int, value: Int): Int {
    val bit = mask and 1
    return if (bit != 0) value else 0
}

/**
 * Adds multiple - 1 before truncating division, so any remainder pushes the result up to the next
 * multiple. Example: 10 and 4 give 13 / 4 = 3, then 3 * 4 = 12. A multiple of 0 throws
 * ArithmeticException, and a large value can overflow in the addition.
 */
fun roundUpToMultiple(value: Int, multiple: Int): Int {
    return (value + multiple - 1) / multiple * multiple
}

/** Shifts [value] left by 28, adds [flag] + 112 and shifts the sum right by 30. */
fun packShiftedValue(value: Int, flag: Int): Int {
    // Bits of value above the low four are shifted out, and shr keeps the sign. Example: value 4
    // and flag 0 give 2^30 + 112, which shifts down to 1. Value 1 gives 268435568, which shifts
    // down to 0.
    return ((value shl 28) + (flag + 112)) shr 30
}

/**
 * The xor mixes seed into the component's hash, and the multiplication wraps on Int overflow.
 */
fun combineHash(component: Any, seed: Int): Int {
    val hash = component.hashCode() xor seed
    return hash * 1000003
}

fun hashPair(
    first: Any?,
    second: Any?,
): Int {
    // Computes 31 * (31 + h(first)) + h(second), with null hashing to 0. Example: both arguments
    // null gives 961.
    return arrayOf(first, second).contentHashCode()
}

fun appendChars(
    builder: StringBuilder,
    chars: CharArray,
    start: Int,
    remaining: Int,
): Int {
    // start is used as the count of leading chars, so chars[0 until start] is appended. A start
    // above chars.size throws IndexOutOfBoundsException.
    builder.append(chars, 0, start)
    return remaining - start
}

fun getChannelMbc(config: DynamicsProcessing.Config): DynamicsProcessing.Mbc {
    // Only channel 0 is read, so other channels' multiband settings are ignored.
    return config.getChannelByChannelIndex(0).getMbc()
}

fun invokeFactory(xsr: AudioTrackKeepAlive): ServiceInstance {
    // The unchecked cast throws ClassCastException if the factory returns any other type.
    return xsr.factory.invoke() as ServiceInstance
}

fun getCallLoggerInstance(): CallLogger = CallLogger.instance

fun buildWith(
    builder: ConfigBuilder2,
    option: ConfigOption,
): BuiltConfig {
    builder.add(option)
    return builder.build()
}

/**
 * Each call builds a new LogField, so callers that need one shared instance must cache it.
 */
public fun keyOptions(): LogField = LogField("options")

public fun keyErrorCode(): LogField = LogField("errorCode")

public fun keyDurationMs(): LogField = LogField("durationMs")

public fun keyLogEventKey(): LogField = LogField("logEventKey")

public fun keyDetectorOptions(): LogField = LogField("detectorOptions")

public fun keyInferenceCommonLogEvent(): LogField = LogField("inferenceCommonLogEvent")

/**
 * These factories only construct exceptions. The caller must throw the result.
 */
fun newUnexpectedGifEndException(): EOFException = EOFException("Unexpected end of gif file")

fun newClosedException(): IOException = IOException("closed")

/**
 * String.format uses the default locale here. A format that needs more args than given throws
 * while the exception is being built.
 */
fun newFormattedIndexException(
    format: String,
    args: Array<Any>,
): ArrayIndexOutOfBoundsException = ArrayIndexOutOfBoundsException(String.format(format, *args))

/**
 * The decoded value may be null. A non-Boolean result fails the cast.
 */
fun decodeBooleanElement(
    descriptor: SerialDescriptor,
    decoder: StructuredDecoder,
    index: Int,
): Boolean? = decoder.decodeNullableElement(BuiltinSerializers.BOOLEAN, descriptor, index) as Boolean?

fun decodeDoubleElement(
    descriptor: SerialDescriptor,
    decoder: StructuredDecoder,
    index: Int,
): Double? = decoder.decodeNullableElement(DoubleValueSerializer.INSTANCE, descriptor, index) as Double?

public fun decodeDoubleElementAlt(
    descriptor: SerialDescriptor,
    decoder: StructuredDecoder,
    index: Int,
): Double? = decoder.decodeNullableElement(DoubleValueSerializer.INSTANCE, descriptor, index) as Double?

fun newRequirementFailedException(): IllegalArgumentException = IllegalArgumentException("Failed requirement.")

fun newConcatIllegalArgumentException(
    prefix: String,
    message: String,
): IllegalArgumentException = IllegalArgumentException(prefix + message)

/**
 * Formats like newFormattedIndexException but yields an IllegalStateException.
 */
fun newFormattedIllegalStateException(
    format: String,
    args: Array<Any>,
): IllegalStateException = IllegalStateException(String.format(format, *args))

/**
 * These decoders pass a serializer together with the descriptor and index, then cast the result.
 * decodeLongElement casts whatever DateSerializer yields to Long?.
 */
fun decodeIntElement(
    descriptor: SerialDescriptor,
    decoder: StructuredDecoder,
    index: Int,
): Int? = decoder.decodeNullableElement(IntValueSerializer.INSTANCE, descriptor, index) as Int?

fun decodeLongElement(
    descriptor: SerialDescriptor,
    decoder: StructuredDecoder,
    index: Int,
): Long? = decoder.decodeNullableElement(DateSerializer.INSTANCE, descriptor, index) as Long?

fun newNullArrayCastException(): NullPointerException =
    NullPointerException("null cannot be cast to non-null type kotlin.Array<T of kotlin.collections.ArraysKt__ArraysJVMKt.toTypedArray>")

/**
 * Throws NullPointerException both when key is absent and when it maps to null. The two cases
 * cannot be told apart.
 */
fun requireMapValue(key: Any?, source: Map<*, *>): Any {
    return Objects.requireNonNull(source[key])
}

/**
 * Each decodeElementAtN fixes the element index at N and returns the result uncast. The serializer
 * must match the element at that index in descriptor.
 */
fun decodeElementAt1(
    serializer: SerialDescriptorRef,
    descriptor: SerialDescriptor,
    decoder: StructuredDecoder,
): Any? = decoder.decodeNullableElement(serializer, descriptor, 1)

fun decodeElementAt2(
    serializer: SerialDescriptorRef,
    descriptor: SerialDescriptor,
    decoder: StructuredDecoder,
): Any? = decoder.decodeNullableElement(serializer, descriptor, 2)

fun decodeElementAt3(
    serializer: SerialDescriptorRef,
    descriptor: SerialDescriptor,
    decoder: StructuredDecoder,
): Any? = decoder.decodeNullableElement(serializer, descriptor, 3)

fun decodeElementAt4(
    serializer: SerialDescriptorRef,
    descriptor: SerialDescriptor,
    decoder: StructuredDecoder,
): Any? = decoder.decodeNullableElement(serializer, descriptor, 4)

fun decodeElementAt5(
    serializer: SerialDescriptorRef,
    descriptor: SerialDescriptor,
    decoder: StructuredDecoder,
): Any? = decoder.decodeNullableElement(serializer, descriptor, 5)

fun decodeElementAt6(
    serializer: SerialDescriptorRef,
    descriptor: SerialDescriptor,
    decoder: StructuredDecoder,
): Any? = decoder.decodeNullableElement(serializer, descriptor, 6)

fun decodeElementAt7(
    serializer: SerialDescriptorRef,
    descriptor: SerialDescriptor,
    decoder: StructuredDecoder,
): Any? = decoder.decodeNullableElement(serializer, descriptor, 7)

fun decodeElementAt8(
    serializer: SerialDescriptorRef,
    descriptor: SerialDescriptor,
    decoder: StructuredDecoder,
): Any? = decoder.decodeNullableElement(serializer, descriptor, 8)

fun decodeElementAt9(
    serializer: SerialDescriptorRef,
    descriptor: SerialDescriptor,
    decoder: StructuredDecoder,
): Any? = decoder.decodeNullableElement(serializer, descriptor, 9)

fun decodeElementAt10(
    serializer: SerialDescriptorRef,
    descriptor: SerialDescriptor,
    decoder: StructuredDecoder,
): Any? = decoder.decodeNullableElement(serializer, descriptor, 10)

fun decodeElementAt11(
    serializer: SerialDescriptorRef,
    descriptor: SerialDescriptor,
    decoder: StructuredDecoder,
): Any? = decoder.decodeNullableElement(serializer, descriptor, 11)

fun decodeElementAt12(
    serializer: SerialDescriptorRef,
    descriptor: SerialDescriptor,
    decoder: StructuredDecoder,
): Any? = decoder.decodeNullableElement(serializer, descriptor, 12)

fun decodeElementAt14(
    serializer: SerialDescriptorRef,
    descriptor: SerialDescriptor,
    decoder: StructuredDecoder,
): Any? = decoder.decodeNullableElement(serializer, descriptor, 14)

/**
 * Built but not thrown, like the other exception factories.
 */
fun newNativeRefMissingException(): RuntimeException {
    return RuntimeException("nativeRef is zero")
}

/**
 * A clear bit 0 yields null, whatever value holds.
 */
fun nullableStringIfFlagged(
    mask: Int,
    value: String?,
): String? {
    val bit = mask and 1
    return if (bit == 0) null else value
}

/**
 * Unlike nullableStringIfFlagged, a clear bit 0 yields an empty string instead of null.
 */
fun stringOrEmptyIfFlagged(
    mask: Int,
    value: String?,
): String? {
    val bit = mask and 1
    return if (bit == 0) "" else value
}

fun getAutofillText(value: AutofillValue): String {
    // Expects value to hold text; AutofillValue.getTextValue rejects other kinds of value.
    return value.getTextValue().toString()
}

fun getCanonicalClassName(instance: Any): String? {
    // Class.canonicalName is null for anonymous and local classes, hence the nullable return.
    return instance.javaClass.canonicalName
}

fun decodeNullableString(input: String?): String? {
    return if (input != null) StringCodec.decode(input) else null
}

fun getNonNullGroup(
    matcher: Matcher,
    group: Int,
): String {
    // The !! throws NullPointerException if the group did not take part in the match. Matcher
    // itself throws if no match has succeeded or if group exceeds groupCount.
    return matcher.group(group)!!
}

/**
 * The three decodeStringElementN helpers read the string element at fixed index N.
 */
fun decodeStringElement1(
    descriptor: SerialDescriptor,
    decoder: StructuredDecoder,
): String = decoder.decodeStringElementValue(descriptor, 1)

fun decodeStringElement2(
    descriptor: SerialDescriptor,
    decoder: StructuredDecoder,
): String = decoder.decodeStringElementValue(descriptor, 2)

fun decodeStringElement3(
    descriptor: SerialDescriptor,
    decoder: StructuredDecoder,
): String = decoder.decodeStringElementValue(descriptor, 3)

fun appendDoubleValue(
    prefix: String,
    count: Double,
): StringBuilder {
    // Example: prefix "count: " and 3.0 give "count: 3.0".
    return StringBuilder(prefix).append(count)
}

fun getAnnotationFor(
    annotationMap: AnnotationMap,
    annotationType: Any?,
): Annotation {
    // An entry that is absent or of another type makes the cast fail instead of returning null.
    return annotationMap.annotations[annotationType] as Annotation
}

/**
 * Bit 0 selects between the shared empty list and updatesWrapper. Example: flags 2 returns
 * EmptyList2.INSTANCE here, but updatesWrapper from emptyListIfFlaggedSecond.
 */
fun emptyListIfFlagged(
    updatesWrapper: List<*>?,
    flags: Int,
): List<*>? = if ((flags and 1) == 0) EmptyList2.INSTANCE else updatesWrapper

/**
 * Same selection as emptyListIfFlagged, but driven by bit 1.
 */
fun emptyListIfFlaggedSecond(
    updatesWrapper: List<*>?,
    flags: Int,
): List<*>? = if ((flags and 2) == 0) EmptyList2.INSTANCE else updatesWrapper

fun createAesKeySpec(keyBytes: ByteArray): SecretKeySpec {
    // SecretKeySpec rejects an empty array, but it does not check that the length suits AES.
    return SecretKeySpec(keyBytes, "AES")
}

/**
 * Only the array's element count is passed on; its contents are not read.
 */
fun createListFromJsonArray(arrObj: JSONArray): IntRange3 = RangeUtils.range(arrObj.length())

fun getSerializerAt(
    serializers: Array<LazyValue3>,
    index: Int,
): SerialDescriptorRef {
    // An index outside serializers throws ArrayIndexOutOfBoundsException. A stored value of
    // another type fails the cast.
    return serializers[index].value as SerialDescriptorRef
}

/** Writes the low byte of [value] shifted right by [shift] to `output[index]`. */
fun writeShiftedByte(
    value: Long,
    output: ByteArray,
    shift: Int,
    index: Int,
) {
    // toByte keeps the low 8 bits after the arithmetic shift. Example: value 0x1234 with shift 8
    // stores 0x12.
    output[index] = (value shr shift).toByte()
}

fun setSpanRange(
    builder: SpannableStringBuilder,
    what: Any,
    offset: Int,
    flags: Int,
) {
    // The span runs from offset to the builder's length at call time. setSpan rejects an offset
    // beyond that length.
    builder.setSpan(what, offset, builder.length, flags)
}

fun putIntoArrayMap(
    map: ArrayMap<Any?, Int>,
    key: Any?,
    value: Int,
) {
    // value is boxed to Int on insertion. An existing entry for key is replaced.
    map.put(key, value)
}

fun putIntoLongMap(
    key: Any,
    target: AbstractMap<Any, Any>,
    value: Long,
) {
    // The Long value becomes the map key, and key is stored as the map value.
    target.put(value, key)
}

fun startNamedThread(
    runnable: Runnable,
    name: String,
) {
    // Creates and starts a new thread on every call. name only labels the thread.
    Thread(runnable, name).start()
}

fun dispatchLogEvent(
    value: String,
    length: Int,
    tag: String,
) {
    // tag and the result of StringUtils.append are passed on in that order.
    EventLogger13.log(tag, StringUtils.append(value, length))
}

fun logError(
    value: String,
    suffix: String,
    tag: String,
) {
    // The message is concatenated before logging at error level under tag.
    android.util.Log.e(tag, value + suffix)
}

fun appendLocalizedFormat(
    prefix: String,
    target: StringBuilder,
    locale: Locale,
    args: Array<Any>,
) {
    // prefix is the format string, so any % in it is read as a format specifier against args.
    target.append(String.format(locale, prefix, *args))
}

fun writeNameKeyed(
    key: String,
    writer: DescriptorBuilder,
) {
    // The key goes first and the literal second. Each write*Keyed helper differs only in that
    // literal.
    writer.writeKey(key)
    writer.writeKey("name")
}

fun writeValueKeyed(
    key: String,
    writer: DescriptorBuilder,
) {
    writer.writeKey(key)
    writer.writeKey("value")
}

fun writeStatusKeyed(
    key: String,
    writer: DescriptorBuilder,
) {
    writer.writeKey(key)
    writer.writeKey("status")
}

fun writeSessionIdKeyed(
    key: String,
    writer: DescriptorBuilder,
) {
    writer.writeKey(key)
    writer.writeKey("sessionId")
}

fun writeUrlField(
    name: String,
    writer: DescriptorBuilder,
) {
    // The caller's name goes first and the literal second. Each write*Field helper differs only in
    // that literal.
    writer.writeField(name)
    writer.writeField("url")
}

fun writeNameField(
    name: String,
    writer: DescriptorBuilder,
) {
    writer.writeField(name)
    writer.writeField("name")
}

fun writeTypeField(
    name: String,
    writer: DescriptorBuilder,
) {
    writer.writeField(name)
    writer.writeField("type")
}

fun writeLabelField(
    name: String,
    writer: DescriptorBuilder,
) {
    writer.writeField(name)
    writer.writeField("label")
}

fun writeErrorField(
    name: String,
    writer: DescriptorBuilder,
) {
    writer.writeField(name)
    writer.writeField("error")
}

fun writeItemsField(
    name: String,
    writer: DescriptorBuilder,
) {
    writer.writeField(name)
    writer.writeField("items")
}

fun writePriceField(
    name: String,
    writer: DescriptorBuilder,
) {
    writer.writeField(name)
    writer.writeField("price")
}

fun writeTitleField(
    name: String,
    writer: DescriptorBuilder,
) {
    writer.writeField(name)
    writer.writeField("title")
}

fun writeVersionField(
    name: String,
    writer: DescriptorBuilder,
) {
    writer.writeField(name)
    writer.writeField("version")
}

fun writeImageUrlField(
    name: String,
    writer: DescriptorBuilder,
) {
    writer.writeField(name)
    writer.writeField("image_url")
}

fun writeDisplayNameField(
    name: String,
    writer: DescriptorBuilder,
) {
    writer.writeField(name)
    writer.writeField("display_name")
}

fun appendKeyValue(
    builder: StringBuilder,
    value: Any?,
) {
    // A null value is appended as the text "null".
    builder.append(": ")
    builder.append(value)
}

fun appendListSize(
    builder: StringBuilder,
    list: List<*>,
) {
    // Appends only the element count, never the elements.
    builder.append(list.size)
}

fun addSizeValue(
    collection: AbstractCollection<Any?>,
    width: Int,
    height: Int,
) {
    // Wraps the dimensions in a Size before adding it. Whether the add succeeds depends on the
    // concrete collection.
    collection.add(Size(width, height))
}

/**
 * Begins and immediately ends a structure using [descriptor], skipping any elements.
 */
fun encodeStructure(
    descriptor: SerialDescriptor,
    encoder: Encoder,
) {
    encoder.beginStructure(descriptor).endStructure(descriptor)
}

fun Class<*>.isInstanceOfClass(instance: Any): Boolean {
    // For a non-null instance this matches isInstance. A primitive class such as Int::class.java
    // returns false, because the instance's class is the boxed type.
    return this.isAssignableFrom(instance.javaClass)
}

val Executable.isPublicMember: Boolean
    get() = Modifier.isPublic(this.modifiers)

val AtomicBoolean.getAndSetTrue: Boolean
    get() = getAndSet(true)

val CompactHashSet<*>.getHashTable: IntArray
    get() = Objects.requireNonNull(A02)

val CompactLinkedHashMap<*, *>.getLinks: LongArray
    get() = Objects.requireNonNull(links)

val CompactHashSet<*>.getElements: Array<Any?>
    get() = Objects.requireNonNull(elements)

fun serializersOf1(s1: FieldSerializer): Array<FieldSerializer> {
    // Each serializersOf helper wraps s1 as nullable and places it last. Example:
    // serializersOf3(a, b, c) gives [b, c, nullable(a)].
    return arrayOf(SerializerUtils.nullable(s1))
}

fun serializersOf2(
    s1: FieldSerializer,
    s2: FieldSerializer,
): Array<FieldSerializer> {
    return arrayOf(s2, SerializerUtils.nullable(s1))
}

fun serializersOf3(
    s1: FieldSerializer,
    s2: FieldSerializer,
    s3: FieldSerializer,
): Array<FieldSerializer> {
    return arrayOf(s2, s3, SerializerUtils.nullable(s1))
}

fun serializersOf4(
    s1: FieldSerializer,
    s2: FieldSerializer,
    s3: FieldSerializer,
    s4: FieldSerializer,
): Array<FieldSerializer> {
    return arrayOf(s2, s3, s4, SerializerUtils.nullable(s1))
}

fun serializersOf5(
    s1: FieldSerializer,
    s2: FieldSerializer,
    s3: FieldSerializer,
    s4: FieldSerializer,
    s5: FieldSerializer,
): Array<FieldSerializer> {
    return arrayOf(s2, s3, s4, s5, SerializerUtils.nullable(s1))
}
