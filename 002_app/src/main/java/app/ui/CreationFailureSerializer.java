/*
 * Converts a CreationFailure to and from a nine-element structure for kotlinx serialization. The
 * static descriptor fixes each element's name, index and whether it is optional. childSerializers
 * lists the value serializer for each index in the same order, and deserialize and serialize use
 * those indexes directly, so all three must change together. Reading collects whichever elements
 * appear, in any order, and records them in a bitmask passed to the CreationFailure constructor.
 * Writing always emits the two required elements and skips optional ones that hold their skip
 * value unless the encoder asks for defaults.
 */
package app.ui;

import com.dalnera.pendingmedia.model.CreationFailure;
import com.dalnera.pendingmedia.model.ErrorType;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

@kotlin.Deprecated
public final class CreationFailureSerializer implements SerializerInterface {
    public static final SerialDescriptor descriptor;
    /**
     * Declared before the static block so the block passes an initialised INSTANCE to the
     * descriptor builder; declared after it, the field would still be null when the block runs.
     */
    public static final CreationFailureSerializer INSTANCE = new CreationFailureSerializer(0);

    static {
        // The final argument is the element count and must match the nine addElement calls and the
        // length of the childSerializers array.
        DescriptorBuilder builder = new DescriptorBuilder("com.dalnera.pendingmedia.model.CreationFailure", INSTANCE, 9);
        // The second argument marks an element optional; only error_type and input_error_message
        // are required, which is why serialize writes those two unconditionally.
        builder.addElement("error_type", false);
        builder.addElement("reason", true);
        builder.addElement("input_error_message", false);
        builder.addElement("server_error_type", true);
        builder.addElement("error_title", true);
        builder.addElement("response_code", true);
        builder.addElement("localized_error_message", true);
        builder.addElement("is_sentry_block", true);
        builder.addElement("disable_auto_retry", true);
        builder.setAnnotations(new FailureAnnotations());
        descriptor = builder;
    }

    public CreationFailureSerializer() {
    }

