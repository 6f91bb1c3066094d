/*
 * Reads one JSON object into an ActivityFeedSurveyAnswerImpl, keeping the string fields id and
 * text and skipping any other key; input that is not an object yields null.
 */
package app.ui;

import com.dalnera.api.schemas.ActivityFeedSurveyAnswerImpl;

import redex.$StoreFenceHelper;

public final class ActivityFeedSurveyAnswerParser extends BaseJsonParser implements JsonParser3 {

    public static final ActivityFeedSurveyAnswerParser PARSER = new ActivityFeedSurveyAnswerParser(0);

    public ActivityFeedSurveyAnswerParser() {}

    public ActivityFeedSurveyAnswerParser(int i) {}

    @Override
    public final Object unsafeParseFromJson(JsonParser2 parser) {
        // 解析器移至当前位置第一个有效Token
        if (CollectionUtils.nextToken(parser) != ParserToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }

        String id = null;
        String text = null;
        // A repeated key overwrites the earlier value, so the last id or text in the object wins;
        // a missing key leaves its field null.
        while (parser.nextToken() != ParserToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            if ("id".equals(fieldName)) {
                id = JsonFieldReader.readString(parser);
            } else if ("text".equals(fieldName)) {
                text = JsonFieldReader.readString(parser);
            }
            // Runs for matched and unmatched keys alike, so nested values under unknown keys are
            // consumed before the next field name is read.
            parser.skipChildren();
        }
        ActivityFeedSurveyAnswerImpl activityFeedSurveyAnswerImpl =
                new ActivityFeedSurveyAnswerImpl("XDTActivityFeedSurveyAnswer");
        activityFeedSurveyAnswerImpl.id = id;
        activityFeedSurveyAnswerImpl.text = text;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return activityFeedSurveyAnswerImpl;
    }
}
