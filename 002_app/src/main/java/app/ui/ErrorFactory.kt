/*
 * Gathers stateless helpers that the rest of the app calls for small, repeated jobs: hash mixing,
 * varint and ZigZag encoding, JSON reader and writer stack bookkeeping, building exceptions with
 * formatted messages, Parcel and Intent packing, filling analytics events, and building serializer
 * descriptors and codec arrays. The object has no fields, so every function works only on its
 * arguments and on the singletons it names, and calls can be made in any order. A few helpers come
 * in pairs that the caller must balance, such as the read and write lock wrappers. The JSON
 * helpers edit a reader's or stack's internal arrays directly, so they rely on the stack depth
 * being at least one.
 */
package app.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import android.os.PowerManager
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.util.Base64
import com.facebook.mqtt.service.XplatNativeClientWrapper
import com.facebook.papaya.mldw.DataValue
import com.facebook.papaya.mldw.type.NullType
import com.facebook.presence.model.upi.PresenceReadRequest
import com.facebook.presence.model.upi.PresenceRequest
import com.facebook.presence.model.upi.PresenceRequestType
import com.facebook.presence.model.upi.PresenceWriteRequest
import com.facebook.pushlite.model.PushInfraMetaData
import com.facebook.quicklog.QuickPerformanceLogger
import com.facebook.wearable.common.comms.hera.shared.host.VideoStreamsManager
import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.meta.wearable.comms.calling.hera.engine.base.EngineErrno
import kotlinx.serialization.descriptors.SerialDescriptor
import java.io.ByteArrayOutputStream
import java.io.OutputStream
import java.lang.reflect.Type
import java.security.GeneralSecurityException
import java.security.KeyPair
import java.security.KeyStore
import java.security.PublicKey
import java.util.AbstractMap
import java.util.Arrays
import java.util.Locale
import java.util.Objects
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.ReentrantReadWriteLock

object ErrorFactory {
    // 527 + hash, common polynomial rolling hash factor for collection hash functions
    fun mixHash(hash: Int): Int = (hash + 527) * 31

    /**
     * Counts characters of the decimal form, so a minus sign counts too: -42 gives 3 and 0 gives
     * 1.
     */
    fun digitCount(value: Int): Int = value.toString().length

    // compute the code's digit count, then dispatch the receiver
    fun dispatchReceive(receiver: BroadcastReceiver, context: Context, intent: Intent, code: Int): Int {
        // The count is taken before the receiver runs and is the only value returned; nothing from
        // the dispatch comes back to the caller.
        val result: Int = ReceiverCodes.countDigits(code)
        ReceiverDispatcher.receive(receiver, context, intent)
        return result
    }

    // 20293 = 0x4F45, the object header marker
    fun beginObjectHeader(parcel: Parcel): Int =
        SafeParcel.beginHeader(parcel, 20293)

    // read a varint from the buffer and write it into the obj field
    // if the high bit (sign bit) is not set, it is a single byte; otherwise fall through to multi-byte decoding
    fun readVarintInto(obj: TimestampedPayload, buf: ByteArray, pos: Int): Int {
        val b = buf[pos]
        val next = pos + 1
        // A signed Byte is non-negative only when its top bit is clear. For example, byte 5 stores
        // type 5 and returns pos + 1. Otherwise the byte already read and the next position go to
        // the multi-byte decoder, which continues from there.
        return if (b >= 0) {
            obj.type = b.toInt()
            next
        } else {
            VarintDecoder.decodeMultiByte(obj, buf, b, next)
        }
    }

    // returns the cached peeked value if set, otherwise delegates to doPeek()
    fun peekToken(reader: JsonReader): Int {
        val cached = reader.peeked
        // A peeked value of 0 means no token is cached, so only then is doPeek() run to look
        // ahead.
        return if (cached == 0) {
            reader.doPeek()
        } else {
            cached
        }
    }

    /**
     * Arrays.hashCode of one element is 31 + the element's hash, so null gives 31.
     */
    fun hashSingle(value: Any?): Int = Arrays.hashCode(arrayOf<Any?>(value))

