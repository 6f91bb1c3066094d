/*
 * Reads a JSON object whose partners array is parsed element by element with PartnerParser into
 * PartnersList.partners. Other fields go to UnknownFieldHandler, and input that is not an object
 * is skipped and yields null.
 */
package app.ui;

import java.util.ArrayList;

public final class PartnersListParser extends BaseJsonParser implements JsonDeserializer2 {
    public static final PartnersListParser INSTANCE = new PartnersListParser(0);

    public PartnersListParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) {
        Preconditions.requireNonNull(jsonParser2);
        PartnersList partnersList = new PartnersList();
        if (jsonParser2.currentToken() != JsonToken.START_OBJECT) {
            jsonParser2.skipChildren();
            return null;
        }
        while (jsonParser2.nextToken() != JsonToken.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParser2);
            if (readFieldName.equals("partners")) {
                // If partners is not an array, newArrayList stays null. That null is what
                // finishList receives and what partners is set to.
                ArrayList newArrayList = null;
                if (jsonParser2.currentToken() == JsonToken.START_ARRAY) {
                    newArrayList = CollectionUtils4.newArrayList();
                    while (jsonParser2.nextToken() != JsonToken.END_ARRAY) {
                        // JSON null entries are skipped rather than added, so [null, {...}] gives
                        // one partner.
                        if (jsonParser2.currentToken() != JsonToken.VALUE_NULL) {
                            parseElementInto(jsonParser2, PartnerParser.INSTANCE, newArrayList);
                        }
                    }
                }
                JsonFieldReader.finishList(newArrayList);
                partnersList.partners = newArrayList;
            } else {
                UnknownFieldHandler.handleUnknownField(jsonParser2, partnersList, readFieldName);
            }
            // This moves past any value left unconsumed, such as a non-array partners value or an
            // unknown field's nested structure.
            jsonParser2.skipChildren();
        }
        return partnersList;
    }

    public PartnersListParser(int i) {
    }
}
