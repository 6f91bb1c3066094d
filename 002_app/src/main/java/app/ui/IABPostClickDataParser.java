/*
 * Converts IABPostClickDataDict values to and from JSON objects that have three optional members:
 * a buy-with-prime extension object, an array of eligible experience type enums and an info hub
 * extension object. Serialization writes a member only when its getter returns non-null, and it
 * passes the info hub object to InfoHubExtensionParser. Parsing walks the object's fields in any
 * order and hands the two nested objects to PostClickDataParser and InfoHubExtensionParser. It
 * then builds an IABPostClickDataDictImpl from what it found, and absent members stay null.
 */
package app.ui;

import com.dalnera.api.schemas.IABPostClickDataDict;
import com.dalnera.api.schemas.IABPostClickDataDictImpl;
import com.dalnera.api.schemas.IGBWPIABPostClickDataExtensionDict;
import com.dalnera.api.schemas.IGBWPIABPostClickDataExtensionDictImpl;
import com.dalnera.api.schemas.IGIABInfoHubDataExtensionDict;
import com.dalnera.api.schemas.IGIABInfoHubDataExtensionDictImpl;

import java.util.Iterator;
import java.util.List;

public final class IABPostClickDataParser extends BaseJsonParser implements JsonDeserializer2 {
    public static final IABPostClickDataParser INSTANCE = new IABPostClickDataParser(0);

    public IABPostClickDataParser() {}

    /**
     * Writes value as a single JSON object. Value itself must be non-null because its getters are
     * called directly, but each member and each nested field is left out, not written as null,
     * when missing.
     */
    public static void serializeToJson(JsonWriter2 writer, IABPostClickDataDict value) {
        writer.writeStartObject();
        IGBWPIABPostClickDataExtensionDict buyWithPrime = value.AuH();
        if (buyWithPrime != null) {
            writer.writeFieldName("buyWithPrimeIABPostClickDataExtension");
            writer.writeStartObject();
            String accessToken = buyWithPrime.AfJ();
            if (accessToken != null) writer.writeStringField("accessToken", accessToken);
            Number accessTokenCreationTime = buyWithPrime.AfK();
            // Both times are narrowed with intValue, so a value of 1.9 is written as 1 and a long
            // outside int range loses its high bits.
            if (accessTokenCreationTime != null) writer.writeNumberField("accessTokenCreationTime", accessTokenCreationTime.intValue());
            Number accessTokenTTL = buyWithPrime.AfL();
            if (accessTokenTTL != null) writer.writeNumberField("accessTokenTTL", accessTokenTTL.intValue());
            String apiKey = buyWithPrime.Aka();
            if (apiKey != null) writer.writeStringField("apiKey", apiKey);
            String bauProductUrl = buyWithPrime.AqO();
            if (bauProductUrl != null) writer.writeStringField("bauProductUrl", bauProductUrl);
            BuyWithPrimeExperienceType experienceType = buyWithPrime.AuF();
            if (experienceType != null) AnalyticsSessionHelper.writeEnumField(writer, experienceType, "buyWithPrimeExperienceType");
            String clientId = buyWithPrime.B01();
            if (clientId != null) writer.writeStringField("clientID", clientId);
            String pageName = buyWithPrime.C7K();
            if (pageName != null) writer.writeStringField("pageName", pageName);
            writer.writeEndObject();
        }
        List eligibleTypes = value.BIG();
        if (eligibleTypes != null) {
            // Only the array's end is written here, so the helper opens the field and array. Each
            // loop step writes one enum from the returned iterator.
            Iterator iter = AnalyticsSessionHelper.startArrayField(writer, "eligibleExperienceTypes", eligibleTypes);
            while (iter.hasNext()) ParcelListReader.writeNextEnum(writer, iter);
            writer.writeEndArray();
        }
        IGIABInfoHubDataExtensionDict infoHub = value.Bbe();
        if (infoHub != null) {
            writer.writeFieldName("iabInfoHubExtension");
            InfoHubExtensionParser.serializeToJson(writer, infoHub);
        }
        writer.writeEndObject();
    }

    @Override
    public Object unsafeParseFromJson(JsonParser2 reader) {
        // Any token other than an object start, a JSON null included, is skipped whole and yields
        // null, not an empty dict.
        if (ComposerUtils.currentToken(reader) != ParserToken.START_OBJECT) {
            reader.skipChildren();
            return null;
        }
        IGBWPIABPostClickDataExtensionDictImpl buyWithPrime = null;
        List eligibleTypes = null;
        IGIABInfoHubDataExtensionDictImpl infoHub = null;
        // Runs until the object's closing brace. A field that appears twice overwrites its earlier
        // value.
        while (reader.nextToken() != ParserToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(reader);
            // Unknown field names match no case and go straight to skipChildren below.
            switch (fieldName) {
                case "buyWithPrimeIABPostClickDataExtension":
                    // A JSON null leaves the member null. Otherwise the nested object is parsed by
                    // PostClickDataParser's shared instance.
                    buyWithPrime = reader.currentToken() == ParserToken.VALUE_NULL ? null : (IGBWPIABPostClickDataExtensionDictImpl) PostClickDataParser.instance.parseFromJsonParser(reader);
                    break;
                case "eligibleExperienceTypes":
                    // Only an array is read, and any other token, null included, resets the list
                    // to null. Each element's text is passed to addEnumValue with
                    // UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the fallback.
                    if (reader.currentToken() == ParserToken.START_ARRAY) {
                        eligibleTypes = ComposerUtils.newArrayList();
                        while (reader.nextToken() != ParserToken.END_ARRAY) {
                            String typeStr = reader.getText();
                            ParcelListReader.addEnumValue(EligibleExperienceType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, typeStr, eligibleTypes);
                        }
                    } else {
                        eligibleTypes = null;
                    }
                    break;
                case "iabInfoHubExtension":
                    infoHub = reader.currentToken() == ParserToken.VALUE_NULL ? null : (IGIABInfoHubDataExtensionDictImpl) InfoHubExtensionParser.INSTANCE.parseFromJsonParser(reader);
                    break;
            }
            // Runs after every field, so a value the cases above did not consume, such as an
            // unknown field's object or array, is stepped over and the next nextToken lands on a
            // field name or the closing brace.
            reader.skipChildren();
        }
        // The constructor takes buyWithPrime, infoHub and then eligibleTypes, which is not the
        // order used in the JSON.
        return new IABPostClickDataDictImpl(buyWithPrime, infoHub, eligibleTypes);
    }

    public IABPostClickDataParser(int unused) {}
}
