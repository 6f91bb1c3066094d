/*
 * Converts story end-scene data to and from JSON objects whose twenty keys are all optional.
 * serializeEndScene writes each non-null value, hands nested screenshot-card, lead-gen, mini-PDP
 * and media-list values to other serializers, and builds the mosaic and product-extension objects
 * inline. unsafeParseFromJson reads the same keys into locals, delegating nested objects to the
 * matching parser instances, and only at the end copies them into a new EndSceneData. Keys the
 * parser does not know are skipped, and missing keys leave their fields null.
 */
package app.ui;

import com.dalnera.api.schemas.IGCollectionMediaInfoDict;
import com.dalnera.api.schemas.IGIABScreenshotCardDict;
import com.dalnera.api.schemas.IGIABScreenshotCardDictImpl;
import com.dalnera.api.schemas.IGStoryEndSceneProductExtensionInfoDict;
import com.dalnera.api.schemas.IGStoryEndSceneProductExtensionInfoDictImpl;
import com.dalnera.api.schemas.IGStoryMiniPDPCardInfoDict;
import com.dalnera.api.schemas.IGStoryMiniPDPCardInfoDictImpl;
import com.dalnera.api.schemas.IGStoryMosaicCardInfoDict;
import com.dalnera.api.schemas.IGStoryMosaicCardInfoDictImpl;

