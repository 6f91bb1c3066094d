/*
 * Reads one JSON object into an IGSubscriptionAdsIncentiveInfoDictImpl with four optional strings:
 * description, headline, incentive_text and primary_text. Non-object input is skipped and returns
 * null, and fields never seen stay null.
 */
package app.ui;

import com.dalnera.api.schemas.IGSubscriptionAdsIncentiveInfoDictImpl;

import X._2fs;

import redex.$StoreFenceHelper;

public final class SubscriptionAdsIncentiveInfoParser extends BaseJsonParser implements JsonDeserializer2 {
    public static final SubscriptionAdsIncentiveInfoParser INSTANCE = new SubscriptionAdsIncentiveInfoParser(0);

    public SubscriptionAdsIncentiveInfoParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        if (CollectionUtils4.readToken(jsonParser) == _2fs.START_OBJECT) {
            String str2 = null;
            String str3 = null;
            String str4 = null;
            String str5 = null;
            while (jsonParser.nextToken() != _2fs.END_OBJECT) {
                String readFieldName = JsonFieldReader.readFieldName(jsonParser);
                // The name's hashCode only narrows the choice to one branch; each branch passes
                // the expected name, the name actually read and the current value to
                // parseStringField, and its result becomes the new value. Names with no matching
                // case are left to skipChildren.
                switch (readFieldName.hashCode()) {
                    case -1724546052:
                        str3 = BaseJsonParser.parseStringField(jsonParser, "description", readFieldName, str3);
                        break;
                    case -1375204479:
                        str5 = BaseJsonParser.parseStringField(jsonParser, "incentive_text", readFieldName, str5);
                        break;
                    case -1115058732:
                        str4 = BaseJsonParser.parseStringField(jsonParser, "headline", readFieldName, str4);
                        break;
                    case -1114218166:
                        str2 = BaseJsonParser.parseStringField(jsonParser, "primary_text", readFieldName, str2);
                        break;
                }
                jsonParser.skipChildren();
            }
            // The locals are numbered in a different order from the fields, so these stores decide
            // where each value lands: str3 description, str4 headline, str5 incentiveText, str2
            // primaryText.
            IGSubscriptionAdsIncentiveInfoDictImpl iGSubscriptionAdsIncentiveInfoDictImpl = new IGSubscriptionAdsIncentiveInfoDictImpl("XDTIGSubscriptionAdsIncentiveInfoDict");
            iGSubscriptionAdsIncentiveInfoDictImpl.description = str3;
            iGSubscriptionAdsIncentiveInfoDictImpl.headline = str4;
            iGSubscriptionAdsIncentiveInfoDictImpl.incentiveText = str5;
            iGSubscriptionAdsIncentiveInfoDictImpl.primaryText = str2;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return iGSubscriptionAdsIncentiveInfoDictImpl;
        }
        jsonParser.skipChildren();
        return null;
    }

    public SubscriptionAdsIncentiveInfoParser(int i) {
    }
}
