/*
 * Converts a TV episode record between JSON and TextAppTVEpisodeDict objects. Parsing collects
 * nine values by key name, requires "id", and passes everything to the TextAppTVEpisodeDictImpl
 * constructor. Writing emits non-null values in alphabetical key order and writes "id"
 * unconditionally. A null episode writes nothing.
 */
package app.ui;

import com.dalnera.api.schemas.TextAppTVEpisodeDict;
import com.dalnera.api.schemas.TextAppTVEpisodeDictImpl;

public final class TvEpisodeDictSerializer extends BaseJsonParser implements JsonParser3 {
    public static final TvEpisodeDictSerializer INSTANCE = new TvEpisodeDictSerializer(0);

    public TvEpisodeDictSerializer() {}

    @Override
    public Object unsafeParseFromJson(JsonParser2 parser) throws JsonParseException {
        // Non-object input is skipped and yields null before the id check is reached.
        if (CollectionUtils4.currentToken(parser) != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }

        Integer seasonNumber = null;
        Integer releaseTimestamp = null;
        Integer episodeNumber = null;
        String releaseDateTime = null;
        TvEpisodeKind releaseState = null;
        String id = null;
        String imageUrl = null;
        String description = null;
        String episodeTitle = null;

        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            // Keys with no case are ignored. A repeated key overwrites the earlier value, so the
            // last one read wins.
            switch (fieldName) {
                case "season_number": {
                    // The three integer fields share one helper, which is given the current value,
                    // the expected key and the actual key.
                    seasonNumber = ModelHelpers.getIntegerIfEqual(parser, seasonNumber, "season_number", fieldName);
                    break;
                }
                case "release_timestamp": {
                    releaseTimestamp = ModelHelpers.getIntegerIfEqual(parser, releaseTimestamp, "release_timestamp", fieldName);
                    break;
                }
                case "episode_number": {
                    episodeNumber = ModelHelpers.getIntegerIfEqual(parser, episodeNumber, "episode_number", fieldName);
                    break;
                }
                case "release_date_time": {
                    // String fields go through pickStringIfEqual. It takes the key pair before the
                    // current value, the reverse of the integer helper's argument order.
                    releaseDateTime = ModelHelpers.pickStringIfEqual(parser, "release_date_time", fieldName, releaseDateTime);
                    break;
                }
                case "release_state": {
                    String rawValue = parser.getValueAsString();
                    // An unknown release state string becomes
                    // TvEpisodeKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE. Only an absent key leaves
                    // releaseState null.
                    Object releaseStateValue = ResultFactory.parseEnumOrDefault(
                            rawValue,
                            TvEpisodeKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE
                    );
                    releaseState = (TvEpisodeKind) releaseStateValue;
                    break;
                }
                case "id": {
                    id = ModelHelpers.pickStringIfEqual(parser, "id", fieldName, id);
                    break;
                }
                case "image_url": {
                    imageUrl = ModelHelpers.pickStringIfEqual(parser, "image_url", fieldName, imageUrl);
                    break;
                }
                case "description": {
                    description = ModelHelpers.pickStringIfEqual(parser, "description", fieldName, description);
                    break;
                }
                case "episode_title": {
                    episodeTitle = ModelHelpers.pickStringIfEqual(parser, "episode_title", fieldName, episodeTitle);
                    break;
                }
            }
            parser.skipChildren();
        }

        // id is the one required field. When it was never set, throwMissingField is called, and
        // the throw that follows guarantees the method never goes on to build an episode with a
        // null id.
        if (id == null) {
            JsonFieldReader.throwMissingField("id", "TextAppTVEpisodeDictImpl");
            throw ExceptionFactory.createAndThrow();
        }

        // Arguments are positional, and their order differs from the declarations above:
        // releaseState, episodeNumber, releaseTimestamp, seasonNumber, description, episodeTitle,
        // id, imageUrl, releaseDateTime. Swapping two arguments of the same type would still
        // compile.
        return new TextAppTVEpisodeDictImpl(
                releaseState,
                episodeNumber,
                releaseTimestamp,
                seasonNumber,
                description,
                episodeTitle,
                id,
                imageUrl,
                releaseDateTime
        );
    }

    public static final void writeTvEpisode(JsonWriter3 writer, TextAppTVEpisodeDict episode) {
        // A null episode writes nothing at all, not even an empty object or a JSON null.
        if (episode == null) {
            return;
        }

        writer.writeStartObject();
        String description = episode.getDescription();
        if (description != null) {
            writer.writeStringField("description", description);
        }

        Number episodeNumber = episode.getEpisodeNumber();
        if (episodeNumber != null) {
            // intValue truncates, so 7.0 and 7.9 are both written as 7.
            writer.writeNumberField("episode_number", episodeNumber.intValue());
        }

        String episodeTitle = episode.getEpisodeTitle();
        if (episodeTitle != null) {
            writer.writeStringField("episode_title", episodeTitle);
        }

        // id is written without a null check, which relies on the parser refusing episodes that
        // lack one.
        writer.writeStringField("id", episode.getId());

        String imageUrl = episode.getImageUrl();
        if (imageUrl != null) {
            writer.writeStringField("image_url", imageUrl);
        }

        String releaseDate = episode.getReleaseDateTime();
        if (releaseDate != null) {
            writer.writeStringField("release_date_time", releaseDate);
        }

        TvEpisodeKind releaseState = episode.getReleaseState();
        if (releaseState != null) {
            // The release state is written as a string, the form from which the parser reads it
            // back.
            ViewHelpers2.putObjectAsString(writer, releaseState, "release_state");
        }

        Number releaseTimestamp = episode.getReleaseTimestamp();
        if (releaseTimestamp != null) {
            // The timestamp is also written through intValue, so it is limited to the int range.
            writer.writeNumberField("release_timestamp", releaseTimestamp.intValue());
        }

        Number seasonNumber = episode.getSeasonNumber();
        if (seasonNumber != null) {
            writer.writeNumberField("season_number", seasonNumber.intValue());
        }

        writer.writeEndObject();
    }

    // The argument is unused.
    public TvEpisodeDictSerializer(int i) {}
}