    fun stringLength(value: Any?): Int = value.toString().length

    /**
     * Same formula as mixHash, applied to the string's hashCode.
     */
    fun hashString(name: String): Int = (name.hashCode() + 527) * 31

    fun readLongValue(node: LongValueSource): Long {
        // The !! throws if the node holds null, and the cast throws if the value is not a Number.
        // Doubles are truncated by toLong().
        val value: Any = node.getValue()!!
        return (value as Number).toLong()
    }

    // ZigZag encoding of a 64-bit value
    fun zigzagEncode64(value: Any?): Long {
        // Example: -1 gives (-1) xor (-2) = 1, and 1 gives 0 xor 2 = 2. Small magnitudes of either
        // sign map to small unsigned values.
        val n: Long = (value as Number).toLong()
        return (n shr 63) xor (n shl 1)
    }

    /**
     * Carries the package name and app id as extras on a fixed action; the caller decides where
     * the intent is sent.
     */
    fun buildRegisterIntent(config: RegisterRequest): Intent {
        val intent = Intent("com.facebook.rti.fbns.intent.REGISTER")
        intent.putExtra("pkg_name", config.packageName)
        intent.putExtra("appid", config.appId)
        return intent
    }

    /**
     * Reads a presence flag int first. Only a nonzero flag makes the creator read the object; zero
     * yields null and consumes nothing more. The writer must have written the matching int.
     */
    fun readNullableParcelable(parcel: Parcel, creator: Parcelable.Creator<out Parcelable>): Parcelable? =
        if (parcel.readInt() != 0) creator.createFromParcel(parcel) else null

    // android context power service lookup, result needs explicit cast since getSystemService returns Any
    fun getPowerManager(context: Context): PowerManager = context.getSystemService("power") as PowerManager

    // caller's toString, suffix " : Binder has died."
    fun deadBinderException(host: Any?): RemoteException = RemoteException("$host : Binder has died.")

    fun invalidUtf8Exception(): InvalidProtocolException {
        val e = InvalidProtocolException("Protocol message had invalid UTF-8.")
        // Clears any partial message so the exception carries only the text.
        e.unfinishedMessage = null
        return e
    }

    /**
     * Looks up by the runtime class, so a subclass instance gets its own entry rather than its
     * declared type's.
     */
    fun getTypeAdapter(target: Any) = TypeAdapterRegistry.instance.get(target.javaClass)

    fun wrapValue(value: Any?): IntentResult = IntentResult(value, null, true)

    fun wrapNamedValue(value: Any?, ref: String?, flag: Boolean): IntentResult = IntentResult(value, ref, flag)

    fun getQuickLogger(supplier: QuickLoggerHolder): QuickPerformanceLogger = supplier.logger.value as QuickPerformanceLogger

    fun boxLong(value: Long): PresentOptional<Long> = PresentOptional(value)

    fun boxBoolean(value: Boolean): PresentOptional<Boolean> = PresentOptional(value)

    fun createMqttClient(context: Context, pool: ConnectionPool, type: Int?): MqttClient {
        // The pool key is "rti.mqtt." followed by the name for the type, so each type maps to its
        // own key.
        return pool.get(context, "rti.mqtt.${MqttClientTypeNames.name(type)}")
    }

    fun createWriter(stream: OutputStream): ThriftWriter {
        val writer = ThriftWriter(OutputStreamTransport(stream))
        // Opened before return so callers get a writer that is ready to use.
        writer.open()
        return writer
    }

    fun newMessageHeader(path: String, type: Byte, seq: Short): MessageHeader = MessageHeader(path, type, seq)

    fun getRemoteClientState(manager: VideoStreamsManager, clientId: Int): VideoStreamsManager.RemoteClientVideoState =
        manager.remoteClients[clientId] as VideoStreamsManager.RemoteClientVideoState

    fun wrapBytes(data: ByteArray): ByteBlob2 {
        ByteArrayChecks.check(data)
        return ByteArrayWrapper2.create(data, data.size)
    }

