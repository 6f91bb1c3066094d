/*
 * Converts a podcast transcript draft between JSON and a PodcastTranscriptDraft. Parsing reads one
 * object and collects several optional values plus a required style and a required tokens list,
 * whose elements are parsed by RangeKeyJson.INSTANCE. It then reports whichever of tokens or style
 * is missing first and throws. Serialization writes the tokens array inline as objects with text,
 * start_ms and end_ms, then the other fields. Tokens and style are always written, and the rest
 * only when they are non-null.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class PodcastTranscriptJson extends BaseJsonParser implements JsonParser3 {
    public static final PodcastTranscriptJson INSTANCE = new PodcastTranscriptJson(0);

    public PodcastTranscriptJson() {}

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) throws UnknownTypeException {
        PodcastTranscriptDraft podcastTranscript = null;
        // Try parsing fields
        if (CollectionUtils4.readStartToken(jsonParser) == JsonToken.START_OBJECT) {
            // callbackName holds the number found under the StringTable5.getString(40) key and
            // ends up in encodedKeyNumber.
            Long callbackName = null;
            String checkedRangeType = null;
            String style = null;
            String audioUrl = null;
            String audioPlaybackUrl = null;
            String audioUploadId = null;
            String audioLocalStorageId = null;
            // Stays null when tokens is absent or its value is not an array, and the parse then
            // fails. An empty array is accepted.
            ArrayList<RangeKey> arrayList = null;
            while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
                String nextName = JsonFieldReader.nextFieldName(jsonParser);
                switch (nextName.hashCode()) {
                    case -1896729272:
                        // The key comes from StringTable5.getString(40), the same call serialize
                        // uses when writing encodedKeyNumber.
                        callbackName = ViewHelpers2.parseLongField(jsonParser, callbackName, StringTable5.getString(40), nextName);
                        break;
                    case -868186726:
                        // tokens
                        if (nextName.equals("tokens")) {
                            // Any value that is not an array, including JSON null, sets the list
                            // to null, which later fails the required check.
                            if (jsonParser.getCurrentToken() == JsonToken.START_ARRAY) {
                                // Parse each element of the list
                                arrayList = CollectionUtils4.newArrayList();
                                while (jsonParser.nextToken() != JsonToken.END_ARRAY) {
                                    // Skip null elements in the arraylist
                                    if (jsonParser.getCurrentToken() != JsonToken.VALUE_NULL) {
                                        // Each non-null element is parsed with
                                        // RangeKeyJson.INSTANCE and passed to parseListItem
                                        // together with arrayList.
                                        BaseJsonParser.parseListItem(jsonParser, RangeKeyJson.INSTANCE, arrayList);
                                    }
                                }
                            } else {
                                arrayList = null;
                            }
                        }
                        break;
                    case -803733012:
                        // rss_episode_id
                        checkedRangeType = BaseJsonParser.readStringField(jsonParser, "rss_episode_id", nextName, checkedRangeType);
                        break;
                    case 109780401:
                        // style
                        style = BaseJsonParser.readStringField(jsonParser, "style", nextName, style);
                        break;
                    case 188528006:
                        // audio_url
                        audioUrl = BaseJsonParser.readStringField(jsonParser, "audio_url", nextName, audioUrl);
                        break;
                    case 326926100:
                        // audio_playback_url
                        audioPlaybackUrl = BaseJsonParser.readStringField(jsonParser, "audio_playback_url", nextName, audioPlaybackUrl);
                        break;
                    case 433150704:
                        // audio_upload_id
                        audioUploadId = BaseJsonParser.readStringField(jsonParser, "audio_upload_id", nextName, audioUploadId);
                        break;
                    case 1130970108:
                        // audio_local_storage_id
                        audioLocalStorageId = BaseJsonParser.readStringField(jsonParser, "audio_local_storage_id", nextName, audioLocalStorageId);
                        break;
                    default:
                        break;
                }
                // Skip whatever remains of the field value
                jsonParser.skipChildren();
            }
            // tokens is checked before style, so input missing both reports tokens.
            if (arrayList == null) {
                JsonFieldReader.reportMissingField("tokens", "PodcastTranscriptDraft");
                // Throwing here means no partial draft is ever returned.
                throw ExceptionFactory.createAndThrow();
            } else if (style != null) {
                // The values go onto a fresh draft: checkedRangeType becomes rssEpisodeId and
                // callbackName becomes encodedKeyNumber.
                PodcastTranscriptDraft podcastTranscript2 = new PodcastTranscriptDraft();
                podcastTranscript2.tokens = arrayList;
                podcastTranscript2.audioUrl = audioUrl;
                podcastTranscript2.audioPlaybackUrl = audioPlaybackUrl;
                podcastTranscript2.rssEpisodeId = checkedRangeType;
                podcastTranscript2.style = style;
                podcastTranscript2.encodedKeyNumber = callbackName;
                podcastTranscript2.audioLocalStorageId = audioLocalStorageId;
                podcastTranscript2.audioUploadId = audioUploadId;
                // This static write comes after every field store and before the draft is handed
                // out.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                podcastTranscript = podcastTranscript2;
            } else {
                JsonFieldReader.reportMissingField("style", "PodcastTranscriptDraft");
                throw ExceptionFactory.createAndThrow();
            }
        } else {
            // Input that is not an object is skipped and null is returned. A missing required
            // field instead throws.
            jsonParser.skipChildren();
        }
        return podcastTranscript;
    }

    /**
     * tokens and style are written without null checks, so the model must have both set; the
     * parser only builds drafts that do.
     */
    public static final void serialize(JsonWriter3 jsonGenerator, PodcastTranscriptDraft model) {
        // Start serialization
        jsonGenerator.writeStartObject();

        // serialize field "tokens"
        JsonFieldReader.writeArrayFieldStart(jsonGenerator, "tokens");
        // Requires tokens to be non-null, because it is iterated directly.
        List<RangeKey> list = (List<RangeKey>) model.tokens;
        Iterator<RangeKey> it = list.iterator();
        while (it.hasNext()) {
            // Each token writes its tag as "text" and its startMillis and endMillis as start_ms
            // and end_ms.
            RangeKey tranToken = it.next();
            // Null tokens are skipped, so the written array can be shorter than the list.
            if (tranToken != null) {
                // Start serialization
                jsonGenerator.writeStartObject();

                // serialize field "text"
                jsonGenerator.writeStringField("text", tranToken.tag);
                // serialize field "start_ms"
                jsonGenerator.writeLongField("start_ms", tranToken.startMillis);
                // serialize field "end_ms"
                jsonGenerator.writeLongField("end_ms", tranToken.endMillis);

                // End serialization
                jsonGenerator.writeEndObject();
            }
        }
        // Finish the serialization of the list
        jsonGenerator.writeEndArray();

        // serialize field "audio_url"
        String str = model.audioUrl;
        if (str != null) {
            jsonGenerator.writeStringField("audio_url", str);
        }
        // serialize field "audio_playback_url"
        String str2 = model.audioPlaybackUrl;
        if (str2 != null) {
            jsonGenerator.writeStringField("audio_playback_url", str2);
        }
        // serialize field "rss_episode_id"
        String str3 = model.rssEpisodeId;
        if (str3 != null) {
            jsonGenerator.writeStringField("rss_episode_id", str3);
        }
        // serialize field "style"
        jsonGenerator.writeStringField("style", model.style);
        // A boxed number that is written as a long only when it is set, under the same
        // StringTable5 key the parser reads.
        Number l = model.encodedKeyNumber;
        if (l != null) {
            jsonGenerator.writeLongField(StringTable5.getString(40), l.longValue());
        }
        // serialize field "audio_local_storage_id"
        String str4 = model.audioLocalStorageId;
        if (str4 != null) {
            jsonGenerator.writeStringField("audio_local_storage_id", str4);
        }
        // serialize field "audio_upload_id"
        String str5 = model.audioUploadId;
        if (str5 != null) {
            jsonGenerator.writeStringField("audio_upload_id", str5);
        }

        // End serialization
        jsonGenerator.writeEndObject();
    }

    public PodcastTranscriptJson(int i) {}
}
