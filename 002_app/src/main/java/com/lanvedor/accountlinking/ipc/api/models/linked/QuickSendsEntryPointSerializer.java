/*
 * Maps QuickSendsEntryPoint to and from a nullable string, and gives null instead of failing on
 * input it does not know. Encoding writes the entry's value string, or null for a null entry,
 * through the wrapped string serializer. Decoding takes a JSON element from JSON decoders, or a
 * nullable string from any other decoder. It then returns the first entry in
 * QuickSendsEntryPoint.entries whose value equals that string.
 */
package com.lanvedor.accountlinking.ipc.api.models.linked;

import X.JsonDecoder;
import X.KSerializer;
import X.NullableSerializerWrapper;
import X.Preconditions;
import X.StringSerializer;

import java.util.Iterator;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonPrimitive;

public final class QuickSendsEntryPointSerializer implements KSerializer {
    public static final QuickSendsEntryPointSerializer instance = new QuickSendsEntryPointSerializer(0);
    /**
     * A nullable wrapper around the string serializer. Its descriptor is reused below as this
     * serializer's descriptor, so the element is declared as an optional string.
     */
    public static final KSerializer valueSerializer = NullableSerializerWrapper.wrap(StringSerializer.INSTANCE);
    public static final SerialDescriptor descriptor = valueSerializer.getDescriptor();

    public QuickSendsEntryPointSerializer() {
    }

    public QuickSendsEntryPointSerializer(int marker) {
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        QuickSendsEntryPoint entryPoint = (QuickSendsEntryPoint) value;
        String str;
        Preconditions.checkNotNull(encoder);
        if (entryPoint != null) {
            str = entryPoint.value;
        } else {
            str = null;
        }
        // The string, or null, goes to the encoder together with valueSerializer, so it is written
        // the same way valueSerializer would write it.
        encoder.AYM(str, valueSerializer);
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        Object valueOrNull;
        JsonPrimitive primitive;
        Preconditions.checkNotNull(decoder);
        if (decoder instanceof JsonDecoder) {
            JsonElement decodeJsonElement = ((JsonDecoder) decoder).decodeJsonElement();
            // A non-string JSON value, such as the number 5, an object or JSON null, returns null
            // here and throws nothing.
            if (!(decodeJsonElement instanceof JsonPrimitive) || (primitive = (JsonPrimitive) decodeJsonElement) == null || !primitive.isString()) {
                return null;
            }
            valueOrNull = primitive.getContent();
        } else {
            // A decoder that is not JSON may hand back null here. That null still goes through the
            // entry scan below, compared with Preconditions.areEqual.
            valueOrNull = valueSerializer.deserialize(decoder);
        }
        Iterator it = QuickSendsEntryPoint.entries.iterator();
        while (it.hasNext()) {
            Object entry = it.next();
            if (Preconditions.areEqual(((QuickSendsEntryPoint) entry).value, valueOrNull)) {
                return entry;
            }
        }
        // Reached when no entry's value equals the decoded string, such as an unrecognised name,
        // so the result is null and no exception is thrown.
        return null;
    }
}
