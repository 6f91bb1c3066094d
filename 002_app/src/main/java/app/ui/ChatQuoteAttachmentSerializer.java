/*
 * Converts a chat quote attachment between JSON and objects. Parsing recognises only
 * "quote_reference", delegates it to QuoteReferenceSerializer.INSTANCE and wraps the result in a
 * ChatQuoteAttachmentImpl. Writing inlines the quote reference with its message id array, its
 * nested thread object and its thread id. Keys are written in alphabetical order, and null values
 * are left out.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class ChatQuoteAttachmentSerializer extends BaseJsonParser implements JsonParser3 {
    public static final ChatQuoteAttachmentSerializer INSTANCE = new ChatQuoteAttachmentSerializer(0);

    public ChatQuoteAttachmentSerializer() {}

    @Override
    public Object unsafeParseFromJson(JsonParser2 parser) {
        // Non-object input is skipped and yields null.
        if (CollectionUtils4.currentToken(parser) != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        QuoteReferenceImpl quoteReference = null;
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            // Any other key falls through to skipChildren below and is dropped, so a round trip
            // keeps only this field.
            if ("quote_reference".equals(fieldName)) {
                quoteReference = parser.advanceToken() == JsonToken.VALUE_NULL
                        ? null
                        : (QuoteReferenceImpl)
                        QuoteReferenceSerializer.INSTANCE.parseFromJsonParser(parser);
            }
            // Skips the rest of a nested value so that the next nextToken reads a key.
            parser.skipChildren();
        }

        ChatQuoteAttachmentImpl attachment =
                new ChatQuoteAttachmentImpl(
                        "XDTTextAppChatQuoteAttachmentInfo"
                );
        attachment.quoteReference = quoteReference;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return attachment;
    }

    public static final void writeChatQuoteAttachment(
            JsonWriter3 writer,
            ChatQuoteAttachmentInterface attachment
    ) {
        writer.writeStartObject();
        QuoteReference quoteReference = attachment.getQuoteReference();
        if (quoteReference != null) {
            writer.writeFieldName("quote_reference");
            writer.writeStartObject();
            List messageIds = quoteReference.getMessageIds();
            if (messageIds != null) {
                // fillAndIterate starts the "message_ids" array and returns an iterator over
                // messageIds. The writeEndArray below closes that array, so the two calls must
                // stay paired.
                Iterator idsIterator = ViewHelpers2.fillAndIterate(writer, "message_ids", messageIds);
                while (idsIterator.hasNext()) {
                    // Each step consumes one element from the iterator. An empty list still writes
                    // an array that is opened and closed with no elements.
                    ViewHelpers2.addStringFromIterator(writer, idsIterator);
                }
                writer.writeEndArray();
            }

            QuoteThread thread = quoteReference.getThread();
            if (thread != null) {
                writer.writeFieldName("thread");
                writer.writeStartObject();
                String chatEndTimeS = thread.getChatEndTimeS();
                if (chatEndTimeS != null) {
                    writer.writeStringField("chat_end_time_s", chatEndTimeS);
                }

                String chatStartTimeS = thread.getChatStartTimeS();
                if (chatStartTimeS != null) {
                    writer.writeStringField("chat_start_time_s", chatStartTimeS);
                }

                String threadName = thread.getThreadName();
                if (threadName != null) {
                    writer.writeStringField("thread_name", threadName);
                }

                writer.writeEndObject();
            }

            // thread_id belongs to the quote reference, not to the thread object closed just
            // above.
            String threadId = quoteReference.getThreadId();
            if (threadId != null) {
                writer.writeStringField("thread_id", threadId);
            }

            writer.writeEndObject();
        }

        writer.writeEndObject();
    }

    // The argument is unused.
    public ChatQuoteAttachmentSerializer(int i) {}
}
