/*
 * Converts team data to and from JSON. writeTeam emits an object with id and any non-null
 * image_url, moment_id and name, and unsafeParseFromJson reads such an object back into a
 * HymoTeamModel typed XIGHymoTeam. The shared INSTANCE is built through the int constructor; both
 * constructors do nothing.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class HymoTeamParser extends BaseJsonParser implements JsonParser3 {
    public static final HymoTeamParser INSTANCE = new HymoTeamParser(0);

    public HymoTeamParser() {
    }

    public static final void writeTeam(JsonWriter2 jsonWriter, TeamData team) {
        jsonWriter.beginObject();
        jsonWriter.writeString("id", team.getId());
        String strImageUrl = team.getImageUrl();
        if (strImageUrl != null) {
            jsonWriter.writeString("image_url", strImageUrl);
        }
        String strMomentId = team.getMomentId();
        if (strMomentId != null) {
            jsonWriter.writeString("moment_id", strMomentId);
        }
        String strName = team.getName();
        if (strName != null) {
            jsonWriter.writeString("name", strName);
        }
        jsonWriter.endObject();
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 parser) throws JsonReadException {
        // A value that does not start an object is skipped whole and yields null instead of a
        // team.
        if (CollectionUtils4.readNextToken(parser) != JsonTokenKind.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        String id = null;
        String imageUrl = null;
        String momentId = null;
        String name = null;
        while (parser.nextToken() != JsonTokenKind.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            // Dispatch is on fieldName.hashCode(). Each branch passes its reader the expected key,
            // the actual name and the value so far, and keeps the result; names that match no case
            // fall through with nothing stored.
            switch (fieldName.hashCode()) {
                case 3355:
                    id = LayoutInflaterUtils.readStringField(parser, "id", fieldName, id);
                    break;
                case 3373707:
                    name = readOptionalString(parser, "name", fieldName, name);
                    break;
                case -877823861:
                    imageUrl = readOptionalString(parser, "image_url", fieldName, imageUrl);
                    break;
                case 1684713402:
                    momentId = readOptionalString(parser, "moment_id", fieldName, momentId);
                    break;
            }
            // This runs after every field, whether or not a branch matched, before the next token
            // is fetched.
            parser.skipChildren();
        }
        // id is the one required field: if it is absent, a missing-field error naming
        // XIGHymoTeamImpl is raised, while the other three may stay null.
        if (id == null) {
            JsonFieldReader.throwMissingField("id", "XIGHymoTeamImpl");
            throw ExceptionFactory.createAndThrow();
        }
        HymoTeamModel team = new HymoTeamModel("XIGHymoTeam");
        team.id = id;
        team.imageUrl = imageUrl;
        team.momentId = momentId;
        team.name = name;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return team;
    }

    public HymoTeamParser(int i) {
    }
}