import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class StoryEndSceneCodec extends BaseJsonParser implements JsonDeserializer2 {
    /**
     * Shared instance; both constructors are empty, so the int argument changes nothing.
     */
    public static final StoryEndSceneCodec INSTANCE = new StoryEndSceneCodec(0);

    /**
     * Writes one JSON object in a fixed key order; a value checked for null here produces no key
     * at all when absent, rather than a JSON null.
     */
    public static final void serializeEndScene(JsonWriter3 writer, EndSceneInfo info) {
        writer.writeStartObject();
        EndSceneCardType endSceneCardType = info.getEndSceneCardType();
        if (endSceneCardType != null) {
            ViewHelpers2.putObjectAsString(writer, endSceneCardType, "end_scene_card_type");
        }
        Number endSceneLength = info.getEndSceneLength();
        if (endSceneLength != null) {
            writer.writeIntField("end_scene_length", endSceneLength.intValue());
        }
        Number followerCount = info.getFollowerCount();
        if (followerCount != null) {
            // follower_count is the one numeric key written as a long, and the parser reads it
            // back as a Long, so a count above Integer.MAX_VALUE survives the round trip.
            writer.writeLongField("follower_count", followerCount.longValue());
        }
        IGIABScreenshotCardDict iabScreenshotCardInfo = info.getIabScreenshotCardInfo();
        if (iabScreenshotCardInfo != null) {
            writer.writeFieldName("iab_screenshot_card_info");
            // The field name is written first, and the nested serializer then writes the object
            // value.
            IabScreenshotCardParser.serialize(writer, iabScreenshotCardInfo);
        }
        String iconStyle = info.getIconStyle();
        if (iconStyle != null) {
            writer.writeStringField("icon_style", iconStyle);
        }
        String iconUrl = info.getIconUrl();
        if (iconUrl != null) {
            writer.writeStringField("icon_url", iconUrl);
        }
        String iconUrlV2 = info.getIconUrlV2();
        if (iconUrlV2 != null) {
            writer.writeStringField("icon_url_v2", iconUrlV2);
        }
        Number imageAdLength = info.getImageAdLength();
        if (imageAdLength != null) {
            writer.writeIntField("image_ad_length", imageAdLength.intValue());
        }
        Boolean isCardFlagged = info.isCardFlagged();
        if (isCardFlagged != null) {
            // The key comes from StringTable entry 105, the same lookup the parser's isCardFlagged
            // case uses, so both sides agree on the name whatever it is.
            writer.writeBooleanField(StringTable.getString(105), isCardFlagged.booleanValue());
        }
        Boolean isProfilePicEndScene = info.isProfilePicEndScene();
        if (isProfilePicEndScene != null) {
            writer.writeBooleanField("is_profile_pic_end_scene", isProfilePicEndScene.booleanValue());
        }
        String joinDateStr = info.getJoinDateStr();
        if (joinDateStr != null) {
            writer.writeStringField("join_date_str", joinDateStr);
        }
        ContentInfo3 leadGenQuestionInfo = info.getLeadGenQuestionInfo();
        if (leadGenQuestionInfo != null) {
            writer.writeFieldName("lead_gen_question_info");
            // The value is a ContentInfo3 here, but the parse side reads it into a
            // ThreadsTagModel; FirstQuestionParser handles both directions.
            FirstQuestionParser.serialize(writer, leadGenQuestionInfo);
        }
        IGStoryMiniPDPCardInfoDict miniPdpCardInfo = info.getMiniPdpCardInfo();
        if (miniPdpCardInfo != null) {
            writer.writeFieldName("mini_pdp_card_info");
            // MiniPdpCardInfoParser serializes this value, and its INSTANCE reads it back on the
            // parse side.
            MiniPdpCardInfoParser.serialize(writer, miniPdpCardInfo);
        }
        IGStoryMosaicCardInfoDict mosaicCardInfo = info.getMosaicCardInfo();
        if (mosaicCardInfo != null) {
            // Mosaic info is written inline rather than by a nested serializer, but the parse side
            // reads it with MosaicCardInfoParser, so any change to these keys must stay readable
            // by that parser.
            writer.writeFieldName("mosaic_card_info");
            writer.writeStartObject();
            List<IGCollectionMediaInfoDict> list = mosaicCardInfo.getCollectionMediaInfos();
            if (list != null) {
                // fillAndIterate is handed the key and the list and returns an iterator over the
                // list; the array it leaves open is closed by writeEndArray once every item is
                // written.
                Iterator iterator = ViewHelpers2.fillAndIterate(writer, "collection_media_infos", list);
                while (iterator.hasNext()) {
                    CollectionMediaInfoSerializer.writeMediaInfo(writer, (IGCollectionMediaInfoDict) iterator.next());
                }
                // Reached only when the list was non-null; a null list writes no
                // collection_media_infos key at all.
                writer.writeEndArray();
            }
            String websiteUrl = mosaicCardInfo.getWebsiteUrl();
            if (websiteUrl != null) {
                writer.writeStringField("website_url", websiteUrl);
            }
            writer.writeEndObject();
        }
        String primaryColor = info.getPrimaryColor();
        if (primaryColor != null) {
            writer.writeStringField("primary_color", primaryColor);
        }
        IGStoryEndSceneProductExtensionInfoDict productExtensionInfo = info.getProductExtensionInfo();
        if (productExtensionInfo != null) {
            writer.writeFieldName("product_extension_info");
            writer.writeStartObject();
            List<IGCollectionMediaInfoDict> list = productExtensionInfo.getCollectionMediaInfos();
            if (list != null) {
                // This block uses the singular key collection_media_info, while the mosaic block
                // uses collection_media_infos; renaming either one changes the JSON that readers
                // see.
                Iterator iterator = ViewHelpers2.fillAndIterate(writer, "collection_media_info", list);
                while (iterator.hasNext()) {
                    CollectionMediaInfoSerializer.writeMediaInfo(writer, (IGCollectionMediaInfoDict) iterator.next());
                }
                writer.writeEndArray();
            }
            DisplayType displayType = productExtensionInfo.getDisplayType();
            if (displayType != null) {
                // Written as a string by the same helper used for end_scene_card_type.
                ViewHelpers2.putObjectAsString(writer, displayType, "display_type");
            }
            writer.writeEndObject();
        }
        // Subtitle here, and title below, go to helpers without a null check; how a null is
        // written is up to those helpers.
        SerializationHelpers.writeSubtitle(writer, info.getSubtitle());
        Number swipeAreaHeight = info.getSwipeAreaHeight();
        if (swipeAreaHeight != null) {
            writer.writeIntField("swipe_area_height", swipeAreaHeight.intValue());
        }
        Number swipeAreaWidth = info.getSwipeAreaWidth();
        if (swipeAreaWidth != null) {
            writer.writeIntField("swipe_area_width", swipeAreaWidth.intValue());
        }
        ViewHelpers2.putTitleIfNotNull(writer, info.getTitle());
        writer.writeEndObject();
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 parser) {
        // A value that is not an object yields null after skipChildren moves past it.
        JsonToken current = CollectionUtils4.advanceToken(parser);
        if (current != JsonToken.START_OBJECT) {
            parser.skipChildren();
            return null;
        }

        // Every local starts null and changes only if its key appears. Values are gathered first
        // and copied into the result after the whole object is read, so the order of keys in the
        // input does not matter.
        EndSceneCardType endSceneCardType = null;
        Integer endSceneLength = null;
        Long followerCount = null;
        IGIABScreenshotCardDictImpl iabScreenshotCardInfo = null;
        String iconStyle = null;
        String iconUrl = null;
        String iconUrlV2 = null;
        Integer imageAdLength = null;
        Boolean isCardFlagged = null;
        Boolean isProfilePicEndScene = null;
        String joinDateStr = null;
        ThreadsTagModel leadGenQuestionInfo = null;
        IGStoryMiniPDPCardInfoDictImpl miniPdpCardInfo = null;
        IGStoryMosaicCardInfoDictImpl mosaicCardInfo = null;
        String primaryColor = null;
        IGStoryEndSceneProductExtensionInfoDictImpl productExtensionInfo = null;
        String subtitle = null;
        Integer swipeAreaHeight = null;
        Integer swipeAreaWidth = null;
        String title = null;

        // Each pass reads one key; the loop stops at the END_OBJECT that closes this object,
        // because nested objects are consumed by their parsers or by skipChildren.
        while (parser.nextToken() != JsonToken.END_OBJECT) {
            String field = JsonFieldReader.readFieldName(parser);
            // Dispatches on String.hashCode of the key, then confirms the exact name, either with
            // equals or by passing it to the helper. For example, title hashes through 116, 3701,
            // 114847 and 3560365 to 110371416 with multiplier 31.
            switch (field.hashCode()) {
                case -2107390546:
                    followerCount = ViewHelpers2.getLongIfEqual(parser, followerCount, "follower_count", field);
                    break;
                case -2060497896:
                    // subtitle and title are read as plain strings here, though the serializer
                    // writes them through helpers.
                    subtitle = BaseJsonParser.parseStringOrKeep(parser, "subtitle", field, subtitle);
                    break;
                case -1847010923:
                    joinDateStr = BaseJsonParser.parseStringOrKeep(parser, "join_date_str", field, joinDateStr);
                    break;
                case -1493225031:
                    swipeAreaWidth = BaseJsonParser.parseIntOrKeep(parser, swipeAreaWidth, "swipe_area_width", field);
                    break;
                case -754252067:
                    endSceneLength = BaseJsonParser.parseIntOrKeep(parser, endSceneLength, "end_scene_length", field);
                    break;
                case -737588055:
                    iconUrl = BaseJsonParser.parseStringOrKeep(parser, "icon_url", field, iconUrl);
                    break;
                case -696445442:
                    if (field.equals("product_extension_info")) {
                        // nextValueToken is checked first: an explicit JSON null sets the field to
                        // null without calling the nested parser, and any other value is handed to
                        // ProductExtensionInfoParser to read.
                        productExtensionInfo = (parser.nextValueToken() == JsonToken.VALUE_NULL)
                                ? null
                                : (IGStoryEndSceneProductExtensionInfoDictImpl) ProductExtensionInfoParser.INSTANCE.parseFromJsonParser(parser);
                    }
                    break;
                case -673023896:
                    // Uses StringTable entry 105, the same key the serializer writes for
                    // isCardFlagged.
                    isCardFlagged = ViewHelpers2.getBooleanIfEqual(parser, isCardFlagged, StringTable.getString(105), field);
                    break;
                case -432965166:
                    iconUrlV2 = BaseJsonParser.parseStringOrKeep(parser, "icon_url_v2", field, iconUrlV2);
                    break;
                case -196438298:
                    primaryColor = BaseJsonParser.parseStringOrKeep(parser, "primary_color", field, primaryColor);
                    break;
                case -185680967:
                    if (field.equals("iab_screenshot_card_info")) {
                        // Same null-first pattern as product_extension_info; the mosaic, lead-gen
                        // and mini-PDP cases below follow it too.
                        iabScreenshotCardInfo = (parser.nextValueToken() == JsonToken.VALUE_NULL)
                                ? null
                                : (IGIABScreenshotCardDictImpl) IabScreenshotCardParser.INSTANCE.parseFromJsonParser(parser);
                    }
                    break;
                case -154288533:
                    iconStyle = BaseJsonParser.parseStringOrKeep(parser, "icon_style", field, iconStyle);
                    break;
                case 90815646:
                    imageAdLength = BaseJsonParser.parseIntOrKeep(parser, imageAdLength, "image_ad_length", field);
                    break;
                case 110371416:
                    title = BaseJsonParser.parseStringOrKeep(parser, "title", field, title);
                    break;
                case 521669524:
                    swipeAreaHeight = BaseJsonParser.parseIntOrKeep(parser, swipeAreaHeight, "swipe_area_height", field);
                    break;
                case 745836296:
                    if (field.equals("mosaic_card_info")) {
                        mosaicCardInfo = (parser.nextValueToken() == JsonToken.VALUE_NULL)
                                ? null
                                : (IGStoryMosaicCardInfoDictImpl) MosaicCardInfoParser.INSTANCE.parseFromJsonParser(parser);
                    }
                    break;
                case 1201722290:
                    if (field.equals("end_scene_card_type")) {
                        String raw = parser.getText();
                        // Reads the current token's text; UNSET_OR_UNRECOGNIZED_ENUM_VALUE is
                        // passed as the fallback for text that names no constant.
                        endSceneCardType = (EndSceneCardType) LayoutInflaterUtils.parseEnum(raw, EndSceneCardType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    }
                    break;
                case 1758634133:
                    if (field.equals("lead_gen_question_info")) {
                        leadGenQuestionInfo = (parser.nextValueToken() == JsonToken.VALUE_NULL)
                                ? null
                                : (ThreadsTagModel) FirstQuestionParser.INSTANCE.parseFromJsonParser(parser);
                    }
                    break;
                case 2016001810:
                    if (field.equals("mini_pdp_card_info")) {
                        miniPdpCardInfo = (parser.nextValueToken() == JsonToken.VALUE_NULL)
                                ? null
                                : (IGStoryMiniPDPCardInfoDictImpl) MiniPdpCardInfoParser.INSTANCE.parseFromJsonParser(parser);
                    }
                    break;
                case 2043604552:
                    isProfilePicEndScene = ViewHelpers2.getBooleanIfEqual(parser, isProfilePicEndScene, "is_profile_pic_end_scene", field);
                    break;
            }
            // Called after every key, so the nested object or array of an unknown key is passed
            // over before the next key is read.
            parser.skipChildren();
        }

        // The constructor receives a type name string; all twenty fields are then set from the
        // locals, so any field not seen in the input is null.
        EndSceneData dst = new EndSceneData("XDTStoryEndSceneDict");
        dst.endSceneCardType = endSceneCardType;
        dst.endSceneLength = endSceneLength;
        dst.followerCount = followerCount;
        dst.iabScreenshotCardInfo = iabScreenshotCardInfo;
        dst.iconStyle = iconStyle;
        dst.iconUrl = iconUrl;
        dst.iconUrlV2 = iconUrlV2;
        dst.imageAdLength = imageAdLength;
        dst.isCardFlagged = isCardFlagged;
        dst.isProfilePicEndScene = isProfilePicEndScene;
        dst.joinDateStr = joinDateStr;
        dst.leadGenQuestionInfo = leadGenQuestionInfo;
        dst.miniPdpCardInfo = miniPdpCardInfo;
        dst.mosaicCardInfo = mosaicCardInfo;
        dst.primaryColor = primaryColor;
        dst.productExtensionInfo = productExtensionInfo;
        dst.subtitle = subtitle;
        dst.swipeAreaHeight = swipeAreaHeight;
        dst.swipeAreaWidth = swipeAreaWidth;
        dst.title = title;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return dst;
    }

    public StoryEndSceneCodec() {
    }

    public StoryEndSceneCodec(int i) {
    }
}
