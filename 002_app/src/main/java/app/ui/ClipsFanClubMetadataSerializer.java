/*
 * Converts ClipsFanClubMetadata to and from a JSON object with the keys fan_club_id and
 * video_type, the latter carried as the enum's server string. Writing is static; reading goes
 * through unsafeParseFromJson, which requires both fields and rejects unknown video types.
 */
package app.ui;

import com.dalnera.clips.model.metadata.ClipsFanClubMetadata;

import redex.$StoreFenceHelper;

public final class ClipsFanClubMetadataSerializer extends BaseJsonParser implements UnsafeJsonParser {
    public static final ClipsFanClubMetadataSerializer DEFAULT = new ClipsFanClubMetadataSerializer(0);

    public ClipsFanClubMetadataSerializer() {}

    /**
     * videoType must be non-null here; it is written as its serverValue, the same string that
     * VALUE_MAP maps back on reading.
     */
    public static final void writeToJson(JsonWriterStream writer, ClipsFanClubMetadata clipsFanClubMetadata) {
        writer.writeStartObject();
        writer.writeStringField("fan_club_id", clipsFanClubMetadata.fanClubId);
        FanClubVideoType videoType = clipsFanClubMetadata.videoType;
        NullChecks.requireNonNull(videoType);
        writer.writeStringField("video_type", videoType.serverValue);
        writer.writeEndObject();
    }

    @Override
    public final Object unsafeParseFromJson(JsonStreamParser parser) throws JsonReadException {
        // Any value that is not an object is skipped whole and yields null rather than an error.
        if (SharedHelpers.peekToken(parser) != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        String fanClubId = null;
        FanClubVideoType videoType = null;
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.nextFieldName(parser);
            if ("fan_club_id".equals(fieldName)) {
                fanClubId = JsonFieldReader.textOrNull(parser);
            } else if ("video_type".equals(fieldName)) {
                String value = JsonFieldReader.textOrNull(parser);
                if (value != null) {
                    // A string missing from VALUE_MAP throws at once with that string, so an
                    // unrecognised type never reaches the missing-field checks below.
                    videoType = (FanClubVideoType) FanClubVideoType.VALUE_MAP.get(value);
                    if (videoType == null) {
                        throw ExceptionHelpers.create(StringTable.get(298), value);
                    }
                } else {
                    videoType = null;
                }
            }
            // Runs after every field, read or unknown, so a nested object or array inside a field
            // is passed over before the next name is read.
            parser.skipChildren();
        }
        // Both fields are mandatory: fan_club_id is checked first, the missing one is reported by
        // name, and the method then throws instead of returning a partial object.
        if (fanClubId != null) {
            if (videoType != null) {
                ClipsFanClubMetadata clipsFanClubMetadata = new ClipsFanClubMetadata();
                clipsFanClubMetadata.fanClubId = fanClubId;
                clipsFanClubMetadata.videoType = videoType;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return clipsFanClubMetadata;
            }
            JsonFieldReader.reportMissingField("video_type", "ClipsFanClubMetadata");
        } else {
            JsonFieldReader.reportMissingField("fan_club_id", "ClipsFanClubMetadata");
        }
        throw ExceptionFactory.createAndThrow();
    }

    public ClipsFanClubMetadataSerializer(int i) {}
}
