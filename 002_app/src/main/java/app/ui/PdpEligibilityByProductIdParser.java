/*
 * Reads a JSON object into a PdpEligibilityByProductIdEntry holding an eligibility enum and a
 * product item id. A non-object token yields null. Neither field is required, so missing fields
 * stay null.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class PdpEligibilityByProductIdParser extends BaseJsonParser implements JsonDeserializer2 {
    public static final PdpEligibilityByProductIdParser instance = new PdpEligibilityByProductIdParser(0);

    public PdpEligibilityByProductIdParser() {
    }

    @Override
    public final Object unsafeParseFromJson(_2fg jsonParser) {
        String str = null;
        _2fs currentToken = CollectionUtils4.currentToken(jsonParser);
        PdpEligibility eligibility = null;
        if (currentToken != _2fs.START_OBJECT) {
            jsonParser.A0w();
            return null;
        }

        while (jsonParser.A1W() != _2fs.END_OBJECT) {
            String fieldName = JsonFieldReader.nextFieldName(jsonParser);
            if ("eligibility".equals(fieldName)) {
                // The enum helper is given UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its fallback for
                // text it does not recognise.
                eligibility = (PdpEligibility) LayoutInflaterUtils.parseEnum(jsonParser.A1b(), PdpEligibility.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            } else {
                // Names other than eligibility go to this helper with "product_item_id" and the
                // current value.
                String productItemId = LayoutInflaterUtils.readStringField(jsonParser, fieldName, "product_item_id", str);
                str = productItemId;
            }
            jsonParser.A0w();
        }

        // The entry is built even when both fields are absent; eligibility is then null, not the
        // fallback constant.
        PdpEligibilityByProductIdEntry entry = new PdpEligibilityByProductIdEntry("XDTIgPdpEligibilityByProductIdEntry");
        entry.eligibility = eligibility;
        entry.productItemId = str;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return entry;
    }

    public PdpEligibilityByProductIdParser(int i) {
    }
}
