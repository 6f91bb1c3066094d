/*
 * Reads one partner JSON object into a PartnerInfo holding an app id, a partner name and a list of
 * domain names. PartnersListParser uses it for each element of its partners array. Values are
 * collected in locals while the object is scanned and copied onto a new PartnerInfo only at the
 * end.
 */
package app.ui;

import java.util.ArrayList;

public final class PartnerParser extends BaseJsonParser implements JsonDeserializer2 {
    public static final PartnerParser INSTANCE = new PartnerParser(0);

    public PartnerParser() {
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) {
        String str = null;
        String str2 = null;

        // Input that is not an object is skipped and yields null, and no PartnerInfo is created.
        if (CollectionUtils4.currentTokenOf(jsonParser2) != JsonToken.START_OBJECT) {
            jsonParser2.skipChildren();
            return null;
        }
        ArrayList arrayList = null;

        while (jsonParser2.nextToken() != JsonToken.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParser2);
            int hashCode = readFieldName.hashCode();
            // Names are bucketed by hash. The domain_names branch confirms the name with equals,
            // while the other two branches pass both the expected name and the actual name to
            // readStringField.
            if (hashCode != -1411074055) {
                if (hashCode != -1067291635) {
                    // Names that match none of the buckets are skipped below; no unknown-field
                    // handler is called in this parser.
                    if (hashCode == 161747874) {
                        str2 = readStringField(jsonParser2, "partner_name", readFieldName, str2);
                    }
                } else if (readFieldName.equals("domain_names")) {
                    arrayList = JsonFieldReader.readStringList(jsonParser2);
                }
            } else {
                str = readStringField(jsonParser2, "app_id", readFieldName, str);
            }
            jsonParser2.skipChildren();
        }
        // Only non-null values replace the constructor defaults. For example, an object containing
        // only app_id leaves domainNames and partnerName as the constructor set them.
        PartnerInfo partnerInfo = new PartnerInfo();
        if (str != null) {
            partnerInfo.appId = str;
        }
        if (arrayList != null) {
            partnerInfo.domainNames = arrayList;
        }
        if (str2 != null) {
            partnerInfo.partnerName = str2;
        }
        return partnerInfo;
    }

    public PartnerParser(int i) {
    }
}