    fun getExtension(holder: ExtensionHolder): ExtensionValue = holder.getExtension(Constants2.extensionKey) as ExtensionValue

    fun parseFailure(reader: JsonReader, prefix: String, suffix: String, cause: Throwable): AppFailureException {
        // Example: prefix "a" and suffix "b" give "Failed parsing 'ab" followed by the reader's
        // location text.
        val message = "Failed parsing '$prefix$suffix${reader.locationString()}"
        return AppFailureException(message, cause)
    }

    fun getAdapter(gson: Gson, type: Type): TypeAdapter<*> =
        gson.getAdapter(TypeToken.get(type))

    fun createWrapper(message: ProtoMessage): WrapperImpl = WrapperImpl(message)

    fun wrapFenced(state: Any?): FencedHolder = FencedHolder(state)

    fun createSession(key: DeltaInput, params: SessionArgs): SessionImpl {
        val ctx = SessionFactory9.create(params, params.id, key.key)
        return SessionImpl(ctx)
    }

    fun newEngineErrno(name: String, code: Int, line: Int) = EngineErrno(name, code, line)

    /**
     * loadClass only loads; the class's static initializers are not run here.
     */
    @Throws(ClassNotFoundException::class)
    fun loadClassChecked(name: String, loader: ClassLoader): Class<*> {
        val cls: Class<*> = loader.loadClass(name)
        return cls
    }

    fun unexpectedTokenException(stack: JsonWriterStack, expected: String, actual: String): IllegalStateException {
        // Example message: "Expected BEGIN_OBJECT but was STRING at path" followed by the stack's
        // path.
        val path = "Expected $expected but was $actual at path ${JsonWriterStack.getPath(stack, false)}"
        return IllegalStateException(path)
    }

    fun formatIllegalState(format: String, args: Array<Any?>): IllegalStateException =
        IllegalStateException(java.lang.String.format(null as Locale?, format, *args))

    fun indexOutOfBounds(suffix: String, prefix: String, index: Int, size: Int): IndexOutOfBoundsException {
        return IndexOutOfBoundsException(StringUtils.format(index, size, suffix, prefix))
    }

    fun decodeLongElement(
        descriptor: SerialDescriptor,
        decoder: StructuredDecoder,
        index: Int,
    ): Long? {
        // Null elements come back as null, and non-null decoded values are cast to Long.
        return decoder.decodeNullableElement(DateSerializer, descriptor, index) as Long?
    }

    fun getCachedObject(position: Int): Any? =
        ServiceLocator4.get(AppContextProvider2.getContext(), position)

    // the stack stores entries in an Object[] backing array; the entry at size-1 is the top
    fun peekStackValue(value: JsonWriterStack): Any? {
        val size = value.size
        val internalArray: Array<Any?> = value.stack
        // An empty stack gives index -1 and throws ArrayIndexOutOfBoundsException, so callers must
        // ensure size is at least 1.
        return internalArray[size - 1]
    }

    fun decodeSerializable(
        descriptor: SerialDescriptor,
        decoder: StructuredDecoder,
        caches: Array<LazyValue3<*>>,
        index: Int,
    ): Any? {
        @Suppress("UNCHECKED_CAST")
        val value = caches[index].value as SerialDescriptorRef<Any>
        return decoder.decodeSerializableElement(value, descriptor, index)
    }

    fun decodeElement(
        descriptor: SerialDescriptor,
        decoder: StructuredDecoder,
        caches: Array<LazyValue3<*>>,
        index: Int
    ): Any? {
        @Suppress("UNCHECKED_CAST")
        val value = caches[index].value as SerialDescriptorRef<Any>
        // Same lookup as decodeSerializable, but through the nullable decode so an absent value
        // yields null.
        return decoder.decodeNullableElement(value, descriptor, index)
    }

    fun requireNonNullElement(elements: Array<*>, index: Int): Any {
        // Throws NullPointerException when the slot is null.
        return Objects.requireNonNull(elements[index])
    }

