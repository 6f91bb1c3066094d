/*
 * Parses one JSON object into a SubscriptionNudgeModel with a title, a subtitle, an action button
 * text, that button's confirmation text and a media type. Field names are matched by hash and each
 * value is read into a local; other fields are skipped. All five fields are required. After the
 * object closes they are checked in that order, the first missing name is reported under
 * SubscriptionDowngradeNudge, and an exception is thrown.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class SubscriptionDowngradeNudgeParser extends BaseJsonParser implements JsonParser3 {
    public static final SubscriptionDowngradeNudgeParser INSTANCE = new SubscriptionDowngradeNudgeParser(0);

    public SubscriptionDowngradeNudgeParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) throws JsonReadException {
        String str = null;
        // A value that is not an object is skipped whole and yields null.
        if (CommonUtils.nextValueToken(jsonParser2) != JsonToken.START_OBJECT) {
            jsonParser2.skipChildren();
            return null;
        }
        String subtitle = null;
        String actionButtonText = null;
        String actionButtonConfirmationText = null;
        String mediaType = null;
        // Reading stops at the object's closing token.
        while (jsonParser2.nextToken() != JsonToken.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParser2);
            switch (readFieldName.hashCode()) {
                case -2060497896:
                    subtitle = FieldParsers.parseStringField(jsonParser2, "subtitle", readFieldName, subtitle);
                    break;
                case -1684815471:
                    actionButtonText = FieldParsers.parseStringField(jsonParser2, "action_button_text", readFieldName, actionButtonText);
                    break;
                case 110371416:
                    // Only the title goes through parseStringValue instead of parseStringField,
                    // with the same expected name, read name and prior value arguments.
                    str = FieldParsers.parseStringValue(jsonParser2, "title", readFieldName, str);
                    break;
                case 1939875509:
                    mediaType = FieldParsers.parseStringField(jsonParser2, "media_type", readFieldName, mediaType);
                    break;
                case 2013892883:
                    actionButtonConfirmationText = FieldParsers.parseStringField(jsonParser2, "action_button_confirmation_text", readFieldName, actionButtonConfirmationText);
                    break;
                default:
                    break;
            }
            // Moves past any nested value so the loop resumes at the next field name.
            jsonParser2.skipChildren();
        }
        // Example: an object holding only a title and a subtitle fails at action_button_text, the
        // third check.
        if (str != null) {
            if (subtitle != null) {
                if (actionButtonText != null) {
                    if (actionButtonConfirmationText != null) {
                        if (mediaType != null) {
                            SubscriptionNudgeModel subscriptionNudgeModel = new SubscriptionNudgeModel();
                            subscriptionNudgeModel.title = str;
                            subscriptionNudgeModel.subtitle = subtitle;
                            subscriptionNudgeModel.actionButtonText = actionButtonText;
                            subscriptionNudgeModel.actionButtonConfirmationText = actionButtonConfirmationText;
                            subscriptionNudgeModel.mediaType = mediaType;
                            // The volatile write orders the model's field stores before the model
                            // is returned.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            return subscriptionNudgeModel;
                        }
                        JsonFieldReader.reportMissingField("media_type", "SubscriptionDowngradeNudge");
                    } else {
                        JsonFieldReader.reportMissingField("action_button_confirmation_text", "SubscriptionDowngradeNudge");
                    }
                } else {
                    JsonFieldReader.reportMissingField("action_button_text", "SubscriptionDowngradeNudge");
                }
            } else {
                JsonFieldReader.reportMissingField("subtitle", "SubscriptionDowngradeNudge");
            }
        } else {
            JsonFieldReader.reportMissingField("title", "SubscriptionDowngradeNudge");
        }
        // Reached only after reportMissingField has run for one missing field.
        throw ExceptionFactory.createAndThrow();
    }

    public SubscriptionDowngradeNudgeParser(int i) {
    }
}
