/*
 * Carries scheduling metadata through kotlinx.serialization as JSON text handled by a generated
 * helper. Decoding reads a string from the JSON decoder and parses it with the helper's parser.
 * Encoding writes the object with the helper into an in-memory writer and passes the finished text
 * to the JSON encoder. Both directions accept only the JSON element encoder and decoder.
 */
package app.ui;

import com.dalnera.api.schemas.ContentSchedulingMetadata__JsonHelper;

import java.io.IOException;
import java.io.StringWriter;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class ContentSchedulingMetadataSerializer implements KSerializer {
    /**
     * Shared instance; the int constructor stores nothing.
     */
    public static final ContentSchedulingMetadataSerializer INSTANCE = new ContentSchedulingMetadataSerializer(0);
    public static final SerialDescriptor descriptor = DescriptorFactory.create("com.dalnera.pendingmedia.model.ContentSchedulingMetadataTypeAlias_Helper");

    public ContentSchedulingMetadataSerializer() {
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        try {
            NullChecks.checkNotNull(decoder);
            // Any non-JSON decoder is rejected, because the payload is read back as JSON text.
            if (!(decoder instanceof JsonElementDecoder)) {
                throw CollectionUtils4.newDecoderMismatch();
            }
            String jsonString = CollectionUtils4.decodeString(decoder);
            Object metadata = JsonParseUtil.parseWith(ContentSchedulingMetadata__JsonHelper.PARSER, jsonString);
            // A null parse result becomes an IOException, so deserialize never returns null.
            if (metadata == null) {
                throw new IOException("parse returned null");
            }
            return metadata;
        } catch (Throwable t) {
            // Every failure, checked IOException included, is rethrown unchanged without being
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
        SchedulingMetadata metadata = (SchedulingMetadata) value;
        NullChecks.checkNotNull(encoder);
        NullChecks.checkNotNullValue(metadata);
        // Any non-JSON encoder is rejected before any output is written.
        if (!(encoder instanceof JsonElementEncoder)) {
            throw CollectionUtils4.newEncoderMismatch();
        }
        JsonElementEncoder output = (JsonElementEncoder) encoder;

        StringWriter stringWriter = CollectionUtils4.newStringWriter();
        JsonWriter3 jsonGen = CollectionUtils4.newJsonWriter(stringWriter);

        ContentSchedulingMetadata__JsonHelper.serializeToJson(jsonGen, metadata);
        // Finishes the generator and hands the collected text to output.
        HashUtils3.writeAndFlush(jsonGen, stringWriter, output);
    }

    public ContentSchedulingMetadataSerializer(int i) {
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
