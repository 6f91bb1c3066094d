/*
 * Carries a gallery Medium through kotlinx.serialization as JSON text handled by its generated
 * helper. Decoding reads a string from the JSON decoder and parses it with the helper's parser.
 * Encoding gets a flag from encodeDefaults, writes the medium with the helper into an in-memory
 * generator and hands the text to the encoder. Only the JSON element encoder and decoder are
 * accepted.
 */
package app.ui;

import com.dalnera.common.gallery.Medium;
import com.dalnera.common.gallery.Medium__JsonHelper;

import java.io.IOException;
import java.io.StringWriter;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class MediumSerializer implements KSerializer {
    public static final MediumSerializer INSTANCE = new MediumSerializer(0);
    public static final SerialDescriptor descriptor = DescriptorFactory.create("com.dalnera.barcelona.creation.model.MediumTypeAlias_Helper");

    public MediumSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        try {
            NullChecks.checkNotNull(decoder);
            // Other decoders are rejected, because the payload is parsed as JSON text.
            if (!(decoder instanceof JsonElementDecoder)) {
                throw CollectionUtils4.newDecoderMismatch();
            }
            String jsonString = CollectionUtils4.decodeString(decoder);
            Object medium = JsonParseUtil.parseWith(Medium__JsonHelper.PARSER, jsonString);
            // A null parse result becomes an IOException, so deserialize never returns null.
            if (medium == null) {
                throw new IOException("parse returned null");
            }
            return medium;
        } catch (Throwable t) {
            // Checked and unchecked failures alike are rethrown unchanged without being declared.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        Medium medium = (Medium) value;
        // encodeDefaults takes both the encoder and the medium, and its result becomes the
        // helper's third argument.
        boolean describe = CollectionUtils4.encodeDefaults(encoder, medium);
        if (!(encoder instanceof JsonElementEncoder)) {
            throw CollectionUtils4.newEncoderMismatch();
        }
        JsonElementEncoder output = (JsonElementEncoder) encoder;

        StringWriter stringWriter = CollectionUtils4.newStringWriter();
        JsonWriter3 jsonGen = CollectionUtils4.newJsonWriter(stringWriter);

        // Writes the medium into the generator, which is backed by stringWriter.
        Medium__JsonHelper.serializeToJson(jsonGen, medium, describe);
        // Finishes the generator and passes the collected text to output.
        HashUtils3.writeAndFlush(jsonGen, stringWriter, output);
    }

    public MediumSerializer(int i) {
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
