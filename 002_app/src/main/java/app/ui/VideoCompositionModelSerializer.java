/*
 * Carries a video composition model through kotlinx.serialization as JSON text handled by its
 * generated helper. Decoding reads a string from the JSON decoder, parses it with the helper's
 * parser and rejects null. Encoding gets a flag from encodeDefaults, writes the model with the
 * helper into an in-memory generator, then hands the text to the encoder. Both directions accept
 * only the JSON element encoder and decoder.
 */
package app.ui;

import com.dalnera.api.schemas.BaselVideoCompositionModelImpl;
import com.dalnera.api.schemas.BaselVideoCompositionModelImpl__JsonHelper;

import java.io.IOException;
import java.io.StringWriter;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class VideoCompositionModelSerializer implements KSerializer {
    public static final VideoCompositionModelSerializer INSTANCE = new VideoCompositionModelSerializer(0);
    public static final SerialDescriptor descriptor = DescriptorFactory.create("com.dalnera.pendingmedia.model.BaselVideoCompositionModelAlias_Helper");

    public VideoCompositionModelSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        try {
            NullChecks.checkNotNull(decoder);
            // Other decoders are rejected, since the payload is parsed as JSON text.
            if (!(decoder instanceof JsonElementDecoder)) {
                throw CollectionUtils4.newDecoderMismatch();
            }
            String jsonString = CollectionUtils4.decodeString(decoder);
            Object model = JsonParseUtil.parseWith(BaselVideoCompositionModelImpl__JsonHelper.PARSER, jsonString);
            // A null parse result becomes an IOException, so a null model is never returned.
            if (model == null) {
                throw new IOException("parse returned null");
            }
            return model;
        } catch (Throwable t) {
            // Every failure, checked IOException included, is rethrown as is without being
            // declared.
            throw sneakyThrow(t);
        }
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        BaselVideoCompositionModelImpl model = (BaselVideoCompositionModelImpl) value;
        // encodeDefaults looks at both the encoder and the model, and its result is passed through
        // as the helper's third argument.
        boolean describe = CollectionUtils4.encodeDefaults(encoder, model);
        if (!(encoder instanceof JsonElementEncoder)) {
            throw CollectionUtils4.newEncoderMismatch();
        }
        JsonElementEncoder output = (JsonElementEncoder) encoder;

        StringWriter stringWriter = CollectionUtils4.newStringWriter();
        JsonWriter3 jsonGen = CollectionUtils4.newJsonWriter(stringWriter);

        // Writes the model into the generator, which is backed by stringWriter.
        BaselVideoCompositionModelImpl__JsonHelper.serializeToJson(jsonGen, model, describe);
        // Finishes the generator and passes the collected text to the JSON encoder.
        HashUtils3.writeAndFlush(jsonGen, stringWriter, output);
    }

    public VideoCompositionModelSerializer(int i) {
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
