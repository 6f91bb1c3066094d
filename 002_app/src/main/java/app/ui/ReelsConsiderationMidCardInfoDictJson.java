/*
 * Serializes and parses consideration mid-card info with the same pattern as the mid-scene card
 * serializer. write emits one object, omits null fields, writes the suppression reasons as an int
 * array, and writes the image card inline. Parsing returns null for anything other than an object,
 * collects recognized keys into locals, and builds a ReelsConsiderationMidCardInfoDictImpl. No
 * field is required, so {} parses to a result whose fields are all null.
 */
package app.ui;

import com.dalnera.api.schemas.ReelsConsiderationMidCardInfoDict;
import com.dalnera.api.schemas.ReelsConsiderationMidCardInfoDictImpl;
import com.dalnera.api.schemas.ReelsConsiderationMidCardL1VideoAdToImageCardInfoDict;
import com.dalnera.api.schemas.ReelsConsiderationMidCardL1VideoAdToImageCardInfoDictImpl;
import com.dalnera.api.schemas.ReelsConsiderationMidCardParticipatoryFormatsQAndAInfoDict;
import com.dalnera.api.schemas.ReelsConsiderationMidCardParticipatoryFormatsQAndAInfoDictImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ReelsConsiderationMidCardInfoDictJson extends BaseJsonParser implements JsonParser3 {

    /**
     * Shared instance; parsing keeps its state in locals, so the object holds nothing between
     * calls.
     */
    public static final ReelsConsiderationMidCardInfoDictJson instance = new ReelsConsiderationMidCardInfoDictJson();

    public ReelsConsiderationMidCardInfoDictJson() {
    }

    /**
     * The caller positions the writer for a value; this method opens and closes exactly one
     * object.
     */
    public static void write(JsonWriter3 writer, ReelsConsiderationMidCardInfoDict card) {
        writer.startObject();

        Number cardType = card.getCardType();
        if (cardType != null) {
            writer.writeIntField("card_type", cardType.intValue());
        }

        List cmcSuppressionReason = card.getCmcSuppressionReason();
        if (cmcSuppressionReason != null) {
            Iterator it = ViewHelpers2.fillAndIterate(writer, "cmc_suppression_reason", cmcSuppressionReason);
            while (it.hasNext()) {
                // Each element is taken through ComposerHelpers.nextItem, which must advance the
                // iterator once per call, and is written as a bare int value.
                writer.writeIntValue(ComposerHelpers.nextItem(it));
            }
            writer.endArray();
        }

        Boolean isCmcSuppressed = card.isCmcSuppressed();
        if (isCmcSuppressed != null) {
            writer.writeBooleanField("is_cmc_suppressed", isCmcSuppressed);
        }

        ReelsConsiderationMidCardL1VideoAdToImageCardInfoDict l1VideoAdToImageCard = card.getL1VideoAdToImageCard();
        if (l1VideoAdToImageCard != null) {
            writer.writeFieldName("l1_video_ad_to_image_card");
            // The image card is written inline through the shared height, URL and width helpers,
            // while parsing delegates to VideoAdToImageCardJson.
            writer.startObject();

            JsonFieldReaders.writeImageHeight(writer, l1VideoAdToImageCard.getImageHeight());
            JsonFieldReaders.writeImageUrl(writer, l1VideoAdToImageCard.getImageUrl());
            JsonFieldReaders.writeImageWidth(writer, l1VideoAdToImageCard.getImageWidth());

            writer.endObject();
        }

        // the field name of this value is kept in the string table
        Number lookupKeyedValue = card.getLookupKeyedValue();
        if (lookupKeyedValue != null) {
            int intValue = lookupKeyedValue.intValue();
            // The key comes from the string table, and the parser uses the same lookup under a
            // fixed hash case, so both sides must keep that entry.
            writer.writeIntField(StringTable3.lookupString(8), intValue);
        }

        ReelsConsiderationMidCardParticipatoryFormatsQAndAInfoDict participatoryFormatsQAndACard = card.getParticipatoryFormatsQAndACard();
        if (participatoryFormatsQAndACard != null) {
            writer.writeFieldName("participatory_formats_q_and_a_card");
            ParticipatoryFormatsQAndAJson.write(writer, participatoryFormatsQAndACard);
        }

        Number shadowCardType = card.getShadowCardType();
        if (shadowCardType != null) {
            writer.writeIntField("shadow_card_type", shadowCardType.intValue());
        }

        writer.endObject();
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 parser) {
        // A non-object value is skipped whole and yields null, leaving the parser past it.
        if (CollectionUtils4.nextToken(parser) != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }
        ArrayList cmcSuppressionReason = null;
        Integer cardType = null;
        Boolean isCmcSuppressed = null;
        ReelsConsiderationMidCardL1VideoAdToImageCardInfoDictImpl l1VideoAdToImageCard = null;
        Integer lookupKeyedValue = null;
        ReelsConsiderationMidCardParticipatoryFormatsQAndAInfoDictImpl participatoryFormatsQAndACard = null;
        Integer shadowCardType = null;
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            switch (fieldName.hashCode()) {
                case -1159871830:
                    shadowCardType = readInteger(parser, shadowCardType, "shadow_card_type", fieldName);
                    break;
                case -1014036337:
                    isCmcSuppressed = ViewHelpers2.getBooleanIfEqual(parser, isCmcSuppressed, "is_cmc_suppressed", fieldName);
                    break;
                case -245025015:
                    cardType = readInteger(parser, cardType, "card_type", fieldName);
                    break;
                case 31704982:
                    if (fieldName.equals("cmc_suppression_reason")) {
                        if (parser.nextValueToken() == JsonToken.START_ARRAY) {
                            cmcSuppressionReason = CollectionUtils4.newArrayList();
                            while (parser.nextToken() != JsonToken.END_ARRAY) {
                                // Every element is passed to getIntegerValue and added, with no
                                // skipping of null elements as the mid-scene lists do.
                                cmcSuppressionReason.add(ModelHelpers.getIntegerValue(parser));
                            }
                        } else {
                            // A non-array value, including JSON null, resets a list set by an
                            // earlier duplicate key.
                            cmcSuppressionReason = null;
                        }
                    }
                    break;
                case 485368375:
                    if (fieldName.equals("participatory_formats_q_and_a_card")) {
                        participatoryFormatsQAndACard = parser.nextValueToken() == JsonToken.VALUE_NULL ? null : (ReelsConsiderationMidCardParticipatoryFormatsQAndAInfoDictImpl) ParticipatoryFormatsQAndAJson.instance.parseFromJsonParser(parser);
                    }
                    break;
                case 818237805:
                    lookupKeyedValue = readInteger(parser, lookupKeyedValue, StringTable3.lookupString(8), fieldName);
                    break;
                case 917877786:
                    if (fieldName.equals("l1_video_ad_to_image_card")) {
                        l1VideoAdToImageCard = parser.nextValueToken() == JsonToken.VALUE_NULL ? null : (ReelsConsiderationMidCardL1VideoAdToImageCardInfoDictImpl) VideoAdToImageCardJson.instance.parseFromJsonParser(parser);
                    }
                    break;
                default:
                    break;
            }
            // Discards any unconsumed nested value, such as one under an unknown key, before the
            // next field name is read.
            parser.skipChildren();
        }
        // No validation happens here; missing keys simply leave the matching result fields null.
        ReelsConsiderationMidCardInfoDictImpl result = new ReelsConsiderationMidCardInfoDictImpl("XDTReelsConsiderationMidCardInfoDict");
        result.cardType = cardType;
        result.cmcSuppressionReason = cmcSuppressionReason;
        result.isCmcSuppressed = isCmcSuppressed;
        result.l1VideoAdToImageCard = l1VideoAdToImageCard;
        result.lookupKeyedValue = lookupKeyedValue;
        result.participatoryFormatsQAndACard = participatoryFormatsQAndACard;
        result.shadowCardType = shadowCardType;
        return result;
    }
}
