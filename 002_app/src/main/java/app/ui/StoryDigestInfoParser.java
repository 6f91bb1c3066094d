/*
 * Reads one JSON object into a StoryDigestInfoImpl holding three integer counts, a parent reel id
 * and one more integer. Anything other than an object start is skipped and yields null. Fields are
 * read in any order until END_OBJECT; unknown ones are ignored and absent ones stay null in the
 * result.
 */
package app.ui;

import com.dalnera.api.schemas.StoryDigestInfoImpl;

import redex.$StoreFenceHelper;

public final class StoryDigestInfoParser extends BaseJsonParser implements JsonParser3 {
    public static final StoryDigestInfoParser INSTANCE = new StoryDigestInfoParser(0);

    public StoryDigestInfoParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 parser) {
        if (CollectionUtils4.currentToken(parser) != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        Integer num = null;
        Integer num1 = null;
        String str = null;
        Integer num2 = null;
        Integer num3 = null;
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String field = JsonFieldReader.readFieldName(parser);
            // The switch is on the field name's hash code; each case passes an expected name and
            // the actual field name to the read helper together with the value read so far.
            switch (field.hashCode()) {
                case -947751893:
                    num2 = ModelHelpers.readIntegerField(parser, num2, StringTable.get(649), field);
                    break;
                case -844092750:
                    num3 = ModelHelpers.readIntegerField(parser, num3, "remaining_unseen_media_count", field);
                    break;
                case -9393932:
                    num = ModelHelpers.readIntegerField(parser, num, "media_count", field);
                    break;
                case 1231473364:
                    num1 = ModelHelpers.readIntegerField(parser, num1, "older_unseen_media_count", field);
                    break;
                case 1338379979:
                    str = ModelHelpers.readStringField(parser, "parent_reel_id", field, str);
                    break;
                default:
                    break;
            }
            // Runs after every field, matched or not, before the next nextToken call.
            parser.skipChildren();
        }
        // The model is filled only after the loop, so an input that fails mid-object never yields
        // a partly set result.
        StoryDigestInfoImpl storyDigestInfoImpl = new StoryDigestInfoImpl("XDTStoryDigestInfo");
        storyDigestInfoImpl.mediaCount = num;
        storyDigestInfoImpl.olderUnseenMediaCount = num1;
        storyDigestInfoImpl.parentReelId = str;
        storyDigestInfoImpl.additionalCount = num2;
        storyDigestInfoImpl.remainingUnseenMediaCount = num3;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return storyDigestInfoImpl;
    }

    public StoryDigestInfoParser(int i) {
    }
}
