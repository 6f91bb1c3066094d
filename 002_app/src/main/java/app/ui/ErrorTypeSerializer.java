/*
 * Encodes an ErrorType as a primitive string holding its constant name and decodes it back with
 * valueOf. Decoding does not fail on an unrecognised name: any exception from valueOf is captured
 * and the result is replaced by RETRY_LATER_ERROR.
 */
package app.ui;

import com.dalnera.pendingmedia.model.ErrorType;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ErrorTypeSerializer implements ValueSerializer {
    public static final SerialDescriptor descriptor;
    public static final ErrorTypeSerializer INSTANCE = new ErrorTypeSerializer(0);

    static {
        descriptor = DescriptorFactory
                .createPrimitive("com.dalnera.pendingmedia.model.ErrorType", PrimitiveSerializer.INSTANCE);
    }

    public ErrorTypeSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Object result;
        Preconditions.checkIndex(decoder, 0);
        String name = decoder.decodeString();
        Preconditions.checkIndex(name, 0);
        try {
            // valueOf is case-sensitive and throws IllegalArgumentException for a name not
            // declared in ErrorType, which the catch turns into a Failure4.
            result = ErrorType.valueOf(name);
        }
        catch(Throwable e) {
            result = new Failure4(e);
        }

        // Unknown names fall back to RETRY_LATER_ERROR
        ErrorType fallback = ErrorType.RETRY_LATER_ERROR;
        if(result instanceof Failure4) {
            result = fallback;
        }

        return result;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return ErrorTypeSerializer.descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ErrorType errorType = (ErrorType) value;
        Preconditions.requireNonNull(encoder);
        Preconditions.requireNonNullValue(errorType);
        // name() yields the exact string valueOf accepts, so a known constant round-trips
        // unchanged.
        encoder.encodeString(errorType.name());
    }

    public ErrorTypeSerializer(int unused) {
    }
}
