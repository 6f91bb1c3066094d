/*
 * Logs an ad hide response. It first builds a sticker callback for the hidden ad and fills in its
 * title name, subtitle type, module name and hide flag. It may pass that callback to the ITAS
 * logger. It then builds it into an extras bundle and copies dozens of fields from the bundle into
 * a sampled analytics event named "instagram_ad_hide_response". Iterable extras are turned into
 * maps before they are attached, and the event is sent last. Calls run strictly in sequence on the
 * caller's thread, and no state is kept between calls apart from the model cached on the ad's
 * tree.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

public abstract class AdHideResponseLogger {
    public static final void logHideResponse(final AdHideInfo adHideInfo, UserSession userSession, final ActionBarConfigurable analyticsModule, final String str) {
        // The callback is built from the session, a wrapped field of the ad's node, the analytics
        // module and string-table entry 304. Each later setter returns the callback to keep using,
        // so titleName is reassigned after each chained call.
        StickerCallback titleName = StickerCallbackFactory.create(userSession, new FieldNodeWrapper(adHideInfo.node.withFieldAt(767976180)), analyticsModule, StringTable1.get(304));
        TreeDecorator2 treeDecorator2 = adHideInfo.node;
        // The model is cached on the tree; NullMarker stands for a cached absent value.
        Class modelClass = adHideInfo.getClass();
        // The cache is keyed by both the field id and adHideInfo's runtime class, so the same
        // field read with a different info class is a separate entry.
        Object cachedModel = treeDecorator2.getCachedValue(283678192, modelClass);
        AdHideModel adHideModel = null;
        // On a cache hit the adHideModel local stays null and only cachedModel carries the value
        // forward.
        if (cachedModel != null) {
            if (cachedModel == NullMarker.INSTANCE) {
                cachedModel = null;
            }
        } else {
            // On a miss the model is built only when the optional subtree exists. The result,
            // which may be null, is still handed to putCachedValue so later calls can take the hit
            // path.
            TreeDecorator2 modelTree = treeDecorator2.getOptionalTree(283678192);
            if (modelTree != null) {
                adHideModel = new AdHideModel(null, modelTree);
            }
            cachedModel = adHideModel;
            treeDecorator2.putCachedValue(modelClass, adHideModel, 283678192);
        }
        // Whatever is cached under this key must be a TreeModelAdapter, or this cast throws
        // ClassCastException.
        TreeModelAdapter treeModel = (TreeModelAdapter) cachedModel;
        // The title name is the model tree's nullable string field, or null when there is no
        // model.
        titleName = titleName.setTitleName(treeModel != null ? treeModel.tree.getNullableStringField(92655287) : null);
        titleName.titleSubType = treeDecorator2.getStringField(3355);
        titleName.moduleName = analyticsModule.getModuleName();
        titleName = titleName.setIsHide(true);
        TreeDecorator2 transformModel = treeDecorator2.withFieldAt(-1330003289);
        // ITAS logging depends only on whether the transform subtree resolves. It runs before the
        // sampling check, so it happens even when the analytics event is later dropped.
        if (UrlResolver.isResolvable(new ItasAndroidStarter(transformModel))) {
            ItasLogger.INSTANCE.log(new ItasData(treeDecorator2.withFieldAt(-1249682975)), titleName);
        }
        AnalyticsEventBuilder builder = EventLoggerFactory.create(analyticsModule, userSession);
        TraceMarkers.mark(503);
        // The raw response string is formatted once, before the event exists, and written into the
        // "response" field further down.
        String responseObjects = ResponseFormatter.format(str, true);
        // titleName has passed through several setters, and it must be non-null before build()
        // turns it into the extras bundle that every field below reads.
        Preconditions.requireNonNull(titleName);
        Bundle2 extras = titleName.build();
        AnalyticsEvent8 close = BundleUtils2.createEntry(builder.newEvent("instagram_ad_hide_response"), 480);
        // When the sampler rejects the event, the method returns here, so no fields are copied and
        // logEvent is never called.
        if (!BundleUtils2.isSampled(close)) {
            return;
        }
        // String.valueOf turns a missing primary key into the text "null" rather than an absent
        // field.
        close.putString("a_pk", String.valueOf(extras.getValue(MediaParamKeys.PRIMARY_KEY)));
        FeatureList.addBasicFields(close, extras);
        close.putString("ad_id", Bundle2.getString(MediaParamKeys.AD_ID, extras));
        TextFormatterUtil.addSourceFields(close, extras);
        TextFormatterUtil.addTimingFields(close, extras);
        TextureParams.addUserFields(close, extras);
        BundleKey bundlekey = MediaParamKeys.CAROUSEL_MEDIA_KEY;
        // The carousel media value is written under its own key here and then read again below to
        // derive the carousel media type.
        FeatureList.putKeyedValue(close, bundlekey, extras);
        TextureParams.addPlaybackFields(close, extras);
        Number number = FeatureList.getNumberValue(bundlekey, extras);
        // The number is converted to a string only when present. For example, a stored 8 becomes
        // the string form from ViewUtils, and a missing value leaves the type null.
        TextureParams.addNamedField(close, extras, "carousel_media_type", number != null ? ViewUtils.toStringValue(number) : null);
        TextFormatterUtil.addCounterChannelFields(close, extras);
        // These counter fields and several later ones are explicitly set to null instead of being
        // left out.
        close.putString("e_counter_channel", null);
        close.putValue("e_counter_id", null);
        close.putValue("e_counter_sid", null);
        FeatureList.addPlacementFields(close, extras);
        FeatureList.addDisplayFields(close, extras);
        TextFormatterUtil.addReelFieldsPlaceholder(close, extras);
        close.putString("m_ix", TextureParams.getMediaValue(MediaParamKeys.MEDIA_INDEX, extras));
        AnalyticsParamUtils.addMediaKeyParams(close, MediaParamKeys.MEDIA_KEY, extras);
        FeatureList.addLayoutFields2(close, extras);
        FeatureList.putNamedValue(close, "media_layout", null);
        TextureParams.addMuteFields(close, extras);
        FeatureList.addRequestIds(close, TextureParams.getRequestIds(extras));
        TextFormatterUtil.addLocationFields(close, extras);
        EventLogHelpers.putReelFields(close, extras);
        FeatureList.addTrackingFields(close, extras);
        close.putString("response", responseObjects);
        FeatureList.addSessionFields(close, extras);
        TextFormatterUtil.addDeliveryFields(close, extras);
        FeatureList.addIdFields(close, extras);
        TextFormatterUtil.addAttributionFields(close, extras);
        TextFormatterUtil.addRequestFields(close, extras);
        FeatureList.addSoundFields2(close, extras);
        FeatureList.addMetadataFields(close, extras);
        TextureParams.addBitrateFields(close, extras);
        FeatureList.addTargetFields(close, extras);
        TextureParams.addFrameFields(close, extras);
        TextFormatterUtil.addAdFields(close, extras);
        TextFormatterUtil.addSurfaceFields(close, extras);
        TextureParams.addShareFields(close, extras);
        TextFormatterUtil.addTrackingFields(close, extras);
        TextFormatterUtil.addCounterFields(close, extras);
        TextFormatterUtil.addStoryFields(close, extras);
        FeatureList.addVideoFields(close, extras);
        close.putValue("ads_more_options_action_model_type", null);
        TextureParams.addScaleFields(close, extras);
        TextFormatterUtil.addLinkFields(close, extras);
        close.setKeyedExtrasC(null);
        // The tag list is copied element by element into a list sized from the iterable, turned
        // into a map and then into a linked map. A null list, or a null map from fromList, leaves
        // extras B null.
        Iterable iterable = TextureParams.getTagList(close, extras);
        Map entryMap = null;
        Map mapFromList = null;
        if (iterable != null) {
            ArrayList arrayList = ListFactory2.newArrayList(iterable);
            Iterator iterator = iterable.iterator();
            while (iterator.hasNext()) {
                TextureParams.collectNext(arrayList, iterator);
            }
            Map fromList = ImmutableMaps.fromList(arrayList);
            if (fromList != null) {
                mapFromList = FeatureList.toLinkedMap(fromList);
            }
        }
        close.setKeyedExtrasB(mapFromList);
        TextFormatterUtil.addOverlayFields(close, extras);
        // flushExtras runs only after all three keyed-extras setters have been called in the order
        // C, B and then A further down, plus the overlay fields.
        close.flushExtras();
        TextFormatterUtil.addThumbFields(close, extras);
        close.putObjectWithKey(null, "toolbar_layout");
        TextureParams.addFrameFields2(close, extras);
        TextFormatterUtil.addMediaSizeFields(close, extras);
        TextureParams.addScaleFields2(close, extras);
        TextFormatterUtil.addHostFields(close, extras);
        close.putString("ad_pod_id", Bundle2.getString(AdParamKeys.AD_POD_ID, extras));
        close.putValue("index_in_ad_pod", Bundle2.getInt(AdParamKeys.INDEX_IN_AD_POD, extras));
        TextureParams.addEncodingFields(close, extras);
        FeatureList.addCaptionFields(close, extras);
        // Each carousel card id is parsed as a long and added together with its original string.
        // For example, "42" contributes 42L and "42". A missing collection writes a null map.
        Iterable iterable2 = FeatureList.getCollectionValue(AdParamKeys.CAROUSEL_CARDS, extras);
        if (iterable2 != null) {
            ArrayList arrayList2 = ListFactory2.newArrayList(iterable2);
            Iterator iterator2 = iterable2.iterator();
            while (iterator2.hasNext()) {
                String cardId = CollectionUtils4.nextString(iterator2);
                ComposeUtils.addCardEntry(ModelHelpers.parseLongValue(cardId), cardId, arrayList2);
            }
            entryMap = ImmutableMaps.fromList(arrayList2);
        }
        FeatureList.putNamedValue(close, "carousel_transformation_cards", entryMap);
        close.putString("survey_id", null);
        // The cut ids follow the same pattern as the cards, but the string stored with each parsed
        // long is FeatureList.transformKey of the id rather than the id itself.
        Iterable iterable3 = FeatureList.getCarouselCollection(extras);
        Map entryMap2 = null;
        Map mapFromList2 = null;
        if (iterable3 != null) {
            ArrayList arrayList3 = ListFactory2.newArrayList(iterable3);
            Iterator iterator3 = iterable3.iterator();
            while (iterator3.hasNext()) {
                String cutId = CollectionUtils4.nextString(iterator3);
                ComposeUtils.addCardEntry(ModelHelpers.parseLongValue(cutId), FeatureList.transformKey(cutId), arrayList3);
            }
            mapFromList2 = ImmutableMaps.fromList(arrayList3);
        }
        FeatureList.putNamedValue(close, "video_to_carousel_cut_secs", mapFromList2);
        TextFormatterUtil.addImageFields(close, extras);
        TextFormatterUtil.addViewportFields(close, extras);
        TextFormatterUtil.addSoundFields(close, extras);
        EventLogHelpers.putTopicClusterFields(close, extras);
        close.putValue("carousel_transformation_type", null);
        TextureParams.addEncodingFields2(close, extras);
        close.putString("ad_skip_type", Bundle2.getString(MediaParamKeys.AD_SKIP_TYPE, extras));
        close.putValue("seq_num", Bundle2.getInt(MediaParamKeys.SEQ_NUM, extras));
        close.putValue("seq_session", Bundle2.getInt(MediaParamKeys.SEQ_SESSION, extras));
        AnalyticsParamUtils.addImpressionLoggerParams(close, extras);
        TextureParams.addStickerFields(close, extras);
        close.putValue("has_top_likers", Bundle2.getInt(MediaParamKeys.TOP_LIKERS, extras));
        TextFormatterUtil.addOwnerFields(close, extras);
        close.putString("host_video_pk", Bundle2.getString(MediaParamKeys.HOST_VIDEO_PK, extras));
        TextFormatterUtil.addPromoFields(close, extras);
        TextFormatterUtil.addCtaFields(close, extras);
        TextFormatterUtil.addRelationFields(close, extras);
        TextFormatterUtil.addCaptionFields(close, extras);
        close.putList("tagged_user_ids", null);
        AnalyticsParamUtils.addConsumedGapParams(close, extras);
        EventLogHelpers.putMerchantId(close, extras);
        // Product ids are collected one value at a time into a map. A missing collection writes a
        // null "product_ids" map.
        Iterable iterable4 = FeatureList.getProductCollection(extras);
        if (iterable4 != null) {
            ArrayList arrayList4 = ListFactory2.newArrayList(iterable4);
            Iterator iterator4 = iterable4.iterator();
            while (iterator4.hasNext()) {
                TextureParams.collectNextValue(arrayList4, iterator4);
            }
            entryMap2 = ImmutableMaps.fromList(arrayList4);
        }
        FeatureList.putNamedValue(close, "product_ids", entryMap2);
        // Each entry of the extras map is regrouped, keeping its key and replacing its iterable
        // value with a map built from that iterable. The LinkedHashMap keeps the order in which
        // the entry iterator yields keys.
        Map filteredMap = FeatureList.getEntryMap(extras);
        Map groupedMap = null;
        if (filteredMap != null) {
            groupedMap = MapFactory.newLinkedHashMapForSize(filteredMap);
            Iterator entryIterator = CollectionUtils4.entryIterator(filteredMap);
            while (entryIterator.hasNext()) {
                Map.Entry entry = CollectionUtils4.nextEntry(entryIterator);
                Object key = entry.getKey();
                // Every value in this map must be an Iterable, or the cast throws
                // ClassCastException.
                Iterable iterable5 = (Iterable) entry.getValue();
                ArrayList arrayList5 = ListFactory2.newArrayList(iterable5);
                Iterator valueIterator = iterable5.iterator();
                while (valueIterator.hasNext()) {
                    TextureParams.collectNext(arrayList5, valueIterator);
                }
                groupedMap.put(key, ImmutableMaps.fromList(arrayList5));
            }
        }
        close.setKeyedExtrasA(groupedMap);
        EventLogHelpers.putProductionBuild(close, extras);
        TextFormatterUtil.addAudioFields(close, extras);
        FeatureList.addPlacementFields2(close, extras);
        close.putString("counter_channel", null);
        close.putValue("counter_id", null);
        close.putValue("counter_sid", null);
        TextFormatterUtil.addPreviewFields(close, extras);
        close.putValue("main_feed_carousel_starting_media_id", null);
        close.putValue("tray_pos_excl_own_story", null);
        TextureParams.addEncodingFields3(close, extras);
        // The lookup key for is_lwnf comes from Constants2.LWNF_KEY, with "is_lwnf" given as the
        // default name.
        close.putBoolean("is_lwnf", Bundle2.getBoolean(FeatureList.getDefaultedValue(Constants2.LWNF_KEY, "is_lwnf"), extras));
        close.putString("host_media_pk", Bundle2.getString(MediaParamKeys.HOST_MEDIA_PK, extras));
        close.putValue("host_profile_id", Bundle2.getInt(MediaParamKeys.HOST_PROFILE_ID, extras));
        // The event is sent only after every field above is set, and only on the sampled path.
        close.logEvent();
    }
}
