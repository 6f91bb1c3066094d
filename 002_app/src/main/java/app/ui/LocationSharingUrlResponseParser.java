/*
 * Reads a location sharing URL response, either from a stream via TreeJniLoader into the
 * ImmutablePandoLocationThirdPartySharingUrlResponse class, or token by token in
 * unsafeParseFromJson. The token path keeps location_page_to_share_url and hands every other field
 * to handleUnknownField with a shared holder. It then copies the holder's contents onto the built
 * response.
 */
package app.ui;

import com.dalnera.api.schemas.ImmutablePandoLocationThirdPartySharingUrlResponse;
import com.dalnera.api.schemas.LocationThirdPartySharingUrlResponseImpl;
import com.dalnera.common.session.UserSession;

import java.io.InputStream;

import redex.$StoreFenceHelper;

public final class LocationSharingUrlResponseParser extends BaseJsonParser implements JsonParser3, StreamParser {
    public static final LocationSharingUrlResponseParser INSTANCE = new LocationSharingUrlResponseParser(0);

    public LocationSharingUrlResponseParser() {
    }

    @Override
    public final Object parse(UserSession userSession, InputStream in) {
        return TreeJniLoader.load(userSession, in)
                .recreateWithoutFragment(ImmutablePandoLocationThirdPartySharingUrlResponse.class);
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) {
        Object obj = null;
        // A value that is not an object is skipped whole and gives null rather than a response.
        if (CollectionUtils4.currentToken(jsonParser2) != JsonToken.START_OBJECT) {
            jsonParser2.skipChildren();
            return null;
        }
        EmptyHolder32 createEmptyHolder = SerializationHelpers.createEmptyHolder();
        while (jsonParser2.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.nextFieldName(jsonParser2);
            if ("location_page_to_share_url".equals(fieldName)) {
                // The URL is optional: when the field is absent, the response is still built with
                // a null URL.
                obj = JsonFieldReader.readText(jsonParser2);
            } else {
                DefaultSource.handleUnknownField(jsonParser2, createEmptyHolder, fieldName);
            }
            // Skipping children after each field moves past any nested value left unread, keeping
            // the loop on this object's own fields.
            jsonParser2.skipChildren();
        }
        LocationThirdPartySharingUrlResponseImpl response = new LocationThirdPartySharingUrlResponseImpl("XDTLocationThirdPartySharingUrlResponse");
        response.locationPageToShareUrl = (String) obj;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ModelHelpers.copyPlaybackFields(createEmptyHolder, response);
        ModelHelpers.copyAllFields(response, createEmptyHolder, createEmptyHolder.fields);
        ModelHelpers.copyCoreFields(createEmptyHolder, response);
        return response;
    }

    public LocationSharingUrlResponseParser(int i) {
    }
}
