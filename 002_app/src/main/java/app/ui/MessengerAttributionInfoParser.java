/*
 * Reads a JSON object into a messenger attribution record holding two action links and a
 * web-to-messenger flag. Values are collected into locals while walking the object, and the record
 * is built only at the closing brace, so keys may come in any order and absent ones stay null.
 */
package app.ui;

import com.dalnera.api.schemas.CTMessagingMessengerAttributionInfo;

public final class MessengerAttributionInfoParser extends BaseJsonParser implements JsonDeserializer2 {
    public static final MessengerAttributionInfoParser INSTANCE = new MessengerAttributionInfoParser(0);

    public MessengerAttributionInfoParser() {
    }

    @Override
    public Object unsafeParseFromJson(JsonParser2 parser) {
        JsonToken token = ComposerUtils.readStartToken(parser);
        JsonToken start = JsonToken.START_OBJECT;
        String facebookLink = null;
        // A non-object start is skipped and returns null, not a record of nulls.
        if(token != start) {
            parser.skipChildren();
            return null;
        }
        Boolean isWebToMessenger = null;
        String messengerLink = null;
        while(true) {
            if(parser.nextToken() == JsonToken.END_OBJECT) {
                return new CTMessagingMessengerAttributionInfo(facebookLink, messengerLink, isWebToMessenger);
            }
            String name = JsonFieldReader.readFieldName(parser);
            // Dispatch on the key's hash; each helper still compares the exact key.
            int hashCode = name.hashCode();
            if(hashCode == -466718409) {
                messengerLink = BaseJsonParser.parseStringIfKey(parser, "messenger_action_link", name, messengerLink);
            }
            else if(hashCode == 951082090) {
                facebookLink = ResultFactory.readStringIfKey(parser, "facebook_action_link", name, facebookLink);
            }
            else if(hashCode == 1017764815) {
                isWebToMessenger = AnalyticsSessionHelper.getBooleanIfEqual(parser, isWebToMessenger, "is_web_to_messenger", name);
            }
            // Runs for every key, handled or not, so an unknown key's nested value is passed over
            // before the next field is read.
            parser.skipChildren();
        }
    }

    public MessengerAttributionInfoParser(int i) {
    }
}
