/*
 * Writes and reads showreel composition asset info as a JSON object holding a type and a url.
 * Writing skips a null info and omits type when it is null, and the url goes through
 * ParcelListReader.writeUrl. Parsing returns null for a non-object value. Otherwise it collects
 * type and url in locals during the loop and builds the result only at the end, so absent fields
 * stay null.
 */
package app.ui;

import com.dalnera.model.showreel.IgShowreelCompositionAssetInfo;
import com.dalnera.model.showreel.IgShowreelCompositionAssetInfoIntf;

import redex.$StoreFenceHelper;

public final class ShowreelCompositionAssetInfoParser extends BaseJsonParser implements JsonParser3 {
    public static final ShowreelCompositionAssetInfoParser INSTANCE = new ShowreelCompositionAssetInfoParser(0);

    public ShowreelCompositionAssetInfoParser() {
    }

    public static final void writeShowreelAssetInfo(JsonWriter3 jsonWriter, IgShowreelCompositionAssetInfoIntf igShowreelCompositionAssetInfoIntf) {
        if (igShowreelCompositionAssetInfoIntf != null) {
            jsonWriter.writeStartObject();
            ShowreelAssetType type = igShowreelCompositionAssetInfoIntf.getType();
            if (type != null) {
                AnalyticsSessionHelper.putObjectAsString(jsonWriter, type, "type");
            }
            ParcelListReader.writeUrl(jsonWriter, igShowreelCompositionAssetInfoIntf.getUrl());
            jsonWriter.writeEndObject();
        }
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser) {
        String readStringField;
        if (CollectionUtils4.currentTokenOf(jsonParser) != JsonToken.START_OBJECT) {
            jsonParser.skipChildren();
            return null;
        }
        ShowreelAssetType showreelAssetType = null;
        String str2 = null;
        while (jsonParser.nextToken() != JsonToken.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParser);
            if ("type".equals(readFieldName)) {
                readStringField = jsonParser.getText();
                // Type text is mapped with UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the fallback,
                // whereas an absent type field leaves the type null.
                showreelAssetType = (ShowreelAssetType) LayoutInflaterUtils.parseEnum(readStringField, ShowreelAssetType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            } else {
                // Every non-type field is handed to readStringField with the name url to match and
                // the url read so far, and whatever it returns becomes the new url.
                readStringField = LayoutInflaterUtils.readStringField(jsonParser, readFieldName, "url", str2);
                str2 = readStringField;
            }
            jsonParser.skipChildren();
        }
        String typeName = StringPool.get(957);
        IgShowreelCompositionAssetInfo igShowreelCompositionAssetInfo = new IgShowreelCompositionAssetInfo(typeName);
        igShowreelCompositionAssetInfo.type = showreelAssetType;
        igShowreelCompositionAssetInfo.url = str2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return igShowreelCompositionAssetInfo;
    }

    public ShowreelCompositionAssetInfoParser(int i) {
    }
}
