/*
 * Serializer that moves a TextWithEntities value through a kotlinx.serialization JSON format as
 * one string value. serialize turns the object into JSON text with its helper, runs it through
 * StringEncoder and writes it as a string. deserialize decodes that string and parses it back, and
 * both directions throw for non-JSON formats.
 */
package app.ui;

import com.dalnera.api.schemas.TextWithEntitiesIntf;
import com.dalnera.api.schemas.TextWithEntities__JsonHelper;

import java.io.IOException;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class TextWithEntitiesSerializer implements KSerializer {
    public static final SerialDescriptor DESCRIPTOR = DescriptorFactory.createDescriptor("com.dalnera.pendingmedia.model.TextWithEntitiesTypeAlias_Helper");
    public static final TextWithEntitiesSerializer INSTANCE = new TextWithEntitiesSerializer(0);

    public TextWithEntitiesSerializer() {
    }

    public TextWithEntitiesSerializer(int i) {
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Every Throwable, including the IOException for a null parse result, is rethrown
        // unchanged through sneakyThrow so checked exceptions need no throws clause.
        try {
            Preconditions.requireNonNull(decoder);
            if (decoder instanceof JsonDecoder) {
                String str = ComposerUtils.decodeString(decoder);
                Object parsed = JsonParsing.parse(TextWithEntities__JsonHelper.INSTANCE, str);
                if (parsed == null) {
                    throw new IOException("parse returned null");
                }
                return parsed;
            }
            throw ComposerUtils.newDecodeException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public void serialize(Encoder encoder, Object object) {
        TextWithEntitiesIntf textWithEntitiesIntf = (TextWithEntitiesIntf) object;
        // Both the encoder and the value are null-checked before the format check, while
        // deserialize checks only the decoder.
        Preconditions.requireNonNull(encoder);
        Preconditions.requireNonNullValue(textWithEntitiesIntf);
        if (encoder instanceof JsonEncoder) {
            // The JSON text is written as one string value, the shape that deserialize reads back
            // with decodeString.
            String serialize = TextWithEntities__JsonHelper.INSTANCE.toJsonString(textWithEntitiesIntf);
            ((JsonEncoder) encoder).writeString(StringEncoder.INSTANCE.encode(serialize));
            return;
        }
        throw ComposerUtils.newEncodeException();
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
