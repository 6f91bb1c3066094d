/*
 * Collects unrelated static one-line helpers: casting shortcuts, exception factories,
 * serialization descriptor and decoder shortcuts, and reflection calls that rethrow checked
 * exceptions unchecked. It also has varint size and zigzag arithmetic, byte writes, and Android
 * Parcel, OpenGL and audio wrappers. The class has no fields, so calls keep no state between them.
 */
package app.ui;

import android.media.AudioFormat;
import android.opengl.GLES20;
import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Parcel;
import android.util.Size;

import androidx.glance.appwidget.protobuf.CodedOutputStream;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.internal.common.zzb;
import com.google.common.collect.ImmutableMap;

import dalvik.annotation.optimization.NeverInline;

import java.io.EOFException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.AbstractCollection;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.NoSuchElementException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.logging.Logger;

import kotlinx.serialization.descriptors.SerialDescriptor;

public abstract class ValueHelpers {
    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. Its
        // RuntimeException return type lets callers write throw rethrowUnchecked(th) so the
        // compiler sees the branch end.
        throw (T) th;
    }

    public static Charset utf8Charset() {
        // Looks the charset up by name on each call instead of holding it.
        return Charset.forName("UTF-8");
    }

    public static int unboxInt(Object o) {
        // Throws ClassCastException unless o is an Integer, and NullPointerException if it is
        // null.
        return ((Integer) o).intValue();
    }

    public static Object[] emptyObjectArray() {
        return new Object[0];
    }

    public static AudioFormat buildAudioFormat(int sampleRate, int channelMask, int encoding) {
        return new AudioFormat.Builder().setSampleRate(sampleRate).setChannelMask(channelMask).setEncoding(encoding).build();
    }

    public static void dispatchValueUpdate(ValueUpdater valueUpdater, Object value, int version) {
        valueUpdater.listener.onUpdate(value, version);
    }

    public static void checkBoolean(boolean z) {
        BooleanChecks.check(z);
    }

    public static KSerializer getDescriptorA() {
        // Each getDescriptor method wraps a different element serializer, so the decoded value may
        // also be null.
        return NullableSerializer.of(IntSerializer.INSTANCE);
    }

    public static KSerializer getDescriptorB() {
        return NullableSerializer.of(BuiltinSerializers.INSTANCE);
    }

    public static KSerializer getDescriptorC() {
        return NullableSerializer.of(StringSerializer.INSTANCE);
    }

    public static KSerializer getDescriptorD() {
        return NullableSerializer.of(DateSerializer.INSTANCE);
    }

    public static long toUnsigned20Long(int i) {
        // Keeps only the low 20 bits, giving 0 to 1048575; for example, -1 becomes 1048575.
        return ((long) i) & 1048575;
    }

    public static String appendAndToString(Object obj, StringBuilder sb) {
        sb.append(obj);
        return sb.toString();
    }

    public static void setFloatMultiplyAdd(float[] fArr, int i, float f, float f2, float f3) {
        // With 2, 3 and 1, the slot gets 2 * 3 + 1 = 7.
        fArr[i] = (f * f2) + f3;
    }

    public static Object getListElementAt(List list, int i, int i2) {
        // i is an absolute position and i2 the base; i = 5 with i2 = 2 reads element 3.
        return list.get(i - i2);
    }

    public static String prefixOf(String str, int i) {
        // Throws StringIndexOutOfBoundsException when i is negative or larger than the length.
        return str.substring(0, i);
    }

    public static Object getFieldValue(Object obj, Field field) {
        try {
            // Made accessible first so private fields can be read; failures such as
            // IllegalAccessException are rethrown as they are, not wrapped.
            field.setAccessible(true);
            return field.get(obj);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public static void appendSeparator(StringBuilder sb) {
        sb.append(", ");
    }

    public static boolean isEmptyString(Object obj) {
        // True only for an empty String; null or any other type gives false.
        return "".equals(obj);
    }

    public static NoSuchElementException newNoSuchElement() {
        return new NoSuchElementException();
    }

    public static IllegalArgumentException newIllegalArgument() {
        return new IllegalArgumentException();
    }

    public static IllegalStateException newClosedException() {
        return new IllegalStateException("closed");
    }

    public static IllegalStateException newIllegalState() {
        return new IllegalStateException();
    }

    public static AnnotationBuilder newAnnotationBuilder(String str) {
        return new AnnotationBuilder(str);
    }

    public static Size nextSize(Iterator it) {
        return (Size) it.next();
    }

    public static int getIntAt(IntArrayHolder intArrayHolder, int i) {
        // The index check runs before the array read.
        IntArrayHolder.checkIndex(intArrayHolder, i);
        return intArrayHolder.values[i];
    }

    public static void bindTexture2D(int unit, int textureId) {
        // glBindTexture binds to whichever unit is active, so the unit is selected first; 3553 is
        // GLES20.GL_TEXTURE_2D.
        GLES20.glActiveTexture(unit);
        GLES20.glBindTexture(3553, textureId);
    }

    public static AtomicInteger newAtomicInteger() {
        return new AtomicInteger();
    }

    public static int decodeIntElement(SerialDescriptor serialDescriptor, StructuredDecoder structuredDecoder) {
        // Always decodes element index 1 of the descriptor.
        return structuredDecoder.decodeIntElement(serialDescriptor, 1);
    }

    public static Boolean decodeBooleanElement(SerialDescriptorRef serialDescriptorRef, SerialDescriptor serialDescriptor, StructuredDecoder structuredDecoder, int i) {
        return (Boolean) structuredDecoder.decodeNullableElement(serialDescriptorRef, serialDescriptor, i);
    }

    public static Float decodeFloatElement(SerialDescriptorRef serialDescriptorRef, SerialDescriptor serialDescriptor, StructuredDecoder structuredDecoder, int i) {
        return (Float) structuredDecoder.decodeNullableElement(serialDescriptorRef, serialDescriptor, i);
    }

    public static void addAllArray(AbstractCollection abstractCollection, Object[] objArr) {
        // The array is wrapped as a List view, so elements are added in array order.
        abstractCollection.addAll(Arrays.asList(objArr));
    }

    public static void initializeClass(Class cls) {
        try {
            // Passing true makes static initializers run, and using the class's own loader reaches
            // the same class.
            Class.forName(cls.getName(), true, cls.getClassLoader());
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    @NeverInline
    public static String toLowerCaseUs(String str) {
        // Fixed Locale.US keeps the result independent of device locale, avoiding the Turkish
        // dotless i.
        return str.toLowerCase(Locale.US);
    }

    public static int minLong(long j, long j2) {
        // The smaller value is cast to int, so the result is exact only when it fits in int range.
        return (int) Math.min(j, j2);
    }

    public static Feature createFeature(String str, long j) {
        return new Feature(str, j);
    }

    public static AssertionError createAssertionError(Object obj) {
        return new AssertionError(obj);
    }

    public static RuntimeException newRuntimeException(String str, Throwable th) {
        return new RuntimeException(str, th);
    }

    public static List decodeListElement(SerialDescriptorRef serialDescriptorRef, SerialDescriptor serialDescriptor, StructuredDecoder structuredDecoder, int i) {
        return (List) structuredDecoder.decodeSerializableElement(serialDescriptorRef, serialDescriptor, i);
    }

    public static long zigzagDecodeLong(long j) {
        // Zigzag decoding maps odd inputs to negatives: 3 gives -2 and 4 gives 2.
        return -(j & 1) ^ (j >>> 1);
    }

    public static char firstChar(String str) {
        return str.charAt(0);
    }

    public static BadParcelableException createUnconsumedParcelException(int i) {
        return new BadParcelableException(StringUtils.concatWithInt("Parcel data not fully consumed, unread size: ", i));
    }

    public static LazyValue3[] newDescriptorArray(LazyValue3 lazyValue3, LazyValue3 lazyValue32) {
        // Slots 0 and 3 stay null; the two given values fill slots 1 and 2.
        return new LazyValue3[]{null, lazyValue3, lazyValue32, null};
    }

    public static Size createSize(int i, int i2) {
        return new Size(i, i2);
    }

    public static SerialDescriptor getDescriptorValue(LazyValue3 lazyValue3) {
        return (SerialDescriptor) lazyValue3.getValue();
    }

    public static int zigzagEncodeInt(int i) {
        // Zigzag encoding: -2 becomes 3 and 2 becomes 4, so small magnitudes stay small as
        // unsigned values.
        return (i >> 31) ^ (i << 1);
    }

    @NeverInline
    public static ItemStream createPipeline(CollectionIterable source) {
        // Each call builds a fresh callback and buffer, so pipelines never share them.
        DatabaseCallback databaseCallback = new DatabaseCallback(28);
        BlockingItemBuffer blockingItemBuffer = new BlockingItemBuffer(24);
        return new ItemStream(blockingItemBuffer, databaseCallback, source);
    }

    public static Method getMethodValue(java.util.Map.Entry entry) {
        return (Method) entry.getValue();
    }

    public static AudioSoundOptions nextPartA(Iterator it) {
        return (AudioSoundOptions) it.next();
    }

    public static QueuedItem nextPartB(Iterator it) {
        return (QueuedItem) it.next();
    }

    public static void appendClassName(StringBuilder sb, Object obj) {
        // Appends the runtime class's toString form, such as "class java.lang.String".
        sb.append(obj.getClass());
    }

    public static ClassModel getClassModel(Object obj) {
        // Looks the model up by the runtime class in the default registry; obj must not be null.
        return ClassModelRegistry.defaultRegistry.modelFor(obj.getClass());
    }

    public static ConversationBackendModule nextPartC(Iterator it) {
        return (ConversationBackendModule) it.next();
    }

    public static VideoSendSourceAction nextPartD(Iterator it) {
        return (VideoSendSourceAction) it.next();
    }

    public static void writeShiftedByte(long j, byte[] bArr, int i, int i2) {
        // Stores bits i through i+7 of j at bArr[i2]; j = 0x1234 with i = 8 writes 0x12.
        bArr[i2] = (byte) ((int) (j >> i));
    }

    public static void setConnectionCallbacks(ConnectionCallbacks connectionCallbacks, BaseGmsClient baseGmsClient) {
        // The null check runs before the field write, so a null never reaches the client; A01 then
        // runs with the callbacks already in place.
        ByteArrayChecks.checkNotNull(connectionCallbacks, "Connection progress callbacks cannot be null.");
        baseGmsClient.A0C = connectionCallbacks;
        BaseGmsClient.A01(null, baseGmsClient, 2);
    }

    public static DescriptorBuilder createTypeField(String str, SerializerInterface serializerInterface, int i) {
        DescriptorBuilder descriptorBuilder = new DescriptorBuilder(str, serializerInterface, i);
        // Every builder made here starts with a "type" field.
        descriptorBuilder.addField("type");
        return descriptorBuilder;
    }

    public static void writeContinuationByte(int i, byte[] bArr, int i2) {
        // Builds a UTF-8 continuation byte from the low six bits: 233 & 63 = 41, and 41 | 128 =
        // 169.
        bArr[i2] = (byte) (128 | (i & 63));
    }

    public static StringSerializer encodeStringElement(String str, SerialDescriptor serialDescriptor, CompositeEncoder compositeEncoder, int i) {
        compositeEncoder.encodeStringValue(str, serialDescriptor, i);
        return StringSerializer.INSTANCE;
    }

    public static LwDeviceVideoFrameBuffer nextPartE(Iterator it) {
        return (LwDeviceVideoFrameBuffer) it.next();
    }

    public static int listCapacity(List<?> list) {
        int size = list.size();
        // An empty list yields 10, otherwise twice the size, so 6 elements give 12.
        return size == 0 ? 10 : size * 2;
    }

    public static int bucketIntSize(int i) {
        // Byte count of i as an unsigned base-128 varint, 1 to 5. For 0, 32 leading zeros give 352
        // - 288 = 64, and 64 >>> 6 = 1. For 128, 24 give 136, so 2. Any negative i gives 5.
        return ((352 - (Integer.numberOfLeadingZeros(i) * 9)) >>> 6);
    }

    public static int addBucketedIntSize(int i, int i2) {
        // Adds that same varint byte count to the running total i2.
        return i2 + ((352 - (Integer.numberOfLeadingZeros(i) * 9)) >>> 6);
    }

    public static EasingCurve2 newFloatArrayHolder(Integer num, float[] fArr) {
        return new EasingCurve2(num, fArr);
    }

    public static int zigzagDecodeInt(int i) {
        int i2 = i >>> 1;
        // Halves, then flips every bit when the low bit is set: 3 gives 1 ^ -1 = -2.
        return (i & 1) != 0 ? i2 ^ -1 : i2;
    }

    public static TypeReference createOptionalWrapper(KSerializer kSerializer) {
        return new TypeReference(kSerializer);
    }

    public static long elapsedMillis(long j, long j2) {
        // Divides the difference by one million, truncating toward zero, so 2_500_000 nanoseconds
        // give 2 milliseconds.
        return (j - j2) / 1000000;
    }

    public static void writeByte(int i, byte[] bArr, int i2) {
        // Keeps the low 8 bits; 300 is stored as 44.
        bArr[i2] = (byte) (i & 255);
    }

    public static Logger getLoggerFor(Class cls) {
        return Logger.getLogger(cls.getName());
    }

    public static long getLongAt(LongArrayHolder longArrayHolder, int i) {
        LongArrayHolder.checkIndex(longArrayHolder, i);
        return longArrayHolder.values[i];
    }

    public static void incrementAt(int[] iArr, int i) {
        iArr[i] = iArr[i] + 1;
    }

    public static long unboxDoubleRawBits(Object obj) {
        // Any Number is converted to double first; raw bits keep a NaN payload, unlike
        // doubleToLongBits.
        return Double.doubleToRawLongBits(((Number) obj).doubleValue());
    }

    public static void addSizeFields(String str, DescriptorBuilder descriptorBuilder) {
        // Adds the given field, then width, then height, in that order.
        descriptorBuilder.addField(str);
        descriptorBuilder.addField("width");
        descriptorBuilder.addField("height");
    }

    public static String trimmedAt(String[] strArr, int i) {
        return strArr[i].trim();
    }

    public static TwoPartKey createFromStrings(String str, String str2) {
        PartValue partValue = TwoPartKey.DEFAULT_PART;
        Preconditions.requireNonNullValue(str2);
        // Only str2 is null-checked here; both strings then go through PartValue.fromString.
        return new TwoPartKey(PartValue.fromString(str), PartValue.fromString(str2));
    }

    public static void writeFlagsInt(Parcel parcel, int i) {
        // ORs bit 18 (262144) into i; any bits of i already set stay set.
        parcel.writeInt(262144 | i);
    }

    public static long zigzagEncodeLong(long j) {
        // Zigzag encoding for longs: -1 becomes 1 and 1 becomes 2.
        return (j >> 63) ^ (j << 1);
    }

    public static int readUnsignedByte(ByteBuffer byteBuffer) {
        // Masks to 0..255, so byte -1 reads as 255, and advances the position by one.
        return byteBuffer.get() & 255;
    }

    public static void dispatchEvent(OutputConfigEvent event, OutputConfigFactory outputConfigFactory, int i) {
        outputConfigFactory.dispatch(event, i);
    }

    public static boolean fieldNameEquals(String str, Field field) {
        // str must be non-null; the comparison is case-sensitive.
        return str.equals(field.getName());
    }

    public static KSerializer[] newDescriptorsWithDefault() {
        KSerializer[] serializers = new KSerializer[2];
        KSerializer kSerializer = StringSerializer.INSTANCE;
        // Both slots share the one string serializer.
        serializers[1] = kSerializer;
        serializers[0] = kSerializer;
        return serializers;
    }

    public static KSerializer[] emptyDescriptorArray() {
        return new KSerializer[0];
    }

    public static float readFloat(JsonReader2 jsonReader2) throws JsonParseException, EOFException {
        // Narrows the double to float, losing precision beyond float.
        return (float) jsonReader2.nextDouble();
    }

    public static int bucketIntSizeShifted(int i) {
        // Varint byte count of i << 3: 15 becomes 120, one byte; 16 becomes 128, two bytes.
        return ((352 - (Integer.numberOfLeadingZeros(i << 3) * 9)) >>> 6);
    }

    public static long getLongFromList(List list, int i) {
        // Any Number is accepted; longValue drops a fractional part.
        return ((Number) list.get(i)).longValue();
    }

    public static void writeBinder(Parcel parcel, zzb binderInterface) {
        parcel.writeStrongBinder(binderInterface.asBinder());
    }

    public static void enforceInterfaceToken(Binder binder2, Parcel parcel) {
        // enforceInterface throws SecurityException when the parcel's interface token differs from
        // the binder's descriptor.
        parcel.enforceInterface(binder2.getInterfaceDescriptor());
    }

    public static int bucketIntSizeChecked(int i) {
        // Reading the flag makes sure CodedOutputStream is initialized.
        boolean ignored = CodedOutputStream.A01;
        return ((352 - (Integer.numberOfLeadingZeros(i << 3) * 9)) >>> 6);
    }

    public static long getUnsignedLong20(int[] iArr, int i) {
        return ((long) iArr[i]) & 1048575;
    }

    public static int clampRemaining(int i, int i2, int i3) {
        // Caps i3 at the room left between i2 and i: 10, 7 and 5 give 3.
        return Math.min(i3, i - i2);
    }

    public static int addBucketedLongSize(long j, int i) {
        // Adds the varint byte count of j, 1 to 10, to i.
        return i + ((640 - (Long.numberOfLeadingZeros(j) * 9)) >>> 6);
    }

    public static String substringAfterIndex(int i, String str) {
        // An i of -1, as from a failed indexOf, returns the whole string.
        return str.substring(i + 1);
    }

    public static int bucketLongSize(long j) {
        // Varint byte count of a long: 0 gives 640 - 576 = 64, so 1; any negative long gives 640
        // >>> 6 = 10.
        return ((640 - (Long.numberOfLeadingZeros(j) * 9)) >>> 6);
    }

    public static int extractHighBits(int i) {
        // Takes bits 20 to 27 as a value from 0 to 255; 0x0AB00000 gives 0xAB.
        return (i & 0xff00000) >>> 20;
    }

    public static String decodeBytes(Charset charset, byte[] bArr, int i, int i2) {
        // i is the start offset and i2 the byte count, not an end index.
        return new String(bArr, i, i2, charset);
    }

    public static void putStringifiedInt(ImmutableMap.Builder immutableMapBuilder, Object obj, int i) {
        // Values are stored as decimal strings; the builder rejects duplicate keys when the map is
        // built.
        immutableMapBuilder.put(obj, String.valueOf(i));
    }

    public static Object newInstanceByName(String str) {
        try {
            // Needs a declared no-argument constructor; lookup or constructor failures, including
            // InvocationTargetException, are rethrown unchanged.
            return Class.forName(str).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    public static HashSet newHashSet(Collection collection) {
        // Duplicates in the collection collapse into one entry.
        return new HashSet(collection);
    }

    public static int packBits(int i, int i2, int i3) {
        // Keeps the low 13 bits of i, shifts them left by i2 and ORs in i3: 5, 4 and 1 give 81.
        return (i3 | ((i & 8191) << i2));
    }

    public static void addLongToList(long j, List list) {
        list.add(Long.valueOf(j));
    }

    public static CacheTypeToken createPairWrapper(KSerializer kSerializer, KSerializer kSerializer2) {
        return new CacheTypeToken(kSerializer, kSerializer2);
    }
}
