/*
 * Converts mid-scene ad card info between JSON and model objects in both directions. The static
 * write method emits one JSON object. It omits every optional field whose getter returns null, and
 * it hands nested objects and list elements to sibling serializers. The parse method reads tokens
 * until the object closes, gathers each recognized key into a local, demands a format value, and
 * then copies the locals into a new MidSceneCardModel. Many getters and model fields carry names
 * unlike their JSON keys, so the write side and the parse side must be changed together to keep
 * the round trip intact.
 */
package app.ui;

import com.dalnera.api.schemas.IGMidSceneDualCTAInfoDict;
import com.dalnera.api.schemas.IGMidSceneDualCTAInfoDictImpl;
import com.dalnera.api.schemas.IGOffsiteLeadgenQuestionInfoDict;
import com.dalnera.api.schemas.IGOffsiteLeadgenQuestionInfoDictImpl;
import com.dalnera.api.schemas.IGPlayablesDualCTAInfoDict;
import com.dalnera.api.schemas.IGPlayablesDualCTAInfoDictImpl;
import com.dalnera.api.schemas.IGReelsMidsceneOnsiteLeadgenCIQQuestionInfoDict;
import com.dalnera.api.schemas.IGReelsMidsceneOnsiteLeadgenCIQQuestionInfoDictImpl;
import com.dalnera.api.schemas.MidSceneLastPageCardInfoDict;
import com.dalnera.api.schemas.MidSceneLastPageCardInfoDictImpl;
import com.dalnera.api.schemas.MidScenePillMetadataDict;
import com.dalnera.api.schemas.MidSceneProductCardDict;
import com.dalnera.api.schemas.MidSceneProductCardDictImpl;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Registered as a JsonParser3 and reached either through the shared instance for parsing or
 * through the static write for serializing; the two sides share no fields.
 */
public final class ReelsAdMidSceneInfoDictJson extends BaseJsonParser implements JsonParser3 {

    /**
     * Shared instance used by callers; parsing keeps all its working values in locals, so the
     * object itself carries no per-call state.
     */
    public static final ReelsAdMidSceneInfoDictJson instance = new ReelsAdMidSceneInfoDictJson();

    public ReelsAdMidSceneInfoDictJson() {
    }