    fun wrapRuntime(exception: Throwable): RuntimeException = RuntimeException(exception)

    fun securityViolation(prefix: String, portLabel: String, extraContext: String): SecurityException =
        SecurityException("$prefix$portLabel. Called by: $extraContext")

    fun sendPresenceRequest(readRequest: PresenceReadRequest, payload: PresenceRequestType, writeRequest: PresenceWriteRequest?): String {
        // writeRequest may be null. The request is filled and then encoded with the default
        // config, and the encoded string is returned.
        val req = PresenceRequest(0)
        req.type = payload
        req.readRequest = readRequest
        req.writeRequest = writeRequest
        return JsonSerializer2.instance.encode(req, PresenceConfig.defaults)
    }

    fun getPackageNameOf(provider: PackageContextHolder): String = provider.getContext().packageName

    /**
     * A null value becomes an empty string, so callers never see null.
     */
    fun getNonNullString(node: NullableStringHolder4): String = node.value ?: ""

    fun getSimpleClassName(instance: Any): String = ClassKeyFactory.simpleName(instance.javaClass)

    fun appendObjectEnd(classKey: Any?, sb: StringBuilder): String {
        // Appends the key's string form and a closing brace, then returns the builder's whole
        // content.
        sb.append(classKey).append("}")
        return sb.toString()
    }

    fun appendObjectClass(prefix: String, instance: Any): String {
        val sb = java.lang.StringBuilder(prefix)
        sb.append(ClassKeyFactory(instance.javaClass))
        return sb.toString()
    }

    fun appendClosingBrace(prefix: String, sb: StringBuilder): String {
        sb.append(prefix)
            .append("}")
        return sb.toString()
    }

    fun appendCharAndGet(sb: StringBuilder, charArg: Char): String {
        sb.append(charArg)
        return sb.toString()
    }

    fun decodeString(buf: ByteArray): String {
        val str = String(buf, TextEncodings.CHARSET)
        return str
    }

    // URL-safe, no padding, no wrap
    fun encodeBase64(data: ByteArray): String {
        // Flags combine with bitwise or, so their order does not matter.
        return Base64.encodeToString(data, 2 or 8 or 1)
    }

    fun encodeBase64Flags(data: ByteArray, flags: Int): String {
        return Base64.encodeToString(data, flags)
    }

    fun newBuilder(capacity: Int): StringBuilder = StringBuilder(capacity)

    fun newBuilderSum(a: Int, b: Int): StringBuilder = StringBuilder(a + b)

    fun unsupportedOperation(): UnsupportedOperationException = UnsupportedOperationException()

    fun idRequirementErrorWithId(): GeneralSecurityException =
        GeneralSecurityException("Cannot create key without ID requirement with parameters with ID requirement")

    fun idRequirementErrorWithoutId(): GeneralSecurityException =
        GeneralSecurityException("Cannot create key with ID requirement with parameters without ID requirement")

    fun keySizeMismatch(): GeneralSecurityException =
        GeneralSecurityException("Key size mismatch")

    fun newSecurityException(message: String): GeneralSecurityException = GeneralSecurityException(message)

    fun getKeyPair(keyAlias: String?, store: KeyStore, publicKey: PublicKey): KeyPair {
        // A null protection parameter is passed. If the alias has no private-key entry, the cast
        // throws. The public key comes from the caller, not from the store entry.
        val entry = store.getEntry(keyAlias, null)
        val privateKey = (entry as KeyStore.PrivateKeyEntry).getPrivateKey()
        return KeyPair(publicKey, privateKey)
    }

    /**
     * Shallow copy: keys and values are shared, but later changes to the source map are not seen.
     */
    fun copyToHashMap(map: Map<Any?, Any?>): HashMap<Any?, Any?> = HashMap(map)

    fun getObserverIterator(iteratorFrom: XplatNativeClientWrapper): Iterator<*> {
        XplatNativeClientWrapper.TAG
        // Iterates the live observers collection, so changing it during iteration may fail.
        return iteratorFrom.observers.iterator()
    }

