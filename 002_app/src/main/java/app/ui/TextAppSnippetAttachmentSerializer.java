/*
 * Serializer that carries a TextAppSnippetAttachment through a kotlinx.serialization JSON format.
 * serialize writes the object with its JSON helper into a string buffer and passes the writer,
 * buffer and encoder to flushTo. deserialize reads a single string value and parses it back with
 * the same helper. Both directions accept only JSON encoders and decoders and throw otherwise.
 */
package app.ui;

import com.dalnera.api.schemas.TextAppSnippetAttachment;
import com.dalnera.api.schemas.TextAppSnippetAttachment__JsonHelper;

import java.io.IOException;
import java.io.StringWriter;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class TextAppSnippetAttachmentSerializer implements KSerializer {
    /**
     * Built once from a fixed serial name and shared by every instance through getDescriptor.
     */
    public static final SerialDescriptor DESCRIPTOR = DescriptorFactory.createDescriptor("com.dalnera.pendingmedia.model.TextAppSnippetAttachmentTypeAlias_Helper");
    /**
     * Both constructors keep no state, so INSTANCE behaves like any other instance.
     */
    public static final TextAppSnippetAttachmentSerializer INSTANCE = new TextAppSnippetAttachmentSerializer(0);

    public TextAppSnippetAttachmentSerializer() {
    }

    public TextAppSnippetAttachmentSerializer(int i) {
    }

    @Override
    public Object deserialize(Decoder decoder) {
        // Every Throwable is rethrown unchanged through sneakyThrow, so checked exceptions escape
        // without a throws clause. This includes the IOException for a null parse result and the
        // exception for a non-JSON decoder.
        try {
            Preconditions.requireNonNull(decoder);
            if (decoder instanceof JsonDecoder) {
                String str = ComposerUtils.decodeString(decoder);
                Object parsed = JsonParsing.parse(TextAppSnippetAttachment__JsonHelper.INSTANCE, str);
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
        TextAppSnippetAttachment textAppSnippetAttachment = (TextAppSnippetAttachment) object;
        // The isSameAs result is passed to the helper's write as its third argument.
        boolean sameAs = ComposerUtils.isSameAs(encoder, textAppSnippetAttachment);
        if (encoder instanceof JsonEncoder) {
            JsonEncoder jsonEncoder = (JsonEncoder) encoder;
            StringWriter stringWriter = ComposerUtils.newStringWriter();
            JsonWriter3 createGenerator = ComposerUtils.newJsonWriter(stringWriter);
            TextAppSnippetAttachment__JsonHelper.write(createGenerator, textAppSnippetAttachment, sameAs);
            HashUtils3.flushTo(createGenerator, stringWriter, jsonEncoder);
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