    /**
     * Writes fields in a fixed order, starting and ending one object; the caller must have
     * positioned the writer where a value may go, for example right after a writeFieldName, as
     * this method does itself before each nested delegate. A null optional field produces no key
     * at all, so output never distinguishes absent from null.
     */
    public static void write(JsonWriter3 writer, MidSceneCardInfo mid) {
        writer.startObject();

        List items = mid.getItems();
        if (items != null) {
            // The helper gets the key and the list and leaves an array open; the matching endArray
            // below closes it, so every such block must keep that pairing.
            Iterator it = ViewHelpers2.fillAndIterate(writer, "body_list", items);
            while (it.hasNext()) {
                // The loop relies on each helper call consuming exactly one element from the
                // iterator; a call that did not advance it would spin forever on hasNext.
                ViewHelpers2.addStringFromIterator(writer, it);
            }
            writer.endArray();
        }

        // getTitle feeds the card_background_color key, and the parser stores that key back into
        // the title field.
        String cardBackgroundColor = mid.getTitle();
        if (cardBackgroundColor != null) {
            writer.writeStringField("card_background_color", cardBackgroundColor);
        }

        String ctaText = mid.getSubtitle();
        if (ctaText != null) {
            writer.writeStringField("cta_text", ctaText);
        }

        // The Number is narrowed with intValue, so a long such as 3000000000 would be written as
        // -1294967296 rather than rejected.
        Number delayInMs = mid.getPriority();
        if (delayInMs != null) {
            writer.writeIntField("delay_in_ms", delayInMs.intValue());
        }

        // Each Boolean is null-checked before being passed on, which avoids an unboxing
        // NullPointerException and drops the key when unset.
        Boolean disableEarlyTriggers = mid.getFlagOne();
        if (disableEarlyTriggers != null) {
            writer.writeBooleanField("disable_early_triggers", disableEarlyTriggers);
        }

        Boolean disableInCtaTimeline = mid.getFlagTwo();
        if (disableInCtaTimeline != null) {
            writer.writeBooleanField("disable_in_cta_timeline", disableInCtaTimeline);
        }

        IGMidSceneDualCTAInfoDict dualCtaInfo = mid.getDualCta();
        if (dualCtaInfo != null) {
            // The key is written first and the delegate then writes only the value object, the
            // same split used for every nested dict below.
            writer.writeFieldName("dual_cta_info");
            MidSceneDualCtaJson.write(writer, dualCtaInfo);
        }

        Boolean enableParticipatory = mid.getFlagThree();
        if (enableParticipatory != null) {
            writer.writeBooleanField("enable_participatory_formats_midscene_format", enableParticipatory);
        }

        Boolean enableTapToPause = mid.getFlagFour();
        if (enableTapToPause != null) {
            writer.writeBooleanField("enable_tap_to_pause_trigger", enableTapToPause);
        }

        List secondaryItems = mid.getSecondaryItems();
        if (secondaryItems != null) {
            Iterator it = ViewHelpers2.fillAndIterate(writer, "extended_product_infos", secondaryItems);
            while (it.hasNext()) {
                // Each element is cast to MediaItemSource, so a list holding any other type fails
                // with ClassCastException partway through the array.
                ExtendedProductInfoJson.write(writer, (MediaItemSource) it.next());
            }
            writer.endArray();
        }

        // Written without a null check because the parser treats format as required and throws
        // when it is missing.
        writer.writeStringField("format", mid.getFormat());

        Boolean ignoreCta = mid.getFlagFive();
        if (ignoreCta != null) {
            writer.writeBooleanField("ignore_cta", ignoreCta);
        }

        // Image height, URL and width go through JsonFieldReaders helpers shared with the
        // consideration card writer; they receive getCount, getDescription and getOrder, which the
        // parser fills from image_height, image_url and image_width.
        JsonFieldReaders.writeImageHeight(writer, mid.getCount());

        String imageId = mid.getLabel();
        if (imageId != null) {
            writer.writeStringField("image_id", imageId);
        }

        JsonFieldReaders.writeImageUrl(writer, mid.getDescription());

        List imageUrlList = mid.getExtras();
        if (imageUrlList != null) {
            Iterator it = ViewHelpers2.fillAndIterate(writer, "image_url_list", imageUrlList);
            while (it.hasNext()) {
                ViewHelpers2.addStringFromIterator(writer, it);
            }
            writer.endArray();
        }

        JsonFieldReaders.writeImageWidth(writer, mid.getOrder());

        Boolean isBizAgentsMidScene = mid.getFlagSix();
        if (isBizAgentsMidScene != null) {
            writer.writeBooleanField("is_biz_agents_mid_scene", isBizAgentsMidScene);
        }

        // the field name of this flag is kept in the string table
        Boolean flagSeven = mid.getFlagSeven();
        if (flagSeven != null) {
            boolean flagSevenValue = flagSeven;
            // The key comes from the string table, and the parser looks up the same entry; the
            // parser's switch matches it by a fixed hash constant, so the two must stay in
            // agreement or the value is written but never read back.
            writer.writeBooleanField(StringTable.lookupString(105), flagSevenValue);
        }

        MidSceneLastPageCardInfoDict lastPageCard = mid.getLastPageCard();
        if (lastPageCard != null) {
            writer.writeFieldName("last_page_card_info");
            LastPageCardJson.write(writer, lastPageCard);
        }

        // getIndex supplies mid_scene_card_height, and the parser stores that key back into index.
        Number midSceneCardHeight = mid.getIndex();
        if (midSceneCardHeight != null) {
            writer.writeIntField("mid_scene_card_height", midSceneCardHeight.intValue());
        }

        IGOffsiteLeadgenQuestionInfoDict offsiteQuestion = mid.getOffsiteQuestion();
        if (offsiteQuestion != null) {
            writer.writeFieldName("offsite_leadgen_question_info");
            OffsiteLeadgenQuestionJson.write(writer, offsiteQuestion);
        }

        IGReelsMidsceneOnsiteLeadgenCIQQuestionInfoDict onsiteQuestion = mid.getOnsiteQuestion();
        if (onsiteQuestion != null) {
            writer.writeFieldName("onsite_leadgen_ciq_question_info");
            OnsiteLeadgenCiqQuestionJson.write(writer, onsiteQuestion);
        }

        MidSceneProductCardDict productCard = mid.getProductCard();
        if (productCard != null) {
            writer.writeFieldName("pe_product_card_info");
            ProductCardJson.write(writer, productCard);
        }

        List pillMetadataList = mid.getPillMetadataList();
        if (pillMetadataList != null) {
            Iterator it = ViewHelpers2.fillAndIterate(writer, "pill_metadata_list", pillMetadataList);
            while (it.hasNext()) {
                // Elements must be MidScenePillMetadataDict; on parsing, the same key is stored
                // into the tags field.
                MidScenePillMetadataParser.write(writer, (MidScenePillMetadataDict) it.next());
            }
            writer.endArray();
        }

        IGPlayablesDualCTAInfoDict playablesCta = mid.getPlayablesCta();
        if (playablesCta != null) {
            // Unlike the other nested dicts, this one is serialized inline, while parsing goes
            // through PlaybackTimingJson.instance; the two must agree on the CTAAction and CTAText
            // keys.
            writer.writeFieldName("playable_dual_cta_info");
            writer.startObject();

            String playableCtaAction = playablesCta.getCtaAction();
            if (playableCtaAction != null) {
                writer.writeStringField("CTAAction", playableCtaAction);
            }

            String playableCtaText = playablesCta.getCtaText();
            if (playableCtaText != null) {
                writer.writeStringField("CTAText", playableCtaText);
            }

            // With both values null this still emits an empty object, so a present but empty
            // playables dict survives the round trip.
            writer.endObject();
        }

        // getSections maps to response_options_list, and the parser fills sections from the same
        // key.
        List sections = mid.getSections();
        if (sections != null) {
            Iterator it = ViewHelpers2.fillAndIterate(writer, "response_options_list", sections);
            while (it.hasNext()) {
                ViewHelpers2.addStringFromIterator(writer, it);
            }
            writer.endArray();
        }

        Boolean skipToMidScene = mid.getFlagEight();
        if (skipToMidScene != null) {
            writer.writeBooleanField("skip_to_mid_scene", skipToMidScene);
        }

        String caption = mid.getCaption();
        if (caption != null) {
            // getCaption is written under the style key, and the parser stores style back into
            // caption.
            writer.writeStringField("style", caption);
        }

        List subtitleList = mid.getBadges();
        if (subtitleList != null) {
            Iterator it = ViewHelpers2.fillAndIterate(writer, "subtitle_list", subtitleList);
            while (it.hasNext()) {
                ViewHelpers2.addStringFromIterator(writer, it);
            }
            writer.endArray();
        }

        MidSceneCtaData ctaData = mid.getCtaData();
        if (ctaData != null) {
            // The enum is written as its string form; on the way back, an unknown name becomes
            // UNSET_OR_UNRECOGNIZED_ENUM_VALUE rather than failing.
            ViewHelpers2.putObjectAsString(writer, ctaData, "subtitle_option");
        }

        List footers = mid.getFooters();
        if (footers != null) {
            // getFooters maps to title_list, and getFooterText below maps to title_option,
            // mirrored in the parser.
            Iterator it = ViewHelpers2.fillAndIterate(writer, "title_list", footers);
            while (it.hasNext()) {
                ViewHelpers2.addStringFromIterator(writer, it);
            }
            writer.endArray();
        }

        String footerText = mid.getFooterText();
        if (footerText != null) {
            writer.writeStringField("title_option", footerText);
        }

        writer.endObject();
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 parser) throws JsonParseException {
        JsonToken nextToken = CollectionUtils4.nextToken(parser);
        JsonToken jsonToken = JsonToken.START_OBJECT;
        if (nextToken != jsonToken) {
            // Skipping the unexpected value keeps the parser aligned for whatever the caller reads
            // next.
            parser.skipChildren();
            return null;
        }
        // Every local starts as null, so any key absent from the input leaves its model field
        // null; only format is checked afterward.
        ArrayList bodyList = null;
        ArrayList extendedProductInfos = null;
        ArrayList imageUrlList = null;
        ArrayList pillMetadataList = null;
        String cardBackgroundColor = null;
        String ctaText = null;
        Integer delayInMs = null;
        Boolean disableEarlyTriggers = null;
        Boolean disableInCtaTimeline = null;
        IGMidSceneDualCTAInfoDictImpl dualCtaInfo = null;
        Boolean enableParticipatory = null;
        Boolean enableTapToPause = null;
        ArrayList responseOptionsList = null;
        String format = null;
        Boolean ignoreCta = null;
        Integer imageHeight = null;
        String imageId = null;
        String imageUrl = null;
        ArrayList subtitleList = null;
        Integer imageWidth = null;
        Boolean isBizAgentsMidScene = null;
        Boolean flagSeven = null;
        MidSceneLastPageCardInfoDictImpl lastPageCardInfo = null;
        Integer midSceneCardHeight = null;
        IGOffsiteLeadgenQuestionInfoDictImpl offsiteQuestion = null;
        IGReelsMidsceneOnsiteLeadgenCIQQuestionInfoDictImpl onsiteQuestion = null;
        MidSceneProductCardDictImpl productCard = null;
        ArrayList titleList = null;
        IGPlayablesDualCTAInfoDictImpl playablesCta = null;
        Boolean skipToMidScene = null;
        String style = null;
        MidSceneCtaData subtitleOption = null;
        String titleOption = null;
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String fieldName = JsonFieldReader.readFieldName(parser);
            // The switch narrows by hash code, then each case confirms the exact key, inline with
            // equals or inside a helper that receives the expected name, because distinct strings
            // can share a hash code.
            switch (fieldName.hashCode()) {
                case -2121281752:
                    if (fieldName.equals("pill_metadata_list")) {
                        // Only a real array builds a list. Null elements are not added, so [a,
                        // null, b] yields two entries.
                        if (parser.nextValueToken() == JsonToken.START_ARRAY) {
                            pillMetadataList = CollectionUtils4.newArrayList();
                            while (parser.nextToken() != JsonToken.END_ARRAY) {
                                if (parser.nextValueToken() != JsonToken.VALUE_NULL) {
                                    parseIntoList(parser, MidScenePillMetadataParser.instance, pillMetadataList);
                                }
                            }
                            // This break leaves the switch with the filled list, skipping the
                            // reset to null below.
                            break;
                        }
                        // Any non-array value, including JSON null, clears a list that an earlier
                        // duplicate key may have set.
                        pillMetadataList = null;
                    }
                    break;
                case -1992893277:
                    enableParticipatory = ViewHelpers2.getBooleanIfEqual(parser, enableParticipatory, "enable_participatory_formats_midscene_format", fieldName);
                    break;
                case -1773601243:
                    titleList = _ParcelableViewHelpers1.parseListIfKey(parser, "title_list", fieldName, titleList);
                    break;
                case -1773565470:
                    imageWidth = readInteger(parser, imageWidth, "image_width", fieldName);
                    break;
                case -1442947178:
                    if (fieldName.equals("last_page_card_info")) {
                        // A JSON null gives null; anything else goes to the nested parser and is
                        // cast to the Impl type the model field expects.
                        lastPageCardInfo = parser.nextValueToken() == JsonToken.VALUE_NULL ? null : (MidSceneLastPageCardInfoDictImpl) LastPageCardJson.instance.parseFromJsonParser(parser);
                    }
                    break;
                case -1413344308:
                    midSceneCardHeight = readInteger(parser, midSceneCardHeight, "mid_scene_card_height", fieldName);
                    break;
                case -1400353789:
                    enableTapToPause = ViewHelpers2.getBooleanIfEqual(parser, enableTapToPause, "enable_tap_to_pause_trigger", fieldName);
                    break;
                case -1268779017:
                    format = readString(parser, "format", fieldName, format);
                    break;
                case -1143136493:
                    disableInCtaTimeline = ViewHelpers2.getBooleanIfEqual(parser, disableInCtaTimeline, "disable_in_cta_timeline", fieldName);
                    break;
                case -877823861:
                    imageUrl = readString(parser, "image_url", fieldName, imageUrl);
                    break;
                case -859601281:
                    imageId = readString(parser, "image_id", fieldName, imageId);
                    break;
                case -815905284:
                    ctaText = readString(parser, "cta_text", fieldName, ctaText);
                    break;
                case -805217059:
                    responseOptionsList = _ParcelableViewHelpers1.parseListIfKey(parser, "response_options_list", fieldName, responseOptionsList);
                    break;
                case -673023896:
                    // The key is fetched from the same string table entry the writer uses; its
                    // hash must equal this case constant for the field to be read.
                    flagSeven = ViewHelpers2.getBooleanIfEqual(parser, flagSeven, StringTable.lookupString(105), fieldName);
                    break;
                case -534300338:
                    disableEarlyTriggers = ViewHelpers2.getBooleanIfEqual(parser, disableEarlyTriggers, "disable_early_triggers", fieldName);
                    break;
                case -312815121:
                    if (fieldName.equals("playable_dual_cta_info")) {
                        // The playables dict is parsed through PlaybackTimingJson.instance and
                        // cast to IGPlayablesDualCTAInfoDictImpl, so that parser must return that
                        // type.
                        playablesCta = parser.nextValueToken() == JsonToken.VALUE_NULL ? null : (IGPlayablesDualCTAInfoDictImpl) PlaybackTimingJson.instance.parseFromJsonParser(parser);
                    }
                    break;
                case -37672480:
                    if (fieldName.equals("dual_cta_info")) {
                        dualCtaInfo = parser.nextValueToken() == JsonToken.VALUE_NULL ? null : (IGMidSceneDualCTAInfoDictImpl) MidSceneDualCtaJson.instance.parseFromJsonParser(parser);
                    }
                    break;
                case 109780401:
                    style = readString(parser, "style", fieldName, style);
                    break;
                case 328855164:
                    if (fieldName.equals("subtitle_option")) {
                        // The current token text is mapped to an enum constant, with unrecognized
                        // text falling back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE.
                        subtitleOption = (MidSceneCtaData) ResultFactory.parseEnum(parser.getText(), MidSceneCtaData.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    }
                    break;
                case 421050507:
                    imageHeight = readInteger(parser, imageHeight, "image_height", fieldName);
                    break;
                case 476693828:
                    delayInMs = readInteger(parser, delayInMs, "delay_in_ms", fieldName);
                    break;
                case 763596860:
                    titleOption = readString(parser, "title_option", fieldName, titleOption);
                    break;
                case 780684435:
                    if (fieldName.equals("offsite_leadgen_question_info")) {
                        offsiteQuestion = parser.nextValueToken() == JsonToken.VALUE_NULL ? null : (IGOffsiteLeadgenQuestionInfoDictImpl) OffsiteLeadgenQuestionJson.instance.parseFromJsonParser(parser);
                    }
                    break;
                case 815566802:
                    imageUrlList = _ParcelableViewHelpers1.parseListIfKey(parser, "image_url_list", fieldName, imageUrlList);
                    break;
                case 880899619:
                    ignoreCta = ViewHelpers2.getBooleanIfEqual(parser, ignoreCta, "ignore_cta", fieldName);
                    break;
                case 1054993509:
                    subtitleList = _ParcelableViewHelpers1.parseListIfKey(parser, "subtitle_list", fieldName, subtitleList);
                    break;
                case 1201759887:
                    if (fieldName.equals("onsite_leadgen_ciq_question_info")) {
                        onsiteQuestion = parser.nextValueToken() == JsonToken.VALUE_NULL ? null : (IGReelsMidsceneOnsiteLeadgenCIQQuestionInfoDictImpl) OnsiteLeadgenCiqQuestionJson.instance.parseFromJsonParser(parser);
                    }
                    break;
                case 1219156399:
                    if (fieldName.equals("extended_product_infos")) {
                        if (parser.nextValueToken() == JsonToken.START_ARRAY) {
                            extendedProductInfos = CollectionUtils4.newArrayList();
                            while (parser.nextToken() != JsonToken.END_ARRAY) {
                                if (parser.nextValueToken() != JsonToken.VALUE_NULL) {
                                    parseIntoList(parser, ExtendedProductInfoJson.instance, extendedProductInfos);
                                }
                            }
                            break;
                        }
                        extendedProductInfos = null;
                    }
                    break;
                case 1252779291:
                    bodyList = _ParcelableViewHelpers1.parseListIfKey(parser, "body_list", fieldName, bodyList);
                    break;
                case 1728837987:
                    if (fieldName.equals("pe_product_card_info")) {
                        productCard = parser.nextValueToken() == JsonToken.VALUE_NULL ? null : (MidSceneProductCardDictImpl) ProductCardJson.instance.parseFromJsonParser(parser);
                    }
                    break;
                case 1791309409:
                    cardBackgroundColor = readString(parser, "card_background_color", fieldName, cardBackgroundColor);
                    break;
                case 1961058769:
                    skipToMidScene = ViewHelpers2.getBooleanIfEqual(parser, skipToMidScene, "skip_to_mid_scene", fieldName);
                    break;
                case 2054603909:
                    isBizAgentsMidScene = ViewHelpers2.getBooleanIfEqual(parser, isBizAgentsMidScene, "is_biz_agents_mid_scene", fieldName);
                    break;
                // Keys with no matching case fall through untouched, and their values are
                // discarded by skipChildren below.
                default:
                    break;
            }
            // Runs after every key, so a structured value that no case consumed, such as an object
            // under an unknown key, is skipped and the next iteration starts on a field name.
            parser.skipChildren();
        }

        // If no format value was collected, the parse aborts with an exception instead of
        // returning a partial model; this matches write, which always emits format.
        if (format == null) {
            JsonFieldReader.throwMissingField("format", "ReelsAdMidSceneInfoDict");
            throw ExceptionFactory.createAndThrow();
        }
        // The model is tagged with its type name. Several keys land in differently named fields,
        // for example image_height into count, pill_metadata_list into tags, subtitle_list into
        // badges and title_list into footers.
        MidSceneCardModel mid = new MidSceneCardModel("XDTReelsAdMidSceneInfoDict");
        mid.items = bodyList;
        mid.title = cardBackgroundColor;
        mid.subtitle = ctaText;
        mid.priority = delayInMs;
        mid.flagOne = disableEarlyTriggers;
        mid.flagTwo = disableInCtaTimeline;
        mid.midSceneDualCta = dualCtaInfo;
        mid.flagThree = enableParticipatory;
        mid.flagFour = enableTapToPause;
        mid.secondaryItems = extendedProductInfos;
        mid.format = format;
        mid.flagFive = ignoreCta;
        mid.count = imageHeight;
        mid.label = imageId;
        mid.description = imageUrl;
        mid.extras = imageUrlList;
        mid.order = imageWidth;
        mid.flagSix = isBizAgentsMidScene;
        mid.flagSeven = flagSeven;
        mid.lastPageCard = lastPageCardInfo;
        mid.index = midSceneCardHeight;
        mid.offsiteLeadgenQuestion = offsiteQuestion;
        mid.onsiteLeadgenCiqQuestion = onsiteQuestion;
        mid.productCard = productCard;
        mid.tags = pillMetadataList;
        mid.playablesDualCta = playablesCta;
        mid.sections = responseOptionsList;
        mid.flagEight = skipToMidScene;
        mid.caption = style;
        mid.badges = subtitleList;
        mid.ctaData = subtitleOption;
        mid.footers = titleList;
        mid.footerText = titleOption;
        return mid;
    }
}
