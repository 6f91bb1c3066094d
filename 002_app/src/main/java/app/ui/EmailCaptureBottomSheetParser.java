/*
 * Parses a JSON object into an EmailCaptureBottomSheetPayload with four optional fields: autofill
 * email, discount display text, a shops-ad flag and merchant id. Input that is not an object is
 * skipped and returns null, and unknown keys are ignored.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class EmailCaptureBottomSheetParser extends BaseJsonParser implements JsonParser3 {
    public static final EmailCaptureBottomSheetParser INSTANCE = new EmailCaptureBottomSheetParser(0);

    public EmailCaptureBottomSheetParser() {}

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jp) {
        String autofillEmail = null;
        String discountDisplayText = null;
        Boolean isShopsAd = null;
        String merchantId = null;

        if (CollectionUtils4.firstToken(jp) != JsonToken.START_OBJECT) {
            jp.skipChildren();
            return null;
        }

        while (jp.nextToken() != JsonToken.END_OBJECT) {
            String name = JsonFieldReader.currentFieldName(jp);
            // Names are matched by String.hashCode. Each case hands its helper the expected key,
            // the actual name and the value read so far, and stores whatever the helper returns.
            switch (name.hashCode()) {
                case -1813576497:
                    autofillEmail = BaseJsonParser.readStringField(jp, "autofill_email", name, autofillEmail);
                    break;
                case -1079412006:
                    isShopsAd = AnalyticsSessionHelper.readBooleanField(jp, isShopsAd, "is_shops_ad", name);
                    break;
                case 574223090:
                    merchantId = BaseJsonParser.readStringField(jp, "merchant_id", name, merchantId);
                    break;
                case 1041519816:
                    discountDisplayText = BaseJsonParser.readStringField(jp, "discount_display_text", name, discountDisplayText);
                    break;
            }
            // Steps over any object or array value left unread, so the loop's next token is the
            // next field name.
            jp.skipChildren();
        }

        // Keys absent from the input leave their payload fields null.
        EmailCaptureBottomSheetPayload model = new EmailCaptureBottomSheetPayload("XDTIGEmailCaptureBottomSheetPayloadDict");
        model.autofillEmail = autofillEmail;
        model.discountDisplayText = discountDisplayText;
        model.isShopsAd = isShopsAd;
        model.merchantId = merchantId;
        // Store fence before the model is handed out.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return model;
    }

    public EmailCaptureBottomSheetParser(int ignored) {}
}
