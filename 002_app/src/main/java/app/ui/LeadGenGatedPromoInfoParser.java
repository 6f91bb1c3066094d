/*
 * Reads a JSON object into a GatedPromoCta that holds only gated_promo_secondary_cta. Input that
 * is not an object is skipped and gives null.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class LeadGenGatedPromoInfoParser extends BaseJsonParser implements JsonParser3 {
    public static final LeadGenGatedPromoInfoParser INSTANCE = new LeadGenGatedPromoInfoParser(0);

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        GatedPromoCta gatedPromoCta;
        if (CollectionUtils4.firstToken(jsonParser) != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        String str2 = null;
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            // Every field name is handed to the helper with gated_promo_secondary_cta as the
            // wanted key, and the helper's result replaces str2.
            str2 = ModelHelpers.getStringIfEqual(jsonParser, JsonFieldReader.readFieldName(jsonParser), "gated_promo_secondary_cta", str2);
            jsonParser.skipChildren();
        }
        // The model is built only after the closing brace is reached.
        gatedPromoCta = new GatedPromoCta("XDTIGLeadGenGatedPromoInfoDict");
        gatedPromoCta.secondaryCta = str2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return gatedPromoCta;
    }

    public LeadGenGatedPromoInfoParser() {
    }

    public LeadGenGatedPromoInfoParser(int i) {
    }
}
