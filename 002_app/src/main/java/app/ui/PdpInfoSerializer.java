/*
 * Writes a PdpInfo to JSON and reads the same field names back into a PdpInfoDict. serialize emits
 * each field only when its value is non-null. unsafeParseFromJson walks the object token by token,
 * maps each known name to its slot and skips everything else. Unknown enum text becomes the
 * UNSET_OR_UNRECOGNIZED value rather than an error.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PdpInfoSerializer extends BaseJsonParser implements JsonParser3 {
    /**
     * Shared instance built through the int constructor; neither constructor holds state.
     */
    public static final PdpInfoSerializer INSTANCE = new PdpInfoSerializer(0);

    public PdpInfoSerializer() {
    }

    /**
     * Null top-level values are left out of the output entirely rather than written as JSON null.
     */
    public static final void serialize(JsonWriter3 jsonWriter3, PdpInfo pdpInfo) {
        jsonWriter3.writeStartObject();
        IneligibilityReason ineligibilityReason = pdpInfo.getIneligibilityReason();
        if (ineligibilityReason != null) {
            ViewHelpers2.putObjectAsString(jsonWriter3, ineligibilityReason, "ineligibility_reason");
        }
        PdpEligibility pdpEligibility = pdpInfo.getPdpEligibility();
        if (pdpEligibility != null) {
            ViewHelpers2.putObjectAsString(jsonWriter3, pdpEligibility, "pdp_eligibility");
        }
        List pdpEligibilityByProductId = pdpInfo.getPdpEligibilityByProductId();
        if (pdpEligibilityByProductId != null) {
            // Each element becomes one object with optional "eligibility" and "product_item_id"
            // fields; writeEndArray below closes the array for this field.
            Iterator fillAndIterate = ViewHelpers2.fillAndIterate(jsonWriter3, "pdp_eligibility_by_product_id", pdpEligibilityByProductId);
            while (fillAndIterate.hasNext()) {
                ChannelsThumbnailSource channelsThumbnailSource = (ChannelsThumbnailSource) fillAndIterate.next();
                // Null elements are skipped, so the written array can be shorter than the source
                // list.
                if (channelsThumbnailSource != null) {
                    jsonWriter3.writeStartObject();
                    PdpEligibility thumbnail = channelsThumbnailSource.getThumbnail();
                    if (thumbnail != null) {
                        ViewHelpers2.putObjectAsString(jsonWriter3, thumbnail, "eligibility");
                    }
                    String caption = channelsThumbnailSource.getCaption();
                    if (caption != null) {
                        jsonWriter3.writeStringField("product_item_id", caption);
                    }
                    jsonWriter3.writeEndObject();
                }
            }
            jsonWriter3.writeEndArray();
        }
        jsonWriter3.writeEndObject();
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) {
        IneligibilityReason ineligibilityReason = null;
        // Input that is not an object is skipped as a whole and yields null instead of throwing.
        if (CollectionUtils4.currentToken(jsonParser2) != JsonToken.START_OBJECT) {
            jsonParser2.skipChildren();
            return null;
        }
        PdpEligibility pdpEligibility = null;
        ArrayList arrayList = null;
        while (jsonParser2.nextToken() != JsonToken.END_OBJECT) {
            String readFieldName = JsonFieldReader.readFieldName(jsonParser2);
            int hashCode = readFieldName.hashCode();
            // The hash code picks a candidate name and equals then confirms it, so a different
            // name with the same hash is ignored like any unknown field.
            if (hashCode != -2023434038) {
                if (hashCode != 1022707870) {
                    if (hashCode == 1890087195 && readFieldName.equals("ineligibility_reason")) {
                        ineligibilityReason = (IneligibilityReason) LayoutInflaterUtils.parseEnum(jsonParser2.getText(), IneligibilityReason.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    }
                } else if (readFieldName.equals("pdp_eligibility_by_product_id")) {
                    // A value that is not an array, such as JSON null, leaves the list null; an
                    // empty array yields an empty list.
                    if (jsonParser2.nextValueToken() == JsonToken.START_ARRAY) {
                        ArrayList newArrayList = CollectionUtils4.newArrayList();
                        while (jsonParser2.nextToken() != JsonToken.END_ARRAY) {
                            // JSON null elements are not parsed, so they never reach the list.
                            if (jsonParser2.nextValueToken() != JsonToken.VALUE_NULL) {
                                BaseJsonParser.parseIntoList(jsonParser2, PdpEligibilityByProductIdParser.instance, newArrayList);
                            }
                        }
                        arrayList = newArrayList;
                    } else {
                        arrayList = null;
                    }
                }
            } else if (readFieldName.equals("pdp_eligibility")) {
                pdpEligibility = (PdpEligibility) LayoutInflaterUtils.parseEnum(jsonParser2.getText(), PdpEligibility.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
            }
            // Runs after every field, so nested values of unknown or partly read fields are
            // skipped and the loop stays on the object's own fields.
            jsonParser2.skipChildren();
        }
        PdpInfoDict pdpInfoDict = new PdpInfoDict("XDTIgPdpInfoDict");
        pdpInfoDict.reason = ineligibilityReason;
        pdpInfoDict.eligibility = pdpEligibility;
        // Fields absent from the input stay null in the result.
        pdpInfoDict.productEligibilities = arrayList;
        return pdpInfoDict;
    }

    public PdpInfoSerializer(int i) {
    }
}
