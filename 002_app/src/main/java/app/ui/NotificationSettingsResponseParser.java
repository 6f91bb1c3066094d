/*
 * Parses a notification settings response, either from a stream through TreeJniLoader or field by
 * field from a JSON parser. The token path keeps only the sections array, which it builds element
 * by element with NotificationSectionParser. Every other field goes to the unknown-field holder. A
 * response object is returned only when sections was present as an array.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.io.InputStream;
import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class NotificationSettingsResponseParser extends BaseJsonParser implements JsonParser3, StreamParser {

    public static final NotificationSettingsResponseParser INSTANCE = new NotificationSettingsResponseParser(0);

    public NotificationSettingsResponseParser() {
    }

    @Override
    public final Object parse(UserSession userSession, InputStream inputStream) {
        return TreeJniLoader.load(userSession, inputStream).recreateWithoutFragment(NotificationSettingsResponse.class);
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) throws JsonReadException {
        // Input that is not an object is skipped and produces null instead of an exception.
        if (CollectionUtils4.firstToken(jsonParser2) != JsonToken.START_OBJECT) {
            jsonParser2.skipChildren();
            return null;
        }
        EmptyHolder32 createEmptyHolder = SerializationHelpers.createEmptyHolder();
        ArrayList list = null;
        while (jsonParser2.nextToken() != JsonToken.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParser2);
            if ("sections".equals(readFieldName)) {
                // A null or non-array sections value resets list to null, so the response fails as
                // missing even if an earlier sections key was valid; null elements are skipped.
                if (jsonParser2.currentToken() == JsonToken.START_ARRAY) {
                    list = CollectionUtils4.newArrayList();
                    while (jsonParser2.nextToken() != JsonToken.END_ARRAY) {
                        if (jsonParser2.currentToken() != JsonToken.VALUE_NULL) {
                            BaseJsonParser.parseIntoList(jsonParser2, NotificationSectionParser.INSTANCE, list);
                        }
                    }
                } else {
                    list = null;
                }
            } else {
                DefaultSource.handleUnknownField(jsonParser2, createEmptyHolder, readFieldName);
            }
            // Moves past any nested value the branch did not consume before the next field is
            // read.
            jsonParser2.skipChildren();
        }
        // An empty array still counts as present and yields a response with no sections.
        if (list != null) {
            NotificationSettingsResponseImpl notificationSettingsResponseImpl = new NotificationSettingsResponseImpl("XDTNotificationSettingsResponse");
            notificationSettingsResponseImpl.sections = list;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ModelHelpers.copyPlaybackFields(createEmptyHolder, notificationSettingsResponseImpl);
            ModelHelpers.copyAllFields(notificationSettingsResponseImpl, createEmptyHolder, createEmptyHolder.extras);
            ModelHelpers.copyCoreFields(createEmptyHolder, notificationSettingsResponseImpl);
            return notificationSettingsResponseImpl;
        }
        JsonFieldReader.throwMissingField("sections", "NotificationSettingsResponseImpl");
        throw ExceptionFactory.createAndThrow();
    }

    public NotificationSettingsResponseParser(int i) {
    }
}