    fun singletonSet(name: String, value: String): Set<NamedPair> = setOf(NamedPair(name, value))

    fun createLazyIterable(supportedModuleResolver: Int) =
        LazyValues.create(ValueFactory(supportedModuleResolver))

    fun createPostIdField(declaringClass: String, serializers: SerializerInterface, id: Int): DescriptorBuilder {
        // Each of these three builders adds exactly one element, named by the literal string.
        val builder = DescriptorBuilder(declaringClass, serializers, id)
        builder.addElement("postId")
        return builder
    }

    fun createThreadIdField(declaringClass: String, serializers: SerializerInterface, id: Int): DescriptorBuilder {
        val builder = DescriptorBuilder(declaringClass, serializers, id)
        builder.addElement("threadId")
        return builder
    }

    fun createSourceModuleField(declaringClass: String, serializers: SerializerInterface, id: Int): DescriptorBuilder {
        val builder = DescriptorBuilder(declaringClass, serializers, id)
        builder.addElement("sourceModule")
        return builder
    }

    fun appendPackageName(context: Context, sb: StringBuilder) {
        val name = context.packageName
        // TextUtils.isEmpty covers both null and empty, so nothing is appended then. Otherwise
        // "a.b" appends ".a.b".
        if (!TextUtils.isEmpty(name)) {
            sb.append('.').append(name)
        }
    }

    fun fillEventDefaults(instance: ValuedEnum<*>, event: AnalyticsEvent3) {
        // Sets the event type, the current trigger value and a fixed source on every event.
        event.putSource(instance, "event_type")
        event.putSource(TriggerKeys.triggerValue, "trigger")
        event.put("source", "google")
    }

    fun putDeviceIds(event: AnalyticsEvent3, serverTime: String, source: String) {
        event.put(EventKeyLookup.lookup(0, 9, 120), serverTime)
        event.put("family_device_id", source)
    }

    fun logNotifEvent(event: AdTrackingLogger, metadata: PushInfraMetaData, flag: String, logId: Long) {
        event.putString("notif_event_log_flag", flag)
        event.putLong("push_usecase_id", logId)
        event.putString("pi_nid", metadata.notifId)
        // The user id is widened to Long so it fits the putLong field.
        event.putLong("user_id", metadata.userId.toLong())
    }

    fun logNotifChannel(event: AdTrackingLogger, channelIdentifier: String, channelName: String) {
        event.putString("notif_event", channelIdentifier)
        event.putString("channel", channelName)
    }

    fun resetDataValue(value: DataValue) {
        // The type is set to NullType and all three value slots are cleared, so no stale value
        // stays behind.
        value.mDataType = NullType(0)
        value.mIntValue = null
        value.mFloatValue = null
        value.mStringValue = null
    }

    fun scheduleAfterRealtime(scheduler: TimerScheduler, task: TimerTask2, timeout: TimeUnit, delayTime: Long) {
        // elapsedRealtime is monotonic and counts time in deep sleep. Example: delay 3 with
        // SECONDS gives now + 3000 ms.
        val targetMs = SystemClock.elapsedRealtime() + timeout.toMillis(delayTime)
        TimerTask2.schedule(scheduler, task, targetMs)
    }

    fun resetRange(range: RangeHolder2) {
        // Inverted sentinels: any Int value is at most min and at least max, so the first value
        // compared replaces both.
        range.min = Int.MAX_VALUE.toLong()
        range.max = Int.MIN_VALUE.toLong()
    }

    // only when the stack is not empty
    fun incrementTop(stack: JsonWriterStack) {
        val top = stack.size
        if (top > 0) {
            // counts and size move together; the entry at size - 1 belongs to the innermost open
            // scope.
            stack.counts[top - 1] = stack.counts[top - 1] + 1
        }
    }

    // reset peek state then increment the path index
    fun resetPeek(reader: JsonReader) {
        reader.peeked = 0
        // Clearing peeked forces the next peek to read afresh, and the index of the innermost
        // scope advances by one. stackSize must be at least 1.
        reader.pathIndices[reader.stackSize - 1] += 1
    }

