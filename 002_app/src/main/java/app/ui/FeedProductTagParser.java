/*
 * Reads one JSON object into a FeedProductTagData with thirteen optional fields. A hash switch
 * routes each recognised snake_case name into a map under its camelCase key, and it logs and skips
 * anything else. After the closing brace, each entry is kept only if it has the expected type
 * (String for most, Float for the two positions) and is copied onto a new model. A missing or null
 * product_id becomes the empty string, while every other missing field stays null.
 */
package app.ui;

import java.io.IOException;
import java.util.AbstractMap;

import redex.$StoreFenceHelper;

public final class FeedProductTagParser implements JsonModelParser {

    public static final FeedProductTagParser INSTANCE = new FeedProductTagParser();

    @Override
    public final Object parseFromJson(JsonParser2 jacksonParser) throws IOException {
        AbstractMap hashMap;
        String fieldName;
        // Shared by every unknown-field warning below.
        String logTag = "FeedProductTagJsonHelper";
        // Parsing is refused unless the current token is an opening brace; see the IOException at
        // the end.
        if (CollectionUtils4.getTokenType(jacksonParser) == JsonToken.START_OBJECT) {
            hashMap = CollectionUtils4.newMap();
            // Reading stops at END_OBJECT. A repeated field name puts again, so the later entry
            // replaces the earlier one, except that a null product_id never replaces an earlier
            // value.
            while (jacksonParser.nextToken() != JsonToken.END_OBJECT) {
                fieldName = JsonFieldReader.readFieldName(jacksonParser);
                // String.hashCode narrows the name to one case and equals confirms it, so an
                // unknown name that collides with a known hash still reaches that case's warning.
                switch (fieldName.hashCode()) {
                    case -1754825644:
                        if (fieldName.equals("tagging_source_type")) {
                            hashMap.put("taggingSourceType", MediaHelpers2.readNullableValue(jacksonParser));
                            break;
                        }
                        Logger9.warn(logTag, ClassUtils.fieldMessage(fieldName));
                        break;
                    case -1385596165:
                        if (fieldName.equals("external_url")) {
                            hashMap.put("externalUrl", MediaHelpers2.readNullableValue(jacksonParser));
                            break;
                        }
                        Logger9.warn(logTag, ClassUtils.fieldMessage(fieldName));
                        break;
                    case -619372058:
                        if (fieldName.equals("suggestion_request_id")) {
                            hashMap.put("suggestionRequestId", MediaHelpers2.readNullableValue(jacksonParser));
                            break;
                        }
                        Logger9.warn(logTag, ClassUtils.fieldMessage(fieldName));
                        break;
                    case -332788042:
                        if (fieldName.equals("suggestion_source")) {
                            hashMap.put("suggestionSource", MediaHelpers2.readNullableValue(jacksonParser));
                            break;
                        }
                        Logger9.warn(logTag, ClassUtils.fieldMessage(fieldName));
                        break;
                    // The case constants are String.hashCode values; for "name" that is 110·31³ +
                    // 97·31² + 109·31 + 101 = 3373707.
                    case 3373707:
                        if (fieldName.equals("name")) {
                            hashMap.put("name", MediaHelpers2.readNullableValue(jacksonParser));
                            break;
                        }
                        Logger9.warn(logTag, ClassUtils.fieldMessage(fieldName));
                        break;
                    case 68906680:
                        if (fieldName.equals("affiliate_campaign_id")) {
                            hashMap.put("affiliateCampaignId", MediaHelpers2.readNullableValue(jacksonParser));
                            break;
                        }
                        Logger9.warn(logTag, ClassUtils.fieldMessage(fieldName));
                        break;
                    case 542125744:
                        if (fieldName.equals("application_method")) {
                            hashMap.put("applicationMethod", MediaHelpers2.readNullableValue(jacksonParser));
                            break;
                        }
                        Logger9.warn(logTag, ClassUtils.fieldMessage(fieldName));
                        break;
                    case 574223090:
                        if (fieldName.equals("merchant_id")) {
                            hashMap.put("merchantId", MediaHelpers2.readNullableValue(jacksonParser));
                            break;
                        }
                        Logger9.warn(logTag, ClassUtils.fieldMessage(fieldName));
                        break;
                    case 988778738:
                        if (fieldName.equals("source_collection_url")) {
                            hashMap.put("sourceCollectionUrl", MediaHelpers2.readNullableValue(jacksonParser));
                            break;
                        }
                        Logger9.warn(logTag, ClassUtils.fieldMessage(fieldName));
                        break;
                    case 1342355009:
                        if (fieldName.equals("creation_method")) {
                            hashMap.put("creationMethod", MediaHelpers2.readNullableValue(jacksonParser));
                            break;
                        }
                        Logger9.warn(logTag, ClassUtils.fieldMessage(fieldName));
                        break;
                    // position_x and position_y differ only in the last character, and 'y' is one
                    // above 'x', so their hashes are consecutive: 1381039842 and 1381039843.
                    case 1381039842:
                        if (fieldName.equals("position_x")) {
                            // Positions are read as floats rather than through readNullableValue,
                            // which is why they are checked as Float later.
                            hashMap.put("positionX", ClassUtils.readFloatValue(jacksonParser));
                            break;
                        }
                        Logger9.warn(logTag, ClassUtils.fieldMessage(fieldName));
                        break;
                    case 1381039843:
                        if (fieldName.equals("position_y")) {
                            hashMap.put("positionY", ClassUtils.readFloatValue(jacksonParser));
                            break;
                        }
                        Logger9.warn(logTag, ClassUtils.fieldMessage(fieldName));
                        break;
                    case 1753008747:
                        if (fieldName.equals("product_id")) {
                            // product_id is stored only when the token is not JSON null and
                            // readValue returns non-null, so the key can be absent entirely.
                            if (jacksonParser.currentToken() != JsonToken.VALUE_NULL) {
                                Object readValue = jacksonParser.readValue();
                                if (readValue != null) {
                                    hashMap.put("productId", readValue);
                                }
                            }
                            break;
                        }
                        Logger9.warn(logTag, ClassUtils.fieldMessage(fieldName));
                        break;
                    // Unknown names are logged, not rejected, so extra fields do not stop the
                    // parse.
                    default:
                        Logger9.warn(logTag, ClassUtils.fieldMessage(fieldName));
                        break;
                }
                // Runs after every field, matched or not, so a nested object or array value is
                // passed over before the next name is read.
                jacksonParser.skipChildren();
            }
            // Any non-String productId, including an absent one, becomes "", so the model's
            // productId is never null.
            Object productIdValue = hashMap.get("productId");
            String productId;
            if (productIdValue instanceof String) {
                productId = (String) productIdValue;
            } else {
                productId = "";
            }
            Object nameValue = hashMap.get("name");
            // Each remaining field is kept only when the map holds a String; anything else,
            // including absence, yields null.
            String name = nameValue instanceof String ? (String) nameValue : null;
            Object merchantIdValue = hashMap.get("merchantId");
            String merchantId = merchantIdValue instanceof String ? (String) merchantIdValue : null;
            Object positionXValue = hashMap.get("positionX");
            // Only a Float instance passes; any other stored type leaves positionX null.
            Float positionX = positionXValue instanceof Float ? (Float) positionXValue : null;
            Object positionYValue = hashMap.get("positionY");
            Float positionY = positionYValue instanceof Float ? (Float) positionYValue : null;
            Object affiliateCampaignIdValue = hashMap.get("affiliateCampaignId");
            String affiliateCampaignId = affiliateCampaignIdValue instanceof String ? (String) affiliateCampaignIdValue : null;
            Object creationMethodValue = hashMap.get("creationMethod");
            String creationMethod = creationMethodValue instanceof String ? (String) creationMethodValue : null;
            Object applicationMethodValue = hashMap.get("applicationMethod");
            String applicationMethod = applicationMethodValue instanceof String ? (String) applicationMethodValue : null;
            Object suggestionSourceValue = hashMap.get("suggestionSource");
            String suggestionSource = suggestionSourceValue instanceof String ? (String) suggestionSourceValue : null;
            Object suggestionRequestIdValue = hashMap.get("suggestionRequestId");
            String suggestionRequestId = suggestionRequestIdValue instanceof String ? (String) suggestionRequestIdValue : null;
            Object sourceCollectionUrlValue = hashMap.get("sourceCollectionUrl");
            String sourceCollectionUrl = sourceCollectionUrlValue instanceof String ? (String) sourceCollectionUrlValue : null;
            Object externalUrlValue = hashMap.get("externalUrl");
            String externalUrl = externalUrlValue instanceof String ? (String) externalUrlValue : null;
            Object taggingSourceTypeValue = hashMap.get("taggingSourceType");
            String taggingSourceType = taggingSourceTypeValue instanceof String ? (String) taggingSourceTypeValue : null;
            // The model is built only after the whole object is consumed, so a parse that throws
            // midway returns no instance at all.
            FeedProductTagData jacksonModel = new FeedProductTagData();
            jacksonModel.productId = productId;
            jacksonModel.name = name;
            jacksonModel.merchantId = merchantId;
            jacksonModel.positionX = positionX;
            jacksonModel.positionY = positionY;
            jacksonModel.affiliateCampaignId = affiliateCampaignId;
            jacksonModel.creationMethod = creationMethod;
            jacksonModel.applicationMethod = applicationMethod;
            jacksonModel.suggestionSource = suggestionSource;
            jacksonModel.suggestionRequestId = suggestionRequestId;
            jacksonModel.sourceCollectionUrl = sourceCollectionUrl;
            jacksonModel.externalUrl = externalUrl;
            jacksonModel.taggingSourceType = taggingSourceType;
            // The volatile write follows all thirteen field stores, ordering them before it under
            // the Java memory model.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return jacksonModel;
        }
        // Reached when the first token is not START_OBJECT.
        throw ObjectHelpers.newIOException("JSON string for FeedProductTag should start with a left brace");
    }
}
