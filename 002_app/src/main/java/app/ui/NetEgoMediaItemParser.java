/*
 * Turns one JSON object into a NetEgoMediaItem, which carries a netego type, tracking token, media
 * id, call-to-action texts, nested unit dicts and several lists. parseFromJsonParser brackets the
 * inherited parse with a pushed parse state, reports each non-null result through onObjectParsed
 * and restores the state in a finally block. unsafeParseFromJson does the reading: it walks the
 * keys, keeps each value in a local, and hands nested objects and list elements to per-type parser
 * singletons such as KeyedItemParser, CardInfoDictParser and GarvoriaButtonActionParser. Six
 * required keys are checked only after the closing brace; if one is missing it is reported and
 * parsing throws, otherwise the item is built and its fields assigned.
 */
package app.ui;

import com.dalnera.api.schemas.ClientGapRulesClientDict;
import com.dalnera.api.schemas.HorizonWorldGamingReelsUnitInfoDictImpl;
import com.dalnera.api.schemas.IGUserLanguagePreferencesMidcardInfoDictImpl;
import com.dalnera.api.schemas.MiruReelsUnitInfoDictImpl;
import com.dalnera.api.schemas.QPNativeNetego;
import com.dalnera.api.schemas.ThreadsInReelsUnitInfoDictImpl;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class NetEgoMediaItemParser extends BaseJsonParser implements JsonParser3 {
    /**
     * Shared instance for callers and other parsers; the class declares no other fields, so it
     * holds no per-parse state of its own.
     */
    public static final NetEgoMediaItemParser PARSER = new NetEgoMediaItemParser(0);

    public NetEgoMediaItemParser() {
    }

    @Override
    public final Object parseFromJsonParser(JsonParser2 jsonParser2) {
        // The cast is unconditional, so a JsonParser2 that is not a JsonParserImpl fails with
        // ClassCastException before any state is pushed.
        JsonParserImpl jsonParserImpl = (JsonParserImpl) jsonParser2;
        // The flag returned by the push is what the finally block hands back to
        // JsonParserState.restore, so push and restore stay paired even when parsing throws for a
        // missing required key.
        boolean parseState = ComposeUtils.pushParseState(jsonParserImpl);
        try {
            NetEgoMediaItem netEgoMediaItem = (NetEgoMediaItem) super.parseFromJsonParser(jsonParserImpl);
            // Null results, such as the one unsafeParseFromJson returns for a non-object value,
            // are not reported to the parser.
            if (netEgoMediaItem != null) {
                jsonParserImpl.onObjectParsed(netEgoMediaItem);
            }
            return netEgoMediaItem;
        } finally {
            // Restores the parser state saved before parsing
            JsonParserState.restore(jsonParserImpl, parseState);
        }
    }

    @Override
    public final Object unsafeParseFromJson(JsonParser2 jsonParser2) throws JsonReadException {
        JsonParserImpl jsonParserImpl = (JsonParserImpl) jsonParser2;
        // Anything but an object start, for example a JSON null or a string where an item was
        // expected, is skipped whole and gives null rather than an error.
        if (CollectionUtils4.firstToken(jsonParserImpl) != JsonTokenType.START_OBJECT) {
            jsonParserImpl.skipChildren();
            return null;
        }
        // Each local stays null until its key is seen; boxed Boolean and Long let the checks after
        // the loop tell an absent key from false or 0.
        Boolean hasDismiss = null;
        Long itemType = null;
        ArrayList socialContextFacepiles = null;
        ArrayList keyedItems = null;
        MediaItem12 backgroundMedia = null;
        String keyLookupText = null;
        String retentionCtaText = null;
        String secondaryButtonText = null;
        Long brsThreshold = null;
        // The ArrayList locals are raw lists; the element type of each comes only from the parser
        // or helper that fills it.
        ArrayList items = null;
        ArrayList clips = null;
        GarvoriaRenderResponse garvoriaRenderResponse = null;
        String stringLookupText = null;
        String buttonGarvoriaAction = null;
        String acquisitionCtaText = null;
        String dismissText = null;
        String stringTableText = null;
        ClientGapRulesClientDict clientGapRulesClientDict = null;
        ArrayList garvoriaButtonActions = null;
        String ctaText = null;
        String buttonText = null;
        String buttonGarvoriaParams = null;
        String privateLabelText = null;
        String title = null;
        String iconUrl = null;
        String mediaId = null;
        String headerAvatarUri = null;
        String headerAvatarType = null;
        String netegoType = null;
        String quickPromotionId = null;
        String netegoId = null;
        String message = null;
        String followRankingToken = null;
        String customizedAvatarUri = null;
        Long unifiedRequestId = null;
        String subtitle = null;
        String trackingToken = null;
        String tileCtaText = null;
        Long socialContextTotalCount = null;
        String unitDestination = null;
        Boolean hasDismissV2 = null;
        HorizonWorldGamingReelsUnitInfoDictImpl horizonWorldGamingReelsUnitInfoDictImpl = null;
        MidcardMediaTapAction midcardMediaTapAction = null;
        NetegoServiceClientDict netegoServiceClientDict = null;
        MiruReelsUnitInfoDictImpl miruReelsUnitInfoDictImpl = null;
        ThreadsInReelsUnitInfoDictImpl threadsInReelsUnitInfoDictImpl = null;
        IGUserLanguagePreferencesMidcardInfoDictImpl iGUserLanguagePreferencesMidcardInfoDictImpl = null;
        QPNativeNetego qPNativeNetego = null;
        // One pass per key until the closing brace; the cases test currentToken for the value's
        // type right after currentFieldName, so the parser is on the value when a case runs.
        while (jsonParserImpl.nextToken() != JsonTokenType.END_OBJECT) {
            String fieldName = JsonFieldReader.currentFieldName(jsonParserImpl);
            // A matching String.hashCode does not prove a matching key, so cases that consume
            // nested objects or arrays confirm the name with equals first, while scalar cases pass
            // both the expected key and fieldName to the reader along with the value read so far.
            switch (fieldName.hashCode()) {
                case -2141142810:
                    itemType = ViewHelpers2.readLongField(jsonParserImpl, itemType, "item_type", fieldName);
                    break;
                case -2060497896:
                    subtitle = BaseJsonParser.readStringField(jsonParserImpl, "subtitle", fieldName, subtitle);
                    break;
                case -2051585106:
                    headerAvatarType = BaseJsonParser.readStringField(jsonParserImpl, "header_avatar_type", fieldName, headerAvatarType);
                    break;
                case -2005542831:
                    if (fieldName.equals("horizon_world_gaming_reels_unit_info_dict")) {
                        // An explicit JSON null sets the field to null; any other value goes to
                        // the nested parser, which consumes the whole sub-object.
                        horizonWorldGamingReelsUnitInfoDictImpl = jsonParserImpl.currentToken() == JsonTokenType.VALUE_NULL ? null : (HorizonWorldGamingReelsUnitInfoDictImpl) HorizonGamingReelsUnitInfoParser.INSTANCE.parseFromJsonParser(jsonParserImpl);
                    }
                    break;
                case -1938614671:
                    trackingToken = BaseJsonParser.readStringField(jsonParserImpl, "tracking_token", fieldName, trackingToken);
                    break;
                case -1892663916:
                    if (fieldName.equals("midcard_media_tap_action")) {
                        // UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed as the fallback, so text that
                        // names no constant maps to it instead of failing the item.
                        midcardMediaTapAction = (MidcardMediaTapAction) LayoutInflaterUtils.enumFromValue(jsonParserImpl.getText(), MidcardMediaTapAction.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
                    }
                    break;
                case -1852539703:
                    netegoType = BaseJsonParser.readStringField(jsonParserImpl, "netego_type", fieldName, netegoType);
                    break;
                case -1841869723:
                    buttonGarvoriaParams = BaseJsonParser.readStringField(jsonParserImpl, "button_garvoria_params", fieldName, buttonGarvoriaParams);
                    break;
                case -1759410662:
                    buttonText = BaseJsonParser.readStringField(jsonParserImpl, "button_text", fieldName, buttonText);
                    break;
                case -1750224411:
                    // has_dismiss and has_dismiss_v2 go into separate locals; only the v2 value is
                    // required, and only it is stored unboxed on the item.
                    hasDismiss = ViewHelpers2.readBooleanField(jsonParserImpl, hasDismiss, "has_dismiss", fieldName);
                    break;
                case -1448560131:
                    retentionCtaText = BaseJsonParser.readStringField(jsonParserImpl, "retention_cta_text", fieldName, retentionCtaText);
                    break;
                case -1174558088:
                    headerAvatarUri = BaseJsonParser.readStringField(jsonParserImpl, "header_avatar_uri", fieldName, headerAvatarUri);
                    break;
                case -900774058:
                    mediaId = BaseJsonParser.readStringField(jsonParserImpl, "media_id", fieldName, mediaId);
                    break;
                case -815905284:
                    ctaText = BaseJsonParser.readStringField(jsonParserImpl, "cta_text", fieldName, ctaText);
                    break;
                case -737588055:
                    iconUrl = BaseJsonParser.readStringField(jsonParserImpl, "icon_url", fieldName, iconUrl);
                    break;
                case -737376872:
                    unifiedRequestId = ViewHelpers2.readLongField(jsonParserImpl, unifiedRequestId, "unified_request_id", fieldName);
                    break;
                case -404842575:
                    if (fieldName.equals("netego_service_client_dict")) {
                        netegoServiceClientDict = jsonParserImpl.currentToken() == JsonTokenType.VALUE_NULL ? null : (NetegoServiceClientDict) NetegoServiceClientDictParser.PARSER.parseFromJsonParser(jsonParserImpl);
                    }
                    break;
                case -383562417:
                    brsThreshold = ViewHelpers2.readLongField(jsonParserImpl, brsThreshold, "brs_threshold", fieldName);
                    break;
                case -251963949:
                    unitDestination = BaseJsonParser.readStringField(jsonParserImpl, "unit_destination", fieldName, unitDestination);
                    break;
                case -190353109:
                    // The expected key comes from StringTable rather than a literal; the hash in
                    // this case label has to stay in step with whatever that lookup returns.
                    if (fieldName.equals(StringTable.get(1900))) {
                        // Only an array builds a list; any other value, JSON null included, sets
                        // keyedItems to null, and a repeated key replaces the earlier list either
                        // way.
                        if (jsonParserImpl.currentToken() == JsonTokenType.START_ARRAY) {
                            keyedItems = CollectionUtils4.newArrayList();
                            while (jsonParserImpl.nextToken() != JsonTokenType.END_ARRAY) {
                                // Null elements are dropped, so an array holding a null followed
                                // by one object yields a one-element list.
                                if (jsonParserImpl.currentToken() != JsonTokenType.VALUE_NULL) {
                                    BaseJsonParser.addParsed(jsonParserImpl, KeyedItemParser.PARSER, keyedItems);
                                }
                            }
                            break;
                        } else {
                            keyedItems = null;
                            break;
                        }
                    } else {
                        break;
                    }
                case -114847740:
                    customizedAvatarUri = BaseJsonParser.readStringField(jsonParserImpl, "customized_avatar_uri", fieldName, customizedAvatarUri);
                    break;
                case -32359658:
                    hasDismissV2 = ViewHelpers2.readBooleanField(jsonParserImpl, hasDismissV2, "has_dismiss_v2", fieldName);
                    break;
                case 25187100:
                    if (fieldName.equals("garvoria_data")) {
                        garvoriaRenderResponse = jsonParserImpl.currentToken() == JsonTokenType.VALUE_NULL ? null : (GarvoriaRenderResponse) GarvoriaDataParser.INSTANCE.parseFromJsonParser(jsonParserImpl);
                    }
                    break;
                case 94750499:
                    if (fieldName.equals("clips")) {
                        if (jsonParserImpl.currentToken() == JsonTokenType.START_ARRAY) {
                            clips = CollectionUtils4.newArrayList();
                            while (jsonParserImpl.nextToken() != JsonTokenType.END_ARRAY) {
                                // Unlike the other lists, every element goes to addClipItem
                                // without a null test here, so null entries are left to that
                                // helper.
                                JsonFieldReaders.addClipItem(jsonParserImpl, clips);
                            }
                            break;
                        } else {
                            clips = null;
                            break;
                        }
                    } else {
                        break;
                    }
                case 100526016:
                    if (fieldName.equals("items")) {
                        if (jsonParserImpl.currentToken() == JsonTokenType.START_ARRAY) {
                            items = CollectionUtils4.newArrayList();
                            while (jsonParserImpl.nextToken() != JsonTokenType.END_ARRAY) {
                                if (jsonParserImpl.currentToken() != JsonTokenType.VALUE_NULL) {
                                    BaseJsonParser.addParsed(jsonParserImpl, CardInfoDictParser.INSTANCE, items);
                                }
                            }
                            break;
                        } else {
                            items = null;
                            break;
                        }
                    } else {
                        break;
                    }
                case 110371416:
                    title = JsonFieldReaders.readTitleField(jsonParserImpl, fieldName, title);
                    break;
                case 206640750:
                    acquisitionCtaText = LayoutInflaterUtils.readStringField(jsonParserImpl, "acquisition_cta_text", fieldName, acquisitionCtaText);
                    break;
                case 327499250:
                    socialContextTotalCount = ViewHelpers2.readLongField(jsonParserImpl, socialContextTotalCount, "social_context_total_count", fieldName);
                    break;
                case 432624066:
                    dismissText = BaseJsonParser.readStringField(jsonParserImpl, "dismiss_text", fieldName, dismissText);
                    break;
                case 537407194:
                    if (fieldName.equals("client_gap_rules")) {
                        // client_gap_rules is the only required key among the nested objects, and
                        // this branch is the only place that can satisfy the first check after the
                        // loop.
                        clientGapRulesClientDict = jsonParserImpl.currentToken() == JsonTokenType.VALUE_NULL ? null : (ClientGapRulesClientDict) ClientGapRulesParser.INSTANCE.parseFromJsonParser(jsonParserImpl);
                    }
                    break;
                case 818992909:
                    if (fieldName.equals("hatch_immersive_reels_unit")) {
                        miruReelsUnitInfoDictImpl = jsonParserImpl.currentToken() == JsonTokenType.VALUE_NULL ? null : (MiruReelsUnitInfoDictImpl) MiruReelsUnitParser.INSTANCE.parseFromJsonParser(jsonParserImpl);
                    }
                    break;
                case 954925063:
                    message = BaseJsonParser.readStringField(jsonParserImpl, "message", fieldName, message);
                    break;
                case 979341142:
                    if (fieldName.equals("threads_in_reels_unit_info_dict")) {
                        threadsInReelsUnitInfoDictImpl = jsonParserImpl.currentToken() == JsonTokenType.VALUE_NULL ? null : (ThreadsInReelsUnitInfoDictImpl) ThreadsInReelsUnitParser.PARSER.parseFromJsonParser(jsonParserImpl);
                    }
                    break;
                case 1065862053:
                    if (fieldName.equals("ig_user_language_preferences_midcard_info_dict")) {
                        iGUserLanguagePreferencesMidcardInfoDictImpl = jsonParserImpl.currentToken() == JsonTokenType.VALUE_NULL ? null : (IGUserLanguagePreferencesMidcardInfoDictImpl) UserLanguagePreferencesMidcardInfoParser.INSTANCE.parseFromJsonParser(jsonParserImpl);
                    }
                    break;
                case 1098139757:
                    tileCtaText = BaseJsonParser.readStringField(jsonParserImpl, "tile_cta_text", fieldName, tileCtaText);
                    break;
                case 1174739785:
                    quickPromotionId = BaseJsonParser.readStringField(jsonParserImpl, "quick_promotion_id", fieldName, quickPromotionId);
                    break;
                case 1539969642:
                    netegoId = BaseJsonParser.readStringField(jsonParserImpl, "netego_id", fieldName, netegoId);
                    break;
                case 1605650384:
                    // As at the StringKeyLookup and StringLookup3 cases, the expected key is
                    // produced by a lookup call and handed to the reader, so the case hash must
                    // match whatever string it returns.
                    stringTableText = BaseJsonParser.readStringField(jsonParserImpl, StringTable.get(117), fieldName, stringTableText);
                    break;
                case 1661853540:
                    keyLookupText = BaseJsonParser.readStringField(jsonParserImpl, StringKeyLookup.get(12, 10, 26), fieldName, keyLookupText);
                    break;
                case 1686241762:
                    if (fieldName.equals("garvoria_button_actions")) {
                        if (jsonParserImpl.currentToken() == JsonTokenType.START_ARRAY) {
                            garvoriaButtonActions = CollectionUtils4.newArrayList();
                            while (jsonParserImpl.nextToken() != JsonTokenType.END_ARRAY) {
                                if (jsonParserImpl.currentToken() != JsonTokenType.VALUE_NULL) {
                                    BaseJsonParser.addParsed(jsonParserImpl, GarvoriaButtonActionParser.PARSER, garvoriaButtonActions);
                                }
                            }
                            break;
                        } else {
                            garvoriaButtonActions = null;
                            break;
                        }
                    } else {
                        break;
                    }
                case 1687144399:
                    secondaryButtonText = BaseJsonParser.readStringField(jsonParserImpl, "secondary_button_text", fieldName, secondaryButtonText);
                    break;
                case 1793278562:
                    if (fieldName.equals("social_context_facepiles")) {
                        if (jsonParserImpl.currentToken() == JsonTokenType.START_ARRAY) {
                            socialContextFacepiles = CollectionUtils4.newArrayList();
                            while (jsonParserImpl.nextToken() != JsonTokenType.END_ARRAY) {
                                if (jsonParserImpl.currentToken() != JsonTokenType.VALUE_NULL) {
                                    BaseJsonParser.addParsed(jsonParserImpl, SocialContextFacepileParser.PARSER, socialContextFacepiles);
                                }
                            }
                            break;
                        } else {
                            socialContextFacepiles = null;
                            break;
                        }
                    } else {
                        break;
                    }
                case 1793305762:
                    followRankingToken = BaseJsonParser.readStringField(jsonParserImpl, "follow_ranking_token", fieldName, followRankingToken);
                    break;
                case 1803184084:
                    privateLabelText = BaseJsonParser.readStringField(jsonParserImpl, "private_label_text", fieldName, privateLabelText);
                    break;
                case 2025574677:
                    buttonGarvoriaAction = BaseJsonParser.readStringField(jsonParserImpl, "button_garvoria_action", fieldName, buttonGarvoriaAction);
                    break;
                case 2035847256:
                    if (fieldName.equals("qp_native_netego")) {
                        qPNativeNetego = jsonParserImpl.currentToken() == JsonTokenType.VALUE_NULL ? null : (QPNativeNetego) NetegoSerializer.INSTANCE.parseFromJsonParser(jsonParserImpl);
                    }
                    break;
                case 2045709715:
                    if (fieldName.equals("background_media")) {
                        // background_media goes through the static ItemParser2.parseMedia helper
                        // instead of a parser singleton, with the same JSON null handling as the
                        // other nested objects.
                        backgroundMedia = jsonParserImpl.currentToken() == JsonTokenType.VALUE_NULL ? null : ItemParser2.parseMedia(jsonParserImpl);
                    }
                    break;
                case 2070406999:
                    stringLookupText = BaseJsonParser.readStringField(jsonParserImpl, StringLookup3.lookupString(42), fieldName, stringLookupText);
                    break;
            }
            // Called after every key, matched or not, so a value no case consumed, such as an
            // unknown key's object or array, is passed over before the next nextToken.
            jsonParserImpl.skipChildren();
        }
        // Required keys are checked in this fixed order and only the first one missing is
        // reported: with both media_id and tracking_token absent, the report names media_id. A
        // client_gap_rules sent as JSON null counts as missing too.
        if (clientGapRulesClientDict == null) {
            JsonFieldReader.reportMissingField("client_gap_rules", "NetEgoMediaItem");
            throw ThrowHelper.createAndThrow();
        }
        if (hasDismissV2 == null) {
            JsonFieldReader.reportMissingField("has_dismiss_v2", "NetEgoMediaItem");
            throw ThrowHelper.createAndThrow();
        }
        // Unboxing only after the null test matters; doing it first would turn a missing
        // has_dismiss_v2 into a NullPointerException instead of the reported missing field.
        boolean booleanValue = hasDismissV2.booleanValue();
        if (itemType == null) {
            JsonFieldReader.reportMissingField("item_type", "NetEgoMediaItem");
            throw ThrowHelper.createAndThrow();
        }
        long longValue = itemType.longValue();
        if (mediaId == null) {
            JsonFieldReader.reportMissingField("media_id", "NetEgoMediaItem");
            throw ThrowHelper.createAndThrow();
        }
        if (netegoType == null) {
            JsonFieldReader.reportMissingField("netego_type", "NetEgoMediaItem");
            throw ThrowHelper.createAndThrow();
        }
        if (trackingToken == null) {
            JsonFieldReader.reportMissingField("tracking_token", "NetEgoMediaItem");
            throw ThrowHelper.createAndThrow();
        }
        // Reached only when all six required values are present; every optional field whose key
        // never appeared stays null on the item.
        NetEgoMediaItem netEgoMediaItem = new NetEgoMediaItem("XDTNetEgoMediaItem");
        netEgoMediaItem.acquisitionCtaText = acquisitionCtaText;
        // Lists are stored as built: a list key given a non-array value leaves the field null,
        // while an empty array leaves an empty list.
        netEgoMediaItem.keyedItems = keyedItems;
        netEgoMediaItem.backgroundMedia = backgroundMedia;
        netEgoMediaItem.garvoriaButtonActions = garvoriaButtonActions;
        netEgoMediaItem.garvoriaData = garvoriaRenderResponse;
        netEgoMediaItem.brsThreshold = brsThreshold;
        netEgoMediaItem.buttonGarvoriaAction = buttonGarvoriaAction;
        netEgoMediaItem.buttonGarvoriaParams = buttonGarvoriaParams;
        netEgoMediaItem.buttonText = buttonText;
        netEgoMediaItem.clientGapRules = clientGapRulesClientDict;
        netEgoMediaItem.clips = clips;
        netEgoMediaItem.ctaText = ctaText;
        netEgoMediaItem.customizedAvatarUri = customizedAvatarUri;
        netEgoMediaItem.stringLookupText = stringLookupText;
        netEgoMediaItem.dismissText = dismissText;
        netEgoMediaItem.followRankingToken = followRankingToken;
        netEgoMediaItem.hasDismiss = hasDismiss;
        // hasDismissV2 and itemType are stored unboxed, so they are never null on a built item,
        // while hasDismiss keeps its Boolean and may be null.
        netEgoMediaItem.hasDismissV2 = booleanValue;
        netEgoMediaItem.hatchImmersiveReelsUnit = miruReelsUnitInfoDictImpl;
        netEgoMediaItem.headerAvatarType = headerAvatarType;
        netEgoMediaItem.headerAvatarUri = headerAvatarUri;
        netEgoMediaItem.horizonWorldGamingReelsUnitInfoDict = horizonWorldGamingReelsUnitInfoDictImpl;
        netEgoMediaItem.iconUrl = iconUrl;
        netEgoMediaItem.igUserLanguagePreferencesMidcardInfoDict = iGUserLanguagePreferencesMidcardInfoDictImpl;
        netEgoMediaItem.itemType = longValue;
        netEgoMediaItem.items = items;
        netEgoMediaItem.mediaId = mediaId;
        netEgoMediaItem.message = message;
        netEgoMediaItem.midcardMediaTapAction = midcardMediaTapAction;
        netEgoMediaItem.netegoId = netegoId;
        netEgoMediaItem.netegoServiceClientDict = netegoServiceClientDict;
        netEgoMediaItem.netegoType = netegoType;
        netEgoMediaItem.privateLabelText = privateLabelText;
        netEgoMediaItem.qpNativeNetego = qPNativeNetego;
        netEgoMediaItem.quickPromotionId = quickPromotionId;
        netEgoMediaItem.retentionCtaText = retentionCtaText;
        netEgoMediaItem.secondaryButtonText = secondaryButtonText;
        netEgoMediaItem.keyLookupText = keyLookupText;
        netEgoMediaItem.stringTableText = stringTableText;
        netEgoMediaItem.socialContextFacepiles = socialContextFacepiles;
        netEgoMediaItem.socialContextTotalCount = socialContextTotalCount;
        netEgoMediaItem.subtitle = subtitle;
        netEgoMediaItem.threadsInReelsUnitInfoDict = threadsInReelsUnitInfoDictImpl;
        netEgoMediaItem.tileCtaText = tileCtaText;
        netEgoMediaItem.title = title;
        netEgoMediaItem.trackingToken = trackingToken;
        netEgoMediaItem.unifiedRequestId = unifiedRequestId;
        netEgoMediaItem.unitDestination = unitDestination;
        // Store fence so the assigned fields are visible before the object is published
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return netEgoMediaItem;
    }

    public NetEgoMediaItemParser(int i) {
    }
}