    @Override
    public final ValueSerializer[] childSerializers() {
        ValueSerializer[] serializers = new ValueSerializer[9];
        serializers[0] = ErrorTypeSerializer.INSTANCE;
        StringValueSerializer stringSerializer = StringValueSerializer.INSTANCE;
        // Nullable wrappers match the elements read with decodeNullableElement; index 2 uses the
        // plain string serializer because input_error_message is read as a non-null string.
        serializers[1] = NullableSerializers.nullable(stringSerializer);
        serializers[2] = stringSerializer;
        serializers[3] = NullableSerializers.nullable(stringSerializer);
        serializers[4] = NullableSerializers.nullable(stringSerializer);
        serializers[5] = IntValueSerializer.INSTANCE;
        serializers[6] = NullableSerializers.nullable(stringSerializer);
        serializers[7] = BuiltinSerializers.BOOLEAN;
        serializers[8] = BuiltinSerializers.BOOLEAN;
        return serializers;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Preconditions.checkIndex(decoder, 0);
        SerialDescriptor serialDescriptor = CreationFailureSerializer.descriptor;
        StructuredDecoder structure = decoder.beginStructure(serialDescriptor);
        // Bit i is set when element i is read, so a payload holding only error_type and
        // input_error_message yields 1 | 4 = 5.
        int seenMask = 0;
        String localizedErrorMessage = null;
        String errorTitle = null;
        String serverErrorType = null;
        String reason = null;
        ErrorType errorType = null;
        String inputErrorMessage = null;
        boolean isSentryBlock = false;
        // Zero is only the local starting value; serialize treats -1, not 0, as the value to omit
        // for response_code.
        int responseCode = 0;
        boolean disableAutoRetry = false;
        while(true) {
            // Elements can arrive in any order, and a repeated index simply overwrites the earlier
            // value.
            int index = structure.decodeElementIndex(serialDescriptor);
            switch(index) {
                // -1 marks the end of the structure
                case -1: {
                    structure.endStructure(serialDescriptor);
                    // Argument order differs from element order: localizedErrorMessage and the
                    // mask come before responseCode, so match positions carefully when editing
                    // this call.
                    return new CreationFailure(errorType, reason, inputErrorMessage, serverErrorType, errorTitle, localizedErrorMessage, seenMask, responseCode, isSentryBlock, disableAutoRetry);
                }
                case 0: {
                    errorType = (ErrorType) structure.decodeSerializableElement(ErrorTypeSerializer.INSTANCE, serialDescriptor, 0);
                    seenMask |= 1;
                    continue;
                }
                case 1: {
                    reason = (String)structure.decodeNullableElement(StringValueSerializer.INSTANCE, serialDescriptor, 1);
                    seenMask |= 2;
                    continue;
                }
                case 2: {
                    inputErrorMessage = structure.decodeStringElementValue(serialDescriptor, 2);
                    seenMask |= 4;
                    continue;
                }
                case 3: {
                    serverErrorType = (String)structure.decodeNullableElement(StringValueSerializer.INSTANCE, serialDescriptor, 3);
                    seenMask |= 8;
                    continue;
                }
                case 4: {
                    errorTitle = (String)structure.decodeNullableElement(StringValueSerializer.INSTANCE, serialDescriptor, 4);
                    seenMask |= 16;
                    continue;
                }
                case 5: {
                    responseCode = structure.decodeIntElement(serialDescriptor, 5);
                    seenMask |= 32;
                    continue;
                }
                case 6: {
                    localizedErrorMessage = (String)structure.decodeNullableElement(StringValueSerializer.INSTANCE, serialDescriptor, 6);
                    seenMask |= 64;
                    continue;
                }
                case 7: {
                    isSentryBlock = structure.decodeBooleanElement(serialDescriptor, 7);
                    seenMask |= 0x80;
                    continue;
                }
                case 8: {
                    disableAutoRetry = structure.decodeBooleanElement(serialDescriptor, 8);
                    seenMask |= 0x100;
                    continue;
                }
                default: {
                    // Any index outside 0 to 8 aborts decoding with IntKeyedValue carrying that
                    // index.
                    throw new IntKeyedValue(index);
                }
            }
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return CreationFailureSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        CreationFailure failure = (CreationFailure) value;
        Preconditions.requireNonNull(encoder);
        Preconditions.checkIndex(failure, 1);
        SerialDescriptor serialDescriptor = CreationFailureSerializer.descriptor;
        ElementEncoder structure = encoder.beginStructure(serialDescriptor);
        structure.encodeSerializableElement(failure.errorType, ErrorTypeSerializer.INSTANCE, serialDescriptor, 0);
        // Optional elements are written only when set or when defaults are encoded
        boolean encodeDefaults = structure.shouldEncodeElementDefault();
        if(encodeDefaults || failure.reason != null) {
            structure.encodeNullableSerializableElement(failure.reason, StringValueSerializer.INSTANCE, serialDescriptor, 1);
        }

        // input_error_message is required and is written unconditionally as a plain string.
        structure.encodeStringElement(failure.inputErrorMessage, serialDescriptor, 2);
        if(encodeDefaults || failure.serverErrorType != null) {
            structure.encodeNullableSerializableElement(failure.serverErrorType, StringValueSerializer.INSTANCE, serialDescriptor, 3);
        }

        if(encodeDefaults || failure.errorTitle != null) {
            structure.encodeNullableSerializableElement(failure.errorTitle, StringValueSerializer.INSTANCE, serialDescriptor, 4);
        }

        // The skip value for response_code is -1; the optional strings are skipped when null, and
        // the two booleans when false.
        if(encodeDefaults || failure.responseCode != -1) {
            structure.encodeIntElement(serialDescriptor, 5, failure.responseCode);
        }

        if(encodeDefaults || failure.localizedErrorMessage != null) {
            structure.encodeNullableSerializableElement(failure.localizedErrorMessage, StringValueSerializer.INSTANCE, serialDescriptor, 6);
        }

        if(encodeDefaults || failure.isSentryBlock) {
            structure.encodeBooleanElement(serialDescriptor, 7, failure.isSentryBlock);
        }

        if(encodeDefaults || failure.disableAutoRetry) {
            structure.encodeBooleanElement(serialDescriptor, 8, failure.disableAutoRetry);
        }

        structure.endStructure(serialDescriptor);
    }

    @Override
    public final ValueSerializer[] typeParametersSerializers() {
        // CreationFailure takes no type parameters, so no parameter serializers are returned.
        return EmptyArrays.EMPTY_SERIALIZERS;
    }

    /**
     * INSTANCE is created through this constructor; its argument is ignored.
     */
    public CreationFailureSerializer(int unused) {
    }
}