    fun appendClassName(superclass: Class<*>, sb: StringBuilder) {
        sb.append(superclass.name)
    }

    fun removeAtIndex(array: Any, start: Int, index: Int) {
        // Shifts the elements after index left by one within the first start slots; the last slot
        // is left as it was. Example: start 5 and index 1 copy slots 2..4 onto 1..3. When index is
        // start - 1, there is nothing to shift.
        if (index < start - 1) {
            System.arraycopy(array, index + 1, array, index, start - index - 1)
        }
    }

    fun requireNonNulls(it: Any?, builder: Any?, marker: Any?) {
        // Each !! throws NullPointerException, checked in argument order.
        it!!::class.java
        builder!!::class.java
        marker!!::class.java
    }

    fun putDouble(key: Any?, value: AbstractMap<Any?, Double>, double: Double) { value.put(key, double) }

    @Throws(InterruptedException::class)
    fun awaitLatch(latch: CountDownLatch) {
        // Returns after at most five seconds, whether or not the count reached zero.
        latch.await(5L, TimeUnit.SECONDS)
    }

    fun unlockWrite(lock: ReentrantReadWriteLock) {
        // Each unlock must match an earlier lock by the same thread; unlocking without holding the
        // lock throws IllegalMonitorStateException.
        lock.writeLock().unlock()
    }

    fun unlockRead(lock: ReentrantReadWriteLock) {
        lock.readLock().unlock()
    }

    fun lockRead(lock: ReentrantReadWriteLock) {
        lock.readLock().lock()
    }

    fun lockWrite(lock: ReentrantReadWriteLock) {
        lock.writeLock().lock()
    }

    // JSON string escapes, indexed by character code
    fun fillJsonEscapes(array: Array<Any?>) {
        // Slots not set here stay null and mean no escape for that character.
        array[34] = "\\\""
        array[92] = "\\\\"
        array[9] = "\\t"
        array[8] = "\\b"
        array[10] = "\\n"
        array[13] = "\\r"
        array[12] = "\\f"
    }

    // HTML-safe escapes, indexed by character code
    fun fillHtmlEscapes(array: Array<Any?>) {
        array[60] = "\\u003c"
        array[62] = "\\u003e"
        array[38] = "\\u0026"
        array[61] = "\\u003d"
        array[39] = "\\u0027"
    }

    /**
     * Uses equals, not identity.
     */
    fun isMarker(value: Any?): Boolean = value == Marker.instance

    fun serializeToBytes(header: MessageHeader, protocol: SerializerSession, buffer: ByteArrayOutputStream, name: String): ByteArray {
        protocol.writeHeader(header)
        protocol.writeString(name)
        protocol.writeStructEnd()
        protocol.writeFieldStop()
        // The bytes come from buffer, not protocol, so they hold the protocol's output only when
        // that session writes into this buffer.
        return buffer.toByteArray()
    }

    fun toBytesOrNull(wrapper: ByteArrayWrapper2?): ByteArray? {
        // Null passes through as null instead of throwing.
        if (wrapper == null) return null
        return wrapper.toBytes()
    }

    fun packTriple(first: Any?, second: Int, third: Int): Array<Any?> = arrayOf(first, second, third)

    /**
     * copyOf pads with nulls when size is larger and truncates when it is smaller.
     */
    fun copyArrayOf(array: Array<Any?>, size: Int): Array<Any?> = array.copyOf(size)

    fun createCodecArrayTwo(): Array<ElementSerializer?> {
        val serializer = StringElementSerializer.instance
        // The plain serializer comes first, followed by nullable wrappers of the same serializer.
        return arrayOf(serializer, NullableWrapper.wrap(serializer))
    }

    fun createCodecArrayThree(): Array<ElementSerializer?> {
        val serializer = StringElementSerializer.instance
        return arrayOf(serializer, NullableWrapper.wrap(serializer), NullableWrapper.wrap(serializer))
    }
}
