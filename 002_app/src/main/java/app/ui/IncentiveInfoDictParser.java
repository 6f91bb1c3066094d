/*
 * Parses a JSON object into an IGCTMessagingAdsIncentiveInfoDictImpl with four optional text
 * fields: description, headline, incentive_text and primary_text.
 */
package app.ui;

import com.dalnera.api.schemas.IGCTMessagingAdsIncentiveInfoDictImpl;

import redex.$StoreFenceHelper;

public final class IncentiveInfoDictParser extends BaseJsonParser implements JsonParser3 {
    public static final IncentiveInfoDictParser INSTANCE = new IncentiveInfoDictParser(0);

    public IncentiveInfoDictParser() {
    }

    public IncentiveInfoDictParser(int i) {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonp) {
        String string = null;
        // Input that does not start with an object is skipped whole and yields null.
        if (CollectionUtils4.peekToken(jsonp) != ParserToken.START_OBJECT) {
            jsonp.skipChildren();
            return null;
        }
        String string2 = null;
        String string3 = null;
        String string4 = null;
        while (jsonp.nextToken() != ParserToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(jsonp);
            // Fields are matched by the hash code of their name, and readStringField also receives
            // the expected name and the current value; unknown names are left to skipChildren.
            switch (fieldName.hashCode()) {
                case -1724546052:
                    string = BaseJsonParser.readStringField(jsonp, "description", fieldName, string);
                    break;
                case -1375204479:
                    string2 = BaseJsonParser.readStringField(jsonp, "incentive_text", fieldName, string2);
                    break;
                case -1115058732:
                    string3 = BaseJsonParser.readStringField(jsonp, "headline", fieldName, string3);
                    break;
                case -1114218166:
                    string4 = BaseJsonParser.readStringField(jsonp, "primary_text", fieldName, string4);
                    break;
            }
            // Skips any nested value the field left unread, so an unknown key with an object or
            // array value does not derail the loop.
            jsonp.skipChildren();
        }
        // Fields missing from the JSON stay null on the result.
        IGCTMessagingAdsIncentiveInfoDictImpl iGCTMessagingAdsIncentiveInfoDictImpl = new IGCTMessagingAdsIncentiveInfoDictImpl(StringTable.getString(425));
        iGCTMessagingAdsIncentiveInfoDictImpl.description = string;
        iGCTMessagingAdsIncentiveInfoDictImpl.headline = string3;
        iGCTMessagingAdsIncentiveInfoDictImpl.incentiveText = string2;
        iGCTMessagingAdsIncentiveInfoDictImpl.primaryText = string4;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return iGCTMessagingAdsIncentiveInfoDictImpl;
    }
}
