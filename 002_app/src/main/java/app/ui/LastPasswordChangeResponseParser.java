/*
 * Turns a last-password-change response into a model holding a nullable integer timestamp. It
 * works either by loading a tree from an input stream or by walking JSON tokens field by field.
 * Fields other than timestamp are kept in a holder and copied onto the model after it is built.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.io.InputStream;

import redex.$StoreFenceHelper;

public final class LastPasswordChangeResponseParser extends BaseJsonParser implements JsonParser3, StreamParser {
    public static final LastPasswordChangeResponseParser INSTANCE = new LastPasswordChangeResponseParser(0);

    public LastPasswordChangeResponseParser() {
    }

    @Override
    public final Object parse(UserSession userSession, InputStream inputStream) {
        return TreeJniLoader.load(userSession, inputStream).recreateWithoutFragment(LastPasswordChangeTimestampResponse.class);
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        ParserToken currentToken = CollectionUtils4.readCurrentToken(jsonParser);
        ParserToken startToken = ParserToken.START_OBJECT;
        Integer timestamp = null;
        // Any value that is not an object is skipped whole and yields null, not an error.
        if (currentToken != startToken) {
            jsonParser.skipChildren();
            return null;
        }
        EmptyHolder32 holder = ParcelListReader.createEmptyHolder();
        while (jsonParser.nextToken() != ParserToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(jsonParser);
            if ("timestamp".equals(fieldName)) {
                timestamp = ModelHelpers.getIntegerValue(jsonParser);
            } else {
                DefaultSource.storeUnknownField(jsonParser, holder, fieldName);
            }
            // Skips any nested content the field read left unconsumed, so the loop advances to the
            // next field name or END_OBJECT.
            jsonParser.skipChildren();
        }
        LastPasswordChangeTimestampModel model = new LastPasswordChangeTimestampModel("XDTLastPasswordChangeTimestampResponse");
        // There is no required-field check: a missing timestamp leaves the field null.
        model.timestamp = timestamp;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ModelHelpers.copyPlaybackFields(holder, model);
        ModelHelpers.copyAllFields(model, holder, holder.extraFields);
        ModelHelpers.copyCoreFields(holder, model);
        return model;
    }

    public LastPasswordChangeResponseParser(int unused) {
    }
}
