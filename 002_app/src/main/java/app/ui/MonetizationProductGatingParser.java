/*
 * Reads a monetization product gating response, either from a stream via TreeJniLoader or token by
 * token in unsafeParseFromJson. The token path requires a gating_decisions array and parses each
 * non-null element into a list with ProductWithGatingDecisionParser. Other fields go to
 * handleUnknownField with a shared holder, whose contents are then copied onto the built response.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.io.InputStream;
import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class MonetizationProductGatingParser extends BaseJsonParser implements JsonParser3, StreamParser {
    public static final MonetizationProductGatingParser INSTANCE = new MonetizationProductGatingParser(0);

    public MonetizationProductGatingParser() {
    }

    @Override
    public final Object parse(UserSession userSession, InputStream in) {
        return TreeJniLoader.load(userSession, in).recreateWithoutFragment(MonetizationProductGatingResponse.class);
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) throws JsonReadException {
        // A value that is not an object is skipped whole and gives null rather than a response.
        if (CollectionUtils4.currentToken(jsonParser2) != JsonToken.START_OBJECT) {
            jsonParser2.skipChildren();
            return null;
        }
        EmptyHolder32 createEmptyHolder = SerializationHelpers.createEmptyHolder();
        ArrayList gatingDecisions = null;
        while (jsonParser2.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.nextFieldName(jsonParser2);
            if ("gating_decisions".equals(fieldName)) {
                // A gating_decisions value that is not an array, including JSON null, resets the
                // list to null, which then fails as a missing field.
                if (jsonParser2.getCurrentToken() == JsonToken.START_ARRAY) {
                    gatingDecisions = CollectionUtils4.newArrayList();
                    while (jsonParser2.nextToken() != JsonToken.END_ARRAY) {
                        // Null elements are dropped, so an array holding only nulls yields an
                        // empty list, which still passes the required check.
                        if (jsonParser2.getCurrentToken() != JsonToken.VALUE_NULL) {
                            BaseJsonParser.parseInto(jsonParser2, ProductWithGatingDecisionParser.INSTANCE, gatingDecisions);
                        }
                    }
                } else {
                    gatingDecisions = null;
                }
            } else {
                DefaultSource.handleUnknownField(jsonParser2, createEmptyHolder, fieldName);
            }
            jsonParser2.skipChildren();
        }
        // Absent or non-array gating_decisions report the missing field and throw; an empty array
        // is accepted.
        if (gatingDecisions == null) {
            JsonFieldReader.reportMissingField("gating_decisions", "MonetizationProductGatingResponse");
            throw ExceptionFactory.createAndThrow();
        }
        MonetizationProductGatingResponseImpl response = new MonetizationProductGatingResponseImpl("XDTMonetizationProductGatingResponse");
        response.gatingDecisions = gatingDecisions;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ModelHelpers.copyPlaybackFields(createEmptyHolder, response);
        ModelHelpers.copyAllFields(response, createEmptyHolder, createEmptyHolder.fields);
        ModelHelpers.copyCoreFields(createEmptyHolder, response);
        return response;
    }

    public MonetizationProductGatingParser(int i) {
    }
}
