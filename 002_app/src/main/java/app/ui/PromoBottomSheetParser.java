/*
 * Reads a JSON object into a PromoBottomSheetPayload with optional header, subheader, subtype and
 * promo code strings. Input that is not an object is skipped and yields null, and unknown keys are
 * ignored.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class PromoBottomSheetParser extends BaseJsonParser implements JsonParser3 {
    public static final PromoBottomSheetParser INSTANCE = new PromoBottomSheetParser(0);

    public PromoBottomSheetParser() {}

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jp) {
        String header = null;
        String promoCode = null;
        String subheader = null;
        String subtype = null;

        if (CollectionUtils4.firstToken(jp) != JsonToken.START_OBJECT) {
            jp.skipChildren();
            return null;
        }

        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String name = JsonFieldReader.currentFieldName(jp);
            // Names are matched by String.hashCode. Each helper gets the expected key, the actual
            // name and the value read so far, and its result replaces the local. Names with no
            // case are left to skipChildren.
            switch (name.hashCode()) {
                case -1867567750:
                    subtype = BaseJsonParser.readStringField(jp, "subtype", name, subtype);
                    break;
                case -1221270899:
                    header = BaseJsonParser.readStringField(jp, "header", name, header);
                    break;
                case 201257165:
                    subheader = BaseJsonParser.readStringField(jp, "subheader", name, subheader);
                    break;
                case 974647069:
                    promoCode = BaseJsonParser.readStringField(jp, "promo_code", name, promoCode);
                    break;
            }
            // Skips an unread object or array value so the loop's next token is the next field
            // name.
            jp.skipChildren();
        }
        // Keys missing from the input leave the matching payload fields null.
        PromoBottomSheetPayload model = new PromoBottomSheetPayload("XDTIGPromoBottomSheetPayloadDict");
        model.header = header;
        model.promoCode = promoCode;
        model.subheader = subheader;
        model.subtype = subtype;
        // Store fence before the model is handed out.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return model;
    }

    public PromoBottomSheetParser(int ignored) {}
}
