/*
 * Converts best-of-threads attachment info to and from JSON through three optional keys:
 * best_of_threads_info, date_and_rank_label and selected_media. serializeAttachment writes each
 * non-null part, delegating to BestOfThreadsInfoParser and ItemParser2. unsafeParseFromJson reads
 * the keys back into a TextAppBestOfThreadsAttachmentInfoImpl. parseFromJsonParser adds a
 * parser-state save and restore, and registers the result.
 */
package app.ui;

import com.dalnera.api.schemas.TextAppBestOfThreadsInfo;
import com.dalnera.api.schemas.TextAppBestOfThreadsInfoImpl;
import com.dalnera.feed.media.TextAppBestOfThreadsAttachmentInfo;
import com.dalnera.feed.media.TextAppBestOfThreadsAttachmentInfoImpl;

public final class BestOfThreadsAttachmentParser extends BaseJsonParser implements JsonParser3 {
    public static final BestOfThreadsAttachmentParser instance = new BestOfThreadsAttachmentParser(0);

    public BestOfThreadsAttachmentParser() {
    }

    /**
     * Null parts are left out rather than written as JSON null; the parser then leaves them at
     * their null defaults.
     */
    public static final void serializeAttachment(JsonWriter3 jsonWriter, TextAppBestOfThreadsAttachmentInfo textAppBestOfThreadsAttachmentInfo) {
        jsonWriter.writeStartObject();
        TextAppBestOfThreadsInfo bestOfThreadsInfo = textAppBestOfThreadsAttachmentInfo.getBestOfThreadsInfo();
        if (bestOfThreadsInfo != null) {
            jsonWriter.writeFieldName("best_of_threads_info");
            BestOfThreadsInfoParser.serializeInfo(jsonWriter, bestOfThreadsInfo);
        }
        String dateAndRankLabel = textAppBestOfThreadsAttachmentInfo.getDateAndRankLabel();
        if (dateAndRankLabel != null) {
            jsonWriter.writeStringField("date_and_rank_label", dateAndRankLabel);
        }
        MediaModel4 selectedMedia = textAppBestOfThreadsAttachmentInfo.getSelectedMedia();
        if (selectedMedia != null) {
            jsonWriter.writeFieldName("selected_media");
            ItemParser2.serialize(jsonWriter, selectedMedia);
        }
        jsonWriter.writeEndObject();
    }

    /**
     * Same wrapper as the other parsers: state is restored on success and on any Throwable, which
     * is rethrown, and only a non-null result is registered.
     */
    @Override
    public final Object parseFromJsonParser(JsonParser2 jsonParser2) {
        JsonParserImpl jsonParserImpl = (JsonParserImpl) jsonParser2;
        boolean savedState = ComposeUtils.saveState(jsonParserImpl);
        try {
            TextAppBestOfThreadsAttachmentInfoImpl textAppBestOfThreadsAttachmentInfoImpl = (TextAppBestOfThreadsAttachmentInfoImpl) super.parseFromJsonParser(jsonParserImpl);
            if (textAppBestOfThreadsAttachmentInfoImpl != null) {
                jsonParserImpl.registerParsed(textAppBestOfThreadsAttachmentInfoImpl);
            }
            JsonParserState.restore(jsonParserImpl, savedState);
            return textAppBestOfThreadsAttachmentInfoImpl;
        } catch (Throwable th) {
            JsonParserState.restore(jsonParserImpl, savedState);
            throw th;
        }
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) {
        JsonParserImpl jsonParserImpl2 = (JsonParserImpl) jsonParser2;
        // A value that is not an object, JSON null included, is skipped and returns null.
        if (CollectionUtils4.getCurrentToken(jsonParserImpl2) != ParserToken.START_OBJECT) {
            jsonParserImpl2.skipChildren();
            return null;
        }
        TextAppBestOfThreadsInfoImpl textAppBestOfThreadsInfoImpl = null;
        String str = null;
        MediaModel4 selectedMedia = null;
        while (jsonParserImpl2.nextToken() != ParserToken.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParserImpl2);
            int hashCode = readFieldName.hashCode();
            // The hash only selects a branch. The named branches confirm the name with equals, and
            // the date_and_rank_label branch passes the read name to parseStringField along with
            // the expected key.
            if (hashCode != -2097535680) {
                if (hashCode != -403292015) {
                    if (hashCode == 1731848506) {
                        str = BaseJsonParser.parseStringField(jsonParserImpl2, "date_and_rank_label", readFieldName, str);
                    }
                } else if (readFieldName.equals("best_of_threads_info")) {
                    // An explicit null clears the nested info; otherwise the nested object goes
                    // through BestOfThreadsInfoParser's registering entry point.
                    if (jsonParserImpl2.nextValueToken() == ParserToken.VALUE_NULL) {
                        textAppBestOfThreadsInfoImpl = null;
                    } else {
                        textAppBestOfThreadsInfoImpl = (TextAppBestOfThreadsInfoImpl) BestOfThreadsInfoParser.instance.parseFromJsonParser(jsonParserImpl2);
                    }
                }
            } else if (readFieldName.equals("selected_media")) {
                if (jsonParserImpl2.nextValueToken() == ParserToken.VALUE_NULL) {
                    selectedMedia = null;
                } else {
                    // ItemParser2.parse is the read counterpart of the ItemParser2.serialize call
                    // used when writing.
                    selectedMedia = ItemParser2.parse(jsonParserImpl2);
                }
            }
            // Skips any value the branch left unread, such as an unknown key's object, so the loop
            // resumes at the next field.
            jsonParserImpl2.skipChildren();
        }
        // Constructor argument order is info, media, label, not the order of the JSON keys.
        return new TextAppBestOfThreadsAttachmentInfoImpl(textAppBestOfThreadsInfoImpl, selectedMedia, str);
    }

    public BestOfThreadsAttachmentParser(int i) {
    }
}
